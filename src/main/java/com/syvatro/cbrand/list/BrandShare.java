/*
 * Shares a brand as a mini program card. shareBrand shows a toast, requests share data for the
 * brand id, reads the card fields from the JSON reply and passes them to doShare. doShare fills a
 * ShareEntry and hands it to ShareUtil. A failure anywhere in parsing or doShare becomes a toast
 * with the exception message, and a request failure becomes a toast with the server message.
 */
package com.syvatro.cbrand.list;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.yt.kit_rxhttp.http.req.HopReq;
import com.yt.kit_rxhttp.http.req.ReqCallback;
import com.yt.kit_rxhttp.http.res.HttpRes;
import com.yt.mall.share.ShareEntry;
import com.yt.mall.share.utils.ShareUtil;
import com.yt.mall.third.ShareActionListener;
import com.yt.util.ToastUtils;
import com.syvatro.cbrand.R;

public class BrandShare {

    public static void shareBrand(Context context, String brandId) {
        // A blank id or a null context returns with no toast and no request.
        if (TextUtils.isEmpty(brandId) || context == null) {
            return;
        }
        // The toast is shown before the request because the result arrives later in the callback.
        ToastUtils.showShortToast(context.getString(R.string.loading_share_info));
        HopReq.createReq()
                .api("1.0.0/zalrerio.mall.brand.shareUrl.get")
                .addParam("brandId", brandId)
                .start(new ReqCallback<JsonObject>() {
                    @Override
                    public void onSuccess(HttpRes<JsonObject> res) {
                        try {
                            // JsonObject.get returns null for a missing key, so a missing field, a
                            // non-numeric platform or type, or null data all throw and end in the
                            // catch below.
                            JsonObject object = res.data;
                            int platform = object.get("platform").getAsInt();
                            String miniProgramWebpageUrl = object.get("miniProgramWebpageUrl").getAsString();
                            int miniProgramType = object.get("miniProgramType").getAsInt();
                            //小程序ID
                            String miniProgramUserName = "YOUR_MINI_PROGRAM_ID";
                            //小程序路径
                            String miniProgramPath = object.get("miniProgramPath").getAsString();
                            //标题
                            String title = object.get("title").getAsString();
                            //小程序页面的描述。
                            String description = object.get("description").getAsString();
                            //小程序页面的缩略图。
                            String miniProgramThumbImage = object.get("miniProgramThumbImage").getAsString();
                            // doShare declares throws Exception, so its failures also land in this
                            // catch.
                            doShare(context, platform, miniProgramWebpageUrl, miniProgramType
                                    , miniProgramUserName, miniProgramPath, title, description, miniProgramThumbImage);
                        } catch (Exception e) {
                            ToastUtils.showShortToast(context.getString(R.string.share_miniprogram_failed) + e.getMessage());
                        }
                    }

                    @Override
                    public void onFailed(int errCode, String errMessage) {
                        ToastUtils.showShortToast(context.getString(R.string.get_share_info_failed) + errMessage);
                    }
                });


    }

    /**
     * Copies each argument one to one into a ShareEntry and starts the share through the ShareUtil
     * singleton.
     */
    private static void doShare(Context context, int platform, String miniProgramWebpageUrl, int miniProgramType, String miniProgramUserName, String miniProgramPath
            , String title, String description, String miniProgramThumbImage) throws Exception {
        ShareEntry shareEntry = new ShareEntry();
        shareEntry.platform = platform;
        shareEntry.miniProgramWebpageUrl = miniProgramWebpageUrl;
        shareEntry.miniProgramType = miniProgramType;
        shareEntry.miniProgramUserName = miniProgramUserName;
        shareEntry.miniProgramPath = miniProgramPath;
        shareEntry.title = title;
        shareEntry.description = description;
        shareEntry.miniProgramThumbImage = miniProgramThumbImage;
        // Only errors reach the user, as a toast; cancel and complete do nothing.
        shareEntry.setShareActionListener(new ShareActionListener() {
            @Override
            public void onError(String error) {
                ToastUtils.showShortToast(context.getString(R.string.share_miniprogram_failed)
                        + error);
            }

            @Override
            public void onCancel() {
                return;
            }

            @Override
            public void onComplete() {
                return;
            }
        });
        ShareUtil.getInstance().shareWXMiniProgram(shareEntry);
    }

}
