/*
 * Downloads an image URL synchronously into a new timestamp-named file under the app cache, using
 * one shared OkHttpClient that resolves hosts through the project's HTTP DNS. getDownloadImage
 * prepares the directory, runs the call and streams the body to disk, then returns the file. Every
 * failure path returns null, and HTTP errors and exceptions are reported to ShareUtil's
 * collectError wrapped in a ShareInternalException.
 */
package com.yt.mall.share.utils;

import android.content.Context;
import android.text.TextUtils;

import com.yt.kit_rxhttp.http.config.HttpConfig;
import com.yt.kit_rxhttp.http.dns.ZalrerioHttpDns;
import com.yt.mall.AppCoreRuntime;
import com.yt.mall.share.exception.ShareInternalException;
import com.yt.util.Logs;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadUtil {

  static String TAG = "DownloadUtil";

  /**
   * 通过httpDNS初始化请求器
   *
   * @return OkHttpClient
   */
  private static OkHttpClient getClient() {
    return Holder.INSTANCE;
  }

  /**
   * Holder idiom: INSTANCE is built the first time getClient touches this class, and JVM class
   * initialization makes sure that happens only once, even across threads.
   */
  private static class Holder {

    private static final OkHttpClient INSTANCE = createClient();

    /**
     * The same HttpConfig timeout value is used for connect, read and write, and it is read as
     * seconds.
     */
    private static OkHttpClient createClient() {
      return new OkHttpClient.Builder()
          .dns(ZalrerioHttpDns.instance)
          .connectTimeout(HttpConfig.getTimeOut(), TimeUnit.SECONDS)
          .readTimeout(HttpConfig.getTimeOut(), TimeUnit.SECONDS)
          .writeTimeout(HttpConfig.getTimeOut(), TimeUnit.SECONDS)
          .build();
    }
  }

  /**
   * call.execute blocks until the whole body has been written, so this must run off the Android
   * main thread. An empty or null url returns null before any I/O happens.
   */
  public static File getDownloadImage(final String url) {

    if (TextUtils.isEmpty(url)) {
      return null;
    }

    FileOutputStream fos = null;
    InputStream is = null;

    Context context = AppCoreRuntime.context;
    String filePath = getCacheFilePath(context);

    // The parent directory is recovered by cutting at the last '/', which is File.separator on
    // Android; if mkdirs fails, the method returns null.
    File parent = new File(filePath.substring(0, filePath.lastIndexOf("/")));
    if (!parent.exists() && !parent.mkdirs()) {
      return null;
    }

    final Request request = new Request.Builder().url(url).build();
    final Call call = getClient().newCall(request);

    File realFile = new File(filePath);

    try {
      Response execute = call.execute();
      // A non-2xx response is reported with its toString as the message text and is closed here,
      // because the finally block only closes the two streams.
      if (!execute.isSuccessful()) {
        ShareUtil.getInstance()
            .collectError(ShareInternalException.downloadImageException(execute.toString(), null));
        execute.close();
        return null;
      }
      ResponseBody body = execute.body();
      if (body != null) {
        is = body.byteStream();
        fos = new FileOutputStream(realFile);
        byte[] buf = new byte[1024];
        int len = 0;
        // Copies in 1 KB chunks until read returns -1 at the end of the stream.
        while ((len = is.read(buf)) != -1) {
          fos.write(buf, 0, len);
        }
        fos.flush();
      } else {
        return null;
      }
    } catch (Exception e) {
      Logs.e(TAG, "error", e);
      ShareUtil.getInstance().collectError(ShareInternalException.downloadImageException("", e));
      return null;
    } finally {
      closeStream(fos);
      closeStream(is);
    }

    return realFile;
  }

  private static String getCacheFilePath(Context context) {
    // For example, a clock value of 1234 ms gives share_disk_cache/YTShare_1234.jpg; the .jpg
    // suffix is fixed whatever the server sends.
    String suffix = "YTShare_" + System.currentTimeMillis() + ".jpg";
    return getCacheDir(context).getAbsolutePath() + File.separator + suffix;
  }

  private static File getCacheDir(Context app) {
    String cacheDirString = "share_disk_cache";
    File cacheDir = app.getCacheDir();
    if (cacheDir != null) {
      File individualCacheDir = new File(cacheDir, cacheDirString);
      if (!individualCacheDir.exists()) {
        individualCacheDir.mkdirs();
      }
      return individualCacheDir;
    }
    return null;
  }

  private static void closeStream(Closeable fd) {
    try {
      if (fd != null) {
        fd.close();
      }
    } catch (Exception e) {
      Logs.e(TAG, e.toString());
    }
  }
}
