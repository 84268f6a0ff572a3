/*
 * Wraps the DingTalk share SDK for login authorization, opening the app, capability checks and
 * sharing text or images to a chat or as a Ding. Each call that reaches the SDK builds a fresh
 * IDDShareApi from the given context and DINGDING_APP_ID, and the class keeps no mutable state
 * between calls. Every share method runs in the same order: it rejects empty input, then
 * isDDSupportShare checks the package, app ID and signature and whether the chosen target is
 * supported. Only then does it wrap the content as a media object inside a DDMediaMessage inside a
 * SendMessageToDD.Req and send it. Bitmaps are first shrunk by the getZoomImage pair, which uses
 * bitmapToByteArray to measure their PNG size. Problems are reported to the user through toasts.
 */
package com.yt.crm.base.thirdpart.dingding;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.text.TextUtils;

import com.android.dingtalk.share.ddsharemodule.DDShareApiFactory;
import com.android.dingtalk.share.ddsharemodule.IDDShareApi;
import com.android.dingtalk.share.ddsharemodule.message.DDImageMessage;
import com.android.dingtalk.share.ddsharemodule.message.DDMediaMessage;
import com.android.dingtalk.share.ddsharemodule.message.DDTextMessage;
import com.android.dingtalk.share.ddsharemodule.message.SendAuth;
import com.android.dingtalk.share.ddsharemodule.message.SendMessageToDD;
import com.android.dingtalk.share.ddsharemodule.plugin.SignatureCheck;
import com.yt.crm.base.util.CrmToast;
import com.yt.mall.AppCoreRuntime;
import com.yt.util.Logs;
import com.yt.util.ToastUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;

/**
 * <p>Description: 钉钉</p>
 * <p/>
 */
public class Dingding {

    /**
     * App ID passed to every DDShareApiFactory call in this class, and compared with ONLINE_APP_ID
     * before any share.
     */
    public static final String DINGDING_APP_ID = "YOUR_DINGDING_APP_ID";
    public static final String DINGDING_APP_SECRET = "YOUR_DINGDING_APP_SECRET";

    /**
     * Expected values that checkShareToDingDingValid compares before sharing: the running app's
     * package name, the app ID, and the signature string SignatureCheck returns for the installed
     * package.
     */
    private static final String ONLINE_APP_ID = "YOUR_DINGDING_APP_ID";
    private static final String ONLINE_PACKAGE_NAME = "com.galrovex";
    private static final String ONLINE_SIGNATURE = "51bea33d12dff9e62e8fb0451e602893";

    /**
     * 请求登录授权
     *
     * @param context 上下文
     * @param state   唤醒钉钉后，返回的参数
     */
    public static void sendAuth(Context context, String state) {
        // A null context returns silently, before the "waking DingTalk" toast is shown.
        if (context == null){
            return;
        }
        ToastUtils.showShortToast("正在唤醒钉钉...");
        try {
            IDDShareApi iddShareApi = DDShareApiFactory.createDDShareApi(context,
                    DINGDING_APP_ID, true);
            final SendAuth.Req req = new SendAuth.Req();
            // 登录授权范围
            req.scope = "sns_login";
            req.state = state;
            // The request is sent only when the installed DingTalk supports at least the API level
            // this auth request needs; otherwise the user is told the version is too low and
            // nothing is sent.
            if (req.getSupportVersion() > iddShareApi.getDDSupportAPI()) {
                ToastUtils.showLongToast("钉钉版本过低，不支持登录授权");
            } else {
                iddShareApi.sendReq(req);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showLongToast("调用钉钉失败:" + e.getMessage());
        }
    }

    /**
     * 分享前验证包名，签名，appId
     */
    private static boolean checkShareToDingDingValid() {
        // Uses the app-wide AppCoreRuntime.context, not a caller's context; the checks stop at the
        // first mismatch, so at most one toast appears.
        if (!TextUtils.equals(ONLINE_PACKAGE_NAME, AppCoreRuntime.context.getPackageName())) {
            ToastUtils.showShortToast("包名与线上申请的不匹配");
            return false;
        }

        if (!TextUtils.equals(ONLINE_APP_ID, DINGDING_APP_ID)) {
            ToastUtils.showShortToast("APP_ID 与生成的不匹配");
            return false;
        }

        // Compared as an exact string, so the format and letter case returned by SignatureCheck
        // must match ONLINE_SIGNATURE.
        String md5 = SignatureCheck.getMD5Signature(AppCoreRuntime.context, AppCoreRuntime.context.getPackageName());
        if (!TextUtils.equals(ONLINE_SIGNATURE, md5)) {
            ToastUtils.showShortToast("签名与线上生成的不符");
            return false;
        }

        return true;
    }
    /**
     * 检测钉钉是否已安装
     *
     * @param context 上下文
     * @return true为已安装, false为未安装
     */
    public static boolean isInstallDingding(Context context) {
        // A null context is reported as installed (true) without asking the SDK.
        if (context == null){
            return true;
        }
        IDDShareApi iddShareApi = DDShareApiFactory.createDDShareApi(context,
                DINGDING_APP_ID, true);
        return iddShareApi.isDDAppInstalled();

    }

    public static void openDingding(Context context) {
        // Any failure while creating the API or opening the app is caught and shown as a toast on
        // the given context.
        try {
            IDDShareApi iddShareApi = DDShareApiFactory.createDDShareApi(context,
                    DINGDING_APP_ID, true);
            iddShareApi.openDDApp();
        } catch (Exception e) {
            e.printStackTrace();
            CrmToast.showToast("钉钉打开失败", context);
        }
    }


    /**
     * 检测钉钉版本是否支持
     *
     * @param context 上下文
     * @return 钉钉版本不支持, true为支持, false为不支持
     */
    public static boolean isDDSupportAPI(Context context) {
        IDDShareApi iddShareApi = DDShareApiFactory.createDDShareApi(context,
                DINGDING_APP_ID, true);
        return iddShareApi.isDDSupportAPI();
    }

    /**
     * 检测当前的版本是否支持分享到钉钉
     *
     * @param context 上下文
     * @return 钉钉版本不支持, true为支持, false为不支持
     */
    public static boolean isDDSupportDingAPI(Context context) {
        IDDShareApi iddShareApi = DDShareApiFactory.createDDShareApi(context,
                DINGDING_APP_ID, true);
        return iddShareApi.isDDSupportDingAPI();
    }

    private static boolean isDDSupportShare(Context context, boolean shareDing) {
        if (!checkShareToDingDingValid()) {
            return false;
        }

        // Exactly one of the two checks runs: a Ding target needs isDDSupportDingAPI, a chat
        // target needs isDDSupportAPI.
        if (shareDing) {
            if (!isDDSupportDingAPI(context)) {
                ToastUtils.showLongToast("分享失败，不支持分享至Ding");
                return false;
            }
        }
        if (!shareDing) {
            if (!isDDSupportAPI(context)) {
                ToastUtils.showLongToast("分享失败，不支持分享至好友");
                return false;
            }
        }
        return true;
    }

    //文字分享
    public static void shareTextMessage(Context context, String text, boolean shareDing) {
        // Null or empty text is rejected before the package and signature checks run.
        if (TextUtils.isEmpty(text)) {
            ToastUtils.showLongToast("请传入要分享的内容");
            return;
        }
        if (!isDDSupportShare(context, shareDing)) {
            return;
        }

        //初始化一个DDTextMessage对象
        DDTextMessage textObject = new DDTextMessage();
        textObject.mText = text;

        // 2. 初始化一个DDMediaMessage对象，包装DDMediaObject对象
        DDMediaMessage message = new DDMediaMessage();
        message.mMediaObject = textObject;
        /// 3. 如果需要分享消息到钉钉，接下来调用SendMessageToDD.Req
        SendMessageToDD.Req req = new SendMessageToDD.Req();
        req.mMediaMessage = message;
        IDDShareApi dingApi = DDShareApiFactory.createDDShareApi(context,
                DINGDING_APP_ID, true);
        // shareDing true sends the request as a Ding through sendReqToDing; false sends it as an
        // ordinary message through sendReq.
        if (shareDing) {
            dingApi.sendReqToDing(req);
        } else {

            dingApi.sendReq(req);
        }
    }

    public static void shareBitmapImage(Context context, Bitmap bitmap, boolean shareDing) {
        if (bitmap == null) {
            ToastUtils.showLongToast("请传入要分享的内容");
            return;
        }
        if (!isDDSupportShare(context, shareDing)) {
            return;
        }

        // Shrinks the image until its PNG data is at most 550 KB. If it already fits, the same
        // object comes back, and it is recycled right after the DDImageMessage is built, so
        // callers must not use their bitmap after this call.
        bitmap = getZoomImage(bitmap, 550);

        // 初始化一个钉钉图片对象
        DDImageMessage imageObject = new DDImageMessage(bitmap);
        // 回收Bitmap对象
        bitmap.recycle();

        //构造一个Req
        DDMediaMessage mediaMessage = new DDMediaMessage();
        mediaMessage.mMediaObject = imageObject;
        SendMessageToDD.Req req = new SendMessageToDD.Req();
        req.mMediaMessage = mediaMessage;

        IDDShareApi dingApi = DDShareApiFactory.createDDShareApi(context, DINGDING_APP_ID,
                true);
        if (shareDing) {
            dingApi.sendReqToDing(req);
        } else {

            dingApi.sendReq(req);
        }

    }

    //分享在线图片
    public static void shareOnlineImage(Context context, String onlineImageUrl, boolean shareDing) {
        if (TextUtils.isEmpty(onlineImageUrl)) {
            ToastUtils.showLongToast("请传入要分享的内容");
            return;
        }
        if (!isDDSupportShare(context, shareDing)) {
            return;
        }

        //初始化一个基于网络地址的DDImageMessage图片对象
        DDImageMessage imageObject = new DDImageMessage();
        // The image is passed by URL only; nothing is downloaded here.
        imageObject.mImageUrl = onlineImageUrl;

        // 2. 初始化一个DDMediaMessage对象，包装DDMediaObject对象
        DDMediaMessage mediaMessage = new DDMediaMessage();
        mediaMessage.mMediaObject = imageObject;

        /// 3. 如果需要分享消息到钉钉，接下来调用SendMessageToDD.Req
        SendMessageToDD.Req req = new SendMessageToDD.Req();
        req.mMediaMessage = mediaMessage;

        IDDShareApi dingApi = DDShareApiFactory.createDDShareApi(context, DINGDING_APP_ID,
                true);
        if (shareDing) {
            dingApi.sendReqToDing(req);
        } else {

            dingApi.sendReq(req);
        }

    }

    //分享本地图片
    public static void shareLocalImage(Context context, String localImagePath, boolean shareDing) {
        if (TextUtils.isEmpty(localImagePath)) {
            ToastUtils.showLongToast("请传入要分享的内容");
            return;
        }
        // The file must exist. This check runs before the package and signature checks, so a
        // missing file produces a toast showing the raw path.
        if (!new File(localImagePath).exists()) {
            ToastUtils.showShortToast("no pic path = " + localImagePath);
            return;
        }
        if (!isDDSupportShare(context, shareDing)) {
            return;
        }

        //初始化一个基于本地路径的DDImageMessage图片对象
        DDImageMessage imageObject = new DDImageMessage();
        imageObject.mImagePath = localImagePath;

        // 2. 初始化一个DDMediaMessage对象，包装DDMediaObject对象
        DDMediaMessage mediaMessage = new DDMediaMessage();
        mediaMessage.mMediaObject = imageObject;

        /// 3. 如果需要分享消息到钉钉，接下来调用SendMessageToDD.Req
        SendMessageToDD.Req req = new SendMessageToDD.Req();
        req.mMediaMessage = mediaMessage;

        IDDShareApi dingApi = DDShareApiFactory.createDDShareApi(context, DINGDING_APP_ID,
                true);
        if (shareDing) {
            dingApi.sendReqToDing(req);
        } else {

            dingApi.sendReq(req);
        }
    }

    /**
     * Returns null for a null or recycled bitmap. PNG is lossless, so the quality value 100 has no
     * effect. needRecycle recycles the source after compressing; the calls in this class pass
     * false.
     */
    static byte[] bitmapToByteArray(Bitmap bmp, final boolean needRecycle) {
        if (bmp == null) {
            return null;
        }
        if (bmp.isRecycled()) {
            return null;
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, baos);
        if (needRecycle) {
            bmp.recycle();
        }

        // The bytes are taken before closing; a failure while closing is only logged and the
        // result is still returned.
        byte[] result = baos.toByteArray();
        try {
            baos.close();
        } catch (Exception e) {
            Logs.e(e.toString());
        }
        return result;

    }

    /**
     * 根据规整得到bitmap
     *
     * @param orgBitmap
     * @param newWidth  要留下的宽
     * @param newHeight 要留下的高
     * @return
     */
    public static Bitmap getZoomImage(Bitmap orgBitmap, double newWidth, double newHeight) {
        if (null == orgBitmap) {
            return null;
        }

        if (orgBitmap.isRecycled()) {
            return null;
        }

        // A zero or negative target size yields null instead of a bitmap.
        if (newWidth <= 0 || newHeight <= 0) {
            return null;
        }

        float width = orgBitmap.getWidth();
        float height = orgBitmap.getHeight();
        Matrix matrix = new Matrix();
        // X and Y are scaled independently. For example, 1000x800 to 500x400 gives factors of 0.5
        // and 0.5. The result is a new filtered bitmap, and orgBitmap is not recycled here.
        matrix.postScale((float) newWidth / width, (float) newHeight / height);
        return Bitmap.createBitmap(orgBitmap, 0, 0, (int) width, (int) height, matrix, true);
    }

    /**
     * 如果太大，则进行压缩
     * @param orgBitmap
     * @param maxImageSizekb 最大图标kb
     * @return
     */
    public static Bitmap getZoomImage(Bitmap orgBitmap, final double maxImageSizekb) {
        if (null == orgBitmap) {
            return null;
        }

        if (orgBitmap.isRecycled()) {
            return null;
        }

        byte[] bytes = bitmapToByteArray(orgBitmap, false);
        // Integer division truncates before widening. With a 550 KB limit, 564,223 bytes counts as
        // 550 KB and passes, while 564,224 counts as 551 KB and triggers shrinking.
        double kiloByte = bytes.length / 1024;
        //循环缩小，直到图片大小不超过上限
        while (kiloByte > maxImageSizekb) {
            // Each side is divided by the square root of the overshoot so that the pixel area
            // shrinks by that ratio. For example, 2200 KB against 550 gives a divider of 4, so
            // 1000x800 becomes 500x400. PNG size does not track area exactly, so the loop measures
            // again and repeats.
            double divider = kiloByte / maxImageSizekb;

            orgBitmap = getZoomImage(orgBitmap, orgBitmap.getWidth() / Math.sqrt(divider),
                    orgBitmap.getHeight() / Math.sqrt(divider));

            bytes = bitmapToByteArray(orgBitmap, false);
            kiloByte = bytes.length / 1024;
        }
        return orgBitmap;
    }


}
