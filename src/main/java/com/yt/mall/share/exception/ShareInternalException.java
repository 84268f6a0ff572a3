/*
 * Builds a Throwable that carries a Chinese message describing a failed share or download step,
 * together with the underlying cause. Each static factory puts a fixed message in front of the
 * text form of its first argument, so callers can create an instance and report it without writing
 * the message themselves.
 */
package com.yt.mall.share.exception;

import com.yt.mall.share.ShareEntry;

/**
 * Extends Throwable directly rather than Exception, so a catch (Exception e) block does not catch
 * it; in the shown code instances are passed to collectError and never thrown.
 */
public class ShareInternalException extends Throwable {
  public ShareInternalException() {}

  public ShareInternalException(String msg) {
    super(msg);
  }

  public ShareInternalException(String msg, Throwable realThrowable) {
    super(msg, realThrowable);
  }

  public static ShareInternalException shareImageException(
      ShareEntry entry, Throwable realThrowable) {
    return new ShareInternalException("分享网络图片异常，content=" + entry, realThrowable);
  }

  public static ShareInternalException shareLocalImageException(
      ShareEntry entry, Throwable realThrowable) {
    return new ShareInternalException("分享本地图片异常，content=" + entry, realThrowable);
  }

  public static ShareInternalException shareLinkException(
      ShareEntry entry, Throwable realThrowable) {
    return new ShareInternalException("分享链接异常，content=" + entry, realThrowable);
  }

  public static ShareInternalException shareMiniProgramException(
      ShareEntry entry, Throwable realThrowable) {
    return new ShareInternalException("分享小程序异常，content=" + entry, realThrowable);
  }

  public static ShareInternalException shareBitmapSystemException(
      String platform, Throwable realThrowable) {
    return new ShareInternalException("Bitmap-系统分享失败，content=" + platform, realThrowable);
  }

  public static ShareInternalException shareFileSystemException(
      String platform, Throwable realThrowable) {
    return new ShareInternalException("File-系统分享失败，content=" + platform, realThrowable);
  }

  /**
   * The string argument is only appended to the message; DownloadUtil passes either the response's
   * toString or an empty string here.
   */
  public static ShareInternalException downloadImageException(
      String platform, Throwable realThrowable) {
    return new ShareInternalException("分享-下载出错，content=" + platform, realThrowable);
  }
}
