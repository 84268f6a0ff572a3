/*
 * Hosts a full-screen share dialog: it inflates a fixed layout, places the view returned by
 * setShareContentView into the content frame, and wires the close, save, WeChat and Moments
 * buttons. Saving runs onClick, then saveImgs and checkPermissions, then either savePictureToLocal
 * directly or a storage permission request whose result in onRequestPermissionsResult triggers the
 * save. The WeChat and Moments handlers here only close the screen. Because onCreate calls
 * setShareContentView, a subclass must have everything that hook needs ready before
 * super.onCreate.
 */
package com.yt.mall.share;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.common.image.imagepacker.utils.FileUtils;
import com.google.android.material.snackbar.Snackbar;
import com.zalrerio.codeless.agent.PluginAgent;
import com.yt.mall.share.utils.BitmapHelper;
import com.yt.mall.share.utils.PermissionUtil;
import com.yt.util.Logs;

public abstract class BaseShareDialogActivity extends AppCompatActivity implements View.OnClickListener,
        ActivityCompat.OnRequestPermissionsResultCallback {

    /**
     * Tags the storage request so onRequestPermissionsResult can tell its result apart from codes
     * passed to the superclass.
     */
    private static final int PERMISSON_REQUESTCODE = 0;
    /**
     * Anchor view for the permission snackbars.
     */
    private View mLayout;

    private View shareContentView;

    /**
     * 需要申请的权限数组
     */
    protected String[] needPermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    private Share shareObject;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before initView looks up its views, and initView must run before
        // the save path reads shareContentView.
        setContentView(R.layout.act_base_share_dialog);
        initView();
        initData();

        PluginAgent.onActivityCreate(this);
    }

    private void initView() {
        mLayout = findViewById(R.id.base_share_code_layout);
        FrameLayout contentLayout = findViewById(R.id.fl_share_content_container);
        shareContentView = setShareContentView();
        // A missing container or a null content view leaves the frame empty; saving then asks
        // setShareContentView again for a view.
        if (contentLayout != null && shareContentView != null)
            contentLayout.addView(shareContentView);
        findViewById(R.id.icon_close).setOnClickListener(this);
        findViewById(R.id.ll_save).setOnClickListener(this);
        findViewById(R.id.ll_wechat).setOnClickListener(this);
        findViewById(R.id.ll_moment).setOnClickListener(this);
    }

    private void initData() {
        if (shareObject == null) {
            shareObject = new Share();
        }
    }

    @Override
    public void onClick(View view) {
        PluginAgent.onClick(view);
        int id = view.getId();
        if (id == R.id.icon_close) {
            finish();
            // Zero for both resources turns off the closing animation.
            overridePendingTransition(0, 0);
        } else if (id == R.id.ll_wechat) {
            shareToWechat();
        } else if (id == R.id.ll_moment) {
            shareToMoment();
        } else if (id == R.id.ll_save) {
            saveImgs();
        }
    }

    public abstract View setShareContentView();

    /**
     * Overridable; the base behaviour only closes the dialog without animation.
     */
    public void shareToWechat(){
        finish();
        overridePendingTransition(0, 0);
    }

    public void shareToMoment(){
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * 保存图片
     */
    public void saveImgs(){
        checkPermissions();
    }

    private void checkPermissions() {
        //判断是否已拥有所有权限
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED){
            //如果有则直接保存图片
            savePictureToLocal();
        }else{
            //如果没有，则进行申请
            requestStoragePermission();
        }
    }

    /**
     * @descri 开始申请权限
     */
    private void requestStoragePermission(){
        // True when the user denied before without blocking further prompts; the indefinite
        // snackbar then waits for OK before both permissions are requested.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                || ActivityCompat.shouldShowRequestPermissionRationale(this,
                Manifest.permission.READ_EXTERNAL_STORAGE)) {
            Snackbar.make(mLayout, "保存图片需要手机存储权限", Snackbar.LENGTH_INDEFINITE)
                    .setAction("OK", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PluginAgent.onClick(v);
                            ActivityCompat.requestPermissions(BaseShareDialogActivity.this, needPermissions, PERMISSON_REQUESTCODE);
                        }
                    })
                    .show();
        } else {
            // Covers the first request and the case where the user blocked further prompts; in
            // that case the system reports a denial at once without showing a dialog.
            ActivityCompat.requestPermissions(BaseShareDialogActivity.this, needPermissions,
                    PERMISSON_REQUESTCODE);
        }
    }

    /**
     * 将当前界面保存到本地
     */
    @SuppressLint("WrongConstant")
    private void savePictureToLocal(){
        Bitmap shareBitmap = null;
        // 截图加保存到本地
        try {
            if (shareContentView == null) {
                shareContentView = setShareContentView();
            }
            // Renders the view at its current laid-out size; a view that has not been laid out yet
            // has a width and height of 0.
            shareBitmap = BitmapHelper.captureView(shareContentView,shareContentView.getWidth(),shareContentView.getHeight());
            if (shareBitmap == null) {
                Toast.makeText(getApplicationContext(), "保存失败，请重试", 0).show();
                return;
            }
            FileUtils.saveImageToGallery(this, shareBitmap);
            Toast.makeText(getApplicationContext(), "保存成功", 0).show();
            // Frees the pixel memory once the gallery copy is written; the bitmap must not be used
            // after this.
            shareBitmap.recycle();
        }catch (Exception e) {
            if (shareBitmap != null) {
                shareBitmap.recycle();
            }
            Logs.e("save_img", e.getMessage());
            Toast.makeText(getApplicationContext(), "保存失败，请重试", 0).show();
        }catch (Throwable t) {
            Toast.makeText(getApplicationContext(), "保存失败，请重试", 0).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the storage request is handled here; other request codes go to the superclass.
        if(requestCode == PERMISSON_REQUESTCODE) {
            if (PermissionUtil.verifyPermissions(grantResults)) {
                //如果权限被打开，则直接保存图片
                savePictureToLocal();
            } else {
                //否则，给出提示
                Snackbar.make(mLayout, "缺少必要权限", Snackbar.LENGTH_SHORT).show();
            }
        }else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void shareTo(final Share shareObject){

    }
}
