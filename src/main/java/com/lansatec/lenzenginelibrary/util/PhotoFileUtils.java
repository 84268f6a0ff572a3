/*
 * Helpers around captured photos. saveJpegBytes writes JPEG bytes into the CutPictures directory
 * from StoragePaths, reads their EXIF orientation through readExifRotation, and rewrites the file
 * upright via rotateBitmap. Other methods build file names for transfer and panorama images,
 * rotate OpenCV Mats by right angles, and decode images downsampled toward 360 x 640. A short
 * vibration helper is included. Every method is static and keeps no state between calls.
 */
package com.lansatec.lenzenginelibrary.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Vibrator;
import android.text.TextUtils;
import android.text.format.DateFormat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.Random;

import org.opencv.core.Core;
import org.opencv.core.Mat;

public class PhotoFileUtils {

    /**
     * Exclusive upper bound for the random tag in transfer names, so the tag runs from 0 to 9999.
     */
    private final static int RANDOM_BOUND = 10000;
    /**
     * Target bounds for decodeSampledBitmap, passed to calculateInSampleSize as width 360 and
     * height 640.
     */
    private final static int REQ_WIDTH = 360;
    private final static int REQ_HEIGHT = 640;

    /**
     * Maps the EXIF orientation tag to degrees. Only the three plain rotation values give 90, 180
     * or 270. Normal, missing, mirrored or other orientation values, and an IOException, all give
     * 0.
     */
    public static int readExifRotation(String filepath) {
        ExifInterface ei = null;
        int rotate = 0;
        try {
            ei = new ExifInterface(filepath);
            int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);


            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotate = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotate = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotate = 270;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return rotate;
    }

    /**
     * Returns a new bitmap rotated by the given degrees, with filtering enabled by the final
     * argument; for 90 or 270 the result's width and height are swapped.
     */
    public static Bitmap rotateBitmap(int rotate, Bitmap originalBitmap) {

        Matrix matrix = new Matrix();

        matrix.postRotate(rotate);

        return Bitmap.createBitmap(originalBitmap, 0, 0, originalBitmap.getWidth(), originalBitmap.getHeight(), matrix, true);
    }

    /**
     * Renames the file in place by inserting _r1 before .jpg, so /dir/photo.jpg becomes
     * /dir/photo_r1.jpg, and returns the new path whatever renameTo reports. The name must contain
     * .jpg, or substring receives -1 and throws. An empty path or a null context returns the path
     * unchanged; context is used for nothing else.
     */
    public static String renameWithSuffix(String path, Context context) {
        if (TextUtils.isEmpty(path) || context == null) return path;

        String outputFilePath = path.substring(0, path.lastIndexOf("/") + 1);

        String name = path.substring(path.lastIndexOf("/") + 1);

        String newName = name.substring(0, name.lastIndexOf(".jpg")) + "_r1.jpg";

        String newFileName = outputFilePath + newName;

        new File(path).renameTo(new File(newFileName));

        return newFileName;
    }

    /**
     * Builds Transfer_<yyyyMMdd_HHmmss>_<tag>_<code>_1390.jpg, with the code chosen by the flags.
     * isCloseup decides first and then looks only at isSpecy (f6 or f5). Otherwise isCompress
     * gives f0 regardless of the other flags, and then isSpecy and isFlipped choose among f1 to
     * f4.
     */
    public static String buildTransferName(boolean isCompress, boolean isSpecy,
       boolean isFlipped, boolean isCloseup) {
        // A second-resolution timestamp plus a tag from 0 to 9999 lowers the chance that names
        // built in the same second collide.
        int randomTag = new Random().nextInt(RANDOM_BOUND);

        String fileNamePrefix = "Transfer_"+DateFormat.format("yyyyMMdd_HHmmss",
                Calendar.getInstance())+"_"+randomTag+"_";

        String outputFileName;

        if(isCloseup){
            if(isSpecy)
                outputFileName = fileNamePrefix+"f6_1390.jpg";
            else
                outputFileName = fileNamePrefix+"f5_1390.jpg";
        }else{
            if (isCompress) {
                outputFileName = fileNamePrefix+"f0_1390.jpg";
            } else if (isSpecy) {
                if (isFlipped) {
                    outputFileName = fileNamePrefix+"f1_1390.jpg";
                } else {
                    outputFileName = fileNamePrefix+"f3_1390.jpg";
                }
            } else {
                if (isFlipped) {
                    outputFileName = fileNamePrefix+"f2_1390.jpg";
                } else {
                    outputFileName = fileNamePrefix+"f4_1390.jpg";
                }
            }
        }
        return outputFileName;
    }

    /**
     * Uses the same naming scheme with codes f30 to f41, but its parameter order differs from
     * buildTransferName. isCloudOpt takes precedence, after which only isCloseup and isCompress
     * count (f30 to f33). Without it, isCloseup, isSpecy and isFlipped choose one of f34 to f41,
     * and isCompress is ignored.
     */
    public static String buildTransferNameExtended(boolean isCloseup, boolean isCompress, boolean isCloudOpt,
                                                    boolean isSpecy, boolean isFlipped) {
        int randomTag = new Random().nextInt(RANDOM_BOUND);

        String fileNamePrefix = "Transfer_"+DateFormat.format("yyyyMMdd_HHmmss",
                Calendar.getInstance())+"_"+randomTag+"_";

        String outputFileName;

        if(isCloudOpt){
            if(isCloseup){
                if(isCompress)
                    outputFileName = fileNamePrefix+"f30_1390.jpg";
                else
                    outputFileName = fileNamePrefix+"f31_1390.jpg";
            }else{
                if(isCompress)
                    outputFileName = fileNamePrefix+"f32_1390.jpg";
                else
                    outputFileName = fileNamePrefix+"f33_1390.jpg";
            }
        }else if(isCloseup){
            if(isSpecy){
                if(isFlipped){
                    outputFileName = fileNamePrefix+"f34_1390.jpg";
                }else{
                    outputFileName = fileNamePrefix+"f35_1390.jpg";
                }
            }else{
                if(isFlipped){
                    outputFileName = fileNamePrefix+"f36_1390.jpg";
                }else{
                    outputFileName = fileNamePrefix+"f37_1390.jpg";
                }
            }
        }else{
            if(isSpecy){
                if(isFlipped){
                    outputFileName = fileNamePrefix+"f38_1390.jpg";
                }else{
                    outputFileName = fileNamePrefix+"f39_1390.jpg";
                }
            }else{
                if(isFlipped){
                    outputFileName = fileNamePrefix+"f40_1390.jpg";
                }else{
                    outputFileName = fileNamePrefix+"f41_1390.jpg";
                }
            }
        }
        return outputFileName;
    }


    /**
     * The raw bytes are written first because ExifInterface reads orientation from a file. The
     * bitmap decoded from the same bytes is then rotated when needed and recompressed over the
     * same file at jpegQuality; Bitmap.compress writes no EXIF block. Returns the saved path, or
     * on any exception a string starting with CameraError: followed by the message, so callers
     * must check for that prefix rather than for null.
     */
    public static String saveJpegBytes(String jpegName, byte[] data, int jpegQuality, Context context, String displaySize) {
        File jpegFile = new File(StoragePaths.getCutPicturesDir(context, displaySize), jpegName);
        StoragePaths.createFileIfMissing(jpegFile);


        FileOutputStream output = null;
        FileOutputStream outputStream = null;
        try {
            output = new FileOutputStream(jpegFile);

            output.write(data);
            output.flush();

            // A failed decode leaves bitmap null; the exception this causes below is reported
            // through the CameraError string.
            Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);

            int degrees = PhotoFileUtils.readExifRotation(jpegFile.getPath());
            if (degrees != 0) {
                bitmap = PhotoFileUtils.rotateBitmap(degrees, bitmap);
            }

            // Opening a second stream on the same file truncates it, so the recompressed JPEG
            // replaces the raw bytes rather than being appended.
            outputStream = new FileOutputStream(jpegFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, jpegQuality, outputStream);

            return jpegFile.getPath();
        } catch (Exception e) {
            e.printStackTrace();
            return "CameraError:" + e.getMessage();
        } finally {
            if (output != null) {
                try {
                    output.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static void vibrate(Activity activity) {
        if(activity != null) {
            Vibrator v = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
            // The pattern {0, 30} means no delay and then 30 ms on; repeat index -1 plays it once.
            if (v != null)
                v.vibrate(new long[]{0, 30}, -1);
        }
    }

    /**
     * Rotates by right angles using transpose and flip. 180 or -180 flips both axes. 90 or -270
     * transposes and then mirrors left-right, turning the image clockwise. 270 or -90 transposes
     * and then mirrors top-bottom, turning it counterclockwise. Angles are compared exactly, and
     * if OpenCV throws, the input Mat itself is returned.
     */
    public static Mat rotateMat(Mat inputMat, double angle) {
        Mat result = new Mat();
        if (angle == 180 || angle == -180) {
            try {
                Core.flip(inputMat, result, -1);
            } catch (Exception e) {
                return inputMat;
            }
        } else if (angle == 90 || angle == -270) {
            try {
                Core.flip(inputMat.t(), result, 1);
            } catch (Exception e) {
                return inputMat;
            }
        } else if (angle == 270 || angle == -90) {
            try {
                Core.flip(inputMat.t(), result, 0);
            } catch (Exception e) {
                return inputMat;
            }
        }

        return result;
    }

    public static String buildStitchCompressName() {
        return "Stitch_compress_"+System.currentTimeMillis()+".jpg";
    }

    /**
     * For example, index 3 gives Stitch_panorama_3.jpg; getPanoramaFilePath places this name
     * inside the panorama sub-directory.
     */
    public static String buildPanoramaFileName(int indexOfFile) {
        return "Stitch_panorama_" + indexOfFile + ".jpg";
    }

    /**
     * Resolves the panorama sub-directory, creating it as needed, creates an empty file there if
     * it is absent, and returns the file's absolute path without writing any content.
     */
    public static String getPanoramaFile(String displaySize, String filename, Context context, String panoramaDirPath, int dirtySequence, String dirtyDirName) {
        File jpegFile = new File(StoragePaths.getPanoramaSubDir(context, displaySize, panoramaDirPath, dirtySequence, dirtyDirName), filename);
        StoragePaths.createFileIfMissing(jpegFile);
        return jpegFile.getAbsolutePath();
    }

    /**
     * Decodes in two passes. The first pass only fills outWidth and outHeight, from which the
     * sample size toward 360 x 640 is computed. The second pass decodes the pixels in RGB_565, two
     * bytes per pixel, with dithering.
     */
    public static Bitmap decodeSampledBitmap(String absolutePathImage){
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(absolutePathImage, options);

        options.inSampleSize = calculateInSampleSize(options, REQ_WIDTH, REQ_HEIGHT);
        options.inJustDecodeBounds = false;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inDither = true;
        return BitmapFactory.decodeFile(absolutePathImage, options);
    }

    /**
     * Takes the smaller of the rounded height and width ratios, so the image is reduced no more
     * than its less oversized side allows; an image within both bounds keeps 1. For example, 3000
     * x 4000 gives round(4000/640) = 6 and round(3000/360) = 8, so 6, which BitmapFactory rounds
     * down to the power of two 4. Unknown bounds (-1) also give 1.
     */
    public static int calculateInSampleSize(
            BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);

            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }

        return inSampleSize;
    }
}
