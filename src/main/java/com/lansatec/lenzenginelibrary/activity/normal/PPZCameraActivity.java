/*
 * Runs a full-screen camera screen on the legacy android.hardware.Camera API. The camera opens
 * when the preview surface is created, picture and preview sizes are fitted to the screen, and
 * pictures are requested through CameraManager. A single-thread executor saves each picture and
 * checks it for tilt and blur with native OpenCV code and, optionally, with a TensorFlow Lite
 * remake classifier. Results go back to the main thread through mSnapHandler, which reports them
 * to CallbackManager and updates the thumbnail. A Timer feeding mShootHandler drives timed and
 * black-screen shooting, GyroViewAdjuster draws the level guide, and preview frames feed a
 * low-light hint; mRemainMaxNum gates every capture path.
 */
package com.lansatec.lenzenginelibrary.activity.normal;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Display;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.lansatec.lenzenginelibrary.R;
import com.lansatec.lenzenginelibrary.TaskScheduler;
import com.lansatec.lenzenginelibrary.camera.listener.orientation.OrientationListener;
import com.lansatec.lenzenginelibrary.camera.listener.picture.PictureListener;
import com.lansatec.lenzenginelibrary.camera.manager.CameraManager;
import com.lansatec.lenzenginelibrary.camera.size.CameraSizes;
import com.lansatec.lenzenginelibrary.base.activity.BaseActivity;
import com.lansatec.lenzenginelibrary.listener.CallbackManager;
import com.lansatec.lenzenginelibrary.listener.GyroViewAdjuster;
import com.lansatec.lenzenginelibrary.listener.OnDialogClickListener;
import com.lansatec.lenzenginelibrary.util.CameraSizeUtils;
import com.lansatec.lenzenginelibrary.util.CommonUtil;
import com.lansatec.lenzenginelibrary.util.DensityUtils;
import com.lansatec.lenzenginelibrary.util.DialogManager;
import com.lansatec.lenzenginelibrary.util.GlideUtils;
import com.lansatec.lenzenginelibrary.util.PhotoFileUtils;
import com.lansatec.lenzenginelibrary.util.PreferenceUtil;
import com.lansatec.lenzenginelibrary.util.RepeatGuard;
import com.lansatec.lenzenginelibrary.util.ScreenUtils2;
import com.lansatec.lenzenginelibrary.util.ToastUtil2;
import com.lansatec.lenzenginelibrary.widget.dialog.ConfirmDialog;
import com.socks.library.KLog;
import com.trax.jcall.AlgorithmNativeCarrier;

import java.io.FileInputStream;
import java.nio.Buffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.opencv.android.BaseLoaderCallback;
import org.opencv.android.OpenCVLoader;
import org.opencv.core.Mat;
import org.opencv.imgcodecs.Imgcodecs;
import org.tensorflow.lite.DataType;
import org.tensorflow.lite.Interpreter;
import org.tensorflow.lite.gpu.GpuDelegate;
import org.tensorflow.lite.support.common.TensorProcessor;
import org.tensorflow.lite.support.common.ops.NormalizeOp;
import org.tensorflow.lite.support.image.ImageProcessor;
import org.tensorflow.lite.support.image.TensorImage;
import org.tensorflow.lite.support.image.ops.ResizeOp;
import org.tensorflow.lite.support.label.TensorLabel;
import org.tensorflow.lite.support.tensorbuffer.TensorBuffer;

/**
 * The activity is its own listener for autofocus results, preview frames, surface lifecycle,
 * clicks, finished pictures, orientation reports and the continue-tips dialog dismissal, so all of
 * these callbacks share the fields below.
 */
public class PPZCameraActivity extends BaseActivity implements
        DialogInterface.OnDismissListener,
        Camera.AutoFocusCallback,
        Camera.PreviewCallback,
        SurfaceHolder.Callback,
        View.OnClickListener,
        PictureListener,
        OrientationListener {

    /**
     * Luminance threshold on the 0 to 255 scale used by checkLightTipsShow; the dark hint shows
     * only when every one of the last four sampled averages is at or below this value.
     */
    public static final int DARK_VALUE = 60;
    /**
     * Minimum gap in milliseconds between two brightness samples, so a preview running at about 30
     * fps is sampled roughly every third frame.
     */
    public static final int WAIT_SCAN_TIME = 70;
    /**
     * A photo counts as a remake only when the model's "remake" probability is strictly greater
     * than this, so 0.97 is flagged and exactly 0.95 is not.
     */
    private static final double BASE_MOIRE_THRESH = 0.95;
    FrameLayout mBlackLayout;
    TextView tvBlackScreen;
    TextView tvNormalShot;
    TextView tvContinueCount;
    ImageView ivContinue;
    ImageView ivTiltHelper;
    ImageView ivBlurryTips;
    ImageView ivSetting;
    RelativeLayout rlSettingDialog;
    ImageView ivOpenTilt;
    ImageView ivOpenBlurry;
    SurfaceView svCamera;
    View viewFocus;
    ImageView ivContinuity;
    ImageView ivFlip;
    ImageView ivOrientation;
    ImageView ivCenter;
    ImageView ivTiltTip;
    ImageView ivShakeTip;
    ImageView ivFlashLamp;
    ImageView cameraPhoto;
    ImageView ivReturn;
    NestedScrollView nsSetting;
    RelativeLayout layoutFocus;
    LinearLayout layoutCamera;
    /**
     * Width and height the photo is resized to before it is fed to the remake model.
     */
    private static final int IMAGE_SIZE_X = 224;
    private static final int IMAGE_SIZE_Y = 224;
    /**
     * Message codes handled by mShootHandler; the Timer thread posts them so that all view changes
     * for timed shooting happen on the main thread.
     */
    private static final int COUNTDOWN_TIME = 10001;
    private static final int CONTINUE_TIPS = 10002;
    private static final int DISMISS_TIPS = 10003;
    private static final int SHOW_CONTINUE_TIME = 10004;
    private static final int DIS_CONTINUE_TIME = 10005;
    private static final int BEGIN_BLACK_CONTINUE_TIME = 10006;
    private static final int BLACK_CONTINUE_ARRIVE_MAX = 10007;
    private static final int CONTINUE_ARRIVE_MAX = 10008;
    /**
     * Debounce window in milliseconds passed to RepeatGuard for the shutter button and the black
     * overlay.
     */
    private static final int CAMERA_PHOTO_DELAY = 500;
    /**
     * Result codes that PhotoSaveTask sends through notifySnapMessage to mSnapHandler.
     */
    private static final int CAMERA_SUCCESS = 1001;
    private static final int CAMERA_QUALITY_BLURRY_FAILED = 1002;
    private static final int CAMERA_EMPTY_ERROR_RESET = 1005;
    private static final int CAMERA_QUALITY_TILT_FAILED = 1006;
    private static final int CAMERA_QUALITY_REMAKE_FAILED = 1007;
    /**
     * How long, in milliseconds, the first-time continue-tips dialog stays up before DISMISS_TIPS
     * closes it.
     */
    private static final int CONTINUE_TIPS_TIME = 1500;
    /**
     * Countdown length in seconds that timed shooting starts with when the continuity mode is
     * switched on.
     */
    private static final int CONTINUE_TIME_3S = 3;
    private String mBusinessDataId;
    /**
     * Index into Camera.getNumberOfCameras(); rebuilt from mCameraDirection in surfaceCreated and
     * switchCamera, and also used for rotation math.
     */
    private int mCameraId = 0;
    private int mCameraDirection = Camera.CameraInfo.CAMERA_FACING_BACK;

    /**
     * Number of photos still allowed, kept as mMaxNum minus mCurrentNum; every capture path checks
     * that it is above zero.
     */
    private int mRemainMaxNum = 0;
    private boolean mShowThumbnail = false;
    private boolean mIsContinueShoot = false;//是否连拍
    /**
     * Seconds left in the current timed countdown; decremented once per stable Timer tick and
     * reset to mCurrentShootTime after it drops below zero.
     */
    private int mContinueTime = 1;
    /**
     * Countdown used in black-screen timed shooting; a photo is taken each time it reaches exactly
     * zero.
     */
    private int mContinueBlackTime = 1;
    /**
     * Countdown length that both countdowns are reset to; 3 while continuity mode is on.
     */
    private int mCurrentShootTime = 1;
    /**
     * True while the timed shutter is running, which blocks settings, orientation, camera flip and
     * black mode.
     */
    private boolean mIsContinueBegin = false;
    /**
     * Set by resetGyroDevice; afterwards the level guide stays hidden and the saved photo gets the
     * blur check.
     */
    private boolean mIsNoGyro = false;
    private boolean mIsOpenTilt = true;//是否打开小白条陀螺仪
    private boolean mIsOpenBlurry = true;//是否打开模糊陀螺仪
    private boolean mIsOpenBlack = false;//是否打开黑屏
    private boolean mIsOpenLamp = false;//是否打开闪光灯
    private boolean mIsOpenSetting = false;//是否打开设置框显示
    //只在首次进入时按传入参数初始化陀螺仪设置
    private boolean mFirstInitGyro = true;
    /**
     * Remember whether tilt and blur checks were on before switching to the front camera, so
     * setBackCameraWithEnable can turn them back on when returning to the back camera.
     */
    private boolean mCacheOpenTilt = false;
    private boolean mCacheOpenBlurry = false;
    //是否显示连拍
    private boolean mContinuousShooting = false;
    //是否隐拍,更改UI
    private boolean mCovertShooting = false;
    //重拍检测
    private boolean mRemakeCheck = false;

    private TextView tvLightTips;
    private ImageView ivArrow;
    private TextView tvPicture;
    private ImageView ivPicture;
    private LottieAnimationView lottieView;

    /**
     * Camera opened through CameraManager.open; released in releaseCamera on surface loss, camera
     * switch, configuration change and destroy.
     */
    private Camera mCamera;
    //拍照保存任务
    private PhotoSaveTask mCameraRunnable = new PhotoSaveTask();
    /**
     * Picture bytes handed from onPictureTaken to PhotoSaveTask on the executor thread; set to
     * null once written to disk.
     */
    private byte[] mCameraBytes;
    /**
     * Compression quality passed to PhotoFileUtils.saveJpegBytes, chosen from the picture size by
     * checkQualityWithDynamicOfLevel.
     */
    private int mQuality = 100;
    /**
     * Gyro guide helper; a new one is built by initViews, including after each configuration
     * change, and it is started in onResume or bindListener.
     */
    private GyroViewAdjuster mParallelViewHelper;
    /**
     * Real display size, including system bars, read once in createFullAndDisplay and used for
     * size selection and surface layout.
     */
    private int mScreenHeight;
    private int mScreenWidth;

    /**
     * Photo limit and count from the intent; when either is missing or invalid they become 10000
     * and 0 and no thumbnail is shown.
     */
    private int mMaxNum;
    private int mCurrentNum;
    private Timer mTimer;

    private Dialog mContinueDialog;
    private View mDecorView;
    /**
     * System UI flags for immersive mode; stays 0 when there is no navigation bar, which turns
     * hideNavigation into a no-op.
     */
    private int mHideNavigationFlag;
    /**
     * Passed to CameraSizeUtils.chooseCameraSizes to steer the preferred picture and preview
     * sizes.
     */
    private int mCompressionLevel;
    private boolean mBlurryCheck;
    private boolean mTiltCheck;
    /**
     * Pass limits: tilt passes when the native detection value is at most mTiltValue, blur passes
     * when the native blur score is at least mBlurryValue.
     */
    private double mTiltValue;
    private double mBlurryValue;
    /**
     * Whether the one-time continue-tips dialog is still due; its cleared state is saved under the
     * "continue_tips" preference.
     */
    private boolean mIsShowTips;
    /**
     * Single-thread executor, so photo saves run one at a time in submission order and onDestroy
     * can queue the model release behind pending saves.
     */
    private ExecutorService mExeService;
    /**
     * Configuration orientation constant; -1 until onCreate reads it, then updated in
     * onConfigurationChanged.
     */
    private int mScreenOrientation = -1;

    /**
     * Set by onConfigurationChanged so that bindListener restarts the new gyro helper and
     * reapplies the tilt and blur switches to the rebuilt views.
     */
    private boolean mOrientationChanged = false;
    /**
     * Keeps more than one orientation error dialog from opening; onOrientationError sets it and
     * closeOrientationErrorTips resets it.
     */
    private boolean mOrientationErrorShow = false;

    /**
     * Time of the last brightness sample, used to throttle checkLightTipsShow to one sample per
     * WAIT_SCAN_TIME.
     */
    private long mDarkRecordTime = 0;
    private int mDarkIndex = 0;
    /**
     * Ring buffer of the last four brightness averages; starting at 255 means four dark samples in
     * a row are needed before the hint can appear.
     */
    private long[] mDarkList = new long[]{255, 255, 255, 255};

    /**
     * Element type of the model's first input tensor, read in checkRemakeModel and used to build
     * the input TensorImage.
     */
    private DataType mImageDataType;

    protected Interpreter mModuleMoireTFGPUInterpreter = null;
    protected Interpreter mModuleMoireTFCPUInterpreter = null;

    /**
     * True only when the GPU interpreter was built; PhotoSaveTask passes it to pick which
     * interpreter runs.
     */
    private boolean mRemakeGpuModel = false;
    /**
     * True when the model file could not be mapped; PhotoSaveTask then skips the remake check.
     */
    private boolean mRemakeStatusError = false;
    private GpuDelegate mGpuDelegate = null;

    /**
     * Output labels in model index order, so TensorLabel maps output 0 to "original" and output 1
     * to "remake".
     */
    private List<String> mAxisLabels = Arrays.asList("original", "remake");

    /**
     * Reused output buffer shaped from the model's first output tensor, plus an empty processor
     * that only wraps it for TensorLabel.
     */
    private TensorBuffer mOutputProbabilityBuffer = null;
    private TensorProcessor mProbabilityProcessor = null;

    /**
     * OpenCV loader callback; on success it loads the app's native library that
     * AlgorithmNativeCarrier relies on, and any other status goes to the default handling.
     */
    public BaseLoaderCallback mBaseLoaderCallback = new BaseLoaderCallback(this) {
        @Override
        public void onManagerConnected(int status) {
            switch (status) {
                case BaseLoaderCallback.SUCCESS: {
                    // onResume reaches this on every resume; repeat loads of an already loaded
                    // library are ignored by the runtime.
                    System.loadLibrary("native-lib");
                }
                break;
                default: {
                    super.onManagerConnected(status);
                }
                break;
            }
        }
    };

    /**
     * Runs on the main thread, because the no-argument Handler binds to the looper of the thread
     * that builds the activity, and turns Timer ticks into UI changes and captures.
     */
    private Handler mShootHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // One countdown step. With a 3 s count the ticks take it 3 to 2 to 1 to 0; the
                // tick that sends DIS_CONTINUE_TIME also sends this, which drives it to -1 and
                // resets it to 3.
                case COUNTDOWN_TIME:
                    mContinueTime--;
                    if (mContinueTime < 0) {
                        resetContinueTime();
                    }
                    break;
                // Shows the seconds still left and hides the level guide while counting.
                case SHOW_CONTINUE_TIME:
                    showCountDownContinue();
                    checkAndShowGyroReference(true, true);
                    break;
                // End of a countdown: the timer is stopped first, and a capture happens only if
                // the count is exactly zero; the next round is started by PhotoSaveTask through
                // postContinueWithReset.
                case DIS_CONTINUE_TIME:
                    disCountDownContinue();
                    checkAndShowGyroReference(false, false);
                    stopContinueTimer();
                    // If the gyro helper is running and still unsteady, the shot is not taken
                    // here; a flag on the helper takes it over instead.
                    if (mContinueTime == 0 && mParallelViewHelper != null) {
                        if (mParallelViewHelper.getSensorStarted()) {
                            if (!mParallelViewHelper.isTiltStable()) {
                                mParallelViewHelper.setShootAfterTilt(true);
                            } else if (!mParallelViewHelper.isBlurStable()) {
                                mParallelViewHelper.setShootWhenReady(true);
                            } else {
                                //success
                                cameraPhoto.performClick();
                            }
                        } else {
                            cameraPhoto.performClick();
                        }
                    }
                    break;
                // First-time tips: the dialog closes after CONTINUE_TIPS_TIME, and its dismissal
                // reaches onDismiss, which restarts the timer that startTimeShoot stopped.
                case CONTINUE_TIPS:
                    createContinueTips();
                    mShootHandler.sendEmptyMessageDelayed(DISMISS_TIPS, CONTINUE_TIPS_TIME);
                    break;
                case DISMISS_TIPS:
                    dismissTips();
                    break;
                // Black-screen countdown from 3: ticks give 2, 1, 0 (capture), then -1, which
                // resets to 3, so the first capture comes on the third tick, about 2 s in because
                // the first tick is immediate, and then one every fourth tick.
                case BEGIN_BLACK_CONTINUE_TIME:
                    mContinueBlackTime--;
                    if (mContinueBlackTime == 0) {
                        takePhoto();
                    } else if (mContinueBlackTime < 0) {
                        mContinueBlackTime = mCurrentShootTime;
                    }
                    break;
                // Limit reached during black timed shooting: leaving black mode also stops the
                // timer.
                case BLACK_CONTINUE_ARRIVE_MAX:
                    closeBlackModel();
                    ToastUtil2.showToast(getApplicationContext(), getString(R.string.string_picture_limit));
                    break;
                // Limit reached in timed mode: clicking the continue button runs the same stop
                // path as a user press.
                case CONTINUE_ARRIVE_MAX:
                    if (ivContinue != null) {
                        ivContinue.performClick();
                        ToastUtil2.showToast(getApplicationContext(), getString(R.string.string_picture_limit));
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Hides both the tilt and the shake hint icons; does nothing unless both views exist.
     */
    private void dismissGyroTips() {
        if (ivShakeTip != null && ivTiltTip != null) {
            ivTiltTip.setVisibility(View.GONE);
            ivShakeTip.setVisibility(View.GONE);
        }
    }

    /**
     * Receives PhotoSaveTask results on the main thread; toasts are suppressed in black mode, and
     * every message ends by hiding the loading animation.
     */
    private Handler mSnapHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == CAMERA_SUCCESS) {
                notifyCameraSuccess(msg);
                if (!mIsOpenBlack) {
                    ToastUtil2.showToast(getApplicationContext(), getString(R.string.string_camera_success));
                    //清除陀螺仪引导
                    dismissGyroTips();
                }
            } else if (msg.what == CAMERA_QUALITY_BLURRY_FAILED) {
                if (!mIsOpenBlack) {
                    ToastUtil2.showImageToast(PPZCameraActivity.this, R.drawable.pic_algorithm_vague_tips);
                }
            } else if (msg.what == CAMERA_QUALITY_TILT_FAILED) {
                if (!mIsOpenBlack) {
                    ToastUtil2.showImageToast(PPZCameraActivity.this, R.drawable.pic_algorithm_tilt);
                    //清除陀螺仪引导
                    dismissGyroTips();
                }
            } else if (msg.what == CAMERA_QUALITY_REMAKE_FAILED) {
                //重拍结果无需提示
            } else if (msg.what == CAMERA_EMPTY_ERROR_RESET) {
                // The message carries the string saveJpegBytes returned, which is empty or starts
                // with "CameraError:" here; it is shown only when not empty.
                if (!TextUtils.isEmpty((String) msg.obj)) {
                    ToastUtil2.showToast(getApplicationContext(), (String) msg.obj);
                }
                KLog.d("photo path write error");
            }
            checkLottieAnimationOfCamera(false);
        }
    };

    /**
     * Reports a kept photo: the id is the file name after the last slash passed through
     * CommonUtil.stripExtension; with no slash, lastIndexOf gives -1 and the whole path is used.
     * With limit 5 and count 2 the count becomes 3 and the remaining 2.
     */
    private void notifyCameraSuccess(Message msg) {
        String filePath = (String) msg.obj;
        String picId = filePath.substring(filePath.lastIndexOf("/") + 1);
        picId = CommonUtil.stripExtension(picId);
        CallbackManager.getInstance().notifyCameraImgPath(mBusinessDataId, filePath, picId);
        mCurrentNum++;
        mRemainMaxNum = mMaxNum - mCurrentNum;
        onGetPictureAnimation();
        notifyImgCover(filePath);
        PhotoFileUtils.vibrate(this);
    }

    /**
     * Updates the counter text, for example "3/5", and loads the new photo into the thumbnail.
     */
    private void notifyImgCover(String src) {
        tvPicture.setText(mCurrentNum + "/" + mMaxNum);
        GlideUtils.loadUrlImage(getApplicationContext(), src, ivPicture);
    }

    /**
     * Brief 100 ms pop on the thumbnail, scaling from half to full size around its centre.
     */
    private void onGetPictureAnimation() {
        if (ivPicture != null) {
            AnimationSet animationSet = new AnimationSet(true);
            ScaleAnimation scaleAnimation = new ScaleAnimation(0.5f,
                    1.0f, 0.5f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnimation.setDuration(100);
            animationSet.addAnimation(scaleAnimation);
            ivPicture.startAnimation(animationSet);
        }
    }

    /**
     * Used while the remake dialog is open: in black timed mode the timer is stopped so no new
     * capture starts until the user chooses.
     */
    private void checkAndStopBlackWithContinueModel() {
        if (mIsOpenBlack && mIsContinueShoot) {
            stopContinueTimer();
        }
    }

    /**
     * Resumes shooting after a result. A running timed round gets a fresh countdown and a new
     * Timer, since DIS_CONTINUE_TIME stopped the old one. Otherwise, only when isStop is true,
     * black timed shooting is restarted after being paused for the remake dialog.
     */
    private void checkContinueWithReset(boolean isStop) {
        if (mIsContinueBegin) {
            if (!mIsOpenBlack) {
                resetContinueTime();
                startTimeShoot(false);
            }
        } else {
            if (isStop) {
                if (mIsOpenBlack && mIsContinueShoot) {
                    continueBlack();
                }
            }
        }
    }

    /**
     * Called from the executor thread, so the resume runs on the UI thread; isStop is false
     * because the black-mode timer was never stopped on this path, and starting it again would
     * schedule a second task on the same Timer.
     */
    private void postContinueWithReset() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                checkContinueWithReset(false);
            }
        });
    }

    /**
     * Closes both interpreters and then the GPU delegate they use; onDestroy queues this on the
     * executor so it runs after any pending photo save.
     */
    private void releaseRemakeModel() {
        if (mModuleMoireTFCPUInterpreter != null) {
            mModuleMoireTFCPUInterpreter.close();
        }
        if (mModuleMoireTFGPUInterpreter != null) {
            mModuleMoireTFGPUInterpreter.close();
        }
        if (mGpuDelegate != null) {
            mGpuDelegate.close();
        }
    }

    /**
     * Decodes the saved file, preprocesses it with loadImage, runs the chosen interpreter into the
     * shared output buffer and reads the "remake" probability. Any exception is caught and gives
     * false, so the photo is treated as not a remake.
     */
    private boolean remakeDetectTFCpuOrGpu(String path, boolean isGpu) {
        try {
            Bitmap orBitmap = BitmapFactory.decodeFile(path);
            TensorImage inputTensorImage = loadImage(orBitmap, mImageDataType);
            if (isGpu) {
                // The output buffer is reused across photos, so it is rewound for the interpreter
                // to write from position 0.
                mModuleMoireTFGPUInterpreter.run(inputTensorImage.getBuffer(), ((Buffer) mOutputProbabilityBuffer.getBuffer()).rewind());
            } else {
                mModuleMoireTFCPUInterpreter.run(inputTensorImage.getBuffer(), ((Buffer) mOutputProbabilityBuffer.getBuffer()).rewind());
            }
            // TensorLabel pairs each output value with mAxisLabels, giving a map such as original
            // to 0.03 and remake to 0.97.
            Map<String, Float> labeledProbability = new TensorLabel(mAxisLabels, mProbabilityProcessor.process(mOutputProbabilityBuffer)).getMapWithFloatValue();
            float remake = labeledProbability.get("remake");
            if (remake > BASE_MOIRE_THRESH) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Builds the model input: the bitmap is resized to 224 by 224 with nearest-neighbour sampling,
     * and NormalizeOp with mean 0 and stddev 255 divides each value by 255, so 255 becomes 1.0 and
     * 128 about 0.502.
     */
    private TensorImage loadImage(Bitmap bitmap, DataType dataType) {
        TensorImage inputImageBuffer = new TensorImage(dataType);
        inputImageBuffer.load(bitmap);
        ImageProcessor.Builder imageProcessorBuilder = new ImageProcessor.Builder()
                .add(new ResizeOp(IMAGE_SIZE_X, IMAGE_SIZE_Y, ResizeOp.ResizeMethod.NEAREST_NEIGHBOR));

        imageProcessorBuilder.add(new NormalizeOp(0f, 255f));

        ImageProcessor imageProcessor = imageProcessorBuilder.build();

        return imageProcessor.process(inputImageBuffer);
    }

    /**
     * Tap-to-focus on the focus layout. A tap while settings are open only closes the panel; black
     * mode and the front camera are ignored. Down places the focus ring centred on the finger and
     * up starts focusing. Returning true keeps the gesture, so the up event is delivered.
     */
    View.OnTouchListener mOnTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            try {
                if (!checkAndCloseSetting()) {
                    if (!mIsOpenBlack && mCameraDirection == Camera.CameraInfo.CAMERA_FACING_BACK) {
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            if (viewFocus != null) {
                                int width = viewFocus.getWidth();
                                int height = viewFocus.getHeight();
                                viewFocus.setBackground(ContextCompat.getDrawable(PPZCameraActivity.this, R.drawable.ic_focus_focusing));
                                viewFocus.setX(event.getX() - width / 2);
                                viewFocus.setY(event.getY() - height / 2);
                            }
                        } else if (event.getAction() == MotionEvent.ACTION_UP) {
                            focusOnTouch(event);
                        }
                    }
                }
            } catch (Exception e) {

            }
            return true;
        }
    };

    /**
     * Screen size and window flags are set before super.onCreate; orientation and the decor view
     * are read after it, and immersive mode is applied once here and again on every resume.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        createFullAndDisplay();
        super.onCreate(savedInstanceState);
        mScreenOrientation = getResources().getConfiguration().orientation;
        mDecorView = getWindow().getDecorView();
        initNavigation();
    }

    /**
     * Reads the real display size, including system bars, then turns on full screen, locks
     * portrait and keeps the screen on while this activity is shown.
     */
    private void createFullAndDisplay() {
        //获取屏幕真实尺寸
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getRealSize(size);
        mScreenHeight = size.y;
        mScreenWidth = size.x;
        //设置全屏显示
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_camera;
    }

    @Override
    protected void initInjector() {
    }

    /**
     * Wires every control to onClick and the camera plumbing to CameraManager. It runs again after
     * onConfigurationChanged, and then mOrientationChanged makes it start the new gyro helper and
     * reapply the stored tilt and blur switches, including their icons.
     */
    @Override
    protected void bindListener() {
        mBlackLayout.setOnClickListener(this);
        tvBlackScreen.setOnClickListener(this);
        ivTiltHelper.setOnClickListener(this);
        ivSetting.setOnClickListener(this);
        ivBlurryTips.setOnClickListener(this);
        ivTiltTip.setOnClickListener(this);
        ivContinue.setOnClickListener(this);
        ivContinuity.setOnClickListener(this);
        ivOpenBlurry.setOnClickListener(this);
        ivOpenTilt.setOnClickListener(this);
        ivOrientation.setOnClickListener(this);
        ivFlip.setOnClickListener(this);
        ivFlashLamp.setOnClickListener(this);
        cameraPhoto.setOnClickListener(this);
        ivReturn.setOnClickListener(this);
        layoutFocus.setOnTouchListener(mOnTouchListener);
        ivContinue.setOnClickListener(this);
        ivFlashLamp.setOnClickListener(this);
        layoutCamera.setOnClickListener(this);
        nsSetting.setOnClickListener(this);

        // CameraManager reports finished pictures to onPictureTaken and device orientation to
        // onOrientationChanged and onOrientationError.
        CameraManager.getInstance().setPictureListener(this);
        SurfaceHolder holder = svCamera.getHolder();
        holder.setKeepScreenOn(true);
        holder.addCallback(this);
        CameraManager.getInstance().setSurfaceHolder(holder);
        CameraManager.getInstance().getOrientationDetector(this).setListener(this);
        if (mOrientationChanged && (mParallelViewHelper != null)) {
            mParallelViewHelper.startSensor(mScreenOrientation == Configuration.ORIENTATION_LANDSCAPE);
            if (!mIsOpenBlurry) {
                ivOpenBlurry.setImageResource(R.drawable.ic_camera_setting_unchecked);
                setGyroBlurry(false);
            } else {
                ivOpenBlurry.setImageResource(R.drawable.ic_camera_setting_checked);
                setGyroBlurry(true);
            }
            if (!mIsOpenTilt) {
                ivOpenTilt.setImageResource(R.drawable.ic_camera_setting_unchecked);
                setGyroTilt(false);
                setOrientationErrorEnable(false);
            } else {
                ivOpenTilt.setImageResource(R.drawable.ic_camera_setting_checked);
                setGyroTilt(true);
                setOrientationErrorEnable(true);
            }
        }
    }


    /**
     * OpenCV is set up on each resume: initDebug loads bundled libraries directly, otherwise the
     * async loader calls back later. The literal 0 is the loader's SUCCESS value, so native-lib is
     * loaded either way. Immersive mode is reapplied, the gyro sensor restarts, and intent-driven
     * switches are applied only on the first resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        boolean initDebug = OpenCVLoader.initDebug();
        if (!initDebug) {
            OpenCVLoader.initAsync("3.0.0", this, mBaseLoaderCallback);
        } else {
            mBaseLoaderCallback.onManagerConnected(0);
        }
        hideNavigation();
        if (mParallelViewHelper != null) {
            mParallelViewHelper.startSensor(mScreenOrientation == Configuration.ORIENTATION_LANDSCAPE);
        }
        initTiltAndBlurry();
    }

    /**
     * Stops the gyro sensor while paused; onResume starts it again.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mParallelViewHelper != null) {
            mParallelViewHelper.stopSensor();
        }
    }

    /**
     * Reads the intent options with their defaults (blur threshold 0.45, tilt threshold 0,
     * compression 0) and the photo limit. For example, limit 5 and index 2 show the thumbnail with
     * 3 photos left; missing values fall back to 10000 and 0, so 10000 remain.
     */
    @Override
    protected void initValues() {
        Intent intent = getIntent();
        if (intent != null) {
            mBusinessDataId = intent.getStringExtra("mBusinessDataId");
            mBlurryCheck = intent.getBooleanExtra("checkBlurry", false);
            mTiltCheck = intent.getBooleanExtra("checkTilt", false);
            mBlurryValue = intent.getDoubleExtra("blurryValue", 0.45);
            mTiltValue = intent.getDoubleExtra("tiltValue", 0);
            mCompressionLevel = intent.getIntExtra("compressLevel", 0);
            mContinuousShooting = intent.getBooleanExtra("timingModel", false);
            mCovertShooting = intent.getBooleanExtra("blackModel", false);
            mRemakeCheck = intent.getBooleanExtra("intent_check_remake", false);
            mMaxNum = intent.getIntExtra("intent_pic_limit_count", -1);
            mCurrentNum = intent.getIntExtra("intent_pic_take_index", -1);
            initThumbnailLimit();
            if (mMaxNum != -1 && mCurrentNum != -1) {
                mShowThumbnail = true;
            } else {
                mShowThumbnail = false;
                mMaxNum = 10000;
                mCurrentNum = 0;
            }
            mRemainMaxNum = mMaxNum - mCurrentNum;
        }
        // One worker thread keeps photo saves and model release in order.
        mExeService = Executors.newFixedThreadPool(1);
        mIsShowTips = PreferenceUtil.getBoolean2(this, "continue_tips", true);
    }

    /**
     * Normalises the limit pair: a limit below 1 or an index below 0 becomes -1, and an index
     * above the limit clears both. For example, limit 3 with index 5 becomes -1 and -1, which
     * initValues then turns into the unlimited case.
     */
    private void initThumbnailLimit() {
        if (mMaxNum < 1) {
            mMaxNum = -1;
        }
        if (mCurrentNum < 0) {
            mCurrentNum = -1;
        }
        if (mMaxNum < mCurrentNum) {
            mMaxNum = -1;
            mCurrentNum = -1;
        }
    }

    /**
     * Binds all views and sets their visibility from the current flags. It also runs after a
     * configuration change on the freshly set layout, so the state survives rotation. A new gyro
     * helper is built each time with half the screen height and a tilt threshold of 30.
     */
    @Override
    protected void initViews() {
        ivArrow = (ImageView) findViewById(R.id.iv_arrow);
        tvLightTips = (TextView) findViewById(R.id.tv_flash_tips);
        mBlackLayout = (FrameLayout) findViewById(R.id.activity_my_camera_black_layout);
        tvBlackScreen = (TextView) findViewById(R.id.activity_my_camera_black_shot);
        tvNormalShot = (TextView) findViewById(R.id.activity_my_camera_normal_shot);
        tvContinueCount = (TextView) findViewById(R.id.tv_continue_count);
        ivContinue = (ImageView) findViewById(R.id.activity_my_camera_continue);
        ivTiltHelper = (ImageView) findViewById(R.id.activity_my_camera_tilt_helper);
        ivBlurryTips = (ImageView) findViewById(R.id.activity_my_camera_vague_helper);
        ivSetting = (ImageView) findViewById(R.id.activity_my_camera_setting);
        rlSettingDialog = (RelativeLayout) findViewById(R.id.activity_my_camera_setting_dialog);
        ivOpenTilt = (ImageView) findViewById(R.id.activity_my_camera_tilt_switch);
        ivOpenBlurry = (ImageView) findViewById(R.id.activity_my_camera_vague_switch);
        svCamera = (SurfaceView) findViewById(R.id.activity_my_camera_surface);
        viewFocus = findViewById(R.id.view_focus);
        ivContinuity = (ImageView) findViewById(R.id.activity_my_camera_continuity);
        ivFlip = (ImageView) findViewById(R.id.activity_my_camera_reverse);
        ivOrientation = (ImageView) findViewById(R.id.activity_my_camera_orientation);
        ivCenter = (ImageView) findViewById(R.id.iv_center);
        ivTiltTip = (ImageView) findViewById(R.id.iv_tilt_tip);
        ivShakeTip = (ImageView) findViewById(R.id.iv_shake_tip);
        ivFlashLamp = (ImageView) findViewById(R.id.activity_my_camera_flash);
        ivPicture = (ImageView) findViewById(R.id.activity_my_camera_album);
        tvPicture = (TextView) findViewById(R.id.activity_my_camera_album_count);
        cameraPhoto = (ImageView) findViewById(R.id.activity_my_camera_shot);
        ivReturn = (ImageView) findViewById(R.id.activity_my_camera_closed);
        layoutFocus = (RelativeLayout) findViewById(R.id.layout_focus);
        layoutCamera = (LinearLayout) findViewById(R.id.activity_my_camera_bottom_layout);
        nsSetting = (NestedScrollView) findViewById(R.id.ns_setting);
        lottieView = (LottieAnimationView) findViewById(R.id.lv_camera);
        if (mContinuousShooting) {
            ivContinuity.setVisibility(View.VISIBLE);
        } else {
            ivContinuity.setVisibility(View.GONE);
        }
        if (mCovertShooting) {
            tvNormalShot.setVisibility(View.VISIBLE);
            tvBlackScreen.setVisibility(View.VISIBLE);
        } else {
            tvNormalShot.setVisibility(View.GONE);
            tvBlackScreen.setVisibility(View.GONE);
        }
        if (mIsContinueShoot) {
            cameraPhoto.setVisibility(View.GONE);
            ivContinue.setVisibility(View.VISIBLE);
            ivContinuity.setImageResource(R.drawable.ic_camera_continuity_light);
        } else {
            cameraPhoto.setVisibility(View.VISIBLE);
            ivContinue.setVisibility(View.GONE);
            ivContinuity.setImageResource(R.drawable.ic_camera_continuity);
        }
        if (mIsOpenLamp) {
            ivFlashLamp.setImageResource(R.drawable.ic_camera_flash_light);
        } else {
            ivFlashLamp.setImageResource(R.drawable.ic_camera_flash);
        }
        if (mShowThumbnail) {
            ivPicture.setVisibility(View.VISIBLE);
            tvPicture.setVisibility(View.VISIBLE);
        } else {
            ivPicture.setVisibility(View.GONE);
            tvPicture.setVisibility(View.GONE);
        }
        int screenHeight = getApplicationContext().getResources().getDisplayMetrics().heightPixels;
        float mHeightScale = 0.5f;
        mParallelViewHelper = new GyroViewAdjuster(this, ivCenter, cameraPhoto, (int) (screenHeight * mHeightScale), 2);
        mParallelViewHelper.setTiltThreshold(30);
    }

    /**
     * The remake model is loaded once per activity instance, before any photo can be saved.
     */
    @Override
    protected void initData() {
        checkRemakeModel();
    }

    /**
     * When remake checking is requested, maps the model and builds a CPU interpreter whose tensors
     * define the input type and output buffer. It then tries a GPU interpreter on the same mapped
     * buffer and falls back to CPU only if that throws. A failed mapping sets mRemakeStatusError
     * and disables the check.
     */
    private void checkRemakeModel() {
        if (mRemakeCheck) {
            //step1 load all model interpreter
            MappedByteBuffer buffer = loadModelFile();
            if(buffer!=null){
                //step2.1 create cpu Interpreter and model input&out param to init
                Interpreter.Options cpuOptions = new Interpreter.Options();
                mModuleMoireTFCPUInterpreter = new Interpreter(buffer, cpuOptions);
                DataType imageDataType = mModuleMoireTFCPUInterpreter.getInputTensor(0).dataType();
                DataType probabilityDataType = mModuleMoireTFCPUInterpreter.getOutputTensor(0).dataType();
                int[] mOutputProbabilityShape = mModuleMoireTFCPUInterpreter.getOutputTensor(0).shape();
                mOutputProbabilityBuffer = TensorBuffer.createFixedSize(mOutputProbabilityShape, probabilityDataType);
                mProbabilityProcessor =
                        new TensorProcessor.Builder().build();
                mImageDataType = imageDataType;
                //step2.2 create gpu Interpreter and check support gpu
                try {
                    Interpreter.Options options = new Interpreter.Options();
                    mGpuDelegate = new GpuDelegate();
                    options.addDelegate(mGpuDelegate);
                    mModuleMoireTFGPUInterpreter = new Interpreter(buffer, options);
                    mRemakeGpuModel = true;
                } catch (Exception e) {
                    mModuleMoireTFGPUInterpreter = null;
                    mRemakeGpuModel = false;
                }
                mRemakeStatusError = false;
            }else{
                mRemakeStatusError = true;
            }
        }
    }

    /**
     * Maps the bundled model region read-only using the asset's start offset and declared length,
     * since it sits inside the package file. A mapping stays valid after its stream and channel
     * are closed. Any failure returns null.
     */
    private MappedByteBuffer loadModelFile() {
        MappedByteBuffer buffer = null;
        try {
            AssetFileDescriptor assetFileDescriptor = this.getAssets().openFd("moire_mobilenetv2_79.tflite");
            FileInputStream fileInputStream = new FileInputStream(assetFileDescriptor.getFileDescriptor());
            FileChannel fileChannel = fileInputStream.getChannel();
            long startOffset = assetFileDescriptor.getStartOffset();
            long declaredLength = assetFileDescriptor.getDeclaredLength();
            buffer = fileChannel.map(FileChannel.MapMode.READ_ONLY, startOffset, declaredLength);
            fileInputStream.close();
            assetFileDescriptor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return buffer;
    }

    /**
     * Applies the intent's checkTilt and checkBlurry flags only on the first resume, so later
     * resumes keep the user's own switch choices. When tilt checking is requested, mIsOpenTilt
     * keeps its current value and only the icon and error reporting are set.
     */
    private void initTiltAndBlurry() {
        if (mFirstInitGyro) {
            if (!mTiltCheck) {
                mIsOpenTilt = false;
                ivOpenTilt.setImageResource(R.drawable.ic_camera_setting_unchecked);
                setGyroTilt(false);
                setOrientationErrorEnable(false);
            } else {
                ivOpenTilt.setImageResource(R.drawable.ic_camera_setting_checked);
                setOrientationErrorEnable(true);
            }
            if (!mBlurryCheck) {
                mIsOpenBlurry = false;
                setGyroBlurry(false);
                ivOpenBlurry.setImageResource(R.drawable.ic_camera_setting_unchecked);
            } else {
                mIsOpenBlurry = true;
                setGyroBlurry(true);
                ivOpenBlurry.setImageResource(R.drawable.ic_camera_setting_checked);
            }
            // Hides the level guide only if both checks ended up off and a gyro is present.
            checkAndShowGyroReference(true, false);
            mFirstInitGyro = false;
        }
    }

    /**
     * Passes the tilt switch state on to the orientation detector's setReportErrors.
     */
    private void setOrientationErrorEnable(boolean isTilt) {
        CameraManager.getInstance().getOrientationDetector(this).setReportErrors(isTilt);
    }

    /**
     * Builds sticky immersive flags that hide both system bars only when a navigation bar exists;
     * otherwise the flag stays 0.
     */
    public void initNavigation() {
        boolean hasNavBar = ScreenUtils2.hasNavigationBar(getApplicationContext());
        if (hasNavBar) {
            mHideNavigationFlag = View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                    | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            hideNavigation();
        }
    }

    /**
     * Reapplied after dialogs and on resume, because showing a dialog can bring the system bars
     * back.
     */
    private void hideNavigation() {
        if (mDecorView != null && mHideNavigationFlag != 0) {
            mDecorView.setSystemUiVisibility(mHideNavigationFlag);
        }
    }

    private void showCountDownContinue() {
        if (tvContinueCount != null) {
            tvContinueCount.setText(String.valueOf(mContinueTime));
            tvContinueCount.setVisibility(View.VISIBLE);
        }
    }

    private void dismissTips() {
        if (mContinueDialog != null && mContinueDialog.isShowing()) {
            mContinueDialog.dismiss();
        }
    }

    /**
     * A new dialog is built each time; it can be closed with back but not by touching outside, and
     * its dismissal reaches onDismiss, which restarts the countdown.
     */
    private void createContinueTips() {
        mContinueDialog = new Dialog(this, R.style.dialogTransparent);
        mContinueDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mContinueDialog.setContentView(R.layout.dialog_continue_tips);
        if (mContinueDialog.getWindow() != null) {
            mContinueDialog.getWindow().setDimAmount(0.6f);
        }
        mContinueDialog.setCanceledOnTouchOutside(false);
        mContinueDialog.setCancelable(true);
        mContinueDialog.setOnDismissListener(this);
        mContinueDialog.show();
    }

    /********************************************** 基础设置 *******************************************/

    private void closeBlackModel() {
        // Leaving black mode restores the screen, shows the guide again unless timed mode is on,
        // and stops any black countdown.
        if (mIsOpenBlack) {
            mIsOpenBlack = false;
            if (!mIsContinueShoot) {
                checkAndShowGyroReference(false, false);
            }
            lightUpScreen();
            if (mIsContinueShoot) {
                stopContinueTimer();
            }
        }
    }

    private void disCountDownContinue() {
        if (tvContinueCount != null) {
            tvContinueCount.setVisibility(View.GONE);
        }
    }

    /**
     * Central click dispatch. For most controls a click while the settings panel is open only
     * closes the panel. Settings, continuity, flash, black mode and the continue button are
     * ignored on the front camera, and several actions are blocked while timed shooting runs.
     */
    @Override
    public void onClick(View view) {
        if (view != null) {
            int id = view.getId();
            if (id == R.id.activity_my_camera_closed) {
                if (!checkAndCloseSetting()) {
                    finish();
                }
            } else if (id == R.id.activity_my_camera_tilt_helper) {
                DialogManager.showCameraTips(this, true, true);
            } else if (id == R.id.activity_my_camera_setting) {
                if (mCameraDirection == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    return;
                }
                if (mIsContinueBegin) {
                    return;
                }
                checkSettingShow();
            } else if (id == R.id.activity_my_camera_vague_helper) {
                DialogManager.showVagueDiagram(this, true, true);
            } else if (id == R.id.activity_my_camera_orientation) {
                if (!checkAndCloseSetting()) {
                    if (mIsContinueBegin) {
                        return;
                    }
                    if (mCameraDirection == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                        return;
                    }
                    //横竖屏切换
                    if (mScreenOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    } else if (mScreenOrientation == Configuration.ORIENTATION_PORTRAIT) {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    }
                }
            } else if (id == R.id.activity_my_camera_continuity) {
                if (!checkAndCloseSetting()) {
                    if (mCameraDirection == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                        return;
                    }
                    if (!mIsContinueShoot) {
                        mIsContinueShoot = true;
                        mContinueTime = CONTINUE_TIME_3S;
                        mCurrentShootTime = CONTINUE_TIME_3S;
                        ivContinue.setVisibility(View.VISIBLE);
                        cameraPhoto.setVisibility(View.INVISIBLE);
                        ivContinuity.setImageResource(R.drawable.ic_camera_continuity_light);
                        checkAndShowGyroReference(true, true);
                    } else {
                        mIsContinueShoot = false;
                        mCurrentShootTime = mContinueTime;
                        ivContinue.setVisibility(View.INVISIBLE);
                        cameraPhoto.setVisibility(View.VISIBLE);
                        ivContinuity.setImageResource(R.drawable.ic_camera_continuity);
                        checkAndShowGyroReference(false, false);
                    }
                }
            } else if (id == R.id.activity_my_camera_reverse) {
                // Flipping cameras is blocked in timed mode or while a countdown runs.
                if (!checkAndCloseSetting()) {
                    if (mIsContinueShoot) {
                        return;
                    }
                    if (mIsContinueBegin) {
                        return;
                    }
                    //切换前后置摄像头
                    switchCamera();
                }
            } else if (id == R.id.activity_my_camera_flash) {
                if (!checkAndCloseSetting()) {
                    if (mCameraDirection == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                        return;
                    }
                    //切换闪光灯
                    mIsOpenLamp = !mIsOpenLamp;
                    if (mIsOpenLamp) {
                        ivFlashLamp.setImageResource(R.drawable.ic_camera_flash_light);
                    } else {
                        ivFlashLamp.setImageResource(R.drawable.ic_camera_flash);
                    }
                    setFlashMode();
                }
            } else if (id == R.id.activity_my_camera_tilt_switch) {
                // Turning tilt off needs confirmation. On confirm the guide is recentred and the
                // tilt hint dropped, and the guide is hidden if blur is also off. Turning tilt on
                // is immediate.
                if (mIsOpenTilt) {
                    ConfirmDialog
                            .newInstance()
                            .setTitle(getString(R.string.string_exam_title))
                            .setContent(getString(R.string.string_close_tilt))
                            .setConfirmListener(new ConfirmDialog.ConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    if (ivOpenTilt != null) {
                                        ivOpenTilt.setImageResource(R.drawable.ic_camera_setting_unchecked);
                                        mIsOpenTilt = false;
                                        setGyroTilt(false);
                                        setOrientationErrorEnable(false);
                                        hideNavigation();
                                        hideAndCenterReference(true);
                                        checkAndShowGyroReference(true, false);
                                    }
                                }
                            })
                            .setCancelListener(new ConfirmDialog.CancelListener() {
                                @Override
                                public void onCancel() {
                                    hideNavigation();
                                }
                            })
                            .setDimAmount(DensityUtils.dpToPixels(this, 25))
                            .setCancelable2(false)
                            .showDialog(getSupportFragmentManager());
                } else {
                    if (ivOpenTilt != null) {
                        ivOpenTilt.setImageResource(R.drawable.ic_camera_setting_checked);
                        mIsOpenTilt = true;
                        setGyroTilt(true);
                        setOrientationErrorEnable(true);
                        checkAndShowGyroReference(false, false);
                    }
                }
            } else if (id == R.id.activity_my_camera_vague_switch) {
                // Same pattern as tilt: turning blur off needs confirmation and clears the shake
                // hint, while turning it on is immediate and shows the guide.
                if (mIsOpenBlurry) {
                    ConfirmDialog
                            .newInstance()
                            .setTitle(getString(R.string.string_exam_title))
                            .setContent(getString(R.string.string_close_blurry))
                            .setConfirmListener(new ConfirmDialog.ConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    if (ivOpenBlurry != null) {
                                        ivOpenBlurry.setImageResource(R.drawable.ic_camera_setting_unchecked);
                                        mIsOpenBlurry = false;
                                        setGyroBlurry(false);
                                        hideNavigation();
                                        hideAndCenterReference(false);
                                        checkAndShowGyroReference(true, false);
                                    }
                                }
                            })
                            .setCancelListener(new ConfirmDialog.CancelListener() {
                                @Override
                                public void onCancel() {
                                    hideNavigation();
                                }
                            })
                            .setDimAmount(DensityUtils.dpToPixels(this, 25))
                            .setCancelable2(false)
                            .showDialog(getSupportFragmentManager());
                } else {
                    if (ivOpenBlurry != null) {
                        setGyroBlurry(true);
                        ivOpenBlurry.setImageResource(R.drawable.ic_camera_setting_checked);
                        mIsOpenBlurry = true;
                        checkAndShowGyroReference(false, false);
                    }
                }
            } else if (id == R.id.activity_my_camera_shot) {
                if (!checkAndCloseSetting()) {
                    // Clicks within CAMERA_PHOTO_DELAY of the last shutter click are dropped, so a
                    // double tap gives one capture.
                    if (RepeatGuard.isRepeatKeyWithin(R.id.activity_my_camera_shot, CAMERA_PHOTO_DELAY)) {
                        //重复点击,防止重复执行
                        return;
                    }
                    if (mCamera != null) {
                        // Capture needs an open camera and at least one remaining photo.
                        if (mRemainMaxNum > 0) {
                            takePhoto();
                        } else {
                            ToastUtil2.showToast(getApplicationContext(), getString(R.string.string_picture_limit));
                        }
                    }
                }
            } else if (id == R.id.activity_my_camera_black_shot) {
                if (!checkAndCloseSetting()) {
                    if (mCameraDirection == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                        return;
                    }
                    if (mIsContinueBegin) {
                        return;
                    }
                    //开启黑屏拍摄
                    if (!mIsOpenTilt) {
                        ConfirmDialog
                                .newInstance()
                                .setTitle(getString(R.string.string_exam_title))
                                .setContent(getString(R.string.string_dialog_black_title))
                                .setConfirmListener(new ConfirmDialog.ConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        mIsOpenBlack = true;
                                        //关闭对焦框
                                        if (viewFocus != null) {
                                            viewFocus.setBackground(null);
                                        }
                                        mBlackLayout.setVisibility(View.VISIBLE);
                                        checkAndShowGyroReference(true, true);
                                        hideNavigation();
                                        svCamera.setBackgroundResource(R.color.color_camera_black);
                                        if (mIsContinueShoot) {
                                            continueBlack();
                                        }
                                    }
                                })
                                .setCancelListener(new ConfirmDialog.CancelListener() {
                                    @Override
                                    public void onCancel() {
                                        hideNavigation();
                                    }
                                })
                                .setDimAmount(DensityUtils.dpToPixels(this, 25))
                                .setCancelable2(false)
                                .showDialog(getSupportFragmentManager());
                    } else {
                        ToastUtil2.showToast(getApplicationContext(), getString(R.string.string_tilt_no_pass));
                    }
                }
            } else if (id == R.id.activity_my_camera_bottom_layout) {
                checkAndCloseSetting();
            } else if (id == R.id.ns_setting) {
                checkAndCloseSetting();
            } else if (id == R.id.activity_my_camera_black_layout) {
                // A tap on the black overlay is the shutter in black mode, debounced like the
                // shutter button.
                if (!RepeatGuard.isRepeatKeyWithin(R.id.activity_my_camera_black_layout, CAMERA_PHOTO_DELAY)) {
                    //重复点击,防止重复执行
                    checkTakePhoto();
                }
            } else if (id == R.id.activity_my_camera_continue) {
                // Starts or stops the timed shutter. Both paths reset the countdown and clear
                // pending gyro shots. Starting disables the continuity and flash buttons; stopping
                // cancels the timer, hides the count and re-enables them. mIsContinueBegin is
                // flipped last.
                if (!checkAndCloseSetting()) {
                    if (mCameraDirection == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                        return;
                    }
                    if (!mIsContinueBegin) {
                        ivContinue.setImageResource(R.drawable.ic_camera_continue_pause);
                        resetContinueTime();
                        resetShootEnable();
                        startTimeShoot(false);
                        setContinueButtonStatus(false);
                    } else {
                        ivContinue.setImageResource(R.drawable.ic_camera_shot);
                        stopContinueTimer();
                        checkAndShowGyroReference(true, true);
                        disCountDownContinue();
                        setContinueButtonStatus(true);
                        resetContinueTime();
                        resetShootEnable();
                    }
                    mIsContinueBegin = !mIsContinueBegin;
                }
            }
        }
    }

    /**
     * Applies the flash switch to the open camera. Without a flash the user is told, and any
     * parameter failure shows a failure toast.
     */
    private void setFlashMode() {
        try {
            if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
                if (mCamera != null) {
                    //获取相机参数
                    Camera.Parameters parameters = mCamera.getParameters();
                    if (parameters != null) {
                        //开启
                        if (mIsOpenLamp) {
                            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_ON);
                        } else {
                            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                        }
                        //保存参数,否则无效
                        mCamera.setParameters(parameters);
                    }
                }
            } else {
                ToastUtil2.showToast(getApplicationContext(), getString(R.string.string_lamp_flash_missing));
            }
        } catch (Exception e) {
            ToastUtil2.showToast(getApplicationContext(), getString(R.string.string_lamp_flash_failed));
            e.printStackTrace();
        }
    }

    /**
     * 设置框展示时将其关闭
     */
    private boolean checkAndCloseSetting() {
        if (mIsOpenSetting) {
            checkSettingShow();
            return true;
        }
        return false;
    }

    /**
     * Toggles the panel and the flag together, and only when the panel view exists.
     */
    private void checkSettingShow() {
        if (rlSettingDialog != null) {
            if (!mIsOpenSetting) {
                rlSettingDialog.setVisibility(View.VISIBLE);
            } else {
                rlSettingDialog.setVisibility(View.GONE);
            }
            mIsOpenSetting = !mIsOpenSetting;
        }
    }

    /**
     * The picture comes back asynchronously through onPictureTaken, because bindListener
     * registered this activity as CameraManager's picture listener.
     */
    private void takePhoto() {
        CameraManager.getInstance().takePicture();
    }

    /**
     * Clears any shot the gyro helper was told to take once steady, so a stopped or restarted
     * round does not fire late.
     */
    private void resetShootEnable() {
        if (mParallelViewHelper != null) {
            mParallelViewHelper.setShootAfterTilt(false);
            mParallelViewHelper.setShootWhenReady(false);
        }
    }

    private void resetContinueTime() {
        mContinueTime = mCurrentShootTime;
    }

    /**
     * Only continuity and flash are switched, although four views are checked for null.
     */
    private void setContinueButtonStatus(boolean status) {
        if (ivContinuity != null && tvBlackScreen != null && ivFlashLamp != null && ivOpenTilt != null) {
            ivContinuity.setEnabled(status);
            ivFlashLamp.setEnabled(status);
        }
    }

    //黑屏状态下启动连拍
    private void continueBlack() {
        mContinueBlackTime = mCurrentShootTime;
        startTimeShoot(true);
    }

    /**
     * 开启倒计时
     */
    private void startTimeShoot(final boolean isBlack) {
        // Schedules a 1 s tick starting immediately on the Timer thread, which only posts
        // messages. A Timer left over is reused, so a second call adds a second task. The first
        // normal tick may instead show the one-time tips and stop. The countdown advances only
        // while both tilt and blur are stable.
        if (mTimer == null) {
            mTimer = new Timer();
        }
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (mShootHandler != null) {
                    if (isBlack) {
                        // In black mode each tick either advances the black countdown or, at the
                        // limit, ends black mode.
                        if (mRemainMaxNum > 0) {
                            mShootHandler.sendEmptyMessage(BEGIN_BLACK_CONTINUE_TIME);
                        } else {
                            mShootHandler.sendEmptyMessage(BLACK_CONTINUE_ARRIVE_MAX);
                        }
                    } else {
                        // Shown once ever: the flag is cleared and saved, and the timer is
                        // cancelled from inside its own task, which makes this run its last;
                        // onDismiss restarts it.
                        if (mContinueTime == mCurrentShootTime && mIsShowTips) {
                            mShootHandler.sendEmptyMessage(CONTINUE_TIPS);
                            stopContinueTimer();
                            mIsShowTips = false;
                            PreferenceUtil.putBoolean2(getApplicationContext(), "continue_tips", false);
                            return;
                        }
                        // With the count at zero the shot is handed to DIS_CONTINUE_TIME;
                        // otherwise the remaining seconds are shown only while steady, so an
                        // unsteady phone pauses the visible count.
                        if (mRemainMaxNum > 0) {
                            if (mContinueTime <= 0) {
                                mShootHandler.sendEmptyMessage(DIS_CONTINUE_TIME);
                            } else {
                                if (mParallelViewHelper != null) {
                                    if (mParallelViewHelper.isTiltStable() && mParallelViewHelper.isBlurStable()) {
                                        mShootHandler.sendEmptyMessage(SHOW_CONTINUE_TIME);
                                    }
                                }
                            }
                        } else {
                            mShootHandler.sendEmptyMessage(CONTINUE_ARRIVE_MAX);
                        }
                        if (mParallelViewHelper != null) {
                            if (mParallelViewHelper.isTiltStable() && mParallelViewHelper.isBlurStable()) {
                                mShootHandler.sendEmptyMessage(COUNTDOWN_TIME);
                            }
                        }
                    }
                }
            }
        }, 0, 1000);
    }

    /**
     * A cancelled Timer cannot schedule again, so it is dropped and startTimeShoot builds a new
     * one.
     */
    private void stopContinueTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    /**
     * Removes the black overlay and the surface's black background.
     */
    public void lightUpScreen() {
        if (mBlackLayout != null && svCamera != null) {
            mBlackLayout.setVisibility(View.GONE);
            svCamera.setBackground(null);
        }
    }

    /**
     * 可否隐藏pitch或者roll图标
     */
    private void hideAndCenterReference(boolean isTilt) {
        if (isTilt) {
            if (ivTiltTip != null && ivTiltTip.getVisibility() == View.VISIBLE) {
                ivTiltTip.setVisibility(View.GONE);
            }
            if (ivCenter != null) {
                int centerTop = (ScreenUtils2.getScreenHeight(getApplicationContext()) - ivCenter.getHeight()) / 2;
                int centerLeft = (ScreenUtils2.getScreenWidth(getApplicationContext()) - ivCenter.getWidth()) / 2;
                ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ivCenter.getLayoutParams());
                layoutParams.setMargins(centerLeft, centerTop, 0, 0);
                RelativeLayout.LayoutParams centerLayoutParams = new RelativeLayout.LayoutParams(layoutParams);
                centerLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                ivCenter.setLayoutParams(centerLayoutParams);
            }
        } else {
            if (ivShakeTip != null && ivShakeTip.getVisibility() == View.VISIBLE) {
                ivShakeTip.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 切换相机
     */
    public void switchCamera() {
        // Swaps between back and front cameras. Flash is reset, gyro checks are disabled for the
        // front camera and restored for the back, the camera is reopened with preview and frame
        // callback, and sizes and rotation are reapplied.
        resetLampSetting();
        if (mCameraDirection == Camera.CameraInfo.CAMERA_FACING_BACK) {
            mCameraDirection = Camera.CameraInfo.CAMERA_FACING_FRONT;
            //关闭水平仪和模糊检测
            setBackCameraWithEnable(false);
        } else {
            mCameraDirection = Camera.CameraInfo.CAMERA_FACING_BACK;
            //恢复水平仪和模糊检测
            setBackCameraWithEnable(true);
        }
        //获取Camera实例
        int numberOfCameras = Camera.getNumberOfCameras();
        // The last camera matching the facing wins; if none matches, mCameraId keeps its previous
        // value.
        for (int i = 0; i < numberOfCameras; i++) {
            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            Camera.getCameraInfo(i, cameraInfo);
            if (cameraInfo.facing == mCameraDirection) {
                mCameraId = i;
            }
        }
        // The old camera is released before the new one is opened, since Camera.open fails on a
        // device that is still held.
        releaseCamera();
        mCamera = CameraManager.getInstance().open(mCameraId);
        try {
            mCamera.setPreviewDisplay(svCamera.getHolder());
            mCamera.startPreview();
            resetPreviewCallback();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (svCamera != null) {
            setCameraAndDisplay(svCamera.getWidth(), svCamera.getHeight());
        }
        resetDefaultWithOrientationSensor();
    }

    private void resetLampSetting() {
        mIsOpenLamp = false;
        if (ivFlashLamp != null) {
            ivFlashLamp.setImageResource(R.drawable.ic_camera_flash);
        }
    }

    /**
     * Going to the front camera hides focus and the guide and turns tilt and blur off, remembering
     * which were on; coming back restores those and shows the guide. Gyro state is left alone when
     * there is no gyro.
     */
    private void setBackCameraWithEnable(boolean isBack) {
        if (!isBack) {
            if (viewFocus != null) {
                viewFocus.setBackground(null);
            }
        }
        if (!mIsNoGyro) {
            if (!isBack) {
                checkAndShowGyroReference(true, true);
                if (mIsOpenTilt) {
                    mCacheOpenTilt = true;
                    mIsOpenTilt = false;
                    setGyroTilt(false);
                }
                if (mIsOpenBlurry) {
                    mCacheOpenBlurry = true;
                    mIsOpenBlurry = false;
                    setGyroBlurry(false);
                }
            } else {
                if (mCacheOpenTilt) {
                    mIsOpenTilt = true;
                    setGyroTilt(true);
                    mCacheOpenTilt = false;
                }

                if (mCacheOpenBlurry) {
                    mIsOpenBlurry = true;
                    setGyroBlurry(true);
                    mCacheOpenBlurry = false;
                }
                checkAndShowGyroReference(false, false);
            }
        }
    }

    private void setGyroBlurry(boolean isOpenBlurry) {
        if (mParallelViewHelper != null) {
            mParallelViewHelper.setBlurEnabled(isOpenBlurry);
        }
    }

    private void setGyroTilt(boolean isOpenTilt) {
        if (mParallelViewHelper != null) {
            mParallelViewHelper.setTiltEnabled(isOpenTilt);
        }
    }

    /**
     * isHide with isForce always hides. isHide alone hides only when both checks are off and a
     * gyro exists. Not hiding shows the guide only when at least one check is on.
     */
    private void checkAndShowGyroReference(boolean isHide, boolean isForce) {
        if (isHide) {
            if (isForce) {
                hideGyroReference(true);
            } else if (!mIsOpenTilt && !mIsOpenBlurry && !mIsNoGyro) {
                hideGyroReference(true);
            }
        } else {
            if (mIsOpenTilt || mIsOpenBlurry) {
                hideGyroReference(false);
            }
        }
    }

    /**
     * The guide's visibility is never changed without a gyro, but hiding always clears the hint
     * icons.
     */
    private void hideGyroReference(boolean isHide) {
        if (ivCenter != null) {
            int hideFlag = isHide ? View.INVISIBLE : View.VISIBLE;
            if (!mIsNoGyro) {
                ivCenter.setVisibility(hideFlag);
            }
            if (isHide) {
                //一同清除提示信息
                dismissGyroTips();
            }
        }
    }

    /**
     * Opens the camera for the current facing, starts preview on the new surface, enables
     * orientation reporting and applies flash. It then fits sizes to the surface and sets a
     * default picture rotation. Exceptions are only logged.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        //获取Camera实例
        int numberOfCameras = Camera.getNumberOfCameras();
        for (int i = 0; i < numberOfCameras; i++) {
            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            Camera.getCameraInfo(i, cameraInfo);
            if (cameraInfo.facing == mCameraDirection) {
                mCameraId = i;
            }
        }
        try {
            mCamera = CameraManager.getInstance().open(mCameraId);
            if (mCamera != null) {
                mCamera.setPreviewDisplay(holder);
                mCamera.startPreview();
            }
            //打开方向监听
            CameraManager.getInstance().getOrientationDetector(this).enable();
            //设置闪光灯
            setFlashMode();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (svCamera != null) {
            setCameraAndDisplay(svCamera.getWidth(), svCamera.getHeight());
        }
        resetDefaultWithOrientationSensor();
    }

    /**
     * Switches to the no-gyro state: shutter shows its available image, the guide is hidden for
     * good, and PhotoSaveTask runs the blur check on each saved photo.
     */
    public void resetGyroDevice() {
        if (cameraPhoto != null) {
            cameraPhoto.setImageResource(R.drawable.pic_camera_available);
        }
        mIsNoGyro = true;
        if (ivCenter != null) {
            ivCenter.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shake hint appears only while the guide is visible and the tilt hint is not, so tilt takes
     * priority. On hide the guide's image reflects the current tilt stability.
     */
    public void showBlurryTips(boolean isShow) {
        if (ivShakeTip != null && ivTiltTip != null && ivCenter != null && ivCenter.getVisibility() == View.VISIBLE && ivTiltTip.getVisibility() != View.VISIBLE) {
            int showFlag = isShow ? View.VISIBLE : View.GONE;
            ivShakeTip.setVisibility(showFlag);
            if (isShow) {
                ivCenter.setBackground(ContextCompat.getDrawable(PPZCameraActivity.this, R.drawable.pic_stith_vague));
            } else {
                if (mParallelViewHelper.isTiltStable()) {
                    ivCenter.setBackground(ContextCompat.getDrawable(PPZCameraActivity.this, R.drawable.pic_gyro_center));
                } else {
                    ivCenter.setBackground(ContextCompat.getDrawable(PPZCameraActivity.this, R.drawable.pic_gyro_unavailable));
                }
            }
        }

    }

    /**
     * The tilt hint replaces any shake hint and switches the guide's image between unavailable and
     * centred.
     */
    public void showTiltTips(boolean isShow) {
        if (ivTiltTip != null && ivShakeTip != null && ivCenter != null && ivCenter.getVisibility() == View.VISIBLE) {
            int showFlag = isShow ? View.VISIBLE : View.GONE;
            ivTiltTip.setVisibility(showFlag);
            if (ivShakeTip.getVisibility() == View.VISIBLE) {
                ivShakeTip.setVisibility(View.GONE);
            }
            if (isShow) {
                ivCenter.setBackground(ContextCompat.getDrawable(PPZCameraActivity.this, R.drawable.pic_gyro_unavailable));
            } else {
                ivCenter.setBackground(ContextCompat.getDrawable(PPZCameraActivity.this, R.drawable.pic_gyro_center));
            }
        }
    }

    /**
     * Surface size changes refit sizes and re-register the frame callback used for the brightness
     * check.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        setCameraAndDisplay(width, height);
        resetPreviewCallback();
    }

    private void resetPreviewCallback() {
        if (mCamera != null) {
            mCamera.setPreviewCallback(this);
        }
    }

    /**
     * The camera is released here; surfaceCreated opens it again when a surface appears.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
    }

    /**
     * 设置效果
     */
    public void setCameraAndDisplay(int width, int height) {
        // In landscape the surface size is swapped when width exceeds height, so width is the
        // short side for the matching code.
        if (mScreenOrientation == Configuration.ORIENTATION_LANDSCAPE && width > height) {
            //SurfaceView尺寸交换  width-height
            int temp = height;
            height = width;
            width = temp;
        }
        if (mCamera != null) {
            Camera.Parameters parameters = mCamera.getParameters();
            List<Camera.Size> pictureSizes = parameters.getSupportedPictureSizes();
            List<Camera.Size> previewSizes = parameters.getSupportedPreviewSizes();
            pictureSizes = CameraSizeUtils.sortDescending(pictureSizes);
            previewSizes = CameraSizeUtils.sortDescending(previewSizes);
            boolean normalFlag = false;
            CameraSizes cameraSizes = CameraSizeUtils.chooseCameraSizes(pictureSizes, previewSizes, mScreenWidth, mScreenHeight, mCompressionLevel);
            if (cameraSizes != null && cameraSizes.getPreviewSize() != null && cameraSizes.getPictureSize() != null
                    && cameraSizes.getPreviewSize().width >= cameraSizes.getPictureSize().width
                    && cameraSizes.getPreviewSize().height >= cameraSizes.getPictureSize().height) {
                normalFlag = true;
                //setting safety width&height
                checkHDLevelParamsSetting(parameters, cameraSizes);
            } else {
                //折衷方案-PictureSize-PreviewSize
                checkMatchParamsSetting(width, height, parameters, pictureSizes, previewSizes);
            }
            changeCameraParamsWithConfig(parameters);
            try {
                mCamera.setParameters(parameters);
            } catch (Exception e) {
                //强制设置成功机制
                if (normalFlag) {
                    try {
                        //建议设置方案
                        checkMatchParamsSetting(width, height, parameters, pictureSizes, previewSizes);
                        mCamera.setParameters(parameters);
                    } catch (Exception ex) {
                        try {
                            //最大支持分辨率
                            checkTopParamsSetting(parameters, pictureSizes, previewSizes);
                        } catch (Exception exs) {
                            KLog.d("camera params final error with top params");
                        }
                    }
                } else {
                    try {
                        //基本最大支持分辨率
                        checkTopParamsSetting(parameters, pictureSizes, previewSizes);
                    } catch (Exception exception) {
                        KLog.d("camera params error with top params");
                    }
                }
            }
        }
    }

    /**
     * Sets portrait or landscape preview rotation (90 or 0 degrees), JPEG quality 100 and
     * continuous-picture focus when supported. cancelAutoFocus lets continuous focus resume after
     * an earlier tap focus.
     */
    private void changeCameraParamsWithConfig(Camera.Parameters parameters) {
        if (mCamera != null) {
            if (getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
                parameters.set("orientation", "portrait");
                mCamera.setDisplayOrientation(90);
            } else {
                parameters.set("orientation", "landscape");
                mCamera.setDisplayOrientation(0);
            }
            //SetJpeg质量
            parameters.setJpegQuality(100);
            //开启连续聚焦模式
            if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            }
            mCamera.cancelAutoFocus();
        }
    }

    /**
     * 较高分辨率的预览
     */
    private void checkHDLevelParamsSetting(Camera.Parameters parameters, CameraSizes cameraSizes) {
        parameters.setPictureSize(cameraSizes.getPictureSize().width,cameraSizes.getPictureSize().height);
        parameters.setPreviewSize(cameraSizes.getPreviewSize().width,cameraSizes.getPreviewSize().height);
        //质量系数
        checkQualityWithDynamicOfLevel(cameraSizes.getPictureSize().width,cameraSizes.getPictureSize().height);
        changeSurfaceParamsForLevel(cameraSizes);
    }

    /**
     * 性能技术-最接近屏幕的支持的分辨率
     */
    private void checkMatchParamsSetting(int width, int height, Camera.Parameters parameters, List<Camera.Size> pictureSizes, List<Camera.Size> previewSizes) {
        //匹配规则性能优化
        Camera.Size finalSize = CameraSizeUtils.findBestSize(previewSizes, pictureSizes, mScreenWidth, mScreenHeight);
        if (finalSize != null) {
            parameters.setPictureSize(finalSize.width, finalSize.height);
            parameters.setPreviewSize(finalSize.width, finalSize.height);
            checkQualityWithDynamicOfLevel(finalSize.width, finalSize.height);
        } else {
            Camera.Size sizeClose = null;
            if (mScreenWidth != 0 && mScreenHeight != 0) {
                sizeClose = CameraSizeUtils.findSizeForRatio(pictureSizes, mScreenWidth, mScreenHeight);
            } else {
                //屏幕尺寸未知时按预览尺寸匹配
                sizeClose = CameraSizeUtils.findSizeForRatio(pictureSizes, width, height);
            }
            if (sizeClose != null) {
                parameters.setPictureSize(sizeClose.width, sizeClose.height);
            } else {
                int index = CameraSizeUtils.findIndexByWidth(pictureSizes, getResources().getDisplayMetrics().widthPixels);
                if (index != -1) {
                    parameters.setPictureSize(pictureSizes.get(index).width, pictureSizes.get(index).height);
                }
            }

            if (width > height) {
                finalSize = CameraSizeUtils.findSizeByAspect(previewSizes, (float) width / height);
            } else {
                finalSize = CameraSizeUtils.findSizeByAspect(previewSizes, (float) height / width);
            }
            if (finalSize != null) {
                parameters.setPreviewSize(finalSize.width, finalSize.height);
            }
            Camera.Size currentPictureSize = parameters.getPictureSize();
            if (currentPictureSize != null) {
                checkQualityWithDynamicOfLevel(currentPictureSize.width, currentPictureSize.height);
            } else {
                mQuality = 100;
            }
        }
        resetSurfaceParams();
    }

    /**
     * 选取支持的最大宽度的分辨率
     */
    private void checkTopParamsSetting(Camera.Parameters parameters, List<Camera.Size> pictureSizes, List<Camera.Size> previewSizes) {
        Camera.Size picOptimalSize = pictureSizes.get(0);
        for (int j = 0; j < pictureSizes.size(); j++) {
            if (pictureSizes.get(j).width > picOptimalSize.width) {
                picOptimalSize = pictureSizes.get(j);
            }
        }

        parameters.setPictureSize(picOptimalSize.width, picOptimalSize.height);
        Camera.Size preOptimalSize = previewSizes.get(0);
        for (int j = 0; j < previewSizes.size(); j++) {
            if (previewSizes.get(j).width > preOptimalSize.width) {
                preOptimalSize = previewSizes.get(j);
            }
        }
        parameters.setPreviewSize(preOptimalSize.width, preOptimalSize.height);
        mCamera.setParameters(parameters);
        checkQualityWithDynamicOfLevel(picOptimalSize.width, picOptimalSize.height);
        resetSurfaceParams();
    }

    /**
     * Sizes the surface to the picture aspect based on screen width. In portrait, a 1080-wide
     * screen and a 4000x3000 picture give 1080 by 1440, with integer division truncating.
     */
    private void changeSurfaceParamsForLevel(CameraSizes cameraSizes) {
        if (svCamera != null) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) svCamera.getLayoutParams();
            if (mScreenOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                layoutParams.width = mScreenWidth * cameraSizes.getPictureSize().width / cameraSizes.getPictureSize().height;
                layoutParams.height = mScreenWidth;
            } else {
                layoutParams.width = mScreenWidth;
                layoutParams.height = mScreenWidth * cameraSizes.getPictureSize().width / cameraSizes.getPictureSize().height;
            }
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            svCamera.setLayoutParams(layoutParams);
        }
    }

    /**
     * Makes the surface fill the screen, swapping the stored sizes in landscape; it is skipped
     * when the screen size is unknown.
     */
    private void resetSurfaceParams() {
        if (svCamera != null && mScreenWidth != 0 && mScreenHeight != 0) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) svCamera.getLayoutParams();
            if (mScreenOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                layoutParams.width = mScreenHeight;
                layoutParams.height = mScreenWidth;
            } else {
                layoutParams.width = mScreenWidth;
                layoutParams.height = mScreenHeight;
            }
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            svCamera.setLayoutParams(layoutParams);
        }
    }

    /**
     * Lower quality for larger pictures. For example, 6000x5000 gives 80, 4032x3024 gives 90,
     * 3264x2448 gives 95 and 1920x1080 gives 100. Both sides must pass, so 8000x3000 gives 90.
     */
    private void checkQualityWithDynamicOfLevel(int width, int height) {
        if (width >= 5000 && height >= 5000) {
            mQuality = 80;
        } else if (width >= 4000 && height >= 3000) {
            mQuality = 90;
        } else if (width >= 3000 && height >= 2000) {
            mQuality = 95;
        } else {
            mQuality = 100;
        }
    }

    @Override
    public void onPictureTaken(final byte[] data, Camera camera) {
        mCameraBytes = data;
        if (mExeService != null) {
            mExeService.submit(mCameraRunnable);
        }
    }

    @Override
    protected void onDestroy() {
        cancelShootHandler();
        cancelSnapHandler();
        releaseCamera();
        stopContinueTimer();
        if (mExeService != null) {
            mExeService.submit(new Runnable() {
                @Override
                public void run() {
                    releaseRemakeModel();
                }
            });
            mExeService.shutdown();
        }
        CameraManager.getInstance().getOrientationDetector(this).disable();
        CameraManager.getInstance().release();
        closeOrientationErrorTips(false);
        CallbackManager.getInstance().removeCameraListener(mBusinessDataId);
        super.onDestroy();
    }

    /**
     * Clears queued results and nulls the handler, which turns notifySnapMessage into a no-op.
     */
    private void cancelSnapHandler() {
        if (mSnapHandler != null) {
            mSnapHandler.removeCallbacksAndMessages(null);
            mSnapHandler = null;
        }
    }

    /**
     * The frame callback is removed before stopping preview so no frame reaches a released camera;
     * errors during release are ignored.
     */
    private void releaseCamera() {
        if (mCamera != null) {
            try {
                mCamera.setPreviewCallback(null);
                mCamera.stopPreview();
                mCamera.release();
            } catch (Exception e) {

            }
        }
    }

    private void cancelShootHandler() {
        if (mShootHandler != null) {
            mShootHandler.removeCallbacksAndMessages(null);
            mShootHandler = null;
        }
    }

    /**
     * Processes one capture on the executor thread: save, tilt check, blur check, remake check,
     * then exactly one result message and, for kept or rejected photos, a resume of timed
     * shooting.
     */
    private class PhotoSaveTask implements Runnable {

        @Override
        public void run() {
            //展示loading动画
            checkLottieAnimationOfCamera(true);
            //convert savePhotoTask
            String photoPath = PhotoFileUtils.saveJpegBytes(PhotoFileUtils.buildTransferName(
                    mIsNoGyro,
                    mIsOpenBlurry,
                    mIsOpenTilt,
                    mIsOpenBlack),
                    mCameraBytes, mQuality,
                    getApplicationContext(), mBusinessDataId);
            // Bytes are dropped and CameraManager.resetCapturing is called as soon as the file is
            // written, before the slower checks run.
            mCameraBytes = null;
            CameraManager.getInstance().resetCapturing();
            //图片质量
            if (TextUtils.isEmpty(photoPath) || photoPath.startsWith("CameraError:")) {
                notifySnapMessage(CAMERA_EMPTY_ERROR_RESET, photoPath);
            } else {
                boolean allowTilt = true;
                // Tilt is measured on the saved file only outside black mode and with the tilt
                // switch on; the native Mat is released after each check.
                if (!mIsOpenBlack) {
                    if (mIsOpenTilt) {
                        Mat opencvSrc = Imgcodecs.imread(photoPath);
                        //歪斜角度检测
                        allowTilt = checkTilt(opencvSrc, mTiltValue);
                        opencvSrc.release();
                    }
                }
                boolean allowBlurry = true;
                // Blur is measured only after tilt passed, and only in black mode or without a
                // gyro.
                if (allowTilt && (mIsOpenBlack || mIsNoGyro)) {
                    if (mIsOpenBlurry) {
                        Mat opencvSrc = Imgcodecs.imread(photoPath);
                        allowBlurry = checkBlurryQuality(mBlurryValue, opencvSrc);
                        opencvSrc.release();
                    }
                }

                boolean allowRemake = true;

                // The remake check runs whenever enabled and the model loaded, but its result is
                // used only when tilt and blur both pass.
                if (mRemakeCheck && !mRemakeStatusError) {
                    allowRemake = !remakeDetectTFCpuOrGpu(photoPath, mRemakeGpuModel);
                }

                if (allowBlurry && allowTilt) {
                    //模型检测摩尔纹
                    if (!allowRemake) {
                        // A suspected remake asks the user. Keep renames the file with a suffix
                        // and reports success; discard hands the file to TaskScheduler and reports
                        // silently. Either choice then resumes timed shooting, including a black
                        // countdown paused for the dialog.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                checkAndStopBlackWithContinueModel();
                                //展示摩尔纹检测重拍还是继续
                                DialogManager.showRemakeChoice(PPZCameraActivity.this, photoPath, new OnDialogClickListener() {
                                    @Override
                                    public void onConfirm() {
                                        //copyToAlbum
                                        String path = PhotoFileUtils.renameWithSuffix(photoPath, getApplicationContext());
                                        notifySnapMessage(CAMERA_SUCCESS, path);
                                        checkContinueWithReset(true);
                                    }

                                    @Override
                                    public void onCancel() {
                                        TaskScheduler.getInstance(getApplicationContext()).enqueueFile(photoPath, false, mBusinessDataId);
                                        notifySnapMessage(CAMERA_QUALITY_REMAKE_FAILED, null);
                                        checkContinueWithReset(true);
                                    }
                                });
                            }
                        });
                    } else {
                        notifySnapMessage(CAMERA_SUCCESS, photoPath);
                        postContinueWithReset();
                    }
                } else {
                    // Rejected photos are still handed to TaskScheduler; a tilt failure is
                    // reported in preference to a blur failure.
                    TaskScheduler.getInstance(getApplicationContext()).enqueueFile(photoPath, false, mBusinessDataId);
                    if (!allowTilt) {
                        notifySnapMessage(CAMERA_QUALITY_TILT_FAILED, null);
                    } else {
                        notifySnapMessage(CAMERA_QUALITY_BLURRY_FAILED, null);
                    }
                    postContinueWithReset();
                }
            }
        }
    }

    /**
     * Success and error messages carry the path string; other codes are sent empty. Nothing is
     * sent after onDestroy.
     */
    private void notifySnapMessage(int what, String successPath) {
        if (mSnapHandler != null) {
            if (what == CAMERA_SUCCESS) {
                Message message = Message.obtain();
                message.obj = successPath;
                message.what = CAMERA_SUCCESS;
                mSnapHandler.sendMessage(message);
            } else if (what == CAMERA_EMPTY_ERROR_RESET) {
                Message message = Message.obtain();
                message.obj = successPath;
                message.what = CAMERA_EMPTY_ERROR_RESET;
                mSnapHandler.sendMessage(message);
            } else {
                mSnapHandler.sendEmptyMessage(what);
            }
        }
    }

    /**
     * Swaps the shutter for a looping loading animation and back; it posts to the UI thread
     * because PhotoSaveTask calls it from the worker.
     */
    private void checkLottieAnimationOfCamera(final boolean isShow) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (lottieView != null && cameraPhoto != null) {
                    if (isShow) {
                        lottieView.setImageAssetsFolder("lottie/");
                        lottieView.setAnimation("camera_loading.json");
                        lottieView.loop(true);
                        lottieView.playAnimation();
                        lottieView.setVisibility(View.VISIBLE);
                        cameraPhoto.setVisibility(View.GONE);
                    } else {
                        cameraPhoto.setVisibility(View.VISIBLE);
                        lottieView.cancelAnimation();
                        lottieView.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Passes when the native blur score is at least the threshold. With the default 0.45, 0.50
     * passes and 0.40 fails; a NaN score passes because the comparison is negated.
     */
    private boolean checkBlurryQuality(double value, Mat mat) {
        double aDouble = AlgorithmNativeCarrier.blur(mat.getNativeObjAddr());
        return !(aDouble < value);
    }

    /**
     * Passes when the native detection value is at most the threshold. With the default 0, any
     * positive value fails; NaN passes.
     */
    private boolean checkTilt(Mat mat, double value) {
        double aDouble = AlgorithmNativeCarrier.detection(mat.getNativeObjAddr());
        return !(aDouble > value);
    }

    /**
     * Sets the saved picture's rotation from device orientation rounded to the nearest 90 degrees:
     * 100 becomes 90 and 44 becomes 0. With a sensor orientation of 90, a back camera at 90 gives
     * 180, and a front camera at 90 gives (90-90+360)%360 = 0. Any open error dialog is closed
     * first.
     */
    @Override
    public void onOrientationChanged(int orientation) {
        closeOrientationErrorTips(true);
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        Camera.getCameraInfo(mCameraId, cameraInfo);
        orientation = (orientation + 45) / 90 * 90;
        int rotation = 0;
        if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            rotation = (cameraInfo.orientation - orientation + 360) % 360;
        } else {  // back-facing camera
            rotation = (cameraInfo.orientation + orientation) % 360;
        }
        if (mCamera != null) {
            try {
                Camera.Parameters parameters = mCamera.getParameters();
                parameters.setRotation(rotation);
                mCamera.setParameters(parameters);
            } catch (Exception e) {
                KLog.d("camera params error of orientation", e.toString());
            }
        }
    }

    /**
     * If the dialog reports a cancel, the flag becomes the opposite of isFront. A close caused by
     * an orientation change re-arms the error dialog; the close from onDestroy blocks further
     * ones.
     */
    private void closeOrientationErrorTips(boolean isFront) {
        DialogManager.dismissOrientationError(this, new OnDialogClickListener() {
            @Override
            public void onConfirm() {

            }

            @Override
            public void onCancel() {
                mOrientationErrorShow = !isFront;
            }
        });
    }


    /**
     * Shows the orientation error dialog once until re-armed, never in timed or black mode.
     * Confirm closes the activity, and cancel restores the default picture rotation.
     */
    @Override
    public void onOrientationError() {
        if (!mOrientationErrorShow && !mIsContinueShoot && !mIsOpenBlack) {
            mOrientationErrorShow = true;
            DialogManager.showOrientationError(this, new OnDialogClickListener() {
                @Override
                public void onConfirm() {
                    finish();
                }

                @Override
                public void onCancel() {
                    resetDefaultWithOrientationSensor();
                }
            });
        }
    }

    /**
     * Default picture rotation: 0 degrees of device orientation for portrait and 270 for
     * landscape. With a back sensor at 90 that gives 90 in portrait and (90+270)%360 = 0 in
     * landscape; rounding leaves both inputs unchanged.
     */
    private void resetDefaultWithOrientationSensor() {
        int orientation = 0;
        if (mScreenOrientation == Configuration.ORIENTATION_PORTRAIT) {

        } else {
            orientation = 270;
        }
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        Camera.getCameraInfo(mCameraId, cameraInfo);
        orientation = (orientation + 45) / 90 * 90;
        int rotation = 0;
        if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            rotation = (cameraInfo.orientation - orientation + 360) % 360;
        } else {  // back-facing camera
            rotation = (cameraInfo.orientation + orientation) % 360;
        }
        if (mCamera != null) {
            try {
                Camera.Parameters parameters = mCamera.getParameters();
                parameters.setRotation(rotation);
                mCamera.setParameters(parameters);
            } catch (Exception e) {
                KLog.d("camera params error of orientation", e.toString());
            }
        }
    }

    /**
     * Rebuilds the screen without recreating the activity. The camera, timer, detector and gyro
     * helper are released, the new orientation is recorded, and the layout and listeners are
     * rebuilt. The new surface's surfaceCreated then reopens the camera, and mOrientationChanged
     * makes bindListener reapply the gyro switches.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //销毁重建
        releaseCamera();
        stopContinueTimer();
        CameraManager.getInstance().getOrientationDetector(this).disable();
        CameraManager.getInstance().release();
        if (mParallelViewHelper != null) {
            mParallelViewHelper.stopSensor();
            mParallelViewHelper = null;
        }
        mScreenOrientation = newConfig.orientation;
        mOrientationChanged = true;
        setContentView(R.layout.activity_my_camera);
        initViews();
        bindListener();
    }


    /**
     * Closing the continue-tips dialog restarts the countdown that stopped when the dialog
     * appeared.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        startTimeShoot(false);
        hideNavigation();
    }


    /**
     * 如果满足条件则拍摄
     */
    private void checkTakePhoto() {
        if (!mIsContinueShoot) {
            if (mIsOpenBlack) {
                if (!mIsOpenTilt) {
                    if (mRemainMaxNum > 0) {
                        takePhoto();
                    } else {
                        closeBlackModel();
                        ToastUtil2.showToast(getApplicationContext(), getString(R.string.string_picture_limit));
                    }
                }
            } else {
                if (cameraPhoto != null && cameraPhoto.isEnabled()) {
                    cameraPhoto.performClick();
                } else {
                    if (mRemainMaxNum <= 0) {
                        ToastUtil2.showToast(getApplicationContext(), getString(R.string.string_picture_limit));
                    } else {
                        ToastUtil2.showToast(getApplicationContext(), getString(R.string.string_check_no_pass));
                    }
                }
            }
        } else {
            if (mIsOpenBlack) {
                if (!mIsOpenTilt) {
                }
            } else {
                ToastUtil2.showToast(getApplicationContext(), getString(R.string.string_continue_no_pass));
            }
        }
    }

    /**
     * Focuses and meters on the tapped point: both areas are built around the raw touch position
     * within the focus layout, metering 1.5 times larger. Each gets the maximum Camera.Area weight
     * of 1000, only where supported. Focus mode stays AUTO until changeCameraParamsWithConfig
     * restores continuous focus.
     */
    public void focusOnTouch(MotionEvent event) {
        if (mCamera != null && viewFocus != null) {
            int[] location = new int[2];
            layoutFocus.getLocationOnScreen(location);
            Rect focusRect = ScreenUtils2.computeFocusRect(viewFocus.getWidth(), viewFocus.getHeight(),
                    1.0f, event.getRawX(), event.getRawY(),
                    location[0], location[0] + layoutFocus.getWidth(),
                    location[1], location[1] + layoutFocus.getHeight());
            Rect meteringRect = ScreenUtils2.computeFocusRect(viewFocus.getWidth(), viewFocus.getHeight(),
                    1.5f, event.getRawX(), event.getRawY(),
                    location[0], location[0] + layoutFocus.getWidth(),
                    location[1], location[1] + layoutFocus.getHeight());
            Camera.Parameters parameters = mCamera.getParameters();
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
            if (parameters.getMaxNumFocusAreas() > 0) {
                List<Camera.Area> focusAreas = new ArrayList<>();
                focusAreas.add(new Camera.Area(focusRect, 1000));
                parameters.setFocusAreas(focusAreas);
            }
            if (parameters.getMaxNumMeteringAreas() > 0) {
                List<Camera.Area> meteringAreas = new ArrayList<>();
                meteringAreas.add(new Camera.Area(meteringRect, 1000));
                parameters.setMeteringAreas(meteringAreas);
            }
            try {
                mCamera.setParameters(parameters);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                mCamera.autoFocus(this);
            } catch (Exception e) {
                KLog.d("auto focus error");
            }
        }
    }

    /**
     * Shows a focused or failed ring and clears it after 500 ms; skipped in black mode so the dark
     * screen shows nothing.
     */
    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        if (mIsOpenBlack) {
            return;
        }
        if (success) {
            viewFocus.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_focus_focused));
        } else {
            viewFocus.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_focus_failed));
        }
        setFocusView();
    }

    public void setFocusView() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (viewFocus != null) {
                    viewFocus.setBackground(null);
                }
            }
        }, 500);
    }

    /**
     * Volume down, headset hook, and media play or pause take a photo; volume up leaves black
     * mode. The call key and the other media keys are swallowed so they do nothing here.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_CALL: {
                return true;
            }
            case KeyEvent.KEYCODE_HEADSETHOOK:
            case KeyEvent.KEYCODE_VOLUME_DOWN:
            case KeyEvent.KEYCODE_MEDIA_PLAY:
            case KeyEvent.KEYCODE_MEDIA_PAUSE: {
                checkTakePhoto();
                return true;
            }
            case KeyEvent.KEYCODE_VOLUME_UP: {
                closeBlackModel();
                return true;
            }
            case KeyEvent.KEYCODE_MEDIA_NEXT://下一首键
            case KeyEvent.KEYCODE_MEDIA_PREVIOUS: {
                //上一首键
                return true;
            }
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE: {
                //播放/暂停
                return true;
            }
            default: {
                return super.onKeyDown(keyCode, event);
            }
        }
    }

    public void hideGyroCenter(boolean isHide) {
        if (ivCenter != null) {
            ivCenter.setVisibility(isHide ? View.INVISIBLE : View.VISIBLE);
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        //每70ms检测一次画面亮度
        checkLightTipsShow(camera, data);
    }

    /**
     * Brightness hint, at most once per WAIT_SCAN_TIME. Only 4:2:0 frames, whose length is 1.5
     * times the pixel count, are used. For those, every 10th luma byte is averaged; a 1920x1080
     * frame samples 207360 bytes. The average goes into the four-slot ring. The hint shows when
     * all slots are at most 60, flash is off, and the camera is not black, timed or front. Any
     * exception hides it.
     */
    private void checkLightTipsShow(Camera mCamera, byte[] data) {
        try {
            long currentTime = System.currentTimeMillis();
            if (currentTime - mDarkRecordTime < WAIT_SCAN_TIME) {
                return;
            }
            mDarkRecordTime = currentTime;
            if (mCamera != null) {
                Camera.Parameters parameters = mCamera.getParameters();
                if (parameters != null) {
                    int width = parameters.getPreviewSize().width;
                    int height = parameters.getPreviewSize().height;
                    long sum = 0;
                    int dataSize = width * height;
                    float yRatio = 1.5f;
                    if (Math.abs(data.length - dataSize * yRatio) < 0.00001f) {
                        for (int i = 0; i < dataSize; i += 10) {
                            int pixelNumber = data[i] & 0xFF;
                            sum = sum + pixelNumber;
                        }
                        sum = sum / (dataSize / 10);
                        int index = mDarkIndex % mDarkList.length;
                        mDarkList[index] = sum;
                        index++;
                        mDarkIndex = index;
                        boolean showDarkTip = true;
                        for (long l : mDarkList) {
                            if (l > DARK_VALUE) {
                                showDarkTip = false;
                            }
                        }
                        if (mIsOpenLamp) {
                            showDarkTip = false;
                        }
                        if (mIsOpenBlack || mIsContinueBegin || mCameraDirection == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                            showDarkTip = false;
                        }
                        if (!isFinishing()) {
                            showLightTips(showDarkTip);
                        }
                    }
                }
            }
        } catch (Exception e) {
            showLightTips(false);
        }
    }

    /**
     * Shows or hides the low-light arrow and text together.
     */
    private void showLightTips(boolean isShow) {
        if (ivArrow != null && tvLightTips != null) {
            ivArrow.setVisibility(isShow ? View.VISIBLE : View.GONE);
            tvLightTips.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

}
