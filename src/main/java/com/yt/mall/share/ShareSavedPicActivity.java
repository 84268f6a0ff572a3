/*
 * Presents a narrow popup card for a product or promotion, built from five intent extras, and
 * turns the card's content_container into a bitmap that is shared through ShareUtil or saved to
 * the gallery. onCreate picks a smaller layout on narrow displays, sizes the goods picture and
 * calls initData. initData switches between a goods card with price and code and a promotion card
 * that shows only text and picture. onStart then narrows the window to 82 percent of the screen
 * width. Saving goes through the storage-permission check, and onRequestPermissionsResult resumes
 * it after a grant. Touching outside the window or on activity_content closes the page.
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
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;

import com.common.image.imageloader.ImageLoader;
import com.common.image.imagepacker.utils.FileUtils;
import com.zalrerio.codeless.agent.PluginAgent;
import com.yt.mall.share.utils.PermissionUtil;
import com.yt.mall.share.utils.ShareUtil;
import com.yt.util.DensityUtil;
import com.yt.utils.DisplayUtil;

/**
 * @description: 保存图片的中间页面
 */
public class ShareSavedPicActivity extends AppCompatActivity implements View.OnClickListener, ActivityCompat.OnRequestPermissionsResultCallback {


    private TextView tvShopName;   //店铺名称
    private ImageView ivGoodsPic;  //商品图
    private TextView tvGoodsName; //商品名称
    private TextView tvPopularize; //推广文字
    private TextView tvLowestPrice; //最低价格
    private ImageView ivShareCode;  //二维码
    private TextView tvCodeDesc;  //文字说明

    private View contentView; //截取bitmap的view

    /**
     * Requested together, and the save needs both to be granted.
     */
    protected String[] needPermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /**
     * Matches the request in requestStoragePermission to its result callback.
     */
    private static final int PERMISSON_REQUESTCODE = 0;

    /**
     * headPic is stored under goodsUrl and imageUrl under codeUrl, and initData reads these keys
     * back. FLAG_ACTIVITY_NEW_TASK is needed when starting from a context that is not an Activity.
     */
    public static void startActivity(Context context, String shopName, String goodsName, String price,
                                     String headPic, String imageUrl) {
        Intent intent = new Intent(context, ShareSavedPicActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("shopName", shopName);
        intent.putExtra("goodsName", goodsName);
        intent.putExtra("price", price);
        intent.putExtra("goodsUrl", headPic);
        intent.putExtra("codeUrl", imageUrl);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Touches outside the window area finish the activity, in addition to the activity_content
        // click handled below.
        setFinishOnTouchOutside(true);
        // Displays 720 pixels wide or less get the small layout. Both layouts must carry every id
        // looked up below.
        if (DisplayUtil.getDisplayWidth() <= 720) {
            this.setContentView(R.layout.share_saved_image_small);
        } else {
            this.setContentView(R.layout.share_saved_image);
        }

        findViewById(R.id.activity_content).setOnClickListener(this);

        contentView = findViewById(R.id.content_container);

        tvShopName = findViewById(R.id.tv_share_shop_name);
        ivGoodsPic = findViewById(R.id.iv_share_goods_pic);
        tvGoodsName = findViewById(R.id.tv_share_goods_name);
        tvPopularize = findViewById(R.id.tv_share_popularize);
        tvLowestPrice = findViewById(R.id.tv_share_lowest_price);
        ivShareCode = findViewById(R.id.iv_share_code);
        tvCodeDesc = findViewById(R.id.tv_code_use_desc);

        TextView tvWechat = findViewById(R.id.tv_share_wechat);
        TextView tvMoment = findViewById(R.id.tv_share_wechat_moment);
        TextView tvSavePic = findViewById(R.id.tv_share_save_pic);
        tvWechat.setTextColor(Color.WHITE);
        tvMoment.setTextColor(Color.WHITE);
        tvSavePic.setTextColor(Color.WHITE);


        findViewById(R.id.ll_wechat).setOnClickListener(this);
        findViewById(R.id.ll_moment).setOnClickListener(this);
        findViewById(R.id.ll_save).setOnClickListener(this);

        // The height matches the card's inner width: the window is 82 percent of the display
        // width, and 12dp is taken off each side. For a 1080-pixel display where dip2px(12)
        // returns 36, that gives (int)(885.6 - 72) = 813 pixels.
        int height = (int) ((DisplayUtil.getDisplayWidth() * 0.82) - DisplayUtil.dip2px(12) * 2);
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                height
        );
        // New params replace whatever constraints the layout gave the picture, so its top anchor
        // and margin are set again here.
        params.topToBottom = R.id.tv_share_shop_name;
        params.topMargin = DisplayUtil.dip2px(8);
        ivGoodsPic.setLayoutParams(params);

        initData();
        PluginAgent.onActivityCreate(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on each start, after the layout is set. The window width uses the same 82 percent
        // as the picture height, so 1080 wide gives 885. The height is the full display height.
        Window window = getWindow();
        if (null != window) {
            WindowManager m = window.getWindowManager();
            DisplayMetrics d = new DisplayMetrics();
            m.getDefaultDisplay().getMetrics(d);
            int height = d.heightPixels;
            window.setLayout((int) (d.widthPixels * 0.82), height);
            window.setGravity(Gravity.CENTER);
        }
        PluginAgent.onActivityStart(this);
    }


    private void initData() {
        if (getIntent() != null) {
            String shopName = getIntent().getStringExtra("shopName");
            String goodsName = getIntent().getStringExtra("goodsName");
            String price = getIntent().getStringExtra("price");
            String goodsUrl = getIntent().getStringExtra("goodsUrl");
            String codeUrl = getIntent().getStringExtra("codeUrl");

            tvShopName.setText(shopName);
            tvGoodsName.setText(goodsName);
            tvPopularize.setText(goodsName);

            // Promotion mode applies only when both price and codeUrl are empty. In that mode the
            // code, price and description are hidden, tvPopularize shows the goods name in place
            // of tvGoodsName, and FIT_CENTER shows the whole picture. Otherwise the goods card
            // shows and the picture is cropped to fill.
            if (TextUtils.isEmpty(price) && TextUtils.isEmpty(codeUrl)) {
                ivShareCode.setVisibility(View.GONE);
                tvLowestPrice.setVisibility(View.GONE);
                tvCodeDesc.setVisibility(View.GONE);

                tvGoodsName.setVisibility(View.GONE);
                tvPopularize.setVisibility(View.VISIBLE);
                ivGoodsPic.setScaleType(ImageView.ScaleType.FIT_CENTER);


            } else {
                ivShareCode.setVisibility(View.VISIBLE);
                tvLowestPrice.setVisibility(View.VISIBLE);
                tvCodeDesc.setVisibility(View.VISIBLE);


                tvGoodsName.setVisibility(View.VISIBLE);
                tvPopularize.setVisibility(View.GONE);

                ivGoodsPic.setScaleType(ImageView.ScaleType.CENTER_CROP);

            }

            // Styles the characters from index 2 up to the first '/' at 15dp in #fa3246: for
            // "ab9.90/x" the span covers "9.90". A null or empty price, or one with the '/'
            // missing or before index 2, throws and falls back to the plain text, which is the
            // path promotion mode takes.
            try {
                SpannableString spannableString = new SpannableString(price);
                int lastIndex = price.indexOf("/");
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#fa3246")), 2, lastIndex, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new AbsoluteSizeSpan(DensityUtil.dp2px(this, 15f)), 2, lastIndex, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
                tvLowestPrice.setText(spannableString);
            } catch (Exception e) {
                tvLowestPrice.setText(price);
            }
            // Both images load even in promotion mode, where the code view is hidden.
            ImageLoader.loadStringRes(ivGoodsPic, goodsUrl);
            ImageLoader.loadStringRes(ivShareCode, codeUrl);

        }
    }

    @Override
    public void onClick(View view) {

       PluginAgent.onClick(view);
        int id = view.getId();
        // Looked up on every click, including save and close, though only the two share branches
        // read it.
        boolean wxAppInstalled = ShareUtil.getInstance().isWxAppInstalled(ShareSavedPicActivity.this);


        if (id == R.id.ll_wechat) {

            // Without the app installed, a toast explains and the page stays open.
            if (!wxAppInstalled) {
                Toast.makeText(this, "当前微信版本过低或未安装，请先升级或安装微信后再分享", Toast.LENGTH_SHORT).show();
                return;
            }

            // The card is captured at its current size. If capturing or sharing throws anything,
            // it is swallowed and the page still closes.
            try {
                Bitmap contentBitmap = captureView(contentView, contentView.getWidth(), contentView.getHeight());
                ShareUtil.getInstance().shareBitmap(contentBitmap, Platform.WEICHAT);
                finish();
            } catch (Throwable throwable) {
                finish();

            }


        } else if (id == R.id.ll_moment) {


            if (!wxAppInstalled) {
                Toast.makeText(this, "当前微信版本过低或未安装，请先升级或安装微信后再分享", Toast.LENGTH_SHORT).show();
                return;
            }

            // Same capture, share and close flow as the branch above, with
            // Platform.WEICHAT_MOMENTS as the target.
            try {
                Bitmap contentBitmap = captureView(contentView, contentView.getWidth(), contentView.getHeight());
                ShareUtil.getInstance().shareBitmap(contentBitmap, Platform.WEICHAT_MOMENTS);
                finish();
            } catch (Throwable throwable) {
                finish();

            }

        } else if (id == R.id.ll_save) {
            saveImgs();
        } else if (id == R.id.activity_content) {
            finish();
        }

    }


    /**
     * 保存图片到本地
     */
    public void saveImgs() {
        // Public entry point. Saving always passes the permission check first.
        checkPermissions();
    }

    /**
     * 检测存储权限
     */
    private void checkPermissions() {
        // Saves at once only when both permissions are granted. Otherwise both are requested.
        if ((ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
            savePictureToLocal();
        } else {
            requestStoragePermission();
        }
    }

    /**
     * 存储权限申请
     */
    private void requestStoragePermission() {
        // A rationale dialog comes first when the system asks for one for either permission, and
        // its confirm button sends the request. The result returns in onRequestPermissionsResult.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            new AlertDialog.Builder(ShareSavedPicActivity.this).setMessage("保存图片需要手机存储权限")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            PluginAgent.onClick(this, dialogInterface, i);
                            ActivityCompat.requestPermissions(ShareSavedPicActivity.this,
                                    needPermissions, PERMISSON_REQUESTCODE);
                        }
                    }).create().show();
        } else {
            ActivityCompat.requestPermissions(ShareSavedPicActivity.this,
                    needPermissions, PERMISSON_REQUESTCODE);
        }
    }

    /**
     * 截图并保存本地
     */
    private void savePictureToLocal() {
        Bitmap bitmap = null;
        try {

            // Captured at the view's current laid-out size. A zero dimension makes createBitmap
            // throw, which the catches below handle.
            bitmap = captureView(contentView, contentView.getWidth(), contentView.getHeight());

            if (bitmap == null) {
                Toast.makeText(this, "保存失败，请重试", Toast.LENGTH_SHORT).show();
                return;
            }

            FileUtils.saveImageToGallery(this, bitmap);
            Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show();

            // Frees the pixel memory once saveImageToGallery has returned. The bitmap can't be
            // drawn after this.
            bitmap.recycle();

        } catch (Exception e) {
            // Exceptions from capturing or saving also free the bitmap, if it was created.
            if (bitmap != null) {
                bitmap.recycle();
            }
            Toast.makeText(this, "保存失败，请重试", Toast.LENGTH_SHORT).show();

        } catch (Throwable e) {

            // Errors such as OutOfMemoryError from createBitmap end up here. When createBitmap
            // itself fails, bitmap was never assigned.
            Toast.makeText(this, "保存失败，请重试", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Draws the view into a new ARGB_8888 bitmap of the given size, at four bytes per pixel. No
     * background is painted first, so transparent parts stay transparent. Any failure is rethrown,
     * so callers must catch Throwable.
     */
    private Bitmap captureView(View view, int width, int height) throws Throwable {

        try {
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bitmap);
            view.draw(c);
            return bitmap;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == PERMISSON_REQUESTCODE) {
            // When PermissionUtil.verifyPermissions rejects the results, a toast reports it.
            // Otherwise the pending save runs without another tap.
            if (!PermissionUtil.verifyPermissions(grantResults)) {
                Toast.makeText(this, "缺少必要权限", Toast.LENGTH_SHORT).show();

            } else {
                savePictureToLocal();
            }
        }
    }
}
