/*
 * Downloads a URL into a file with OkHttp. Bytes go into a sibling ".tmp" file that is renamed to
 * the target only after a complete, uncancelled write. When that temp file already exists, the
 * download resumes from its length using a Range header. A static map from URL to the in-flight
 * Call lets other threads check for or cancel a download. getDownloadDrable is the entry point: it
 * returns at once if the target exists, hands off to continueDownload if a temp file exists, and
 * otherwise starts from byte 0. Requests run synchronously through execute, so the calling thread
 * blocks until the body is fully read.
 */
package com.yt.transit;

import com.yt.util.Logs;
import com.yt.utils.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Transit Network工具类
 */
@SuppressWarnings("unused")
public class TransitUtil {

	private static final String TAG = "TransitUtil";

	/**
	 * Keyed by URL; put overwrites, so each URL tracks only its most recently started Call.
	 */
	private static Map<String, Call> downloadResqMap = new ConcurrentHashMap<String, Call>();

	/**
	 * The two-argument remove deletes the entry only if it still maps to this exact call. A
	 * finishing download therefore cannot evict a newer call for the same URL registered by
	 * continueDownload. The cast holds because the field is created as a ConcurrentHashMap.
	 */
	private static void removeCall(String url, Call call) {
		((ConcurrentMap<String, Call>) downloadResqMap).remove(url, call);
	}

	/**
	 * 检测是否正在下载
	 * 
	 * @param url
	 * @return
	 */
	public static boolean checkDownloading(String url) {
		// True from the put before execute until the owning download removes its entry or
		// cancelDownload removes it.
		return downloadResqMap.containsKey(url);
	}

	public static void cancelDownload(String url) {
		if (downloadResqMap.containsKey(url)) {
			// The check and the remove are not atomic, so the entry can vanish in between; the
			// null check covers that case.
			Call call = downloadResqMap.remove(url);
			if (call != null) {
				// After cancel, the blocking read fails or call.isCanceled() becomes true, and
				// either way the temp file is not renamed.
				call.cancel();
			}
		}
	}

	/**
	 * 下载一个文件
	 * 
	 * @param url
	 * @param filePath
	 * @param request
	 */
	public static void getDownloadDrable(final String url, final String filePath, final DownloadRequest request) {
		boolean downloadResult = false;
		DownloadResult result = new DownloadResult();

		File file = new File(filePath); //下载下来的文件存放路径
		File tmpFile = new File(filePath + ".tmp"); // 临时使用的下载文件
		// 文件是否已存在
		if (file.exists()) {
			// An existing target counts as complete whatever its size, and no request is made.
			result.downloadComplete = true;
			result.savePath = file.getPath();
			if (request.requestComplete != null) {
				request.requestComplete.onRequestComplete(result);
			}
			return;
		}

		Logs.d(TAG, "download");

		/** 断点继续传输 */
		if (tmpFile.exists()) { //判断是否断点继续传输
			// The resume path sends its own callback and cleans up its own map entry, so this
			// method only returns.
			continueDownload(url, tmpFile, file, request, result);
			return;
		} else {
			String parentPath = tmpFile.getParent();
			File parentFile = new File(parentPath);
			if (!parentFile.exists()) {
				parentFile.mkdirs(); //生产文件夹，如果该文件不存在
			}
		}

		// A network interceptor wraps each response body, so the progress listener sees bytes as
		// the copy loop consumes them.
		OkHttpClient client = new OkHttpClient.Builder()//
				.addNetworkInterceptor(new Interceptor() {
					@Override
					public Response intercept(Chain chain) throws IOException {
						Response originalResponse = chain.proceed(chain.request());
						return originalResponse.newBuilder() //
								.body(new ProgressResponseBody(originalResponse.body(), request.progressListener)) //
								.build();
					}
				}) //
				.build();

		// "bytes=0-" asks for the whole file, which a server may answer with either 200 or 206.
		Request.Builder builder = new Request.Builder()//
				.header("Range", "bytes=" + 0 + "-")//
				.url(url) //
				.get();

		//添加 header
		if (request.headers != null && !request.headers.isEmpty()) {
			Iterator<Entry<String, String>> iterator = request.headers.entrySet().iterator();
			while (iterator.hasNext()) {
				Entry<String, String> next = iterator.next();
				builder.addHeader(next.getKey(), next.getValue());
			}
		}

		final Call call = client.newCall(builder.build());

		try {
			// The call is registered before execute, so cancelDownload can abort it while it is
			// still connecting.
			downloadResqMap.put(url, call);

			Logs.d(TAG, "download complete");
			Response response = call.execute();
			// An error page is not the file: fail like any other request error (the catch below).
			if (!response.isSuccessful()) {
				response.close();
				throw new IOException("http " + response.code());
			}
			ResponseBody body = response.body();
			// This path returns without invoking requestComplete.
			if (body == null) {
				result.downloadComplete = false;
				result.savePath = file.getPath();
				removeCall(url, call);
				return;
			}
			InputStream is = body.byteStream();

			if (is != null) {
				FileOutputStream fos = null;
				boolean writeSuccess = true;
				try {
					if (!tmpFile.exists()) {
						tmpFile.createNewFile();
					}

					fos = new FileOutputStream(tmpFile);
					/** 将数据从输入流中，写到文件输出流中 */
					// TODO: 可以加下载超时停止条件
					int len = 0;//
					// The body is copied in 1024-byte chunks until read returns -1.
					byte[] buffer = new byte[1024];
					while ((len = is.read(buffer)) != -1) {
						fos.write(buffer, 0, len);
					}
					fos.flush();
				} catch (Exception e) {
					writeSuccess = false;
					Logs.e(TAG, "error", e);
				} finally {
					if (fos != null) {
						try {
							fos.close();
						} catch (IOException e) {
							Logs.e(TAG, "error", e);
						}
					}
					try {
						is.close();
					} catch (IOException e) {
						Logs.e(TAG, "error", e);
					}

					//下载完成后，重命名。
					if (writeSuccess && !call.isCanceled()) {
						// renameTo reports failure by returning false, which becomes
						// downloadComplete = false. In the else branch the temp file is kept
						// unless resuming is disabled, so the next call resumes from its length.
						downloadResult = tmpFile.renameTo(file);// 成功与否
					} else {
						if (request.disableContinueTransferingFromBreakpoint) {
							FileUtils.deleteFileOrFolderSilently(tmpFile);
						}
					}
					// This sits in finally, so the callback also fires when the write loop threw.
					result.downloadComplete = downloadResult;
					result.savePath = file.getPath();
					if (request.requestComplete != null) {
						request.requestComplete.onRequestComplete(result);
					}

					// 下载完成
					removeCall(url, call);
				}
			}
		} catch (Exception e) {
			// This catches failures from execute, non-success statuses and file errors raised
			// outside the inner try.
			Logs.e(TAG, "error", e);
			result.downloadComplete = false;
			result.savePath = file.getPath();
			if (request.requestComplete != null) {
				request.requestComplete.onRequestComplete(result);
			}

			removeCall(url, call);
		}
	}

	/**
	 * 继续下载
	 * 
	 * @param url
	 * @param tmpFile
	 * @param file
	 * @param request
	 * @param result
	 */
	public static void continueDownload(final String url, final File tmpFile, final File file, final DownloadRequest request,
			DownloadResult result) {
		// The partial file's length is the resume offset. For example, a 4096-byte temp file
		// yields "Range: bytes=4096-".
		final long firstBytes = tmpFile.length();

		//0.已经在下载了，取消之前的请求
		Call previous = downloadResqMap.get(url);
		// The earlier call for this URL is cancelled before the new one overwrites its map entry.
		// Its writer then stops and skips the rename.
		if (previous != null) {
			previous.cancel();
		}

		//1.在头添加 Range.
		OkHttpClient client = new OkHttpClient().newBuilder()//
				.addNetworkInterceptor(new Interceptor() {

					@Override
					public Response intercept(Chain chain) throws IOException {
						Response originalResponse = chain.proceed(chain.request());
						// The wrapper is given the byte count already on disk along with the
						// listener.
						ProgressResponseBody proResBody = new ProgressResponseBody(originalResponse.body(), firstBytes,
								request.progressListener);
						return originalResponse.newBuilder() //
								.body(proResBody) //
								.build();
					}
				}) //
				.build();

		Request.Builder builder = new Request.Builder()//
				.header("Range", "bytes=" + firstBytes + "-")//
				.url(url) //
				.get();

		//添加 header
		if (request.headers != null && !request.headers.isEmpty()) {
			Iterator<Entry<String, String>> iterator = request.headers.entrySet().iterator();
			while (iterator.hasNext()) {
				Entry<String, String> next = iterator.next();
				builder.addHeader(next.getKey(), next.getValue());
			}
		}

		final Call call = client.newCall(builder.build());
		boolean downloadResult = false;

		//添加到当前正在下载的结点  MAP里。
		downloadResqMap.put(url, call);
		try {
			Response response = call.execute();
			if (!response.isSuccessful()) {
				response.close();
				throw new IOException("http " + response.code());
			}
			ResponseBody responseBody = response.body();
			if (responseBody == null) {
				result.downloadComplete = false;
				result.savePath = file.getPath();
				removeCall(url, call);
				return;
			}
			InputStream responseInputStream = responseBody.byteStream();

			Logs.d(TAG, "download complete");

			if (responseInputStream != null) {
				FileOutputStream fos = null;
				boolean writeSuccess = true;
				try {
					// Append only when bytes exist and the server sent a partial (206) response.
					// Otherwise this behaves like a fresh download.
					boolean isAppend = firstBytes > 0 && response.code() == 206;
					// Suppose the server ignores Range and returns 200 with the full body.
					// Non-append mode then truncates the temp file, so the first 4096 bytes are
					// not written twice.
					fos = new FileOutputStream(tmpFile, isAppend); // 追加文件

					/** 将数据从输入流中，写到文件输出流中 */
					// TODO: 可以加下载超时停止条件
					int len = 0;//
					byte[] buffer = new byte[1024];
					while ((len = responseInputStream.read(buffer)) != -1) {
						fos.write(buffer, 0, len);
					}
					fos.flush();
				} catch (Exception e) {
					Logs.e(TAG, "error", e);
					writeSuccess = false;
				} finally {
					if (fos != null) {
						try {
							fos.close();
						} catch (IOException e) {
							Logs.e(TAG, "error", e);
						}
					}
					try {
						responseInputStream.close();
					} catch (IOException e) {
						Logs.e(TAG, "error", e);
					}

					//下载完成后，重命名。
					if (writeSuccess && !call.isCanceled()) {
						// The rename happens only when the copy finished and this call was not
						// cancelled, for example by a newer continueDownload for the same URL.
						downloadResult = tmpFile.renameTo(file);// 成功与否
					} else {
						//非断点续传，就删除。
						if (request.disableContinueTransferingFromBreakpoint) {
							FileUtils.deleteFileOrFolderSilently(tmpFile);
						}
					}
					result.downloadComplete = downloadResult;
					result.savePath = file.getPath();
					if (request.requestComplete != null) {
						request.requestComplete.onRequestComplete(result);
					}

					// 下载完成
					removeCall(url, call);
				}
			}
		} catch (Exception e) {
			// Unlike getDownloadDrable, this catch logs nothing; it only reports failure and
			// removes its own map entry.
			result.downloadComplete = false;
			result.savePath = file.getPath();
			if (request.requestComplete != null) {
				request.requestComplete.onRequestComplete(result);
			}

			removeCall(url, call);
		}
	}

}
