/*
 * Runs a camera code scanner and, when allowed, decodes one photo picked from the gallery. Once
 * the camera permission is granted, it inflates the layout, adds a CaptureFragment and sends each
 * scan to the abstract result method. For a picked photo, onActivityResult stores its path or Uri,
 * and a worker thread runs parseQRImageContent. That submits a Task (file path) or a Task2
 * (content Uri, Android Q and later), which downsamples the image, builds a luminance plane with
 * rgb2Yuv and decodes it with ZXing. EasyPermissions drives the permission flow, so
 * onRequestPermissionsResult must keep delegating to it.
 */
package com.common.image.qrcodescan;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.common.image.R;
import com.common.image.imagepacker.DefaultGlideImageLoder;
import com.common.image.imagepacker.DefaultPickHandler;
import com.common.image.imagepacker.GalleryConfig;
import com.common.image.imagepacker.GalleryPick;
import com.common.image.qrcodescan.zxing.activity.CaptureFragment;
import com.common.image.qrcodescan.zxing.activity.CodeUtils;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.zalrerio.nav.Nav;
import com.yt.mall.IPermissionRequestService;
import com.yt.util.Logs;
import com.yt.util.ToastUtils;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Hashtable;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Subclasses supply the gallery provider string and handle every decoded result. They may also
 * swap the layout, but it must still contain the three view ids that initView looks up.
 */
public abstract class BaseScanQrCodeActivity extends AppCompatActivity
        implements EasyPermissions.PermissionCallbacks {

    /**
     * Read from the launching intent only after the camera permission is granted; it defaults to
     * false, which hides the photo button.
     */
    protected boolean mCanPickPhoto;
    /**
     * Each request code must differ from RC_PICK_PERMS, so EasyPermissions re-invokes the matching
     * annotated method after a grant.
     */
    private static final int RC_SCAN_QRCODE = 32123;
    /**
     * Rationale text, passed both to the system request and to the denial dialog.
     */
    private static final String permDesc =
            "示例商城需要申请拍照权限与文件存储权限，以便您能通过扫一扫，上传图片实现扫码二维码，识别商品服务。拒绝或者取消授权不影响使用其他服务";
    public static final String EXTRA_CAN_PICK_PHOTO = "canPickPhoto";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window feature and flags are set before any content view exists.
        // scanPermissionCheck, called below, may already call setContentView, and
        // requestWindowFeature fails once content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        scanPermissionCheck();
    }

    /**
     * Runs once from onCreate. EasyPermissions calls it again when RC_SCAN_QRCODE is fully
     * granted, so the UI gets built even if permission arrives later.
     */
    @AfterPermissionGranted(RC_SCAN_QRCODE)
    public void scanPermissionCheck() {
        String[] perms = {Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, perms)) {
            if (getIntent() != null) {
                mCanPickPhoto = getIntent().getBooleanExtra(EXTRA_CAN_PICK_PHOTO, false);
            }
            int layoutResID = getLayoutResId();
            setContentView(layoutResID);
            initView();
        } else {
            // The optional service dialog is shown in addition to the EasyPermissions request. If
            // no service is registered, only the system request appears.
            IPermissionRequestService service = Nav.getService(IPermissionRequestService.class);
            if (service != null) {
                service.showRequestDialog(this, perms);
            }
            EasyPermissions.requestPermissions(
                    this,
                    permDesc,
                    RC_SCAN_QRCODE,
                    perms
            );
        }
    }

    public int getLayoutResId() {
        return R.layout.image_scan_act_custom_scan_qr;
    }

    protected CaptureFragment captureFragment;

    /**
     * Fails with a NullPointerException if the layout lacks scanner_toolbar_back or
     * scanner_toolbar_photo. analyzeCallback is already set here, because field initializers run
     * during construction.
     */
    public void initView() {
        captureFragment = new CaptureFragment();
        CodeUtils.setFragmentArgs(captureFragment, R.layout.image_scan_fragment_custom_scan_qr);
        captureFragment.setAnalyzeCallback(analyzeCallback);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.surface_container, captureFragment)
                .commit();
        findViewById(R.id.scanner_toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        View photoButton = findViewById(R.id.scanner_toolbar_photo);
        photoButton.setVisibility(mCanPickPhoto ? View.VISIBLE : View.GONE);
        photoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickPhoto();
            }
        });
    }
    //请求码
    private static final int RC_PICK_PERMS = 12321;

    /**
     * Re-invoked through RC_PICK_PERMS after both storage permissions are granted, which opens the
     * gallery without a second tap.
     */
    @AfterPermissionGranted(RC_PICK_PERMS)
    private void pickPhoto() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission
                .READ_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            openGallery();
        } else {
            IPermissionRequestService service = Nav.getService(IPermissionRequestService.class);
            if (service != null) {
                service.showRequestDialog(this, perms);
            }
            EasyPermissions.requestPermissions(this, permDesc, RC_PICK_PERMS, perms);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Fires for any request code, camera or storage. The dialog's callback closes the activity
        // with no exit animation. With no service registered, nothing happens and the activity
        // stays open.
        IPermissionRequestService service = Nav.getService(IPermissionRequestService.class);
        if (service != null) {
            service.showPermDeniedDialog(this, permDesc, () -> {
                finishWithoutAnim();
                return null;
            });
        }
    }

    private void openGallery() {
        DefaultPickHandler iHandlerCallBack = new DefaultPickHandler();
        // Allows exactly one image and no in-gallery camera. The provider string comes from the
        // subclass.
        GalleryConfig galleryConfig = new GalleryConfig.Builder()
                .imageLoader(new DefaultGlideImageLoder())    // ImageLoader 加载框架
                .iHandlerCallBack(iHandlerCallBack)// 监听接口
                .isShowCamera(false)// 是否显示相机按钮
                .multiSelect(false)// 是否多选
                .provider(getProvider())   // provider
                .maxSize(1)
                .build();
        GalleryPick.getInstance().setGalleryConfig(galleryConfig).open(this);

    }

    public abstract String getProvider();

    /**
     * Receives results from the live camera fragment. On success, the frame bitmap is passed along
     * to result.
     */
    CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
            result(result, mBitmap);
        }

        @Override
        public void onAnalyzeFailed() {
            ToastUtils.showShortToast("未识别到照片中的二维码");
        }
    };

    /**
     * Called on the main thread. For camera scans, img is the captured frame. For gallery photos,
     * img is null and result may be null or empty.
     */
    public abstract void result(String result, Bitmap img);

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        DefaultPickHandler.handleActivityResult(requestCode, resultCode, data,
                new DefaultPickHandler.HandlerCallBack() {
                    @Override
                    public void onCancel() {
                        ToastUtils.showShortToast("当前操作已取消");
                    }

                    @Override
                    public void onSuccess(List<String> photoList) {
                        if (photoList != null && photoList.size() > 0) {
                            // Only the first path is kept. Parsing before Android Q reads this
                            // field, and only this callback sets it.
                            selectPhotoPath = photoList.get(0);
                        }
                    }

                    @Override
                    public void onSelect(List<Uri> uriList, List<String> pathList) {
                        if (uriList != null && uriList.size() > 0) {
                            selectPhotoUri = uriList.get(0);
                        }
                        // The photo is parsed on a worker thread and result is called back on the
                        // main thread. If parsing throws, result still gets an empty string with a
                        // null bitmap. If no code is found, it gets null.
                        new Thread(() -> {
                            String content = "";
                            try {
                                content = parseQRImageContent();
                            } catch (Exception e) {
                                Logs.e("CustomScanActivity", e.toString());
                            }
                            String parsed = content;
                            runOnUiThread(() -> result(parsed, null));
                        }).start();
                    }

                    @Override
                    public void onError() {

                    }
                });
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Both fields are written on the main thread and read on the worker thread. They are never
     * cleared, so a pick with an empty list reuses the previous selection.
     */
    private String selectPhotoPath;

    private Uri selectPhotoUri;

    /**
     * 解析一维码/二维码图片<br>
     *
     * @throws IOException
     * @throws ExecutionException
     * @throws InterruptedException
     */
    public String getContent(String path) throws IOException, ExecutionException, InterruptedException {
        // Empty or null paths short-circuit to null.
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        Task task = null;
        // A fresh executor is used per call. future.get blocks the caller until decoding finishes,
        // and any exception from Task arrives wrapped in ExecutionException.
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        task = new Task(path);
        Future<String> future = executorService.submit(task);
        String content = future.get();
        executorService.shutdown();
        return content;
    }

    /**
     * Decodes with two BitmapFactory passes through decodeOriginImage, which subclasses override
     * to change the image source.
     */
    static class Task implements Callable<String> {

        String path;

        public Task() {
        }

        public Task(String path) {
            this.path = path;
        }

        @Override
        public String call() throws Exception {
            String content = null;
            Hashtable<DecodeHintType, String> hints = new Hashtable();
            hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only outWidth and outHeight, without allocating pixels.
            options.inJustDecodeBounds = true;
            decodeOriginImage(options);
            options.inJustDecodeBounds = false;// 这里一定要将其设置回false，因为之前我们将其设置成了true

            // Sets the downsample factor so the result is about 200 px tall. For example, 4000 px
            // gives 20, which BitmapFactory rounds down to a power of two, 16, giving 250 px. A
            // failed bounds pass leaves outHeight at -1, which truncates to 0 and is then clamped
            // to 1.
            int be = (int) (options.outHeight / (float) 200);

            if (be <= 0)
                be = 1;
            options.inSampleSize = be;
            Bitmap bitmap = decodeOriginImage(options);
            if (bitmap == null) {
                return content;
            }
            // PlanarYUVLuminanceSource reads the first width*height bytes as luminance, so the Y
            // plane alone is enough. The crop here covers the whole bitmap, unmirrored.
            byte[] bytes = rgb2Yuv(bitmap);
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(bytes,
                    bitmap.getWidth(), bitmap.getHeight(), 0, 0,
                    bitmap.getWidth(), bitmap.getHeight(), false);
            BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));
            MultiFormatReader reader = new MultiFormatReader();
            try {
                // With no hints set, MultiFormatReader tries each supported 1D and 2D format. It
                // throws NotFoundException when none match, and content then stays null.
                Result rawResult = reader.decode(binaryBitmap);
                content = rawResult.getText();
                Logs.e("CustomScanActivity", content);
                if (!bitmap.isRecycled()) {
                    bitmap.recycle();
                }
            } catch (NotFoundException e) {
                Logs.e("CustomScanActivity", e.toString());
            }
            return content;
        }

        public Bitmap decodeOriginImage(BitmapFactory.Options options) {
            return BitmapFactory.decodeFile(path, options);
        }
    }

    static class Task2 extends Task {
        /**
         * Task's path stays null here; the image is read from this Uri instead.
         */
        Uri photoUri;
        /**
         * If the context has been collected, wf.get() returns null. The resulting exception is
         * caught below, and decoding yields null.
         */
        WeakReference<Context> wf;

        public Task2(Uri photoUri, Context context) {
            this.photoUri = photoUri;
            this.wf = new WeakReference<>(context);
        }

        @Override
        public Bitmap decodeOriginImage(BitmapFactory.Options options) {
            ParcelFileDescriptor parcelFileDescriptor = null;
            Bitmap rawBitmap = null;
            try {
                // Called twice per decode (bounds, then pixels). Each call opens and closes its
                // own descriptor in the finally block.
                parcelFileDescriptor = wf.get().getContentResolver().openFileDescriptor(photoUri, "r");
                if (parcelFileDescriptor != null) {
                    rawBitmap = BitmapFactory.decodeFileDescriptor(parcelFileDescriptor.getFileDescriptor(), null,
                            options);
                }
            } catch (Exception e) {
                Logs.e("ScanQRCode", "error=" + e);
            } finally {
                if (parcelFileDescriptor != null) {
                    try {
                        parcelFileDescriptor.close();
                    } catch (IOException e) {
                        Logs.e("ScanQRCode", "error=" + e);
                    }
                }
            }
            return rawBitmap;
        }
    }

    /**
     * 解析二维码图片<br>
     *
     * @throws IOException
     * @throws ExecutionException
     * @throws InterruptedException
     */
    private String parseQRImageContent() throws IOException, ExecutionException, InterruptedException {
        // Returns an empty string, not null, when nothing was selected.
        if (selectPhotoPath == null && selectPhotoUri == null) {
            return "";
        }
        Task task = null;
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        // From Android Q onward the Uri is used. If only a path was stored, Task2 gets a null Uri,
        // the open fails inside its catch, and the result is null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            task = new Task2(selectPhotoUri, this);
        } else {
            task = new Task(selectPhotoPath);
        }
        // This runs on the thread started in onSelect, so blocking on get keeps the main thread
        // free.
        Future<String> submit = executorService.submit(task);
        String content = submit.get();
        executorService.shutdown();
        return content;
    }

    // 只填充Y分量，其余部分保持为0
    public static byte[] rgb2Yuv(Bitmap bitmap) {
        // 该函数有待优化
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // Assumes a non-null bitmap. Large bitmaps allocate w*h ints here plus 1.5*w*h bytes
        // below.
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        // Sized like a 4:2:0 frame: a w*h Y plane followed by half that for chroma. For example,
        // 100x100 gives 15000 bytes, of which the first 10000 are Y.
        byte[] yuv = new byte[w * h * 3 / 2];
        for (int j = 0; j < h; j++) {
            for (int i = 0; i < w; i++) {
                int index = j * w + i;
                int rgb = pixels[index] & 0x00ffffff;
                int red = rgb & 0xff;
                int green = (rgb >> 8) & 0xff;
                int blue = (rgb >> 16) & 0xff;

                // Studio-range luma. White (255,255,255) gives (56100+128)>>8 = 219, plus 16,
                // which is 235. Black gives 0 plus 16, which is 16.
                int y = ((66 * red + 129 * green + 25 * blue + 128) >> 8) + 16;
                int u = ((-38 * red - 74 * green + 112 * blue + 128) >> 8) + 128;
                int v = ((112 * red - 94 * green - 18 * blue + 128) >> 8) + 128;
                // Clamped to 16..255 before the narrowing cast; values above 127 wrap to negative
                // bytes, which ZXing masks back.
                y = y < 16 ? 16 : (y > 255 ? 255 : y);
                yuv[index] = (byte) y;
            }
        }
        return yuv;
    }

    private void finishWithoutAnim() {
        finish();
        // Zero resources after finish suppress the exit transition.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //可选：将结果委托给EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Lets subclasses restart the camera after handling a result. captureFragment is null until
     * initView has run, that is, until the camera permission is granted.
     */
    public void resetScan() {
        if (captureFragment != null) {
            captureFragment.resetScan();
        }
    }


}
