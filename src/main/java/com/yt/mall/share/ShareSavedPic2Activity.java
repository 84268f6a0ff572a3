/*
 * Shows a share card filled from intent extras (a title, a subtitle and a QR image) and lets the
 * user send a snapshot of that card through ShareUtil or save it to the gallery. startActivity
 * packs the extras that initData reads back in onCreate. Both actions render cl_share_container
 * into a bitmap via getShareBitmap. Saving first passes the storage-permission check, and when
 * permission has to be asked for, onRequestPermissionsResult resumes the save. Tapping the outer
 * content view closes the page.
 */
package com.yt.mall.share;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.common.image.imageloader.ImageLoader;
import com.common.image.imagepacker.utils.FileUtils;
import com.zalrerio.codeless.agent.PluginAgent;
import com.yt.mall.share.utils.PermissionUtil;
import com.yt.mall.share.utils.ShareUtil;

public class ShareSavedPic2Activity extends AppCompatActivity implements View.OnClickListener {

    TextView mTitleTv, mSubtitleTv;
    ImageView mQrCodeIv;
    ViewGroup mShareContainer;


    /**
     * Requested together, and the save goes ahead only when both are granted.
     */
    protected String[] needPermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /**
     * Ties onRequestPermissionsResult to the request made in requestStoragePermission.
     */
    private static final int PERMISSON_REQUESTCODE = 0;

    /**
     * Keys written here must match those read in initData. FLAG_ACTIVITY_NEW_TASK is added when
     * the context is not an Activity, because Android refuses to start an activity from such a
     * context without it.
     */
    public static void startActivity(Context context, String title, String subTitle, String qrCodeUrl) {
        Intent intent = new Intent(context, ShareSavedPic2Activity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        intent.putExtra("title", title);
        intent.putExtra("subtitle", subTitle);
        intent.putExtra("qrCodeUrl", qrCodeUrl);

        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_saved_pic2);
        mTitleTv = findViewById(R.id.tv_share_title);
        mSubtitleTv = findViewById(R.id.tv_share_subtitle);
        mQrCodeIv = findViewById(R.id.iv_share_qr_code);
        mShareContainer = findViewById(R.id.cl_share_container);

        // Turns the three share-button labels white. Any id that does not resolve to a TextView is
        // skipped.
        changeShareTextColor(Color.WHITE,
                R.id.tv_share_wechat,
                R.id.tv_share_wechat_moment,
                R.id.tv_share_save_pic);

        findViewById(R.id.content).setOnClickListener(this);
        findViewById(R.id.ll_wechat).setOnClickListener(this);
        findViewById(R.id.ll_moment).setOnClickListener(this);
        findViewById(R.id.ll_save).setOnClickListener(this);

        initData();
        PluginAgent.onActivityCreate(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Stretches the window to fill the screen in both directions, and this runs on every
        // start.
        Window window = getWindow();
        if (null != window) {
            window.setGravity(Gravity.CENTER);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
        }
        PluginAgent.onActivityStart(this);
    }


    private void changeShareTextColor(int color, int... ids) {
        // A varargs call with no ids passes an empty array, so this guard only catches an explicit
        // null.
        if (null == ids) return;

        for (int id : ids) {
            View v = findViewById(id);
            if (v instanceof TextView) {
                ((TextView) v).setTextColor(color);
            }
        }
    }

    private void initData() {
        // Without extras, the text views and the QR image keep whatever the layout set.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {

            String title = bundle.getString("title");
            String subtitle = bundle.getString("subtitle");
            String qrCodeUrl = bundle.getString("qrCodeUrl");

            mTitleTv.setText(title);
            mSubtitleTv.setText(subtitle);

            ImageLoader.loadStringRes(mQrCodeIv, qrCodeUrl);
        }


    }

    @Override
    public void onClick(View v) {

        PluginAgent.onClick(v);
        int id = v.getId();
        if (id == R.id.ll_wechat || id == R.id.ll_moment) {
            // Maps each button to the share type: ll_wechat gives 0 and ll_moment gives 1.
            shareWeChat(id == R.id.ll_wechat ? 0 : 1);
        } else if (id == R.id.ll_save) {
            saveImgs();
        } else if (id == R.id.content) {
            finish();
        }
    }

    /**
     * 保存
     */
    private void saveImgs() {
        // Saving always goes through the permission check first.
        checkPermissions();
    }

    /**
     * 检测存储权限
     */
    private void checkPermissions() {
        // Saves at once only when both storage permissions are granted. If either is missing, both
        // are requested.
        if ((ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED)) {
            savePictureToLocal();
        } else {
            requestStoragePermission();
        }
    }

    /**
     * 存储权限申请
     */
    private void requestStoragePermission() {
        // When the system says a rationale is due for either permission, a dialog explains first
        // and its confirm button makes the request. Otherwise the request goes out directly.
        // Either way the outcome arrives in onRequestPermissionsResult.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            new AlertDialog.Builder(ShareSavedPic2Activity.this).setMessage("保存图片需要手机存储权限")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            PluginAgent.onClick(this, dialogInterface, i);
                            ActivityCompat.requestPermissions(ShareSavedPic2Activity.this,
                                    needPermissions, PERMISSON_REQUESTCODE);
                        }
                    }).create().show();
        } else {
            ActivityCompat.requestPermissions(ShareSavedPic2Activity.this,
                    needPermissions, PERMISSON_REQUESTCODE);
        }
    }

    private void savePictureToLocal() {

        // The bitmap is taken from the card as it is currently drawn. The success toast follows
        // whenever saveImageToGallery returns without throwing.
        FileUtils.saveImageToGallery(this, getShareBitmap());
        Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show();
    }

    /**
     * 分享微信
     *
     * @param type 0:直接分享给微信，1：分享到朋友圈
     */
    private void shareWeChat(int type) {
        // When the check fails, nothing is rendered and the page stays open.
        boolean isWxAppInstalled = ShareUtil.getInstance().isWxAppInstalled(ShareSavedPic2Activity.this);
        if (isWxAppInstalled) {
            //微信分享内容
            Bitmap shareBitmap = getShareBitmap();
            ShareUtil.getInstance().shareBitmap(shareBitmap, type);
            // The page closes right after handing the bitmap off.
            finish();

        } else {
            Toast.makeText(this, "当前微信版本过低或未安装，请先升级或安装微信后再分享", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 获取分享图片
     */
    private Bitmap getShareBitmap() {

        // Needs the container to be laid out, because a zero width or height makes createBitmap
        // throw. ARGB_8888 takes four bytes per pixel, so a 900 by 1200 container costs 4,320,000
        // bytes.
        Bitmap bitmap = Bitmap.createBitmap(mShareContainer.getWidth(), mShareContainer.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bitmap);
        // White is painted first, so transparent parts of the container come out white instead of
        // transparent.
        c.drawColor(Color.WHITE);
        mShareContainer.draw(c);
        return bitmap;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the storage request made by this activity is acted on here.
        if (requestCode == PERMISSON_REQUESTCODE) {
            // Once permission is granted, the save that started the request runs now, so the user
            // doesn't have to tap again.
            if (!PermissionUtil.verifyPermissions(grantResults)) {
                Toast.makeText(this, "缺少必要权限", Toast.LENGTH_SHORT).show();

            } else {
                savePictureToLocal();
            }
        }
    }
}
