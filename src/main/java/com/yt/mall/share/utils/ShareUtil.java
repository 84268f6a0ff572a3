/*
 * Shares images, links, text and mini programs to WeChat, either through the WeChat OpenSDK
 * request API or through an Android share intent aimed at WeChat's own activities. Every public
 * share method first checks that WeChat is installed, which also builds the shared static IWXAPI
 * on first use; initShare should run before that so the stored app id and context are the ones
 * used. Network work runs as a one-shot Flowable: downloading and compressing happen on an IO
 * thread, then the size check and sendReq happen on the main thread. The IWXAPI, application
 * context, app id and target scene are static fields shared by every caller. Failures end in a
 * toast and, when a handler is registered, in IExceptionHandler.onError.
 */
package com.yt.mall.share.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yt.mall.AppCoreRuntime;
import com.yt.mall.share.Platform;
import com.yt.mall.share.ShareEntry;
import com.yt.mall.share.ShareType;
import com.yt.mall.share.exception.IExceptionHandler;
import com.yt.mall.share.exception.ShareInternalException;
import com.yt.util.Logs;
import com.yt.util.ToastUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Eager singleton reached through getInstance; since the WeChat state is static, every caller
 * works on the same API object and context.
 */
public class ShareUtil {

    private static final ShareUtil INSTANCE = new ShareUtil();

    public static ShareUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Null until ensureWXApiInitialized first runs; after that it is never rebuilt, even if the
     * app id changes.
     */
    private static IWXAPI wxApi;
    private static Context applicationContext;
    /**
     * Read by ensureWXApiInitialized when wxApi is first created, so an initShare call made after
     * that point changes this field but not the registered API.
     */
    private static String globalAppId = "YOUR_WECHAT_APP_ID";
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    /**
     * Static and overwritten by each image share just before its request is built, so it only
     * holds the scene of the latest image request.
     */
    private static int mTargetScene;
    /**
     * Set through registryErrorHandler; while it is null, collectError drops errors silently.
     */
    private IExceptionHandler exceptionHandler;

    /**
     * Package and activity class names used by shareSystem to build an explicit ComponentName into
     * WeChat.
     */
    private static final String WECHAT_PACKAGE = "com.tencent.mm";
    private static final String WECHAT_SHARE_IMG_CLASS = "com.tencent.mm.ui.tools.ShareImgUI";
    private static final String WECHAT_SHARE_IMG_MOMENT_CLASS = "com.tencent.mm.ui.tools.ShareToTimeLineUI";

    private ShareUtil() {
    }

    //调用初始化第一个参数必须填充，注意！注意！注意！
    public synchronized void initShare(final Context context, final String appId) {
        // The app id is stored before ensureWXApiInitialized runs so the first API creation
        // registers this id; a null context keeps any context already stored.
        globalAppId = appId;
        if (context != null) {
            applicationContext = context.getApplicationContext();
        }
        // Publishes the context only when the runtime has none, which lets contextAvailable(null)
        // fall back to it later.
        if (AppCoreRuntime.context == null) {
            AppCoreRuntime.context = applicationContext;
        }
        ensureWXApiInitialized();
    }

    public boolean isWxAppInstalled(final Context context) {
        // Returns false when neither the stored context, the argument nor AppCoreRuntime.context
        // gives a context; otherwise it also builds wxApi, which every share method relies on
        // because each calls this check first.
        if (!contextAvailable(context)) return false;
        ensureWXApiInitialized();
        return wxApi.isWXAppInstalled();
    }

    /**
     * The context argument is not used; the API is built from the stored application context.
     */
    public IWXAPI getWxApi(final Context context) {
        ensureWXApiInitialized();
        return wxApi;
    }

    //分享网络图片
    public void shareNetImage(final ShareEntry shareEntry) {
        if (!isWxAppInstalled(applicationContext)) {
            ToastUtils.showShortToast("微信未安装");
            return;
        }
        if (shareEntry == null || TextUtils.isEmpty(shareEntry.imageUrl)) {
            ToastUtils.showShortToast("分享图片链接不能为空，请稍后重试...");
            return;
        }
        if (inValidLinkUrl(shareEntry.imageUrl)) {
            shareEntry.imageUrl = covertHttpUrl(shareEntry.imageUrl);
        }
        ToastUtils.showShortToast("分享正在后台进行中...");
        // One-slot holder so the background callable can pass bytes to the main-thread consumer;
        // its initial one-byte array keeps the length checks working when no bytes were produced.
        final byte[][] dataBytes = new byte[1][1];
        Flowable.fromCallable(new Callable<File>() {
            @Override
            public File call() throws Exception {
                // If this returns null, RxJava's fromCallable signals an error and the failure
                // consumer runs; a file that does not exist is passed on to the success consumer
                // instead.
                File imgFile = DownloadUtil.getDownloadImage(shareEntry.imageUrl);
                if (imgFile == null || !imgFile.exists()) {
                    return imgFile;
                }
                // Files over 10 MB are compressed toward 10 MB; smaller files are read as they
                // are. These bytes are only used for the size check, because the share itself
                // sends the file.
                if (wechatOverSizeImg(imgFile.length())) {
                    dataBytes[0] = BitmapHelper.largeImageCompress(imgFile, 10 * 1024 * 1024, true);
                } else {
                    dataBytes[0] = BitmapHelper.getBitmapByteArray(imgFile);
                }
                return imgFile;
            }
        }).subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new Consumer<File>() {
              @Override
              public void accept(File imgFile) throws Exception {
                  if (imgFile == null || !imgFile.exists()) {
                      showErrorMessage("文件不存在，无法分享~");
                      return;
                  }
                  // 10 * 1024 * 1024 = 10485760 bytes, the same limit used when compressing above.
                  if (dataBytes[0].length > 10 * 1024 * 1024) {
                      showErrorMessage("图片太大，无法分享~");
                      return;
                  }
                  // Shares through the system intent with a MediaStore copy of the file, so the
                  // downloaded file is deleted right after the intent is launched.
                  shareFileSystem(imgFile, shareEntry.platform);
                  if (imgFile.exists()) {
                      imgFile.delete();
                  }
              }
          }, new Consumer<Throwable>() {
              @Override
              public void accept(Throwable throwable) throws Exception {
                  showErrorMessage("分享失败，请稍后重试...");
                  // The entry and the cause are wrapped into one exception for the registered
                  // handler.
                  collectError(ShareInternalException.shareImageException(shareEntry, throwable));
              }
          });
    }

    /**
     * Sends a file on disk, choosing the path by file size: over 10 MB it compresses in the
     * background and embeds the bitmap, otherwise it passes the file path or a content URI to
     * WeChat.
     */
    public void shareLocalImage(final ShareEntry shareEntry) {
        if (!isWxAppInstalled(applicationContext)) {
            ToastUtils.showShortToast("微信未安装");
            return;
        }
        if (shareEntry == null || TextUtils.isEmpty(shareEntry.imagePath)) {
            ToastUtils.showShortToast("分享图片路径不能为空，请稍后重试...");
            return;
        }
        ToastUtils.showShortToast("分享正在后台进行中...");
        final WXImageObject imgObj;
        if (wechatOverSizeImg(shareEntry.imagePath)) {
            Flowable.fromCallable(new Callable<byte[]>() {
                @Override
                public byte[] call() throws Exception {
                    return BitmapHelper.largeImageCompress(new File(shareEntry.imagePath),
                            10 * 1024 * 1024, false);
                }
            }).subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new Consumer<byte[]>() {
                  @Override
                  public void accept(byte[] result) throws Exception {
                      // Compression can still leave more than 10 MB, which is rejected here before
                      // decoding.
                      if (result.length > 10 * 1024 * 1024) {
                          showErrorMessage("图片太大，无法分享~");
                          return;
                      }
                      Bitmap bitmap = BitmapFactory.decodeByteArray(result, 0, result.length);
                      WXImageObject imgObj = new WXImageObject(bitmap);
                      WXMediaMessage msg = new WXMediaMessage(imgObj);
                      // The bitmap is recycled only after the image object and message have been
                      // built from it.
                      bitmap.recycle();
                      // Platform.WEICHAT maps to a chat session; every other platform value maps
                      // to Moments.
                      if (shareEntry.platform == Platform.WEICHAT) {
                          mTargetScene = SendMessageToWX.Req.WXSceneSession;
                      } else {
                          mTargetScene = SendMessageToWX.Req.WXSceneTimeline;
                      }
                      SendMessageToWX.Req req = new SendMessageToWX.Req();
                      req.transaction = buildTransaction("image");
                      req.message = msg;
                      req.scene = mTargetScene;
                      ensureWXApiInitialized();
                      wxApi.sendReq(req);
                  }
              }, new Consumer<Throwable>() {
                  @Override
                  public void accept(Throwable throwable) throws Exception {
                      showErrorMessage("分享失败，请稍后重试...");
                      collectError(ShareInternalException.shareLocalImageException(shareEntry, throwable));
                  }
              });
        } else {
            imgObj = new WXImageObject();
            // When the installed WeChat reports at least the required API level and Android is 7.0
            // or higher, a FileProvider content URI is passed; if that URI cannot be made,
            // imagePath becomes null.
            if (checkVersionValid() && checkAndroidAboveN()) {
                Uri fileUri = getFileUriForWechat(new File(shareEntry.imagePath));
                imgObj.imagePath = fileUri != null ? fileUri.toString() : null;
            } else {
                // Older WeChat or Android versions receive the raw file path.
                imgObj.imagePath = shareEntry.imagePath;
            }
            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = imgObj;
            if (shareEntry.platform == Platform.WEICHAT) {
                mTargetScene = SendMessageToWX.Req.WXSceneSession;
            } else {
                mTargetScene = SendMessageToWX.Req.WXSceneTimeline;
            }
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("image");
            req.message = msg;
            req.scene = mTargetScene;
            ensureWXApiInitialized();
            wxApi.sendReq(req);
        }
    }

    /**
     * Synchronous variant that embeds the given bitmap; it does no null check on the bitmap and
     * uses the "img" transaction prefix.
     */
    public void shareBitmap(Bitmap bitmap, int platform) {
        if (!isWxAppInstalled(applicationContext)) {
            ToastUtils.showShortToast("微信未安装");
            return;
        }
        WXImageObject imgObj = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        if (platform == Platform.WEICHAT) {
            mTargetScene = SendMessageToWX.Req.WXSceneSession;
        } else {
            mTargetScene = SendMessageToWX.Req.WXSceneTimeline;
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        req.scene = mTargetScene;
        ensureWXApiInitialized();
        wxApi.sendReq(req);
    }

    //分享本地图片
    public void shareLocalImageSystem(Uri imgUri, int platform) {
        if (!isWxAppInstalled(applicationContext)) {
            ToastUtils.showShortToast("微信未安装");
            return;
        }
        try {
            shareSystem(imgUri, platform);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves the bitmap to a file, inserts it into MediaStore and shares the returned URI; if
     * insertImage returns null, Uri.parse throws and the catch reports it through collectError.
     */
    public void shareBitmapSystem(final Bitmap bitmap, int platform) {
        if (!isWxAppInstalled(applicationContext)) {
            ToastUtils.showShortToast("微信未安装");
            return;
        }
        try {
            File file = BitmapHelper.saveBitmap(bitmap);
            String url = MediaStore.Images.Media.insertImage(applicationContext.getContentResolver(), file.getAbsolutePath(), file.getName(), null);
            shareSystem(Uri.parse(url), platform);
        } catch (Exception e) {
            collectError(ShareInternalException.shareBitmapSystemException("", e));
        }
    }

    //分享系統
    public void shareFileSystem(File imgFile, int platform) {
        if (!isWxAppInstalled(applicationContext)) {
            ToastUtils.showShortToast("微信未安装");
            return;
        }
        if (imgFile == null || !imgFile.exists()) {
            ToastUtils.showShortToast("文件不存在");
            return;
        }
        try {
            String url = MediaStore.Images.Media.insertImage(applicationContext.getContentResolver(),
                    imgFile.getAbsolutePath(), imgFile.getName(), null);
            shareSystem(Uri.parse(url), platform);
        } catch (Exception e) {
            collectError(ShareInternalException.shareFileSystemException(imgFile.toString(), e));
        }
    }

    //分享系統
    private void shareSystem(Uri imgUri, int targetPlatform) {
        Intent shareIntent = new Intent();
        // NEW_TASK is needed because the intent is started from an application context rather than
        // an activity.
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_GRANT_READ_URI_PERMISSION |
                Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

        ComponentName componentName = null;
        // Only WEICHAT and WEICHAT_MOMENTS set a component; any other value leaves it null, so the
        // intent is implicit and the chooser lists every matching image receiver.
        if (targetPlatform == Platform.WEICHAT) { //分享到会话
            componentName = new ComponentName(WECHAT_PACKAGE, WECHAT_SHARE_IMG_CLASS);
        } else if (targetPlatform == Platform.WEICHAT_MOMENTS) {//分享到朋友圈
            componentName = new ComponentName(WECHAT_PACKAGE, WECHAT_SHARE_IMG_MOMENT_CLASS);
        }

        shareIntent.setComponent(componentName);
        shareIntent.setType("image/*");
        shareIntent.putExtra("Kdescription", "");
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, imgUri);

        // With a null argument this falls back to AppCoreRuntime.context when no context is
        // stored.
        if (!contextAvailable(null)) return;
        //判断UI是否存在
        List<ResolveInfo> resInfo = applicationContext.getPackageManager()
                .queryIntentActivities(shareIntent, PackageManager.MATCH_DEFAULT_ONLY);
        // Starting only when some activity resolves avoids ActivityNotFoundException; with no
        // match the method returns without feedback.
        if (resInfo.size() > 0) {
            // createChooser returns a new intent, so NEW_TASK must be added to it as well.
            applicationContext.startActivity(
                    Intent.createChooser(shareIntent, "分享到").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    //分享链接
    public void shareLinkUrl(final ShareEntry shareEntry) {
        if (!isWxAppInstalled(applicationContext)) {
            ToastUtils.showLongToast("微信未安装");
            return;
        }
        if (shareEntry == null || TextUtils.isEmpty(shareEntry.shareUrl)) {
            ToastUtils.showShortToast("分享链接不能为空，请稍后重试...");
            return;
        }
        if (inValidLinkUrl(shareEntry.shareUrl)) {
            shareEntry.shareUrl = covertHttpUrl(shareEntry.shareUrl);
        }
        // An empty imageUrl becomes "" here, and the download step below skips it.
        if (inValidLinkUrl(shareEntry.imageUrl)) {
            shareEntry.imageUrl = covertHttpUrl(shareEntry.imageUrl);
        }
        ToastUtils.showShortToast("分享正在后台进行中...");
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = shareEntry.shareUrl;
        final WXMediaMessage wxMsg = new WXMediaMessage(webpageObject);
        wxMsg.title = shareEntry.title;
        wxMsg.description = shareEntry.description;

        final byte[][] dataBytes = new byte[1][1];
        Flowable.fromCallable(new Callable<File>() {
            @Override
            public File call() throws Exception {
                // Placeholder returned when no thumbnail is downloaded, so fromCallable never
                // emits null; the consumer deletes it only if such a file exists.
                File imgFile = new File("/temp");
                if (!TextUtils.isEmpty(shareEntry.imageUrl)) {
                    File downloaded = DownloadUtil.getDownloadImage(shareEntry.imageUrl);
                    if (downloaded != null && downloaded.exists()) {
                        imgFile = downloaded;
                        // Targets 26 KB; the consumer rejects anything above 32 KB, so a 30 KB
                        // result (30720 bytes) passes and a 40 KB one fails.
                        dataBytes[0] = BitmapHelper.customCompress(imgFile, 26 * 1024, true);
                    }
                }
                return imgFile;
            }
        }).subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new Consumer<File>() {
              @Override
              public void accept(File imgFile) throws Exception {
                  if (dataBytes[0].length > 32 * 1024) {
                      showErrorMessage("图片太大，无法分享~");
                      return;
                  }
                  // A length above 1 means compression produced data; the one-byte placeholder
                  // leaves thumbData unset, so the card is sent without a thumbnail.
                  if (dataBytes[0].length > 1) {
                      wxMsg.thumbData = dataBytes[0];
                  }

                  int targetScene = shareEntry.platform == Platform.WEICHAT ? SendMessageToWX.Req.WXSceneSession :
                          SendMessageToWX.Req.WXSceneTimeline;

                  SendMessageToWX.Req req = new SendMessageToWX.Req();
                  req.transaction = buildTransaction("webpage");
                  req.message = wxMsg;
                  req.scene = targetScene;
                  ensureWXApiInitialized();
                  wxApi.sendReq(req);
                  // Removes the downloaded thumbnail after the request is sent.
                  if (imgFile != null && imgFile.exists()) {
                      imgFile.delete();//删除缓存的文件
                  }
              }
          }, new Consumer<Throwable>() {
              @Override
              public void accept(Throwable throwable) throws Exception {
                  showErrorMessage("分享失败，请稍后重试...");
                  collectError(ShareInternalException.shareLinkException(shareEntry, throwable));
              }
          });
    }

    /**
     * Opens a mini program directly instead of sharing it; wxApi is used without
     * ensureWXApiInitialized, because the install check above has already built it.
     */
    public void launchWXMiniProgram(ShareEntry shareEntry) {
        if (!isWxAppInstalled(applicationContext)) {
            ToastUtils.showShortToast("微信未安装");
            return;
        }
        if (shareEntry == null || TextUtils.isEmpty(shareEntry.miniProgramUserName) || TextUtils.isEmpty(shareEntry.miniProgramPath)) {
            ToastUtils.showShortToast("分享小程序id，页面路径不能为空，请稍后重试...");
            return;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = shareEntry.miniProgramUserName; // 填小程序原始id
        req.path = shareEntry.miniProgramPath;        //拉起小程序页面的可带参路径
        req.miniprogramType = shareEntry.miniProgramType; // 可选打开 开发版，体验版和正式版
        wxApi.sendReq(req);
    }

    /**
     * Shares a mini program card to a chat session, with a cover image downloaded and compressed
     * in the background.
     */
    public void shareWXMiniProgram(final ShareEntry shareEntry) {
        if (!isWxAppInstalled(applicationContext)) {
            ToastUtils.showShortToast("微信未安装");
            return;
        }
        if (shareEntry == null || TextUtils.isEmpty(shareEntry.miniProgramUserName) || TextUtils.isEmpty(shareEntry.miniProgramPath)) {
            ToastUtils.showShortToast("分享小程序id，页面路径不能为空，请稍后重试...");
            return;
        }
        // Both URLs are normalized the same way as in shareLinkUrl; empty values become "".
        if (inValidLinkUrl(shareEntry.miniProgramWebpageUrl)) {
            shareEntry.miniProgramWebpageUrl = covertHttpUrl(shareEntry.miniProgramWebpageUrl);
        }
        if (inValidLinkUrl(shareEntry.miniProgramThumbImage)) {
            shareEntry.miniProgramThumbImage = covertHttpUrl(shareEntry.miniProgramThumbImage);
        }
        ToastUtils.showShortToast("分享正在后台进行中...");
        WXMiniProgramObject object = new WXMiniProgramObject();
        object.webpageUrl = shareEntry.miniProgramWebpageUrl; // 兼容低版本的网页链接
        object.miniprogramType = shareEntry.miniProgramType;
        object.userName = shareEntry.miniProgramUserName;     // 小程序原始id
        object.path = shareEntry.miniProgramPath;            //小程序页面路径
        final WXMediaMessage msg = new WXMediaMessage(object);
        msg.title = shareEntry.title;                    // 小程序消息title
        msg.description = shareEntry.description;               // 小程序消息desc

        final byte[][] dataBytes = new byte[1][1];
        Flowable.fromCallable(new Callable<File>() {
            @Override
            public File call() throws Exception {
                // This field is passed to the download even if it is empty; a null result makes
                // fromCallable signal an error, which leads to the failure consumer.
                File imgFile = DownloadUtil.getDownloadImage(shareEntry.miniProgramThumbImage);
                if (imgFile != null && imgFile.exists()) {
                    // Targets 120 KB against the 128 KB limit checked in the consumer (131072
                    // bytes).
                    dataBytes[0] = BitmapHelper.customCompress(imgFile, 120 * 1024, true);
                }
                return imgFile;
            }
        }).subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new Consumer<File>() {
              @Override
              public void accept(File imgFile) throws Exception {
                  if (dataBytes[0].length > 128 * 1024) {
                      showErrorMessage("图片太大，无法分享~");
                      return;
                  }
                  // Receives whatever dataBytes holds, which is the one-byte placeholder when no
                  // cover image was compressed.
                  msg.thumbData = dataBytes[0];                      // 小程序消息封面图片，小于128k

                  SendMessageToWX.Req req = new SendMessageToWX.Req();
                  req.transaction = buildTransaction("miniProgram");
                  req.message = msg;
                  req.scene = 0;// 分享到会话
                  ensureWXApiInitialized();
                  wxApi.sendReq(req);

                  if (imgFile != null && imgFile.exists()) {
                      imgFile.delete();//删除缓存的文件
                  }
              }
          }, new Consumer<Throwable>() {
              @Override
              public void accept(Throwable throwable) throws Exception {
                  showErrorMessage("分享失败小程序，请稍后重试...");
                  collectError(ShareInternalException.shareMiniProgramException(shareEntry, throwable));
              }
          });
    }

    //文本分享
    public void shareText(final ShareEntry shareEntry) {
        if (!isWxAppInstalled(applicationContext)) {
            ToastUtils.showShortToast("微信未安装");
            return;
        }
        if (shareEntry == null || TextUtils.isEmpty(shareEntry.text)) {
            ToastUtils.showShortToast("分享文本内容不能为空，请稍后重试...");
            return;
        }
        WXTextObject textObj = new WXTextObject();
        textObj.text = shareEntry.text;
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObj;
        msg.description = shareEntry.text;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("text");
        req.message = msg;
        req.scene = shareEntry.platform == Platform.WEICHAT ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        ensureWXApiInitialized();
        wxApi.sendReq(req);
    }

    //三方社区平台
    public void shareThirdPlatform(ShareEntry shareEntry) {
        if (!isWxAppInstalled(applicationContext)) {
            ToastUtils.showShortToast("微信未安装");
            return;
        }
        if (shareEntry == null) {
            return;
        }
        if (shareEntry.shareType != -1) {
            if (shareEntry.shareType == ShareType.LINK_URL) {//shareLinkUrl
                shareLinkUrl(shareEntry);
            } else if (shareEntry.shareType == ShareType.NET_IMAGE) {//shareNetImage
                shareNetImage(shareEntry);
            } else if (shareEntry.shareType == ShareType.LOCAL_IMAGE) {//shareLocalImage
                shareLocalImage(shareEntry);
            } else if (shareEntry.shareType == ShareType.WECAHT_MINI_PROGRAM) {//shareMiniProgram
                shareWXMiniProgram(shareEntry);
            } else if (shareEntry.shareType == ShareType.TEXT) {//shareText
                shareText(shareEntry);
            }
        } else {
            if (shareEntry.shareLinkUrl()) {
                shareLinkUrl(shareEntry);
            } else if (shareEntry.shareNetImage()) {
                shareNetImage(shareEntry);
            } else if (shareEntry.shareLocalImage()) {
                shareLocalImage(shareEntry);
            } else if (shareEntry.shareMiniProgram()) {
                shareWXMiniProgram(shareEntry);
            } else if (shareEntry.shareText()) {
                shareText(shareEntry);
            }
        }
    }

    //通讯标识
    private String buildTransaction(final String type) {
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    //bitmap转换byte[]
    private byte[] bmpToByteArray(final Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            Logs.e("YTShareUtil", "bmpToByteArray error:" + e.toString());
        }
        return result;
    }

    /**
     * Deprecated path that builds the API through createWXApi without first resolving a context.
     */
    @Deprecated
    private void checkAvailable() {
        if (wxApi == null) {
            createWXApi();
        }
    }

    /**
     * Lazily creates and registers the API once, using whatever app id and context are stored at
     * that moment; the result of contextAvailable is not checked, it is called only to fill
     * applicationContext.
     */
    private synchronized void ensureWXApiInitialized() {
        if (wxApi == null) {
            contextAvailable(null);
            wxApi = WXAPIFactory.createWXAPI(applicationContext, globalAppId, true);
            wxApi.registerApp(globalAppId);
        }
    }

    /**
     * Fills applicationContext only while it is unset, preferring the given context over
     * AppCoreRuntime.context; it never replaces a stored context.
     */
    private boolean contextAvailable(Context context) {
        if (applicationContext == null) {
            if (context != null) {
                applicationContext = context.getApplicationContext();
            } else {
                applicationContext = AppCoreRuntime.context;
            }
        }
        return applicationContext != null;
    }

    @Deprecated
    private synchronized void createWXApi() {
        wxApi = WXAPIFactory.createWXAPI(applicationContext, globalAppId, true);
        wxApi.registerApp(globalAppId);
    }

    private static boolean inValidLinkUrl(String url) {
        return TextUtils.isEmpty(url) || !(url.startsWith("http://") || url.startsWith("https://"));
    }

    /**
     * Uses the file size reported by BitmapHelper; the limit is 10485760 bytes, the same as the
     * byte-length overload below.
     */
    private static boolean wechatOverSizeImg(String filepath) {
        return BitmapHelper.getLocalFileSize(filepath) > 10 * 1024 * 1024;
    }

    private static boolean wechatOverSizeImg(long length) {
        return length > 10 * 1024 * 1024;
    }

    private static String covertHttpUrl(String url) {
        return TextUtils.isEmpty(url) ? "" : "http:" + url;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    /**
     * Wraps the toast so an exception thrown inside an Rx consumer is logged instead of
     * propagating.
     */
    private void showErrorMessage(final String showErrorMessage) {
        try {
            ToastUtils.showShortToast(showErrorMessage);
        } catch (Exception e) {
            Logs.e("YTShareUtils", "error：" + e.toString());
        }
    }

    public void registryErrorHandler(final IExceptionHandler exceptionHandler) {
        this.exceptionHandler = exceptionHandler;
    }

    /**
     * Forwards only when both the handler and the throwable are non-null.
     */
    public void collectError(final Throwable throwable) {
        if (exceptionHandler != null && throwable != null) {
            exceptionHandler.onError(throwable);
        }
    }

    /**
     * Compares WeChat's reported support level against a fixed threshold; it reads wxApi directly,
     * so the API must already exist, as it does after the install check.
     */
    public static boolean checkVersionValid() {
        return wxApi.getWXAppSupportAPI() >= 654314752;
    }

    public static boolean checkAndroidAboveN() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    /**
     * The authority is the app package plus ".base.fileProvider", which must match a declared
     * FileProvider; WeChat is granted read access to the URI. Returns null when the file is
     * missing or no context is stored.
     */
    public static Uri getFileUriForWechat(File file) {
        if (file != null && file.exists() && applicationContext != null) {
            Uri wechatUri = FileProvider.getUriForFile(applicationContext,
                    applicationContext.getApplicationInfo().packageName + ".base.fileProvider",
                    file);
            applicationContext.grantUriPermission(WECHAT_PACKAGE, wechatUri, Intent
                    .FLAG_GRANT_READ_URI_PERMISSION);
            return wechatUri;
        }
        return null;
    }

}
