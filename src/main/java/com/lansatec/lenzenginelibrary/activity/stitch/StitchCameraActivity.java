/*
 * Runs a full-screen portrait camera screen that takes one photo of a stitched image grid at a
 * time and returns the updated grid to the caller. The intent supplies the StitchImgBean, the
 * direction of the next shot and the tilt and blur thresholds. initViews cleans the grid, shows a
 * strip of the neighbouring photo as an overlay and extracts that photo's features natively, so
 * that onPreviewFrame can pass rotated preview frames to QualityCheckTask, whose result enables or
 * disables the shutter. A shutter press goes through CameraManager to onPictureTaken, where
 * SnapCaptureTask saves and checks the JPEG on a worker thread and posts an outcome code to
 * mSnapHandler on the main thread. A good shot is added to the grid with a computed row and
 * column, and the screen then either returns its result or re-arms for the next shot in a newly
 * chosen direction.
 */
package com.lansatec.lenzenginelibrary.activity.stitch;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Display;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.lansatec.lenzenginelibrary.R;
import com.lansatec.lenzenginelibrary.TaskScheduler;
import com.lansatec.lenzenginelibrary.camera.listener.orientation.OrientationListener;
import com.lansatec.lenzenginelibrary.camera.listener.picture.PictureListener;
import com.lansatec.lenzenginelibrary.camera.manager.CameraManager;
import com.lansatec.lenzenginelibrary.camera.size.CameraSizes;
import com.lansatec.lenzenginelibrary.listener.CallbackManager;
import com.lansatec.lenzenginelibrary.listener.GyroViewAdjuster;
import com.lansatec.lenzenginelibrary.util.CameraSizeUtils;
import com.lansatec.lenzenginelibrary.util.CommonUtil;
import com.lansatec.lenzenginelibrary.util.DensityUtils;
import com.lansatec.lenzenginelibrary.util.DialogManager;
import com.lansatec.lenzenginelibrary.util.PhotoFileUtils;
import com.lansatec.lenzenginelibrary.util.RepeatGuard;
import com.lansatec.lenzenginelibrary.util.ScreenUtils2;
import com.lansatec.lenzenginelibrary.util.ToastUtil2;
import com.lansatec.lenzenginelibrary.base.activity.BaseActivity;
import com.lansatec.lenzenginelibrary.bean.StitchImgBean;
import com.lansatec.lenzenginelibrary.widget.CircleImageView;
import com.lansatec.lenzenginelibrary.widget.StitchThumbnailView;
import com.lansatec.lenzenginelibrary.widget.dialog.ConfirmDialog;
import com.socks.library.KLog;
import com.trax.jcall.AlgorithmNativeCarrier;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.opencv.android.BaseLoaderCallback;
import org.opencv.android.LoaderCallbackInterface;
import org.opencv.android.OpenCVLoader;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.imgcodecs.Imgcodecs;

public class StitchCameraActivity extends BaseActivity implements Camera.AutoFocusCallback, Camera.PreviewCallback, SurfaceHolder
        .Callback, View.OnClickListener, PictureListener, OrientationListener {
	public static final double COMPRESS_SIZE = 0.6;
	public static final double CUT_SIZE = 0.3;
	/**
	 * Message codes sent by notifySnapMessage to mSnapHandler; only CAMERA_SUCCESS and
	 * CAMERA_EMPTY_ERROR_RESET carry a string (the saved path or the error text) in msg.obj.
	 */
	private static final int CAMERA_SUCCESS = 10001;
	//角度检测失败
	private static final int CAMERA_QUALITY_TILT_FAILED = 10002;
	//拍摄失败，请再拍一次
	private static final int CAMERA_EMPTY_ERROR_RESET = 10003;
	//模糊检测失败
	private static final int CAMERA_QUALITY_BLURRY_FAILED = 10004;
	/**
	 * Debounce window in milliseconds for the shutter button, passed to
	 * RepeatGuard.isRepeatKeyWithin in onClick; when that returns true the tap is dropped.
	 */
	private static final int CAMERA_PHOTO_DELAY = 1500;
	/**
	 * imageShow cuts a strip CUTTING_PREVIEW (30%) wide from the previous photo, and a right or
	 * bottom strip starts at CUTTING_DISTANCE (70%); for a 4000-pixel-wide photo the right strip
	 * spans x 2800 to 4000.
	 */
	private static final double CUTTING_PREVIEW = 0.3;
	private static final double CUTTING_DISTANCE = 0.7;
	/**
	 * Percent of the surface size given to the guide overlays in changePreGuideParams, using
	 * integer hundredths: a 1080-pixel-wide surface gives a unit of 10 and an overlay of 300
	 * pixels, not 324.
	 */
	private static final int GUIDE_SHOW_RATIO = 30;
	SurfaceView svCamera;
	/**
	 * Working list of grid entries, created empty in initViews; dealStitchData does nothing while
	 * it is null, and on later shots it is replaced by mStitchData's own list.
	 */
	private List<StitchImgBean.ImagesBean> imagesBeans;
	//拼接模式下能否拍摄
	private boolean mCameraStitchEnable = true;
	//en:gyro correct  cn:相机校准完毕
	private boolean mAlgoCameraPerfect = false;
	//en:camera handler
	private Handler mSnapHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
				case CAMERA_SUCCESS:
					//保存拍摄照片
					String photoPath = (String) msg.obj;
					// Keeps the text after the last '/', so ".../a/b.jpg" gives "b.jpg" before the
					// extension is stripped; with no slash, lastIndexOf returns -1 and the whole
					// path is kept.
					String fileName = photoPath.substring(photoPath.lastIndexOf("/") + 1);
					fileName = CommonUtil.stripExtension(fileName);
					//通知web
					CallbackManager.getInstance().notifyStitchImgPath(mBusinessDataId, photoPath, fileName);
					// Must run before the branches below, because dealStitchData can set
					// mVerticalBreak and rewrite mDirection, and both the branch choice and
					// initGuideShow read those fields.
					dealStitchData(photoPath);
					//走下一步
					if (mFirstCamera) {
						backStitchDetailForFirst();
					} else if (mVerticalBreak){
						backStitchDetail();
					} else {
						//再次拍摄
						closePreviewFeatureWithContinue();
						ToastUtil2.showToast(StitchCameraActivity.this, getString(R.string
								.string_camera_success));
						PhotoFileUtils.vibrate(StitchCameraActivity.this);
						initGuideShow();
						// Failure branches all call resetCapturing, but the first-shot and
						// single-column success branches do not, because they finish the activity.
						CameraManager.getInstance().resetCapturing();
					}
					break;
				case CAMERA_QUALITY_TILT_FAILED:
					//角度不符合条件
					dismissGyroOrAlgoTips();
					ToastUtil2.showImageToast(StitchCameraActivity.this, R.drawable.pic_algorithm_tilt);
					CameraManager.getInstance().resetCapturing();
					break;
				case CAMERA_EMPTY_ERROR_RESET:
					String error = (String) msg.obj;
					if (!TextUtils.isEmpty(error)) {
						ToastUtil2.showToast(getApplicationContext(), error);
					}
					CameraManager.getInstance().resetCapturing();
					break;
				case CAMERA_QUALITY_BLURRY_FAILED:
					//模糊检测失败
					dismissGyroOrAlgoTips();
					ToastUtil2.showImageToast(StitchCameraActivity.this, R.drawable
							.pic_algorithm_vague_tips);
					CameraManager.getInstance().resetCapturing();
					break;
			}
			// Runs for every message code, including unknown ones, and hides the loading animation
			// that SnapCaptureTask started.
			checkLottieAnimationOfCamera(false);
		}
	};
	//保存拍摄图片
	private StitchImgBean mStitchData;
	private String mBusinessDataId;
	private String mDirection;
	private boolean mFirstCamera;
	/**
	 * Tilt threshold from the intent, defaulting to 0.0; checkTilt fails a photo whose native tilt
	 * score is above it.
	 */
	private double mTiltValue;
	/**
	 * Blur threshold from the intent, defaulting to 0.0; checkBlurryQuality fails a photo whose
	 * native blur score is below it.
	 */
	private double mBlurryValue;
	/**
	 * A single instance is reused for every capture; it reads the shared mCameraBytes field
	 * instead of taking the bytes as an argument.
	 */
	private SnapCaptureTask mCameraRunnable = new SnapCaptureTask();
	/**
	 * JPEG quality passed to saveJpegBytes; checkQualityWithDynamicOfLevel lowers it for large
	 * picture sizes.
	 */
	private int mQuality = 100;
	/**
	 * Set in surfaceCreated to the last back-facing camera index found, and stays 0 if none is
	 * found.
	 */
	private int mCameraId = 0;
	private boolean mIsOpenFlashLamp = false;
	Button btnFlash;
	/**
	 * The initial true values of tilt and blur are overwritten in initValues by intent extras that
	 * default to false; mIsOpenStitch stays true until the user turns the stitch switch off.
	 */
	private boolean mIsOpenTilt = true;
	private boolean mIsOpenStitch = true;
	private boolean mIsOpenBlurry = true;
	ImageView ivTiltSetting;
	ImageView ivBlurrySetting;
	ImageView ivStitchSetting;
	/**
	 * While the settings panel is open, a touch only closes it. Otherwise ACTION_DOWN centres the
	 * focus ring on the finger and ACTION_UP starts touch focus; returning true on ACTION_DOWN is
	 * what keeps the ACTION_UP event coming to this listener.
	 */
	View.OnTouchListener onTouchListener = new View.OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			boolean isCloseSettingLayout = checkAndCloseSetting();
			if (!isCloseSettingLayout) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					if (viewFocus != null) {
						int w = viewFocus.getWidth();
						int h = viewFocus.getHeight();
						viewFocus.setBackground(ContextCompat.getDrawable(StitchCameraActivity.this, R.drawable.ic_focus_focusing));
						// event.getX and getY are relative to layoutFocus, and subtracting half
						// the ring size puts the ring's centre under the finger.
						viewFocus.setX(event.getX() - w / 2);
						viewFocus.setY(event.getY() - h / 2);
					}
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					focusOnTouch(event);
				}
			}
			return true;
		}
	};
	/**
	 * Set by resetGyroDevice; it adds the blur check to the first shot in SnapCaptureTask and is
	 * passed into the saved file name.
	 */
	private boolean mIsNoGyro = false;
	//检测是否可以拍摄的工具类线程
	private ExecutorService mCameraExeService;
	/**
	 * A separate single-thread pool for preview-frame checks, so frame checks and capture saves
	 * each queue on their own thread.
	 */
	private ExecutorService mExeService;
	//算法检测的拼接方向
	private int checkDirection = -1;
	/**
	 * Handed from onPictureTaken to SnapCaptureTask through this field and cleared once the JPEG
	 * has been saved.
	 */
	private byte[] mCameraBytes;
	/**
	 * True only when native feature extraction from the reference photo succeeded; onPreviewFrame
	 * ignores every frame while it is false.
	 */
	private boolean mPreviewFeature = false;
	/**
	 * Set when a frame is submitted and cleared on the UI thread once the result is applied, so
	 * frames that arrive in between are dropped and only one check is pending at a time.
	 */
	private boolean mIsChecking = false;
	private QualityCheckTask mCheckRunnable = new QualityCheckTask();
	/**
	 * Preview size in pixels from initMatConfig; both stay 0 until the camera is configured, and
	 * onPreviewFrame ignores frames until then.
	 */
	private int matWidth;
	private int matHeight;
	/**
	 * Single-channel matHeight x matWidth Mat, so put copies only the first width*height bytes of
	 * the frame, which in the default NV21 preview format is the luminance plane (2,073,600 of
	 * 3,110,400 bytes at 1920x1080).
	 */
	private Mat mYuv;
	RelativeLayout layoutFocus;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Runs before super.onCreate so that mScreenWidth and mScreenHeight are known before
		// setCameraAndDisplay and resetSurfaceParams read them.
		createFullAndDisplay();
		super.onCreate(savedInstanceState);
		//初始化虚拟按键隐藏
		mDecorView = getWindow().getDecorView();
		initNavigation();
	}

	@Override
	protected void initData() {
	}

	@Override
	protected void initInjector() {
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_stitch_camera;
	}

	@Override
	protected void initValues() {
		// Missing extras fall back to defaults: the thresholds to 0.0, the tilt and blur switches
		// to off and the compression level to 0.
		Intent intent = getIntent();
		if (intent != null) {
			Bundle bundle = intent.getExtras();
			if (bundle != null) {
				// The grid arrives under the key "intent_stitch_data", the same key
				// backStitchDetail and backStitchDetailForFirst use to return it.
				mStitchData = (StitchImgBean) bundle.getSerializable("intent_stitch_data");
			}
			mBusinessDataId = intent.getStringExtra("mBusinessDataId");
			mFirstCamera = intent.getBooleanExtra("intent_stitch_first", false);
			mDirection = intent.getStringExtra("intent_stitch_direction");
			mTiltValue = intent.getDoubleExtra("tiltValue", 0.00);
			mBlurryValue = intent.getDoubleExtra("blurryValue", 0.00);
			mIsOpenBlurry = intent.getBooleanExtra("checkBlurry", false);
			mIsOpenTilt = intent.getBooleanExtra("checkTilt", false);
			mCompressionLevel = intent.getIntExtra("compressLevel", 0);
		}
	}

	/**
	 * Syncs the switch icons and the GyroViewAdjuster with the intent flags; it needs the views
	 * found and parallelViewHelper created, so initViews calls it last.
	 */
	private void setCheckSwitch() {
		if (mIsOpenTilt) {
			//打开角度检测
			setGyroTilt(true);
			ivTiltSetting.setImageResource(R.drawable.ic_camera_setting_checked);
		} else {
			//关闭角度检测
			ivTiltSetting.setImageResource(R.drawable.ic_camera_setting_unchecked);
			setGyroTilt(false);
			// The argument chooses which tip is hidden: true hides the tilt tip and re-centres the
			// ring, false hides only the shake tip.
			hiddenAndCenterGyroTips(true);
		}
		if (mIsOpenBlurry) {
			//打开模糊检测
			setGyroBlurry(true);
			ivBlurrySetting.setImageResource(R.drawable.ic_camera_setting_checked);
		} else {
			//关闭模糊检测
			ivBlurrySetting.setImageResource(R.drawable.ic_camera_setting_unchecked);
			setGyroBlurry(false);
			hiddenAndCenterGyroTips(false);
		}
	}

	private void initCameraCheck() {
		//后续拍摄，首次默认不能拍摄
		if (!mFirstCamera) {
			// mIsOpenStitch is still true here, so only a passing frame check or turning the
			// stitch switch off enables the shutter again.
			mCameraStitchEnable = false;
			checkCameraEnable(mCameraStitchEnable);

		}
	}

	//关闭提示
	private void dismissGyroOrAlgoTips() {
		// Hides the three tips only when all three views exist.
		if (ivShakeTip != null && ivTiltTip != null && ivStitchRegion != null) {
			ivTiltTip.setVisibility(View.GONE);
			ivShakeTip.setVisibility(View.GONE);
			ivStitchRegion.setVisibility(View.GONE);
		}
	}

	//继续拍摄前重置预览特征
	private void closePreviewFeatureWithContinue() {
		if (ivGyroCenter != null) {
			// The shutter is disabled only while the stitch switch is on; with it off, the shutter
			// stays usable between shots.
			mPreviewFeature = false;
			ivGyroCenter.setBackground(null);
			if (mIsOpenStitch) {
				checkCameraEnable(false);
			}
		}
	}

	/**
	 * in first the list holds only this image
	 * in not first the image is appended to the tail
	 */
	private void dealStitchData(String currentPhotoPath) {
		// Nothing is recorded when there is no grid or the working list is null.
		if (mStitchData != null) {
			if (imagesBeans == null) {
				return;
			}
			if (mFirstCamera) {
				StitchImgBean.ImagesBean oneImageBean = new StitchImgBean.ImagesBean();
				oneImageBean.setImage(currentPhotoPath);
				//首次为不需要拼接
				oneImageBean.setStatus(0);
				oneImageBean.setRow(1);
				oneImageBean.setColumn(1);
				// A first shot discards any earlier entries and keeps only this photo at row 1,
				// column 1.
				imagesBeans.clear();
				imagesBeans.add(oneImageBean);
				mStitchData.setImages(imagesBeans);
			} else {
				StitchImgBean.ImagesBean sequencialImageBean = new StitchImgBean.ImagesBean();
				sequencialImageBean.setImage(currentPhotoPath);
				int column;
				int row;
				// Status is 1 when the stitch check was on for this shot and 0 otherwise.
				sequencialImageBean.setStatus(mIsOpenStitch ? 1 : 0);
				// Maps the direction string to the direction number used by
				// getCurrentStitchLocation: right is 2, down is 1 and anything else (left) is 3.
				// The location is computed before the new entry is added, because
				// getCurrentStitchLocation reads the current last entry as the photo being
				// extended.
				if (TextUtils.equals(mDirection, "stitch_camera_right")) {
					column = getCurrentStitchLocation(2, 300);
					row = getCurrentStitchLocation(2, 301);
				} else if (TextUtils.equals(mDirection, "stitch_camera_down")) {
					column = getCurrentStitchLocation(1, 300);
					row = getCurrentStitchLocation(1, 301);
				}else{
					column = getCurrentStitchLocation(3, 300);
					row = getCurrentStitchLocation(3, 301);
				}
				sequencialImageBean.setRow(row);
				sequencialImageBean.setColumn(column);
				// The entry is added to the list held by mStitchData, so the grid returned to the
				// caller includes it.
				imagesBeans = mStitchData.getImages();
				imagesBeans.add(sequencialImageBean);
				mStitchData.setImages(imagesBeans);
				// Runs after the add so the new photo counts as the last entry when the next
				// direction is chosen.
				analysisContinueDirection();
			}
		}
	}

	/**
	 * Chooses what happens after a later shot by scanning the grid for the largest row and column
	 * and the last entry. A grid with at most one column sets mVerticalBreak so the screen
	 * returns. If the last entry sits at the largest row and column, shooting continues sideways
	 * (right when orientation is 1, left otherwise); otherwise it goes down. Example: entries
	 * (1,1),(1,2),(2,1) give maxRow 2 and maxColumn 2, the last entry has column 1, not 2, so the
	 * next direction is down.
	 */
	private void analysisContinueDirection() {
		List<StitchImgBean.ImagesBean> imagesBeans = mStitchData.getImages();
		int maxRow = 0;
		int maxColumn = 0;
		StitchImgBean.ImagesBean currentImage = null;
		for (int i = 0; i < imagesBeans.size(); i++) {
			StitchImgBean.ImagesBean imagesBean = imagesBeans.get(i);
			if (imagesBean != null) {
				int column = imagesBean.getColumn();
				int row = imagesBean.getRow();
				if (maxColumn < column) {
					maxColumn = column;
				}
				if (maxRow < row) {
					maxRow = row;
				}
				if (i == imagesBeans.size() - 1) {
					currentImage = imagesBean;
				}
			}
		}
		//真实方向确定
		if (maxColumn <= 1){
			//只有一列时结束拍摄
			mVerticalBreak = true;
		}else {
			if (currentImage != null) {
				if (maxColumn == currentImage.getColumn() && maxRow == currentImage.getRow()) {
					//最后一张位于最大行列时，按拼接方向继续左右拍摄
					if (mStitchData.getOrientation() == 1) {
						mDirection = "stitch_camera_right";
					} else {
						mDirection = "stitch_camera_left";
					}
				} else {
					//否则继续向下拍摄
					mDirection = "stitch_camera_down";
				}
			}
		}
	}

	/**
	 * Once true it makes the success handler return the grid instead of waiting for another shot.
	 */
	private boolean mVerticalBreak  = false;

	//计算缩略图的最大行数，向下拍摄且只有一列时加一行
	private int getMaxRowOfStitch() {
		// Example: a single entry at (1,1) while the direction is down gives 2, so the thumbnail
		// leaves room for the row about to be shot.
		int maxRow = 0;
		int maxColumn = 0;
		if (mStitchData != null) {
			List<StitchImgBean.ImagesBean> imagesBeans = mStitchData.getImages();
			if (imagesBeans != null) {
				for (int i = 0; i < imagesBeans.size(); i++) {
					StitchImgBean.ImagesBean imagesBean = imagesBeans.get(i);
					if (imagesBean != null) {
						int row = imagesBean.getRow();
						int column = imagesBean.getColumn();
						if (row > maxRow) {
							maxRow = row;
						}
						if (column > maxColumn) {
							maxColumn = column;
						}
					}
				}

			}
		}
		if (TextUtils.equals(mDirection, "stitch_camera_down") && maxColumn == 1) {
			return maxRow + 1;
		}
		return maxRow;
	}

	/**
	 * Computes the 1-based row or column of the next photo from the grid's largest row and column
	 * and its last entry. Callers pass 300 to get the column and anything else for the row;
	 * direction 2 is right, 3 is left and 1 is down. Sideways shots go to column maxColumn+1 in
	 * row 1, while a down shot keeps the last column (1 in a single-column grid) at the last row
	 * plus one. Example: entries (1,1),(1,2) shot downward give column 2, row 2. Returns -1 when
	 * there is no grid, no positive row or column, or the last entry is null.
	 */
	private int getCurrentStitchLocation(int direction, int totalOfRow) {
		if (mStitchData != null) {
			//注：行列从1开始
			int maxRow = 0;
			int maxColumn = 0;
			int currentRow;
			int currentColumn;
			StitchImgBean.ImagesBean currentImageBean = null;
			List<StitchImgBean.ImagesBean> imagesBeans = mStitchData.getImages();
			if (imagesBeans != null) {
				for (int i = 0; i < imagesBeans.size(); i++) {
					StitchImgBean.ImagesBean imagesBean = imagesBeans.get(i);
					if (imagesBean != null) {
						int row = imagesBean.getRow();
						int column = imagesBean.getColumn();
						if (row > maxRow) {
							maxRow = row;
						}
						if (column > maxColumn) {
							maxColumn = column;
						}
						if (i == imagesBeans.size() - 1) {
							currentImageBean = imagesBean;
						}
					}
				}
				if (maxRow == 0 || maxColumn == 0 || currentImageBean == null) {
					return -1;
				}
				currentRow = currentImageBean.getRow();
				currentColumn = currentImageBean.getColumn();
				switch (direction) {
					case 2:
						if (totalOfRow == 300) {
							return maxColumn + 1;
						}
						return 1;
					case 3:
						if (totalOfRow == 300) {
							return maxColumn + 1;
						}
						return 1;
					case 1:
						if (totalOfRow == 300) {
							if (maxColumn == 1) {
								return 1;
							}
							return currentColumn;

						} else {
							return currentRow + 1;
						}
				}
			}
		}
		return -1;
	}

	//转换数据
	private void convertStitchData() {
		// Builds a new list rather than editing in place, which also drops null entries; it runs
		// before initGuideShow, so a direction-string entry is never picked as the guide photo.
		if (mStitchData != null) {
			List<StitchImgBean.ImagesBean> tempData = mStitchData.getImages();
			if (tempData != null) {
				List<StitchImgBean.ImagesBean> transformData = new ArrayList<>();
				for (int i = 0; i < tempData.size(); i++) {
					StitchImgBean.ImagesBean imagesBean = tempData.get(i);
					if (imagesBean != null) {
						//过滤上一层穿过来的测试数据
						if (!TextUtils.equals(imagesBean.getImage(), "stitch_camera_down")
								&& !TextUtils.equals(imagesBean.getImage(), "stitch_camera_left")
								&& !TextUtils.equals(imagesBean.getImage(), "stitch_camera_right")) {
							transformData.add(imagesBean);
						}
					}
				}
				mStitchData.setImages(transformData);
			}
		}
	}

	@Override
	protected void initViews() {
		// All views must be found before the helpers below run, since those helpers dereference
		// several of them without a null check.
		svCamera = findViewById(R.id.sv_camera);
		ivGyroCenter = findViewById(R.id.iv_center);
		viewFocus = findViewById(R.id.view_focus);
		ivPreviewLeft = findViewById(R.id.iv_left);
		ivPreviewTop = findViewById(R.id.iv_top);
		ivPreviewRight = findViewById(R.id.iv_right);
		cameraPhoto = findViewById(R.id.camera_photo);
		btnFinish = findViewById(R.id.btn_finish);
		stvThumb = findViewById(R.id.stv_thumb);
		btnFlash = findViewById(R.id.btn_flash);
		layoutFocus = findViewById(R.id.layout_focus);

		mSettingLayout = findViewById(R.id.activity_stitch_camera_setting_dialog);
		mBtnSetting = findViewById(R.id.activity_stitch_camera_setting);
		ivTiltSetting = findViewById(R.id.activity_stitch_camera_tilt_switch);
		ivBlurrySetting = findViewById(R.id.activity_stitch_camera_blurry_switch);
		mBtnTiltHelper = findViewById(R.id.activity_stitch_camera_tilt_helper);
		mBtnBlurryHelper = findViewById(R.id.activity_stitch_camera_blurry_helper);
		mBtnHelper = findViewById(R.id.activity_stitch_camera_helper);

		ivStitchSetting = findViewById(R.id.activity_stitch_camera_stitch_switch);
		ivStitchHelper = findViewById(R.id.activity_stitch_camera_stitch_helper);

		ivTiltTip = findViewById(R.id.iv_tilt_tip);
		ivShakeTip = findViewById(R.id.iv_shake_tip);
		ivStitchRegion = findViewById(R.id.iv_splicing_region);

		layoutStitchSetting = findViewById(R.id.layout_stitch_setting);
		tvLineStitch = findViewById(R.id.activity_stitch_camera_setting_line2);

		lottieView = findViewById(R.id.lv_camera);

		// Both pools hold one thread, so captures are saved one after another and frame checks run
		// one at a time.
		mCameraExeService = Executors.newFixedThreadPool(1);
		mExeService = Executors.newFixedThreadPool(1);
		int height = getApplicationContext().getResources().getDisplayMetrics().heightPixels;
		// parallelViewHelper must exist before initGuideShow and setCheckSwitch, which set its
		// tilt threshold and switches; it gets the centre ring, the shutter and half the screen
		// height.
		parallelViewHelper = new GyroViewAdjuster(this, ivGyroCenter, cameraPhoto, (int) (height * 0.5), 1);
		imagesBeans = new ArrayList<>();
		convertStitchData();
		initCameraCheck();
		initGuideShow();
		setCheckSwitch();

	}

	@Override
	protected void bindListener() {
		//相机
		CameraManager.getInstance().setPictureListener(this);
		// Registering this holder callback makes surfaceCreated and surfaceChanged drive the
		// camera opening and configuration.
		SurfaceHolder holder = svCamera.getHolder();
		holder.setKeepScreenOn(true);
		holder.addCallback(this);
		CameraManager.getInstance().setSurfaceHolder(holder);
		CameraManager.getInstance().getOrientationDetector(this).setListener(this);

		btnFlash.setOnClickListener(this);
		mBtnSetting.setOnClickListener(this);
		ivTiltSetting.setOnClickListener(this);
		ivBlurrySetting.setOnClickListener(this);
		mBtnTiltHelper.setOnClickListener(this);
		mBtnBlurryHelper.setOnClickListener(this);
		cameraPhoto.setOnClickListener(this);
		btnFinish.setOnClickListener(this);
		layoutFocus.setOnTouchListener(onTouchListener);
		mBtnHelper.setOnClickListener(this);
		ivStitchHelper.setOnClickListener(this);
		ivStitchSetting.setOnClickListener(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// When the bundled OpenCV initialises in-process, the callback is called directly to load
		// native-lib; otherwise loading waits for the async manager connection.
		if (!OpenCVLoader.initDebug()) {
			OpenCVLoader.initAsync(OpenCVLoader.OPENCV_VERSION_3_0_0, this, mOpenCVLoaderCallback);
		} else {
			mOpenCVLoaderCallback.onManagerConnected(LoaderCallbackInterface.SUCCESS);
		}
		if (parallelViewHelper != null) {
			// The sensor runs only between onResume and onPause.
			parallelViewHelper.startSensor(false);
		}
		// The immersive flags are applied again on each resume.
		hideNavigation();
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (parallelViewHelper != null) {
			parallelViewHelper.stopSensor();
		}
	}

	public void initNavigation() {
		// On devices without a navigation bar mHideNavigationFlag stays 0, so hideNavigation does
		// nothing.
		if (ScreenUtils2.hasNavigationBar(getApplicationContext())) {
			mHideNavigationFlag = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View
					.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
					| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
					| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
					| View.SYSTEM_UI_FLAG_FULLSCREEN
					| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
			hideNavigation();
		}
	}

	private void hideNavigation() {
		if (mDecorView != null && mHideNavigationFlag != 0) {
			mDecorView.setSystemUiVisibility(mHideNavigationFlag);
		}
	}

	private View mDecorView;
	private int mHideNavigationFlag;

	private void createFullAndDisplay() {
		Display d = getWindowManager().getDefaultDisplay();
		Point point = new Point();
		// getRealSize includes the system bars, so the stored size is the full panel, which later
		// sizes the camera surface.
		d.getRealSize(point);
		mScreenHeight = point.y;
		mScreenWidth = point.x;
		//隐藏状态栏
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Portrait is forced, so changeCameraParamsWithConfig normally takes the portrait branch
		// with a display rotation of 90.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		//保持屏幕常亮
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}

	private void initGuideShow() {
		// All overlays are hidden first so only the strip for the current direction remains; a
		// first shot gets no guide.
		goneGuideView();
		changeOffsetRangeOfY(mFirstCamera, mDirection);
		if (!mFirstCamera) {
			if (TextUtils.equals(mDirection, "stitch_camera_right")) {
				showGuide(2);
			} else if (TextUtils.equals(mDirection, "stitch_camera_down")) {
				showGuide(1);
			} else {
				showGuide(3);
			}
		}
	}

	//根据拍摄方向设定不同的角度阈值
	private void changeOffsetRangeOfY(boolean mFirstCamera, String direction) {
		if (parallelViewHelper != null) {
			// A threshold of 30 applies to first and sideways shots and 45 to downward shots.
			if (mFirstCamera) {
				parallelViewHelper.setTiltThreshold(30);
			} else {
				if (TextUtils.equals(direction, "stitch_camera_down")) {
					parallelViewHelper.setTiltThreshold(45);
				} else {
					parallelViewHelper.setTiltThreshold(30);
				}
			}
		}
	}

	//configure preview region after obtain camera preview instance
	private void changePreGuideParams() {
		if (svCamera != null && ivPreviewTop != null && ivPreviewLeft != null &&
				ivPreviewRight != null) {
			// Example: a 1080x2340 surface gives a width unit of 10 and a height unit of 23, so
			// the side strips become 300x2340 and the top strip 1080x690. The LayoutParams objects
			// are changed in place and setLayoutParams is not called.
			int width = svCamera.getWidth();
			int height = svCamera.getHeight();
			int widthUnit = width / 100;
			int heightUnit = height / 100;
			ViewGroup.LayoutParams topParams = ivPreviewTop.getLayoutParams();
			topParams.width = width;
			topParams.height = heightUnit * GUIDE_SHOW_RATIO;

			ViewGroup.LayoutParams layoutParamsLeft = ivPreviewLeft.getLayoutParams();
			layoutParamsLeft.width = widthUnit * GUIDE_SHOW_RATIO;
			layoutParamsLeft.height = height;

			ViewGroup.LayoutParams layoutParamsRight = ivPreviewRight.getLayoutParams();
			layoutParamsRight.width = widthUnit * GUIDE_SHOW_RATIO;
			layoutParamsRight.height = height;
		}
	}

	private void showGuide(int direction) {
		// The thumbnail fills left to right for right shots, right to left for left shots, and for
		// down shots follows the grid orientation (1 means left to right).
		switch (direction) {
			case 2:
				showGuideView(2);
				showStitchThumb(true);
				break;
			case 1:
				showGuideView(1);
				showStitchThumb(mStitchData.getOrientation() == 1);
				break;
			case 3:
				showGuideView(3);
				showStitchThumb(false);
				break;
		}
	}

	private void showGuideView(int direction) {
		// Every branch reads from the grid, so nothing is shown while it or its list is null.
		if (mStitchData != null && mStitchData.getImages() != null) {
			String filePath = null;
			switch (direction) {
				case 1: {
					List<StitchImgBean.ImagesBean> imagesBeans = mStitchData.getImages();
					for (int i = 0; i < imagesBeans.size(); i++) {
						// Only the last index does anything, so this takes the last entry's image;
						// an empty list leaves filePath null and nothing is shown.
						if (i == imagesBeans.size() - 1) {
							StitchImgBean.ImagesBean bean = imagesBeans.get(i);
							if (bean != null) {
								filePath = bean.getImage();
							}
						}
					}
					if (!TextUtils.isEmpty(filePath)) {
						imageShow(filePath, 1);
					}
					break;
				}
				case 2: {
					//找到第一行最大列号的图片
					int finalColumn = 0;
					List<StitchImgBean.ImagesBean> imagesBeans = mStitchData.getImages();
					for (int i = 0; i < imagesBeans.size(); i++) {
						StitchImgBean.ImagesBean bean = imagesBeans.get(i);
						// The strict ">" keeps the first row-1 entry when two share the largest
						// column.
						if (bean != null && bean.getColumn() > finalColumn && bean.getRow() == 1) {
							finalColumn = bean.getColumn();
							filePath = bean.getImage();
						}
					}
					if (!TextUtils.isEmpty(filePath)) {
						imageShow(filePath, 2);
					}
					break;
				}
				case 3: {
					int finalColumn = 0;
					List<StitchImgBean.ImagesBean> imagesBeans = mStitchData.getImages();
					for (int i = 0; i < imagesBeans.size(); i++) {
						StitchImgBean.ImagesBean bean = imagesBeans.get(i);
						if (bean != null && bean.getColumn() > finalColumn && bean.getRow() == 1) {
							finalColumn = bean.getColumn();
							filePath = bean.getImage();
						}
					}
					if (!TextUtils.isEmpty(filePath)) {
						imageShow(filePath, 3);
					}
					break;
				}
			}
			// The same photo that provides the overlay is used as the reference for the frame
			// checks.
			if (!TextUtils.isEmpty(filePath)) {
				initImagePath(filePath, direction);
			}
		}
	}

	private void showStitchThumb(boolean left2Right) {
		// Columns are the entry count plus one for the coming shot: two entries give 3 columns,
		// and rows come from getMaxRowOfStitch.
		if (stvThumb != null) {
			if (mStitchData != null && mStitchData.getImages() != null) {
				int maxRow = getMaxRowOfStitch();
				int maxColumn = mStitchData.getImages().size() + 1;
				stvThumb.setDataShow(maxColumn, maxRow, left2Right);
			}
		}
	}

	private void goneGuideView() {
		ivPreviewRight.setVisibility(View.GONE);
		ivPreviewTop.setVisibility(View.GONE);
		ivPreviewLeft.setVisibility(View.GONE);
	}

	private void imageShow(String path, int location) {
		// Crops the edge of the previous photo that the new frame should overlap and shows it on
		// the opposite side of the preview: a right shot puts the photo's right 30% on the left
		// overlay, a left shot puts its left 30% on the right overlay, and a down shot puts its
		// bottom 30% on the top overlay. Example: a 3000x4000 photo shot downward gives a strip
		// from y 2800 with height 1200.
		if (ivPreviewLeft == null || ivPreviewTop == null || ivPreviewRight == null) {
			return;
		}
		Bitmap bitmap = PhotoFileUtils.decodeSampledBitmap(path);
		if (bitmap != null) {
			int w = bitmap.getWidth();
			int h = bitmap.getHeight();
			switch (location) {
				case 2: {
					Bitmap rightBitmap = Bitmap.createBitmap(bitmap, (int) (w * CUTTING_DISTANCE), 0,
							(int) (w * CUTTING_PREVIEW), h, null, false);
					// Glide gets PNG bytes instead of the Bitmap, so both bitmaps can be recycled
					// straight away without affecting what is displayed.
					ByteArrayOutputStream baos = new ByteArrayOutputStream();
					rightBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
					byte[] bytes = baos.toByteArray();
					Glide.with(this).load(bytes).into(ivPreviewLeft);
					ivPreviewLeft.setVisibility(View.VISIBLE);
					if (!bitmap.isRecycled()) {
						bitmap.recycle();
					}
					if (!rightBitmap.isRecycled()) {
						rightBitmap.recycle();
					}
					break;
				}
				case 3: {
					Bitmap leftBitmap = Bitmap.createBitmap(bitmap, 0, 0, (int) (w *
							CUTTING_PREVIEW), h, null, false);
					ByteArrayOutputStream baos = new ByteArrayOutputStream();
					leftBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
					byte[] bytes = baos.toByteArray();
					Glide.with(this).load(bytes).into(ivPreviewRight);
					ivPreviewRight.setVisibility(View.VISIBLE);
					if (!bitmap.isRecycled()) {
						bitmap.recycle();
					}
					if (!leftBitmap.isRecycled()) {
						leftBitmap.recycle();
					}
					break;
				}
				default: {
					Bitmap topBitmap = Bitmap.createBitmap(bitmap, 0, (int) (h *
							CUTTING_DISTANCE), w, (int) (h * CUTTING_PREVIEW), null, false);
					ByteArrayOutputStream baos = new ByteArrayOutputStream();
					topBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
					byte[] bytes = baos.toByteArray();
					Glide.with(this).load(bytes).into(ivPreviewTop);
					ivPreviewTop.setVisibility(View.VISIBLE);
					if (!bitmap.isRecycled()) {
						bitmap.recycle();
					}
					if (!topBitmap.isRecycled()) {
						topBitmap.recycle();
					}
					break;
				}
			}
		}
	}

	//根据拍摄方向提取参考图片的特征，用于预览帧的拼接检测
	private void initImagePath(String path, int location) {
		// Maps the overlay location to the native arguments: down (1) uses check direction 2 and
		// feature mode 3, right (2) uses 0 and 1, and anything else uses 1 and 0. The feature mode
		// goes to getfeaturedata here, and the check direction is used later by QualityCheckTask.
		int matChecking;
		switch (location) {
			case 1:
				checkDirection = 2;
				matChecking = 3;
				break;
			case 2:
				checkDirection = 0;
				matChecking = 1;
				break;
			default:
				checkDirection = 1;
				matChecking = 0;
				break;
		}
		if (!TextUtils.isEmpty(path)) {
			File previewFile = new File(path);
			// If the file is missing, mPreviewFeature keeps its earlier value and the preview
			// callback is not set again.
			if (previewFile.exists()) {
				try {
					Mat templateMat = Imgcodecs.imread(path);
					mPreviewFeature = AlgorithmNativeCarrier.getfeaturedata(templateMat, matChecking,
							0.3, 0.6);
					templateMat.release();
					// The callback is attached only after the features exist, so frames start
					// arriving once there is something to compare them with.
					resetPreviewCallback();
				} catch (Exception e) {
					// A failure only shows a toast; mPreviewFeature stays as it was, so frame
					// checks do not run when it was false.
					ToastUtil2.showToast(getApplicationContext(), "OpenCV Mat-imread error");
					e.printStackTrace();
				}
			}
		}
	}

	@Override
	public void onPictureTaken(byte[] bytes, Camera camera) {
		// The bytes are stored in a field and the shared runnable is queued, so the camera
		// callback returns without waiting for the file write.
		mCameraBytes = bytes;
		if (mCameraExeService != null) {
			mCameraExeService.submit(mCameraRunnable);
		}
	}

	@Override
	public void onAutoFocus(boolean success, Camera camera) {
		if (viewFocus != null) {
			// The ring shows the focus result and setFocusView clears it 500 ms later.
			if (success) {
				viewFocus.setBackground(ContextCompat.getDrawable(this, R.drawable
						.ic_focus_focused));
			} else {
				viewFocus.setBackground(ContextCompat.getDrawable(this, R.drawable
						.ic_focus_failed));
			}
			setFocusView();
		}
	}

	public void setFocusView() {
		// The Handler is bound to the calling thread's looper, so the clearing runnable runs there
		// after the delay.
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

	//显示模糊提示
	public void showBlurryTips(boolean show) {
		// Does nothing unless all four views exist, and a visible tilt tip takes priority, so a
		// blur change is ignored while it shows.
		if (ivShakeTip != null && ivTiltTip != null && ivGyroCenter != null &&
				ivStitchRegion != null) {
			if (ivTiltTip.getVisibility() == View.VISIBLE) {
				return;
			}
			ivShakeTip.setVisibility(show ? View.VISIBLE : View.GONE);
			if (show) {
				ivGyroCenter.setBackground(ContextCompat.getDrawable(this, R.drawable.pic_stith_vague));
				if (ivStitchRegion.getVisibility() == View.VISIBLE) {
					ivStitchRegion.setVisibility(View.GONE);
				}
			} else {
				// When the tip is hidden the ring goes back to the gyro centre image on a first
				// shot; on later shots it shows the perfect image only if the last frame check
				// passed, and is empty otherwise.
				if (mFirstCamera) {
					ivGyroCenter.setBackground(ContextCompat.getDrawable(this, R.drawable
							.pic_gyro_center));
				} else {
					if (mAlgoCameraPerfect) {
						ivGyroCenter.setBackground(ContextCompat.getDrawable(this, R.drawable.pic_camera_perfect));
					} else {
						ivGyroCenter.setBackground(null);
					}
				}
			}
		}
	}

	/**
	 * Showing the tilt tip marks the ring as unavailable and hides the shake and stitch-region
	 * tips; hiding it restores the ring as showBlurryTips does.
	 */
	public void showTiltTips(boolean show) {
		if (ivTiltTip != null && ivShakeTip != null && ivGyroCenter != null &&
				ivStitchRegion != null) {
			ivTiltTip.setVisibility(show ? View.VISIBLE : View.GONE);
			if (show) {
				ivGyroCenter.setBackground(ContextCompat.getDrawable(this, R.drawable.pic_stitch_unavailable));
				if (ivShakeTip.getVisibility() == View.VISIBLE) {
					ivShakeTip.setVisibility(View.GONE);
				}
				if (ivStitchRegion.getVisibility() == View.VISIBLE) {
					ivStitchRegion.setVisibility(View.GONE);
				}
			} else {
				if (mFirstCamera) {
					ivGyroCenter.setBackground(ContextCompat.getDrawable(this, R.drawable
							.pic_gyro_center));
				} else {
					if (mAlgoCameraPerfect) {
						ivGyroCenter.setBackground(ContextCompat.getDrawable(this, R.drawable.pic_camera_perfect));
					} else {
						ivGyroCenter.setBackground(null);
					}
				}
			}
		}
	}

	public boolean getCameraEnableWithStitch() {
		return mCameraStitchEnable;
	}

	//启动或关闭动画
	private void checkLottieAnimationOfCamera(final boolean start) {
		// Posted through runOnUiThread because SnapCaptureTask calls it with true from its worker
		// thread; while the animation plays the shutter view is hidden.
		runOnUiThread(new Runnable() {
			public void run() {
				if (lottieView != null && cameraPhoto != null) {
					if (start) {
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
	 * Safe to call from the worker thread because the messages are handled on mSnapHandler's
	 * looper; does nothing once onDestroy has nulled the handler.
	 */
	private void notifySnapMessage(int messageCode, String photoPath) {
		if (mSnapHandler != null) {
			if (messageCode == CAMERA_SUCCESS) {
				Message message = Message.obtain();
				message.obj = photoPath;
				message.what = CAMERA_SUCCESS;
				mSnapHandler.sendMessage(message);
			} else if (messageCode == CAMERA_EMPTY_ERROR_RESET) {
				Message message = Message.obtain();
				message.obj = photoPath;
				message.what = CAMERA_EMPTY_ERROR_RESET;
				mSnapHandler.sendMessage(message);
			} else {
				mSnapHandler.sendEmptyMessage(messageCode);
			}
		}
	}

	//检测是否符合角度
	private boolean checkTilt(Mat prepareMat, double mTiltValue) {
		// The photo passes when its native score is at most the threshold: with a threshold of 5.0
		// a score of 5.0 passes and 5.1 fails.
		double detection = AlgorithmNativeCarrier.detection(prepareMat.getNativeObjAddr());
		return !(detection > mTiltValue);
	}

	//保存拍摄的照片并检测角度和模糊度
	private class SnapCaptureTask implements Runnable {
		/**
		 * Saves the captured JPEG, runs the checks that apply and reports one outcome to
		 * mSnapHandler, which also stops the loading animation started here.
		 */
		@Override
		public void run() {
			//加载动画
			checkLottieAnimationOfCamera(true);
			// Both start as passed, so a check that is skipped counts as a pass.
			boolean isTilt = true;
			boolean isBlurry = true;
			String photoPath = PhotoFileUtils.saveJpegBytes(PhotoFileUtils.buildTransferNameExtended(mIsNoGyro, mIsOpenTilt,
					mFirstCamera, false, mIsOpenStitch), mCameraBytes, mQuality,
					getApplicationContext(), mBusinessDataId);
			mCameraBytes = null;
			// An empty path or one starting with "CameraError:" is treated as a failed save, and
			// that text is shown as the error toast when it is not empty.
			if (!TextUtils.isEmpty(photoPath) && !photoPath.startsWith("CameraError:")) {
				//首次拍摄需要检测角度
				if (mFirstCamera && mIsOpenTilt) {
					Mat prepareMat = Imgcodecs.imread(photoPath);
					isTilt = checkTilt(prepareMat, mTiltValue);
					prepareMat.release();
				}
				//如果是当前是首次拍摄, 先检测设备, 如果是无陀螺仪, 则检测模糊度
				if (isTilt && mFirstCamera && mIsNoGyro && mIsOpenBlurry) {
					Mat preMat = Imgcodecs.imread(photoPath);
					isBlurry = checkBlurryQuality(mBlurryValue, preMat);
					//释放图片缓冲区
					preMat.release();
				}

				if (isBlurry && isTilt) {
					notifySnapMessage(CAMERA_SUCCESS, photoPath);
				} else { //拍摄失败回调提示
					//存储失败数据
					TaskScheduler.getInstance(getApplicationContext()).enqueueFile(photoPath,
							false, mBusinessDataId);
					if (!isTilt) {
						notifySnapMessage(CAMERA_QUALITY_TILT_FAILED, null);
					} else {
						notifySnapMessage(CAMERA_QUALITY_BLURRY_FAILED, null);
					}
				}
			} else {
				notifySnapMessage(CAMERA_EMPTY_ERROR_RESET, photoPath);
			}
		}
	}

	private boolean checkBlurryQuality(double blurryValue, Mat prepareBlurryMat) {
		// Fails when the native score is below the threshold; equal passes, so with a threshold of
		// 100, 99.9 fails and 100 passes.
		double value = AlgorithmNativeCarrier.blur(prepareBlurryMat.getNativeObjAddr());
		if (value < blurryValue) {
			return false;
		}
		return true;
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// Because the loop does not stop at the first match, the last back-facing camera in index
		// order wins.
		int cameraCount = Camera.getNumberOfCameras();
		Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
		for (int i = 0; i < cameraCount; i++) {
			Camera.getCameraInfo(i, cameraInfo);
			if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
				mCameraId = i;
			}
		}

		// Sizes and parameters are applied before the preview display is attached and the preview
		// started.
		mCamera = CameraManager.getInstance().open(mCameraId);
		try {
			if (mCamera != null) {
				setCameraAndDisplay(svCamera.getWidth(), svCamera.getHeight());
				mCamera.setPreviewDisplay(holder);
				mCamera.startPreview();
			}
			// The orientation detector is enabled even when open returned null.
			CameraManager.getInstance().getOrientationDetector(this).enable();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		// Re-applies sizes for the real surface size and attaches the preview callback again,
		// since setCameraAndDisplay may have changed parameters.
		setCameraAndDisplay(width, height);
		resetPreviewCallback();
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {

	}

	@Override
	public void onOrientationChanged(int orientation) {
		if (mCamera != null) {
			try {
				Camera.CameraInfo cameraInfo = new android.hardware.Camera.CameraInfo();
				android.hardware.Camera.getCameraInfo(mCameraId, cameraInfo);
				// Rounds the device angle to the nearest multiple of 90: 44 gives 0, 100 gives 90
				// and 350 gives 360, which the modulo below reduces. A back camera with sensor
				// orientation 90 held at 90 gives a rotation of 180.
				orientation = (orientation + 45) / 90 * 90;
				int rotation;
				if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
					rotation = (cameraInfo.orientation - orientation + 360) % 360;
				} else {
					rotation = (cameraInfo.orientation + orientation) % 360;
				}
				Camera.Parameters params = mCamera.getParameters();
				// setRotation sets the rotation applied to captured JPEGs; the preview rotation is
				// set separately with setDisplayOrientation.
				params.setRotation(rotation);
				mCamera.setParameters(params);
			} catch (Exception e) {
				KLog.d("camera params error of orientation", e.toString());
			}
		}
	}

	@Override
	public void onOrientationError() {
	}

	private void changeCameraParamsWithConfig(Camera.Parameters params) {
		// Fills params with orientation, JPEG quality and focus mode but does not apply them;
		// setCameraAndDisplay calls setParameters afterwards.
		if (mCamera == null) {
			return;
		}
		if (getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
			params.set("orientation", "portrait");
			mCamera.setDisplayOrientation(90);
		} else {
			params.set("orientation", "landscape");
			mCamera.setDisplayOrientation(0);
		}
		// The driver encodes at quality 100; mQuality is a separate value passed to saveJpegBytes.
		params.setJpegQuality(100);
		//detect camera mode wherther set the mode or not
		List<String> focusModes = params.getSupportedFocusModes();
		String focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE;
		// Continuous picture focus is requested only when the camera lists it, because an
		// unsupported mode would make setParameters fail.
		if (focusModes.contains(focusMode)) {
			params.setFocusMode(focusMode);
		}
		mCamera.cancelAutoFocus();
	}

	private void checkHDLevelParamsSetting(Camera.Parameters params, CameraSizes sizeOfEnable) {
		// Uses the sizes picked by CameraSizeUtils.chooseCameraSizes, then sets the JPEG quality
		// and surface height for that picture size.
		params.setPictureSize(sizeOfEnable.getPictureSize().width,
				sizeOfEnable.getPictureSize().height);
		params.setPreviewSize(sizeOfEnable.getPreviewSize().width,
				sizeOfEnable.getPreviewSize().height);
		checkQualityWithDynamicOfLevel(sizeOfEnable.getPictureSize().width,
				sizeOfEnable.getPictureSize().height);
		changeSurfaceParamsForLevel(sizeOfEnable);
	}

	private void checkMatchParamsSetting(int screenWidth, int screenHeight, Camera.Parameters
			params, List<Camera.Size> pictureSizeList, List<Camera.Size> previewSizeList) {
		// The first attempt uses the real screen size, not the surface size passed in; if a size
		// is found, picture and preview use the same size.
		Camera.Size optimalSize = CameraSizeUtils.findBestSize(previewSizeList,
				pictureSizeList, mScreenWidth, mScreenHeight);
		if (optimalSize != null) {
			params.setPictureSize(optimalSize.width, optimalSize.height);
			params.setPreviewSize(optimalSize.width, optimalSize.height);
			checkQualityWithDynamicOfLevel(optimalSize.width, optimalSize.height);
		} else {
			// Fallback order for the picture size: a size matching the screen ratio (or the
			// surface ratio when the screen size is unknown), then a size found by the display
			// width, and otherwise the camera default.
			Camera.Size pictureSize;
			//计算最合适的图片大小
			if (mScreenWidth != 0 && mScreenHeight != 0) {
				//首先根据当前屏幕的宽高来计算保存图片的宽高
				pictureSize = CameraSizeUtils.findSizeForRatio(pictureSizeList, mScreenWidth,
						mScreenHeight);
			} else {
				//屏幕宽高未知时根据surface的宽高计算
				pictureSize = CameraSizeUtils.findSizeForRatio(pictureSizeList, screenWidth,
						screenHeight);
			}

			if (pictureSize != null) {
				params.setPictureSize(pictureSize.width, pictureSize.height);
			} else {
				int bestSizeIndex = CameraSizeUtils.findIndexByWidth(pictureSizeList,
						getResources().getDisplayMetrics().widthPixels);
				if (bestSizeIndex != -1) {
					params.setPictureSize(pictureSizeList.get(bestSizeIndex).width, pictureSizeList.get(bestSizeIndex).height);
				}
			}
			//设置预览分辨率
			Camera.Size previewSize;
			// The aspect ratio is always long side over short side: a 1080x2340 surface gives
			// 2340/1080, about 2.17.
			if (screenWidth > screenHeight) {
				previewSize = CameraSizeUtils.findSizeByAspect(previewSizeList, (float) screenWidth / screenHeight);
			} else {
				previewSize = CameraSizeUtils.findSizeByAspect(previewSizeList, (float)
						screenHeight / screenWidth);
			}

			if (previewSize != null) {
				params.setPreviewSize(previewSize.width, previewSize.height);
			}

			// The quality follows whatever picture size params now hold, including the camera
			// default when no size was chosen.
			Camera.Size size = params.getPictureSize();
			if (size != null) {
				checkQualityWithDynamicOfLevel(size.width, size.height);
			} else {
				mQuality = 100;
			}
		}
		// Stretches the surface to the full real screen, unlike the HD path, which keeps the
		// picture's aspect ratio.
		resetSurfaceParams();
	}

	/**
	 * Last fallback: takes the widest picture and preview sizes (on ties the earlier entry) and,
	 * unlike the other size setters, applies params itself. An empty list makes get(0) throw,
	 * which both callers catch.
	 */
	private void checkTopParamsSetting(Camera.Parameters params, List<Camera.Size> rawPictureSize, List<Camera.Size> rawPreviewSize) {
		//pick the widest picture and preview size
		Camera.Size pictureSize = rawPictureSize.get(0);
		for (int i = 0; i < rawPictureSize.size(); i++) {
			if (rawPictureSize.get(i).width > pictureSize.width) {
				pictureSize = rawPictureSize.get(i);
			}
		}
		params.setPictureSize(pictureSize.width, pictureSize.height);

		Camera.Size previewSize = rawPreviewSize.get(0);
		for (int i = 0; i < rawPreviewSize.size(); i++) {
			if (rawPreviewSize.get(i).width > previewSize.width) {
				previewSize = rawPreviewSize.get(i);
			}
		}
		params.setPreviewSize(previewSize.width, previewSize.height);
		mCamera.setParameters(params);
		checkQualityWithDynamicOfLevel(pictureSize.width, pictureSize.height);
		resetSurfaceParams();
	}

	/**
	 * 根据图片尺寸调整压缩质量
	 */
	private void checkQualityWithDynamicOfLevel(int width, int height) {
		// Thresholds need both sides to qualify: 4000x3000 gives 90, 3000x4000 gives 95 (4000 wide
		// is needed for 90), 5000x5000 gives 80 and 1920x1080 keeps 100.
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

	private void changeSurfaceParamsForLevel(CameraSizes sizes) {
		if (svCamera != null) {
			RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) svCamera
					.getLayoutParams();
			// Height is the screen width scaled by the picture's width-to-height ratio, because
			// the portrait preview is rotated 90 degrees: a 1080-pixel screen and a 4000x3000
			// picture give 1440.
			layoutParams.width = mScreenWidth;
			layoutParams.height = mScreenWidth * sizes.getPictureSize().width / sizes
					.getPictureSize().height;
			layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
			svCamera.setLayoutParams(layoutParams);
		}
	}

	private void resetSurfaceParams() {
		if (svCamera == null) {
			return;
		}
		// With an unknown screen size the surface keeps its current layout.
		if (mScreenWidth != 0 && mScreenHeight != 0) {
			RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) svCamera
					.getLayoutParams();
			layoutParams.width = mScreenWidth;
			layoutParams.height = mScreenHeight;
			layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
			svCamera.setLayoutParams(layoutParams);
		}
	}

	private void initMatConfig(Camera.Parameters params) {
		if (params != null) {
			// The preview size is preferred because the Mats in onPreviewFrame are built from
			// preview frames; if neither size is available, the previous values stay.
			Camera.Size previewSize = params.getPreviewSize();
			if (previewSize != null) {
				matWidth = previewSize.width;
				matHeight = previewSize.height;
			} else {
				Camera.Size pictureSize = params.getPictureSize();
				if (pictureSize != null) {
					matWidth = pictureSize.width;
					matHeight = pictureSize.height;
				}
			}
		}
	}


	/**
	 * Chooses picture and preview sizes, applies them and falls back when the driver rejects them.
	 * The HD path is chosen only when the chosen preview is at least as large as the picture in
	 * both dimensions. If setParameters throws, an HD attempt falls back to the screen-match sizes
	 * and then to the widest sizes, while a screen-match attempt goes straight to the widest
	 * sizes. Each fallback reuses the same params, so the orientation and focus settings stay, and
	 * initMatConfig runs again so frame Mats match the preview size.
	 */
	public void setCameraAndDisplay(int width, int height) {
		if (mCamera != null) {
			Camera.Parameters params = mCamera.getParameters();
			List<Camera.Size> rawPictureSize = params.getSupportedPictureSizes();
			List<Camera.Size> rawPreviewSize = params.getSupportedPreviewSizes();
			List<Camera.Size> pictureSizeList = CameraSizeUtils.sortDescending(rawPictureSize);
			List<Camera.Size> previewSizeList = CameraSizeUtils.sortDescending(rawPreviewSize);
			CameraSizes sizeOfEnable = CameraSizeUtils.chooseCameraSizes(pictureSizeList,
					previewSizeList, mScreenWidth, mScreenHeight, mCompressionLevel);
			boolean isHDCameraSetting = false;
			if (sizeOfEnable != null && sizeOfEnable.getPreviewSize() != null
					&& sizeOfEnable.getPictureSize() != null) {
				if (sizeOfEnable.getPreviewSize().width >= sizeOfEnable.getPictureSize().width &&
						sizeOfEnable.getPreviewSize().height >= sizeOfEnable.getPictureSize()
								.height) {
					isHDCameraSetting = true;
				}
			}
			if (isHDCameraSetting) {
				checkHDLevelParamsSetting(params, sizeOfEnable);
			} else {
				checkMatchParamsSetting(width, height, params, pictureSizeList,
						previewSizeList);
			}
			changeCameraParamsWithConfig(params);
			initMatConfig(params);
			try {
				mCamera.setParameters(params);
			} catch (Exception e) {
				if (isHDCameraSetting) {
					try {
						checkMatchParamsSetting(width, height, params, pictureSizeList,
								previewSizeList);
						mCamera.setParameters(params);
						initMatConfig(params);
					} catch (Exception e1) {
						try {
							checkTopParamsSetting(params, pictureSizeList, previewSizeList);
							initMatConfig(params);
						} catch (Exception e2) {
							KLog.d("camera params final error with top params");
						}
					}
				} else {
					try {
						checkTopParamsSetting(params, pictureSizeList, previewSizeList);
						initMatConfig(params);
					} catch (Exception e1) {
						KLog.d("camera params error with top params");
					}
				}
			}
			// The overlays are resized last, using the surface size, whichever size path
			// succeeded.
			changePreGuideParams();
		}
	}

	private Camera mCamera;

	private void resetPreviewCallback() {
		// Registered again each time features are ready or the surface changes; releaseCamera
		// removes it.
		if (mCamera != null) {
			mCamera.setPreviewCallback(this);
		}
	}

	@Override
	public void onPreviewFrame(byte[] data, Camera camera) {
		// A frame is dropped while a check is running, while there are no reference features, or
		// before the preview size is known.
		if (mIsChecking || !mPreviewFeature || matWidth == 0 || matHeight == 0) {
			return;
		}
		mIsChecking = true;
		mYuv = new Mat(matHeight, matWidth, CvType.CV_8UC1);
		mYuv.put(0, 0, data);
		// Rotated by 90 degrees so the frame matches the portrait reference photo before it goes
		// to the worker thread.
		mYuv = PhotoFileUtils.rotateMat(mYuv, 90.0);
		if (mExeService != null) {
			mExeService.submit(mCheckRunnable);
		}
	}

	@Override
	public void onClick(View v) {
		// Most buttons first close an open settings panel and stop there; the switches and their
		// help icons act immediately. Turning a check off needs confirmation in a dialog, while
		// turning it on does not, and every dialog outcome re-applies the immersive flags.
		if (v != null) {
			int id = v.getId();
			if (id == R.id.btn_flash) {
				boolean isCloseSettingLayout = checkAndCloseSetting();
				if (isCloseSettingLayout) {
					return;
				}
				// The icon is chosen from the old state before the flag flips, so switching from
				// off to on shows pic_flash_icon.
				if (mIsOpenFlashLamp) {
					btnFlash.setBackground(ContextCompat.getDrawable(this, R.drawable
							.pic_flash_close));
				} else {
					btnFlash.setBackground(ContextCompat.getDrawable(this, R.drawable.pic_flash_icon));
				}
				mIsOpenFlashLamp = !mIsOpenFlashLamp;
				setFlashMode();
			} else if (id == R.id.activity_stitch_camera_tilt_switch) {
				if (ivTiltSetting != null) {
					if (mIsOpenTilt) {
						ConfirmDialog.newInstance()
								.setTitle(getString(R.string.string_exam_title))
								.setContent(getString(R.string.stitch_close_tips))
								.setConfirmListener(new ConfirmDialog.ConfirmListener() {
									@Override
									public void onConfirm() {
										//代表关闭角度检测，应该直接显示点位
										mIsOpenTilt = false;
										ivTiltSetting.setImageResource(R.drawable.ic_camera_setting_unchecked);
										setGyroTilt(false);
										hiddenAndCenterGyroTips(true);
										hideNavigation();
									}
								})
								.setCancelListener(new ConfirmDialog.CancelListener() {
									@Override
									public void onCancel() {
										hideNavigation();
									}
								})
								.setMarginDp(DensityUtils.dpToPx(this, 25.0F))
								.setCancelable2(false).showDialog(getSupportFragmentManager());
					} else {
						mIsOpenTilt = true;
						//开启角度检测
						setGyroTilt(true);
						ivTiltSetting.setImageResource(R.drawable.ic_camera_setting_checked);
					}
				}
			} else if (id == R.id.activity_stitch_camera_blurry_switch) {
				if (ivBlurrySetting != null) {
					if (mIsOpenBlurry) {
						ConfirmDialog.newInstance()
								.setTitle(getString(R.string.string_exam_title))
								.setContent(getString(R.string.stitch_close_tips))
								.setConfirmListener(new ConfirmDialog.ConfirmListener() {
									@Override
									public void onConfirm() {
										//关闭模糊检测
										mIsOpenBlurry = false;
										ivBlurrySetting.setImageResource(R.drawable.ic_camera_setting_unchecked);
										setGyroBlurry(false);
										hiddenAndCenterGyroTips(false);
										hideNavigation();
									}
								})
								.setCancelListener(new ConfirmDialog.CancelListener() {
									@Override
									public void onCancel() {
										hideNavigation();
									}
								})
								.setMarginDp(DensityUtils.dpToPx(this, 25.0F))
								.setCancelable2(false).showDialog(getSupportFragmentManager());
					} else {
						mIsOpenBlurry = true;
						//开启模糊检测
						setGyroBlurry(true);
						ivBlurrySetting.setImageResource(R.drawable.ic_camera_setting_checked);
					}
				}
			} else if (id == R.id.activity_stitch_camera_stitch_switch) {
				if (ivStitchSetting != null) {
					if (mIsOpenStitch) {
						ConfirmDialog
								.newInstance()
								.setTitle(getString(R.string.string_exam_title))
								.setContent(getString(R.string.stitch_close_tips))
								.setConfirmListener(new ConfirmDialog.ConfirmListener() {
									@Override
									public void onConfirm() {
										// With the stitch check off the shutter is enabled
										// outright, and setCameraPerfectOrEnableWithStitch no
										// longer changes it.
										ivStitchSetting.setImageResource(R.drawable.ic_camera_setting_unchecked);
										mIsOpenStitch = false;
										checkCameraEnable(true);
										mCameraStitchEnable = true;
										hideNavigation();
									}
								})
								.setCancelListener(new ConfirmDialog.CancelListener() {
									@Override
									public void onCancel() {
										hideNavigation();
									}
								})
								.setMarginDp(DensityUtils.dpToPx(this, 25.0F))
								.setCancelable2(false).showDialog(getSupportFragmentManager());
					} else {
						// Turning the check back on disables the shutter until the next frame
						// check passes.
						ivStitchSetting.setImageResource(R.drawable.ic_camera_setting_checked);
						mIsOpenStitch = true;
						checkCameraEnable(false);
						mCameraStitchEnable = false;
					}
				}
			} else if (id == R.id.activity_stitch_camera_tilt_helper) {
				DialogManager.showCameraTips(this, true, true);
			} else if (id == R.id.activity_stitch_camera_blurry_helper) {
				DialogManager.showVagueDiagram(this, true, true);
			} else if (id == R.id.activity_stitch_camera_stitch_helper) {
				DialogManager.showStitchHelp(this, true, true);
			} else if (id == R.id.btn_finish) {
				boolean isNeedClose = checkAndCloseSetting();
				if (!isNeedClose) {
					backStitchDetail();
				}
			} else if (id == R.id.camera_photo) {
				boolean isNeedClose = checkAndCloseSetting();
				if (!isNeedClose) {
					// Taps within CAMERA_PHOTO_DELAY of the previous one are ignored, which keeps
					// duplicate captures from being queued.
					if (RepeatGuard.isRepeatKeyWithin(R.id.camera_photo, CAMERA_PHOTO_DELAY)) {
						return;
					}
					takePhoto();
				}
			} else if (id == R.id.activity_stitch_camera_setting) {
				checkSettingShow();
			} else if (id == R.id.activity_stitch_camera_helper) {
				boolean isNeedClose = checkAndCloseSetting();
				if (!isNeedClose) {
					// The help button uses a shorter 500 ms debounce, and first and later shots
					// get different help dialogs.
					if (RepeatGuard.isRepeatKeyWithin(R.id.activity_stitch_camera_helper, 500)) {
						return;
					}
					if (mFirstCamera) {
						DialogManager.showStitchHelpFirst(this, true, true);
					} else {
						DialogManager.showStitchHelpUnfirst(this, true, true);
					}
				}
			}
		}
	}

	private void setFlashMode() {
		try {
			PackageManager pm = getPackageManager();
			// FLASH_MODE_ON fires the flash only when a picture is taken; it does not keep a torch
			// lit.
			if (pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
				if (mCamera != null) {
					Camera.Parameters params = mCamera.getParameters();
					if (params != null) {
						if (mIsOpenFlashLamp) {
							params.setFlashMode(Camera.Parameters.FLASH_MODE_ON);
						} else {
							params.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
						}
						mCamera.setParameters(params);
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

	private void hiddenAndCenterGyroTips(boolean isHidden) {
		if (ivTiltTip == null || ivShakeTip == null || ivGyroCenter == null) {
			return;
		}
		// Centres the ring with top-left margins plus CENTER_IN_PARENT: a 1080x2340 screen and a
		// 200x200 ring give a left margin of 440 and a top margin of 1070.
		if (isHidden) {
			ivTiltTip.setVisibility(View.GONE);
			int screenHeight = ScreenUtils2.getScreenHeight(getApplicationContext());
			int screenWidth = ScreenUtils2.getScreenWidth(getApplicationContext());
			int gyroHeight = ivGyroCenter.getHeight();
			int gyroWidth = ivGyroCenter.getWidth();
			int topMargin = (screenHeight - gyroHeight) / 2;
			int leftMargin = (screenWidth - gyroWidth) / 2;
			ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup
					.MarginLayoutParams(ivGyroCenter.getLayoutParams());
			marginLayoutParams.setMargins(leftMargin, topMargin, 0, 0);
			RelativeLayout.LayoutParams layoutParams = new RelativeLayout
					.LayoutParams(marginLayoutParams);
			layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
			ivGyroCenter.setLayoutParams(layoutParams);
		} else {
			ivShakeTip.setVisibility(View.GONE);
		}
	}

	private void checkCameraEnable(boolean isCameraEnable) {
		// Changes the icon and the clickable state together, so the shutter never looks available
		// while it is disabled.
		if (cameraPhoto != null) {
			cameraPhoto.setImageResource(isCameraEnable ? R.drawable.pic_camera_available : R.drawable.pic_camera_unavailable);
			cameraPhoto.setEnabled(isCameraEnable);
		}
	}

	/**
	 * Returns true when it has just closed the panel, telling the caller to skip its own action.
	 */
	private boolean checkAndCloseSetting() {
		//关闭设置菜单
		if (mIsOpenSetting) {
			checkSettingShow();
			return true;
		}
		return false;
	}

	private void checkSettingShow() {
		if (mSettingLayout != null) {
			if (!mIsOpenSetting) {
				// On a first shot the stitch row and its divider are hidden and the panel is
				// shortened to 90 dp, since the stitch check does not apply to a first shot.
				if (mFirstCamera && layoutStitchSetting != null && tvLineStitch != null) {
					tvLineStitch.setVisibility(View.GONE);
					layoutStitchSetting.setVisibility(View.GONE);
					ViewGroup.LayoutParams layoutParams = mSettingLayout.getLayoutParams();
					layoutParams.height = ScreenUtils2.dpToPixelSize(this, 90F);
					mSettingLayout.setLayoutParams(layoutParams);
				}
				mSettingLayout.setVisibility(View.VISIBLE);
			} else {
				mSettingLayout.setVisibility(View.GONE);
			}
			mIsOpenSetting = !mIsOpenSetting;
		}
	}

	RelativeLayout mSettingLayout;
	ImageView mBtnSetting;
	ImageView mBtnTiltHelper;
	ImageView mBtnBlurryHelper;
	ImageView mBtnHelper;
	private boolean mIsOpenSetting;
	RelativeLayout layoutStitchSetting;
	TextView tvLineStitch;
	LottieAnimationView lottieView;

	private int mScreenHeight;
	private int mScreenWidth;

	private void setGyroTilt(boolean isNeedCheck) {
		// Forwards the switch to the GyroViewAdjuster; before that exists the call does nothing.
		if (parallelViewHelper != null) {
			parallelViewHelper.setTiltEnabled(isNeedCheck);
		}
	}

	private void setGyroBlurry(boolean isNeedCheck) {
		if (parallelViewHelper != null) {
			parallelViewHelper.setBlurEnabled(isNeedCheck);
		}
	}

	private GyroViewAdjuster parallelViewHelper;
	ImageView ivTiltTip;
	ImageView ivShakeTip;
	ImageView ivStitchRegion;
	CircleImageView cameraPhoto;
	Button btnFinish;
	StitchThumbnailView stvThumb;
	ImageView ivStitchHelper;
	ImageView ivPreviewLeft;
	ImageView ivPreviewTop;
	ImageView ivPreviewRight;

	private void takePhoto() {
		// CameraManager does the capture and holds this activity as its PictureListener, set in
		// bindListener.
		CameraManager.getInstance().takePicture();
	}

	//无陀螺仪检测的设备
	public void resetGyroDevice() {
		// Also changes the file name and turns on the first-shot blur check; only the shutter icon
		// is changed, not its enabled state.
		mIsNoGyro = true;
		//设置图标为绿色
		if (cameraPhoto != null) {
			cameraPhoto.setImageResource(R.drawable.pic_camera_available);
		}
	}

	/**
	 * Runs on mExeService against the Mat that onPreviewFrame stored in mYuv. It releases the Mat
	 * and nulls the field before posting the result, then on the UI thread treats the listed
	 * result codes as stitchable and any other value as not stitchable, clearing mIsChecking in
	 * both cases.
	 */
	private class QualityCheckTask implements Runnable {
		@Override
		public void run() {
			if (checkDirection != -1) {
				final int result = AlgorithmNativeCarrier.checkimage(mYuv, checkDirection, 0.3, 0.6);
				if (mYuv != null) {
					mYuv.release();
					mYuv = null;
					System.gc();
				}
				StitchCameraActivity.this.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// Without a GyroViewAdjuster no result is applied, but the flag is still
						// cleared so checking can resume.
						if (parallelViewHelper == null) {
							mIsChecking = false;
							return;
						}
						switch (result) {
							case 1:
							case 10:
							case 20:
							case 100:
							case 110:
							case 120:
							case 200:
							case 210:
							case 220:
								//能拼接如果不是首次拍摄，就要显示可以拼接的图.
								mIsChecking = false; //把标志位还原为false
								dismissStitchAlgoTips();
								setCameraPerfectOrEnableWithStitch(true);
								break;
							default:
								mIsChecking = false;
								setCameraPerfectOrEnableWithStitch(false);
						}
					}
				});
			}
		}
	}

	private void dismissStitchAlgoTips() {
		if (ivStitchRegion != null) {
			ivStitchRegion.setVisibility(View.GONE);
		}
	}

	/**
	 * 根据拼接检测结果更新拍摄状态
	 *  能拼接 ivGyroCenter 显示校准完成背景 拍照按钮可用
	 *  不能拼接 显示拼接区域提示 拍照按钮不可用
	 * */
	public void setCameraPerfectOrEnableWithStitch(boolean isPerfect) {
		// The stored result always updates, but mCameraStitchEnable and the shutter follow it only
		// while the stitch switch is on. A passing result shows the perfect ring and enables the
		// shutter only if parallelViewHelper reports a stable device; otherwise the shutter keeps
		// its current state.
		mAlgoCameraPerfect = isPerfect;
		if (mIsOpenStitch) {
			mCameraStitchEnable = isPerfect;
		}
		if (!isPerfect) {
			if (mIsOpenStitch) {
				checkCameraEnable(false);
			}
			showCheckStitchRegion();
		} else {
			if (ivGyroCenter != null && parallelViewHelper != null && parallelViewHelper.isStable()) {
				ivGyroCenter.setBackground(ContextCompat.getDrawable(this, R.drawable.pic_camera_perfect));
				if (mIsOpenStitch) {
					checkCameraEnable(true);
				}
			}
		}
	}

	private void showCheckStitchRegion() {
		if (ivTiltTip != null && ivShakeTip != null && ivStitchRegion != null && ivGyroCenter !=
				null) {
			// The stitch-region tip gives way to the tilt and shake tips; when it shows, the
			// centre ring is cleared.
			if ((ivTiltTip.getVisibility() == View.VISIBLE) || ivShakeTip.getVisibility() ==
					View.VISIBLE) {
				ivStitchRegion.setVisibility(View.GONE);
			} else {
				ivGyroCenter.setBackground(null);
				ivStitchRegion.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	protected void onDestroy() {
		// The handler is cleared first, so a capture finishing during teardown cannot touch views
		// that are being destroyed.
		cancelSnapHandler();
		CameraManager.getInstance().getOrientationDetector(this).disable();
		CameraManager.getInstance().release();
		releaseCamera();
		if (mCameraExeService != null) {
			// shutdown lets a task that is already running finish, but no new tasks are accepted.
			mCameraExeService.shutdown();
		}
		if (mExeService != null) {
			mExeService.shutdown();
		}
		super.onDestroy();
	}

	private void releaseCamera() {
		if (mCamera != null) {
			try {
				// The preview and its callback are detached before release, so no further frames
				// reach onPreviewFrame.
				mCamera.stopPreview();
				mCamera.setPreviewDisplay(null);
				mCamera.setPreviewCallback(null);
				mCamera.lock();
				mCamera.release();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	private void cancelSnapHandler() {
		if (mSnapHandler != null) {
			mSnapHandler.removeCallbacksAndMessages(null);
			// Nulling the field turns later notifySnapMessage calls from the worker thread into
			// no-ops.
			mSnapHandler = null;
		}
	}

	@Override
	public void onBackPressed() {
		// Back returns the grid with code 65, the same way as the finish button.
		backStitchDetail();
	}

	/**
	 * Returns the grid under the input key with result code 65; backStitchDetailForFirst differs
	 * only in returning code 49.
	 */
	private void backStitchDetail() {
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putSerializable("intent_stitch_data", mStitchData);
		intent.putExtras(bundle);
		setResult(65, intent);
		finish();
	}

	private void backStitchDetailForFirst() {
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putSerializable("intent_stitch_data", mStitchData);
		intent.putExtras(bundle);
		setResult(49, intent);
		finish();
	}

	ImageView ivGyroCenter;
	View viewFocus;

	public void focusOnTouch(MotionEvent event) {
		// Builds a focus area the size of the ring (scale 1.0) and a metering area 1.5 times
		// larger, centred on the raw touch point and limited to layoutFocus's screen bounds. It
		// switches to auto focus mode and starts autoFocus, with onAutoFocus reporting the result.
		// Areas are set only when the camera supports them, and 1000 is the largest weight the
		// Camera.Area API allows.
		if (mCamera != null && null != viewFocus) {
			try {
				int[] location = new int[2];
				layoutFocus.getLocationOnScreen(location);
				Rect focusRect = ScreenUtils2.computeFocusRect(viewFocus.getWidth(), viewFocus
						.getHeight(), 1.0f, event.getRawX(), event.getRawY(), location[0],
						location[0] + layoutFocus.getWidth(), location[1], location[1] +
								layoutFocus.getHeight());
				Rect meteringRect = ScreenUtils2.computeFocusRect(viewFocus.getWidth(), viewFocus
						.getHeight(), 1.5f, event.getRawX(), event.getRawY(), location[0],
						location[0] + layoutFocus.getWidth(), location[1], location[1] +
								layoutFocus.getHeight());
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
				mCamera.setParameters(parameters);
				mCamera.autoFocus(this);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Read from the "compressLevel" extra (default 0) and passed to
	 * CameraSizeUtils.chooseCameraSizes when sizes are chosen.
	 */
	private int mCompressionLevel;

	/**
	 * On SUCCESS it loads native-lib; any other status goes to the base class's default handling.
	 */
	public BaseLoaderCallback mOpenCVLoaderCallback = new BaseLoaderCallback(this) {
		@Override
		public void onManagerConnected(int status) {
			if (status == LoaderCallbackInterface.SUCCESS) {
				System.loadLibrary("native-lib");
			} else {
				super.onManagerConnected(status);
			}
		}
	};

}
