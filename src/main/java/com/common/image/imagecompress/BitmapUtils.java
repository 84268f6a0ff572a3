/*
 * Turns image files, content URIs, File objects or in-memory Bitmaps into smaller Bitmaps in two
 * ways. One lowers the encoding quality in steps of 10 until the encoded size falls under a KB
 * limit. The other decodes with an even inSampleSize worked out from a maximum width and height.
 * The Uri and File overloads resolve to a path and call the path or Bitmap variants. The save
 * variants then write the result through saveImage into the Compress folder on external storage,
 * and deleteCompressFile clears a folder tree.
 */
package com.common.image.imagecompress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.net.Uri;
import android.os.Environment;

import com.yt.util.Logs;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 避免明显的OOM && 图片内存优化
 * 
 * 已过时
 */
@Deprecated
public class BitmapUtils {
	public static final String TAG = "BitmapUtils";
	/**
	 * Read once when the class is initialised, so COMPRESS_CACHE_FILE is fixed to the external
	 * storage directory seen at that moment.
	 */
	public static final String BASEPATH = Environment
			.getExternalStorageDirectory().getAbsolutePath();
	public static final String COMPRESS_CACHE_FILE = BASEPATH + "/Compress"; //新建Compress文件夹缓存压缩保存的图片

	/**
	 * 返回原始的Bitmap
	 * 
	 * 
	 * @param imgPath 图片文件路径
	 * @return
	 */
	public static Bitmap getOriginBitmap(String imgPath) {
		if (imgPath == null)
			return null;
		
		Bitmap resultBmp = null;
		
		BitmapFactory.Options options = new Options();
		// A full decode with sample size 1 keeps the original pixel dimensions, and RGB_565 stores
		// 2 bytes per pixel with no alpha, so transparency is lost.
		options.inJustDecodeBounds = false; //将这个值设为false表示 解析这个对象
		options.inSampleSize = 1; //获取原始图片
		options.inPreferredConfig = Config.RGB_565;
		
		// decodeFile gives null when the path cannot be read or decoded, and callers pass that
		// null on.
		resultBmp = BitmapFactory.decodeFile(imgPath, options);
		
		return resultBmp;
	}
	
	/**
	 * 返回原始的Bitmap
	 * 
	 * 
	 * @param context
	 * @param uri 需要处理的图片的uri
	 * @return
	 */
	public static Bitmap getOriginBitmap(Context context, Uri uri) {
		// If the Uri cannot be resolved to a path, the null path makes the overload below return
		// null.
		String imgPath = UriToPathUtil.getImageAbsolutePath(context, uri);
		
		return getOriginBitmap(imgPath);
	}
	
	/**
	 * 返回原始的Bitmap
	 *
	 *
	 * @param file
	 * @return
	 */
	public static Bitmap getOriginBitmap(File file) {
		if (file == null)
			return null;
		
		return getOriginBitmap(file.getAbsolutePath());
	}
	
	
	/**
	 * 获取指定图片的压缩版本
	 * 
	 * 目的是获得指定大小的Bitmap
	 * 
	 * 
	 * @param src 需要处理的图片
	 * @param maxSize 自定义压缩的图片大小(单位KB)
	 * @param format 自定义压缩的图片格式
	 * @return
	 */
	public static Bitmap getCompressBitmap(Bitmap src, int maxSize, CompressFormat format) {
		if (src == null)
			return null;
		
		CompressFormat compressFormat = CompressFormat.JPEG;
		int maxSizeKb = 1024; // 默认压缩到小于1024kb
		
		// A maxSize of 0 or below falls back to 1024 KB, and a null format falls back to JPEG.
		maxSizeKb = maxSize <= 0 ? maxSizeKb : maxSize;
		compressFormat = format == null ? compressFormat : format;
		int quality = 100;
		
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		
		//边界支持
		src.compress(compressFormat, quality, baos);
		// KB is counted by integer division, so anything up to 1024 * 1024 + 1023 bytes passes a
		// 1024 limit. Quality steps down 100, 90, 80 and so on until the limit is met or quality
		// reaches 0.
		while(baos.toByteArray().length / 1024 > maxSizeKb && quality > 0) {
			// The stream is reused, so it is reset before each new attempt; otherwise the length
			// check would count every earlier encoding too.
			baos.reset();
			// Quality goes 90, 80 and so on down to 0, and if the data is still too big at 0 that
			// encoding is kept. PNG is lossless and ignores quality, so with PNG every pass
			// produces the same size.
			quality -= 10;
			src.compress(compressFormat, quality, baos);
		}
		
		byte[] datas = baos.toByteArray();
		
		// The new Bitmap keeps src's pixel dimensions and only the fidelity changes; src is left
		// for the caller to manage.
		return BitmapFactory.decodeStream(new ByteArrayInputStream(datas), null, null);
	}
	
	/**
	 * 获取指定图片的压缩版本
	 * 
	 * 目的是获得指定大小的Bitmap
	 * 
	 * @param context
	 * @param uri 需要处理的图片
	 * @param maxSize 自定义压缩的图片大小(单位KB)
	 * @param format 自定义压缩的图片格式
	 * @return
	 */
	public static Bitmap getCompressBitmap(Context context, Uri uri, int maxSize, CompressFormat format) {
		//统一转化为Bitmap资源
		String imgPath = UriToPathUtil.getImageAbsolutePath(context, uri);
		// A null path gives a null src and then a null dst, and recycleBitmap accepts null.
		Bitmap src = getOriginBitmap(imgPath);
		Bitmap dst = getCompressBitmap(src, maxSize, format);
		// src is recycled only after dst has been decoded from its own bytes, so dst stays usable.
		recycleBitmap(src);
		return dst;
	}
	
	/**
	 * 获取指定图片的压缩版本
	 * 
	 * 目的是获得指定大小的Bitmap
	 *
	 * @param file 需要处理的图片
	 * @param maxSize 自定义压缩的图片大小(单位KB)
	 * @param format 自定义压缩的图片格式
	 * @return
	 */
	public static Bitmap getCompressBitmap(File file, int maxSize, CompressFormat format) {
		//统一转化为Bitmap资源
		if (file == null)
			return null;

		Bitmap src = getOriginBitmap(file.getAbsolutePath());
		Bitmap dst = getCompressBitmap(src, maxSize, format);
		recycleBitmap(src);
		return dst;
	}
	
	/**
	 * 将指定的Bitmap转化为InputStream
	 * 
	 * 转化失败返回null
	 * 
	 * 
	 * @param src
	 * @param format
	 * @param quality 0---100
	 * @return
	 */
	public static InputStream getInputStream(Bitmap src, CompressFormat format, int quality) {
		if (src == null)
			return null;
		
		CompressFormat nowFormat = format == null ? CompressFormat.JPEG : format;
		// Values of 0 or below become 100, and higher values are passed on unchanged.
		int nowQuality = quality <= 0 ? 100 : quality;
		
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		src.compress(nowFormat, nowQuality, baos);
		
		return new ByteArrayInputStream(baos.toByteArray());
	}

	/**
	 * 保存图片至指定的目录
	 * <br>
	 * 注意 必须拥有SD卡读写权限
	 * 
	 * @param src
	 * @param fileName
	 * @throws FileNotFoundException 
	 */
	public static void saveImage(Bitmap src, String fileName) throws FileNotFoundException {
		// Null arguments return silently without creating the folder or any file.
		if (src == null || fileName == null)
			return;
		
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// The bitmap is always encoded as JPEG at quality 100, whatever format it came from.
		src.compress(CompressFormat.JPEG, 100, baos);
	
		File file = new File(COMPRESS_CACHE_FILE);
		if(!file.exists()){//如果文件夹不存在，就现在存储卡上建立一个
			// The result of mkdirs is not checked; if the folder is still missing, the
			// FileOutputStream below throws FileNotFoundException to the caller.
			file.mkdirs();
		}
		
		File filePath = new File(file, File.separator + fileName);
		
		//删除图片 重新创建
		if (filePath.exists()) {
			// An existing file is deleted and recreated empty; an IOException here is only
			// printed, and the write below still goes ahead.
			filePath.delete();
			
			try {
				filePath.createNewFile();
				Logs.e(TAG, "filePath: " + filePath.getAbsolutePath());
				
			} catch (IOException e1) {
				e1.printStackTrace();
			}
		}
		
		// Opening the stream is the only step whose exception reaches the caller; write errors are
		// printed and not rethrown.
		FileOutputStream fos = new FileOutputStream(filePath);
		try {
			fos.write(baos.toByteArray());
			fos.flush();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				fos.close();
				// This logs success once close returns, even if the write above failed.
				Logs.e(TAG, "存储成功");
			} catch (IOException e) {
			}
			
			try {
				baos.close();
			} catch (IOException e) {
			}
		}
	}
	
	/**
	 * 对逼近1024kB的图片实现更小的压缩
	 * 
	 * 用于解决压缩指定大小的图片时产生画质失真的问题
	 * 
	 * 
	 * 
	 * @param imgPath 图片文件路径
	 * @return
	 */
	public static Bitmap comPressBitmap(String imgPath, float pixelWidth, float pixelHeight) {
		if (imgPath == null)
			return null;
		
		Bitmap resultBmp = null;
		
		BitmapFactory.Options options = new Options();
		// This first pass fills only outWidth and outHeight without allocating pixels, because
		// calculateInSampleSize needs them.
		options.inJustDecodeBounds = true; //进行边界的解析
		options.inPreferredConfig = Config.RGB_565;
		
		//原始Bitmap
		BitmapFactory.decodeFile(imgPath, options);
		
		//压缩
		options.inJustDecodeBounds = false;
		//获取Bitmap的真实宽高
		int bmpWidth = options.outWidth;
		int bmpHeight = options.outHeight;
		
		//根据指定的大小计算压缩值
		options.inSampleSize = calculateInSampleSize(options, pixelWidth, pixelHeight);
		
		// The second decode reuses the same options with the computed sample size. For example, a
		// 4000x3000 file with 480x800 requested gets a sample size of 8, which is about 500x375.
		resultBmp = BitmapFactory.decodeFile(imgPath, options);
		
		return resultBmp;
	}
	
	/**
	 * 对逼近1024kB的图片实现更小的压缩
	 * 
	 * 用于解决压缩指定大小的图片时产生画质失真的问题
	 * 
	 * @param context
	 * @param uri 需要处理的图片的uri
	 * @return
	 */
	public static Bitmap comPressBitmap(Context context, Uri uri, float pixelWidth, float pixelHeight) {
		String imgPath = UriToPathUtil.getImageAbsolutePath(context, uri);
		
		// Same chain as the Uri getOriginBitmap: an unresolved Uri ends in null.
		return comPressBitmap(imgPath, pixelWidth, pixelHeight);
	}
	
	/**
	 * 对逼近1024kB的图片实现更小的压缩
	 * 
	 * 用于解决压缩指定大小的图片时产生画质失真的问题
	 *
	 * @param file 需要处理的图片的file
	 * @return
	 */
	public static Bitmap comPressBitmap(File file, float pixelWidth, float pixelHeight) {
		if (file == null)
			return null;

		return comPressBitmap(file.getAbsolutePath(), pixelWidth, pixelHeight);
	}
	
	/**
	 * 对逼近1024kB的图片实现更小的压缩
	 * 
	 * 用于解决压缩指定大小的图片时产生画质失真的问题
	 * 
	 * 
	 * @param src 需要处理的图片
	 * @return
	 */
	public static Bitmap comPressBitmap(Bitmap src, float pixelWidth, float pixelHeight) {
		if (src == null)
			return null;
		
		//逼近1024kB的最优图片
		Bitmap resultBmp = null;
		
		int quality = 100;
		
		ByteArrayOutputStream compressOut = new ByteArrayOutputStream();
		// Like getCompressBitmap, but fixed to JPEG and a 1024 KB limit before any resizing.
		src.compress(CompressFormat.JPEG, 100, compressOut);

		//逐步降低质量直到不超过1024kb
		while (compressOut.toByteArray().length / 1024 > 1024 && quality > 0) {
			compressOut.reset();
			quality -= 10;
			src.compress(CompressFormat.JPEG, quality, compressOut);
		}
		
		//同时获得输入流
		InputStream is = new ByteArrayInputStream(compressOut.toByteArray());
		
		BitmapFactory.Options options = new Options();
		options.inJustDecodeBounds = true; //进行边界的解析
		options.inPreferredConfig = Config.RGB_565;
		
		// The bounds pass consumes this stream, which is why the full decode below wraps the same
		// bytes in a fresh ByteArrayInputStream.
		BitmapFactory.decodeStream(is, null, options);
		
		//压缩
		options.inJustDecodeBounds = false;
		//获取Bitmap的真实宽高
		int bmpWidth = options.outWidth;
		int bmpHeight = options.outHeight;
		
		//根据指定的大小计算压缩值
		options.inSampleSize = calculateInSampleSize(options, pixelWidth, pixelHeight);
		
		// The result has both the reduced quality and the sampled dimensions; src is not recycled
		// here.
		resultBmp = BitmapFactory.decodeStream(new ByteArrayInputStream(compressOut.toByteArray()), null, options);
		
		return resultBmp;
	}
	
	/**
	 * 对逼近1024kB的图片实现更小的压缩
	 * 
	 * 用于解决压缩指定大小的图片时产生画质失真的问题
	 * 
	 * 
	 * @param imgPath 图片文件路径
	 * @return
	 */
	public static Bitmap comPressAndSave(String imgPath, String fileName, float pixelWidth, float pixelHeight) {
		if (imgPath == null)
			return null;
		
		Bitmap resultBmp = null;
		
		BitmapFactory.Options options = new Options();
		options.inJustDecodeBounds = true; //进行边界的解析
		options.inPreferredConfig = Config.RGB_565;
		
		//原始Bitmap
		BitmapFactory.decodeFile(imgPath, options);
		
		//压缩
		options.inJustDecodeBounds = false;
		//获取Bitmap的真实宽高
		int bmpWidth = options.outWidth;
		int bmpHeight = options.outHeight;
		
		//根据指定的大小计算压缩值
		options.inSampleSize = calculateInSampleSize(options, pixelWidth, pixelHeight);
		
		resultBmp = BitmapFactory.decodeFile(imgPath, options);
		
		//写入文件
		try {
			// saveImage re-encodes the result as JPEG at quality 100. A null resultBmp writes
			// nothing, and a save failure is logged while the Bitmap is still returned.
			saveImage(resultBmp, fileName);
		} catch (FileNotFoundException e) {
			Logs.e("BitmapUtil", "存储失败----" + e.toString());
		}
		return resultBmp;
	}
	
	/**
	 * 对逼近1024kB的图片实现更小的压缩
	 * 
	 * 用于解决压缩指定大小的图片时产生画质失真的问题
	 * 
	 * @param context
	 * @param uri 需要处理的图片的uri
	 * @return
	 */
	public static Bitmap comPressAndSave(Context context, Uri uri, String fileName, float pixelWidth, float pixelHeight) {
		String imgPath = UriToPathUtil.getImageAbsolutePath(context, uri);
		
		return comPressAndSave(imgPath, fileName, pixelWidth, pixelHeight);
	}
	
	/**
	 * 对逼近1024kB的图片实现更小的压缩
	 *
	 * 用于解决压缩指定大小的图片时产生画质失真的问题
	 *
	 * @param file 需要处理的图片的file
	 * @return
	 */
	public static Bitmap comPressAndSave(File file, String fileName, float pixelWidth, float pixelHeight) {
		if (file == null)
			return null;

		return comPressAndSave(file.getAbsolutePath(), fileName, pixelWidth, pixelHeight);
	}
	
	/**
	 * 对逼近1024kB的图片实现更小的压缩
	 * 
	 * 用于解决压缩指定大小的图片时产生画质失真的问题
	 * 
	 * 
	 * @param src 需要处理的图片
	 * @return
	 */
	public static Bitmap comPressAndSave(Bitmap src, String fileName, float pixelWidth, float pixelHeight) {
		if (src == null)
			return null;
		
		//逼近1024kB的最优图片
		Bitmap resultBmp = null;
		
		int quality = 100;
		
		ByteArrayOutputStream compressOut = new ByteArrayOutputStream();
		src.compress(CompressFormat.JPEG, 100, compressOut);

		//逐步降低质量直到不超过1024kb
		while (compressOut.toByteArray().length / 1024 > 1024 && quality > 0) {
			compressOut.reset();
			quality -= 10;
			src.compress(CompressFormat.JPEG, quality, compressOut);
		}
		
		//同时获得输入流
		InputStream is = new ByteArrayInputStream(compressOut.toByteArray());
		
		BitmapFactory.Options options = new Options();
		options.inJustDecodeBounds = true; //进行边界的解析
		options.inPreferredConfig = Config.RGB_565;
		
		BitmapFactory.decodeStream(is, null, options);
		
		//压缩
		options.inJustDecodeBounds = false;
		//获取Bitmap的真实宽高
		int bmpWidth = options.outWidth;
		int bmpHeight = options.outHeight;
		
		//根据指定的大小计算压缩值
		options.inSampleSize = calculateInSampleSize(options, pixelWidth, pixelHeight);
		
		// Same flow as comPressBitmap(Bitmap, ...), followed by the same save step as the path
		// variant.
		resultBmp = BitmapFactory.decodeStream(new ByteArrayInputStream(compressOut.toByteArray()), null, options);
		
		//写入文件
		try {
			saveImage(resultBmp, fileName);
		} catch (FileNotFoundException e) {
			Logs.e("BitmapUtil", "存储失败----" + e.toString());
		}
		return resultBmp;
	}
	
	/**
	 * 
	 * 根据最大允许的宽度和高度计算实际需要进行的压缩值(inSampleSize)
	 * 
	 * 
	 * @param options
	 * @param rw
	 * @param rh
	 * @return
	 */
	private static int calculateInSampleSize(BitmapFactory.Options options, float rw, float rh) {
		//最大允许宽高
		float reqWidth = rw, reqHeight = rh;
		
		// Non-positive limits default to a 480 by 800 box.
		if (reqWidth <= 0)
			reqWidth = 480;
		
		if (reqHeight <= 0)
			reqHeight = 800;
		
		//实际宽高
		int realHeight = options.outHeight;
		int realWidth = options.outWidth;
		
		//实际压缩比例
		int inSampleSize = 1;
		
		//根据最大允许的宽度计算压缩比例 解决长图片
		if (realHeight > reqHeight || realWidth > reqWidth) {
			//实际宽度与最大允许宽度之比
			int widthRatio = Math.round((float) realWidth * 1.0f / reqWidth);
			
			// Ratios are rounded, not floored. For 1000x900 against 480x800, width gives
			// round(2.08)=2 and height gives round(1.125)=1, so 2 is chosen.
			int heightRatio =  Math.round((float) realHeight * 1.0f/ reqHeight);
			
			//选择比例值较大的
			inSampleSize = Math.max(widthRatio, heightRatio) > 0 ? Math.max(widthRatio, heightRatio) : inSampleSize;
			
			// Odd values are raised to the next even number (1 to 2, 3 to 4), so any image larger
			// than the box is sampled at 2 or more. For example, 500x700 against 480x800 has a
			// ratio of 1 and becomes 2. Values are even but not always powers of two: 6 stays 6.
			if (inSampleSize % 2 != 0)
				inSampleSize += 1;
		}
		
		// Returns 1 when the image fits inside the box, including when the bounds decode failed
		// and the dimensions are -1.
		return inSampleSize;
	}
	
	/**
	 * 将Bitmap转化为Base64
	 * 
	 * 
	 * @param src
	 * @return
	 */
	public static String bitmapToBase64(Bitmap src) {
		if (src == null)
			return null;
		
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// PNG is lossless and ignores the quality value, so the encoded bytes, and the text made
		// from them, can be large.
		src.compress(CompressFormat.PNG, 100, baos);
		
		return Base64.encode(baos.toByteArray());
	}
	
	/**
	 * 回收Bitmap需要进行非空判断
	 * 
	 * 安全的回收Bitmap
	 * 
	 * @param src
	 */
	public static void recycleBitmap(Bitmap src) {
		if (src == null)
			return;
		
		// Recycling only bitmaps that are not yet recycled lets this be called more than once on
		// the same Bitmap; a recycled Bitmap must not be drawn afterwards.
		if (!src.isRecycled()) {
			src.recycle();
		}
	}
	
	/**
	 * 删除压缩文件缓存目录下的所有数据
	 * 
	 * 保存压缩图片时会在压缩文件缓存目录下产生压缩文件
	 */
	public static void deleteCompressFile(File f) {
		if (f != null && f.exists()) {
			try {
				// A file or empty folder is deleted directly; a folder with content has each child
				// cleared depth-first and then deleted. If listFiles returns null, for example on
				// an unreadable folder, the exception is caught and logged.
				if (f.isFile() || f.listFiles().length == 0) {
					f.delete();
				} else {
					for (File file : f.listFiles()) {
						deleteCompressFile(file);
						file.delete();
					}
				}
				// Removes the folder once its children are gone; for an entry already deleted
				// above, this call just returns false.
				f.delete();
			} catch (Exception e) {
				Logs.e("BitmapUtil", e.toString());
			}
		}
	}
	
}
