/*
 * Entry point through which a host app sets up and drives the capture library: it keeps a company
 * id and an environment flag, guards the camera and stitch screens, and hands uploads to a
 * background service. Each screen launch joins the caller's id list into one business data id and
 * registers the caller's listener with CallbackManager under that id. It then starts an activity
 * whose intent extras are read from CameraSelectionConfig. initialize must run before
 * getLenzTaskInfo, uploadImgs and checkResponseExist, and openDebugEnvModel must run before
 * initialize. Each upload keys its listener by a fresh UUID, and errors found here reach that
 * listener through CallbackManager.
 */
package com.lansatec.lenzenginelibrary.engine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.lansatec.lenzenginelibrary.AnswerStore;
import com.lansatec.lenzenginelibrary.CameraSelectionConfig;
import com.lansatec.lenzenginelibrary.R;
import com.lansatec.lenzenginelibrary.activity.normal.PPZCameraActivity;
import com.lansatec.lenzenginelibrary.activity.stitch.QuestionStitchDetailActivity;
import com.lansatec.lenzenginelibrary.bean.ImageBean;
import com.lansatec.lenzenginelibrary.bean.LenzTaskInfoBean;
import com.lansatec.lenzenginelibrary.bean.SaveQuestionAnswer;
import com.lansatec.lenzenginelibrary.bean.StitchImgBean;
import com.lansatec.lenzenginelibrary.exception.LenzException;
import com.lansatec.lenzenginelibrary.listener.CallbackManager;
import com.lansatec.lenzenginelibrary.listener.LenzCameraClickListener;
import com.lansatec.lenzenginelibrary.listener.LenzCheckResponseIdExistCallback;
import com.lansatec.lenzenginelibrary.listener.LenzGetTaskListCallBack;
import com.lansatec.lenzenginelibrary.listener.LenzStitchClickListener;
import com.lansatec.lenzenginelibrary.listener.LenzUploadListener;
import com.lansatec.lenzenginelibrary.net.LenzHttp;
import com.lansatec.lenzenginelibrary.net.LenzHttpManager;
import com.lansatec.lenzenginelibrary.upload.LenzTaskService;
import com.lansatec.lenzenginelibrary.upload.UploadQueue;
import com.lansatec.lenzenginelibrary.util.AnswerRequestBuilder;
import com.lansatec.lenzenginelibrary.util.CommonUtil;
import com.lansatec.lenzenginelibrary.util.RepeatGuard;
import com.lansatec.lenzenginelibrary.util.StoragePaths;
import com.lansatec.lenzenginelibrary.util.ToastUtil2;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Process-wide singleton; all state below is shared by every caller of getInstance.
 */
public class LenzEngine {
   /**
    * Private so instances come only from SingletonHolder.
    */
   private LenzEngine() {
   }

   /**
    * The holder class is loaded on the first call, so the instance is built lazily and once, with
    * thread safety from class initialization.
    */
   public static LenzEngine getInstance() {
      return LenzEngine.SingletonHolder.INSTANCE;
   }

   /**
    * The public setters below write into this instance; the launch methods read
    * CameraSelectionConfig.getInstance() when they build their intents.
    */
   private final CameraSelectionConfig cameraSelectionConfig = CameraSelectionConfig.createDefault();
   /**
    * Set once by openDebugEnvModel and never reset to false.
    */
   private boolean mOpenDebugEnvModel = false;
   /**
    * Checked in array order by lacksPermissions, which stops at the first permission not granted.
    */
   private static final String[] TASK_PERMISSIONS = {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
   /**
    * Empty until initialize runs; methods that talk to the server throw while it is empty.
    */
   private String mCompanyId;
   /**
    * Holds the last permission found missing, for the toast text; it is never cleared, but it is
    * only shown right after lacksPermissions has set it in the same call.
    */
   private String mDeniedPermission;


   /**
    * @return the companyId
    */
   public String getCompanyId() {
      // Returns null before initialize.
      return mCompanyId;
   }

   /**
    * Rebuilds the answer's image list from the normal photo paths, storing only each file name,
    * e.g. "/x/y/a.jpg" becomes an ImageBean named "a.jpg". Old entries are dropped first. If the
    * answer has no list (null), nothing is changed. A null path list leaves the list empty, and a
    * path that throws is logged and skipped.
    */
   private void connectNormalImgData(ArrayList<String> localPaths, SaveQuestionAnswer questionAnswer) {
      List<ImageBean> imgs = questionAnswer.getImageList();
      if (imgs != null) {
         imgs.clear();
         if (localPaths != null) {
            File file;
            ImageBean imageBean;
            for (String filePath : localPaths) {
               try {
                  file = new File(filePath);
                  imageBean = new ImageBean();
                  imageBean.setImageName(file.getName());
                  imgs.add(imageBean);
               } catch (Exception e) {
                  e.printStackTrace();
               }
            }
         }
      }
   }

   /**
    * Upload order is the caller's normal photo paths first, then the stitch images, so a null
    * localPaths still lets a stitch-only answer upload.
    */
   private ArrayList<String> mergeUploadImageList(Context context, ArrayList<String> localPaths, SaveQuestionAnswer questionAnswer, String businessId) {
      ArrayList<String> uploadImageList = new ArrayList<>();

      if (localPaths != null) {
         uploadImageList.addAll(localPaths);
      }

      uploadImageList.addAll(fetchStitchImagePathList(context, questionAnswer, businessId));

      return uploadImageList;
   }

   /**
    * Builds the remote folder as year/taskId/uploadId/questionId joined by File.separator, e.g.
    * YYYY/T1/u1/Q9 with the current calendar year. An empty result makes uploadImgs report "upload
    * path empty".
    */
   private String concatUploadPath(LenzTaskInfoBean taskInfoBean, String upLoadId) {
      if (taskInfoBean == null) {
         return "";
      }

      return TextUtils.concat(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)), File.separator,
              taskInfoBean.getTaskId(), File.separator,
              upLoadId, File.separator,
              taskInfoBean.getQuestionId()).toString();
   }

   /**
    * Turns every named image in every stitch group into a full path under the cut-pictures
    * directory for this business id, e.g. name "s1.jpg" becomes cutDir/s1.jpg. Empty names are
    * skipped, and a null stitch list gives an empty list.
    */
   private List<String> fetchStitchImagePathList(Context context, SaveQuestionAnswer questionAnswer, String businessId) {
      List<String> imageList = new ArrayList<>();

      List<StitchImgBean> stitchImage = questionAnswer.getStitchImage();
      if (stitchImage == null) {
         return imageList;
      }
      for (StitchImgBean item : stitchImage) {
         for (StitchImgBean.ImagesBean img : item.getImages()) {
            String name = img.getImage();
            if (!TextUtils.isEmpty(name)) {
               imageList.add(TextUtils.concat(StoragePaths.getCutPicturesDir(context, businessId), File.separator, name).toString());
            }
         }
      }

      return imageList;
   }

   /**
    * 调用初始化方法前可开启使用预发布测试环境，不调用默认正式环境
    */
   public LenzEngine openDebugEnvModel() {
      // A non-empty company id means initialize already ran, so the environment can no longer
      // change.
      if (!TextUtils.isEmpty(mCompanyId)) {
         throw new IllegalArgumentException("Debug Env Model Cannot be changed after initialize");
      }
      mOpenDebugEnvModel = true;
      return this;
   }

   public boolean checkDebugEnvModel() {
      return mOpenDebugEnvModel;
   }

   /**
    * 初始化方法获取到companyId方便后续调用
    *
    * @param companyId 后续请求使用的companyId
    */
   public void initialize(String companyId) {
      // No check is made here; an empty or null id leaves the server methods throwing later.
      this.mCompanyId = companyId;
   }

   /**
    * 当activity调用onDestroy时需要调用该方法，中断网络请求回调
    */
   public void onDestroy() {
      // Stops the shared LenzHttp client so pending callbacks do not fire after the activity is
      // gone.
      LenzHttp.getInstance().shutDown();
   }

   /**
    * 获取任务信息列表
    *
    * @param callBack 回调方法
    */
   public void getLenzTaskInfo(LenzGetTaskListCallBack callBack) {
      // Throws instead of calling back when initialize has not set a company id.
      if (TextUtils.isEmpty(mCompanyId)) {
         throw new IllegalArgumentException("CompanyId can not be null");
      }

      LenzHttpManager.getInstance().getLenzTaskInfo(mCompanyId, callBack);
   }

   /**
    * 启动拍照
    *
    * @param context                 Context of startCamera
    * @param taskInfoBean            this is question info
    * @param businessDataIds         ids combined into the business data id
    * @param lenzCameraClickListener callback of camera action
    */
   public void startCamera(Context context, LenzTaskInfoBean taskInfoBean, List<String> businessDataIds, LenzCameraClickListener lenzCameraClickListener) {
      // Passes -1 for both takeIndex and acceptTakeCount, and these are forwarded unchanged as
      // intent extras.
      startCamera(context, taskInfoBean, businessDataIds, -1, -1, lenzCameraClickListener);
   }

   /**
    * 启动拍照
    *
    * @param context                 Context of startCamera
    * @param taskInfoBean            this is question info
    * @param businessDataIds         ids combined into the business data id
    * @param takeIndex               take Photo Index
    * @param acceptTakeCount         accept Count of take photos
    * @param lenzCameraClickListener callback of camera action
    */
   public void startCamera(Context context, LenzTaskInfoBean taskInfoBean, List<String> businessDataIds, int takeIndex, int acceptTakeCount, LenzCameraClickListener lenzCameraClickListener) {
      // A call that RepeatGuard flags within 3000 ms is dropped silently, with no listener call,
      // which stops double taps from opening two cameras.
      if (RepeatGuard.isWithinInterval(3000L)){
         return;
      }

      // The check is needed because the code below casts to Activity to test isFinishing and
      // isDestroyed.
      if (!(context instanceof Activity))
         throw new IllegalArgumentException("Context must be a Activity!");

      // A missing permission shows a toast naming it, or "permission denied" if none was recorded,
      // and returns without registering the listener.
      if (lacksPermissions(context)) {
         ToastUtil2.showToast(context, context.getString(R.string.lack_permissions, !TextUtils.isEmpty(mDeniedPermission) ? mDeniedPermission : "permission denied"));
         return;
      }

      // A finishing or destroyed activity returns silently, so no screen is started from a dying
      // host.
      if (((Activity) context).isFinishing() || ((Activity) context).isDestroyed()) {
         return;
      }

      // Only null is rejected; an empty list passes and joins to an empty business data id.
      if (businessDataIds == null) {
         throw new IllegalArgumentException("Ids is not null and the size must be more than 0");
      }
      String businessDataId = combinationBusinessID(businessDataIds);
      // The listener is registered under the joined id before the activity starts, so the camera
      // screen can find it by the "mBusinessDataId" extra.
      CallbackManager.getInstance().registerCameraListener(businessDataId, lenzCameraClickListener);
      openCamera(context, taskInfoBean, takeIndex, acceptTakeCount, businessDataId);

   }

   /**
    * Returns on the first missing permission, so mDeniedPermission names the earliest one in
    * TASK_PERMISSIONS order.
    */
   private boolean lacksPermissions(Context context) {
      for (String permission : TASK_PERMISSIONS) {
         if (lacksPermission(context, permission)) {
            return true;
         }
      }
      return false;
   }

   private boolean lacksPermission(Context context, String permission) {
      // -1 is PackageManager.PERMISSION_DENIED; any other result counts as granted.
      boolean result = ContextCompat.checkSelfPermission(context, permission) == -1;

      if (result) {
         mDeniedPermission = permission;
      }

      return result;
   }

   /**
    * 打开拼图详情页
    *
    * @param context                 Context of startCamera
    * @param taskInfoBean            this is question info
    * @param businessDataIds         ids combined into the business data id
    * @param lenzStitchClickListener callback of stitch action
    */
   public void openStitchDetail(Context context, LenzTaskInfoBean taskInfoBean, List<String> businessDataIds, LenzStitchClickListener lenzStitchClickListener) {
      // Same guard order as startCamera: repeat guard, Activity type, permissions, activity state,
      // then the id list.
      if (RepeatGuard.isWithinInterval(3000L)){
         return;
      }

      if (!(context instanceof Activity))
         throw new IllegalArgumentException("Context must be a Activity!");

      if (lacksPermissions(context)) {
         ToastUtil2.showToast(context, context.getString(R.string.lack_permissions, !TextUtils.isEmpty(mDeniedPermission) ? mDeniedPermission : "permission denied"));
         return;
      }

      if (((Activity) context).isFinishing() || ((Activity) context).isDestroyed()) {
         return;
      }

      if (businessDataIds == null) {
         throw new IllegalArgumentException("Ids is not null and the size must be more than 0");
      }
      String businessDataId = combinationBusinessID(businessDataIds);
      // The stitch listener goes to its own registry in CallbackManager, keyed by the same joined
      // id format as the camera listener.
      CallbackManager.getInstance().registerStitchListener(businessDataId, lenzStitchClickListener);
      openStitchDetailCamera(context, taskInfoBean, businessDataId);
   }

   /**
    * Copies the current CameraSelectionConfig values into extras under the keys the camera
    * activity reads, together with the id, task info and take index and limit.
    */
   private static void openCamera(Context context, LenzTaskInfoBean taskInfoBean, int takeIndex, int acceptTakeCount, String businessDataId) {
      // Kept for the static call path, even though public callers have already checked the
      // context.
      if (context == null) {
         return;
      }
      CameraSelectionConfig config = CameraSelectionConfig.getInstance();
      Intent intent = new Intent();
      intent.putExtra("checkTilt", config.featureEnabled);
      intent.putExtra("tiltValue", config.zoomFactor);
      intent.putExtra("checkBlurry", config.flashEnabled);
      intent.putExtra("blurryValue", config.threshold);
      intent.putExtra("compressLevel", config.cameraCount);
      intent.putExtra("blackModel", config.debugMode);
      intent.putExtra("timingModel", config.soundEnabled);
      intent.putExtra("intent_check_remake", config.previewEnabled);
      intent.putExtra("mBusinessDataId", businessDataId);
      intent.putExtra("INTENT_PIC_TASKINFO", taskInfoBean);
      intent.putExtra("intent_pic_limit_count", acceptTakeCount);
      intent.putExtra("intent_pic_take_index", takeIndex);
      intent.setClass(context, PPZCameraActivity.class);
      context.startActivity(intent);
      // Runs after startActivity, by which point the intent extras already hold the values read
      // above.
      CameraSelectionConfig.createDefault();
   }

   /**
    * Sends only the tilt, blurry and compress extras plus the id and task info. The black, timing
    * and remake flags are not passed to the stitch screen.
    */
   private static void openStitchDetailCamera(Context context, LenzTaskInfoBean taskInfoBean, String businessDataId) {
      if (context == null) {
         return;
      }
      CameraSelectionConfig config = CameraSelectionConfig.getInstance();
      Intent intent = new Intent();
      intent.putExtra("tiltValue", config.zoomFactor);
      intent.putExtra("blurryValue", config.threshold);
      intent.putExtra("compressLevel", config.cameraCount);
      intent.putExtra("checkTilt", config.featureEnabled);
      intent.putExtra("checkBlurry", config.flashEnabled);
      intent.putExtra("mBusinessDataId", businessDataId);
      intent.putExtra("INTENT_PIC_TASKINFO", taskInfoBean);
      intent.setClass(context, QuestionStitchDetailActivity.class);
      context.startActivity(intent);
      CameraSelectionConfig.createDefault();
   }

   /**
    * 上传图像
    *
    * @param localPaths         localPaths of Normal photo, cannot taken from stitchImage
    * @param taskInfoBean       this is question info
    * @param businessDataIds    ids combined into the business data id
    * @param lenzUploadListener callback of upload imgs
    */
   public void uploadImgs(Context context, LenzTaskInfoBean taskInfoBean, List<String> businessDataIds, ArrayList<String> localPaths, LenzUploadListener lenzUploadListener) {
      // A shorter 1500 ms repeat window than the camera launch; a flagged call returns silently
      // before any argument check.
      if (RepeatGuard.isWithinInterval(1500L)){
         return;
      }
      if (context == null) {
         throw new IllegalArgumentException("Context can not be null");
      }

      if (taskInfoBean == null) {
         throw new IllegalArgumentException("LenzTaskInfoBean can not be null");
      }

      if (businessDataIds == null) {
         throw new IllegalArgumentException("BusinessDataIds can not be null and the size must be more than 0");
      }

      if (lenzUploadListener == null) {
         throw new IllegalArgumentException("LenzUploadListener can not be null");
      }

      if (TextUtils.isEmpty(mCompanyId)) {
         throw new IllegalArgumentException("CompanyId can not be null");
      }

      // Stamps the company id on the caller's bean, which changes the object passed in, so the
      // answer JSON built below carries it.
      taskInfoBean.setCompanyId(mCompanyId);

      // Same "_lenz_" join as combinationBusinessID, so it matches the id the camera and stitch
      // screens saved answers under.
      String businessDataId = TextUtils.join("_lenz_", businessDataIds);

      String upLoadId = AnswerRequestBuilder.generateUuidNoDash();
      // Registered before the network and queue checks so the errors those checks report reach
      // this listener.
      CallbackManager.getInstance().registerUploadListener(upLoadId, lenzUploadListener);

      if (!CommonUtil.isNetworkAvailable(context)) {
         CallbackManager.getInstance().notifyUploadImgError(upLoadId, new LenzException(1000, "The network is not connected"));
         return;
      }
      // Only one upload runs at a time; while UploadQueue has pending work a new request fails
      // with code 0 instead of queuing.
      if (UploadQueue.getInstance().hasPending()) {
         CallbackManager.getInstance().notifyUploadImgError(upLoadId, new LenzException(0, "There are uploading tasks in progress"));
         return;
      }

      // When no stored answer exists for the joined id, the method ends without starting the
      // service and without calling the listener.
      SaveQuestionAnswer answer = AnswerStore.getInstance().loadAnswers(context, businessDataId);
      if (answer != null) {
         answer.setqId(taskInfoBean.getQuestionId());
         answer.setQuestionName(taskInfoBean.getQuestionName());
         // Must run before buildAnswerJson so the JSON lists the current normal photo names rather
         // than stale ones.
         connectNormalImgData(localPaths, answer);
         ArrayList<String> uploadImageList = mergeUploadImageList(context, localPaths, answer, businessDataId);
         String answersJson = AnswerRequestBuilder.buildAnswerJson(context, taskInfoBean, businessDataId, upLoadId, answer);
         String sendPath = concatUploadPath(taskInfoBean, upLoadId);

         if (uploadImageList.isEmpty() || TextUtils.isEmpty(answersJson) || TextUtils.isEmpty(sendPath)) {
            // Only the first missing part is reported, checked in the order images, answer JSON,
            // then path.
            String errorMsg = uploadImageList.isEmpty() ? "upload imgs empty" : (TextUtils.isEmpty(answersJson) ? "upload task info empty" : (TextUtils.isEmpty(sendPath) ? "upload path empty" : "upload msg missing"));
            LenzException exception = new LenzException(1000, errorMsg);
            CallbackManager.getInstance().notifyUploadImgError(upLoadId, exception);
            return;
         }
         // The service gets the file paths, answer JSON and remote folder as extras and reports
         // through the listener registered under upLoadId.
         Intent intent = new Intent(context, LenzTaskService.class);
         intent.putExtra("lenz_intent_upload_id", upLoadId);
         intent.putStringArrayListExtra("lenz_intent_upload_localpaths", uploadImageList);
         intent.putExtra("lenz_intent_upload_taskinfo", answersJson);
         intent.putExtra("lenz_intent_upload_savepath", sendPath);
         context.startService(intent);
      }
   }

   /**
    * Needs a company id and a non-empty responseId; either missing throws before any request is
    * made.
    */
   public void checkResponseExist(String responseId, LenzCheckResponseIdExistCallback callback) {
      if (TextUtils.isEmpty(mCompanyId)) {
         throw new IllegalArgumentException("CompanyId can not be null");
      }
      if (TextUtils.isEmpty(responseId)) {
         throw new IllegalArgumentException("ResponseId can not be null");
      }
      LenzHttpManager.getInstance().requestCheckResponseExist(mCompanyId, responseId, callback);
   }

   /**
    * Joins the ids with "_lenz_", e.g. ["a","b"] becomes "a_lenz_b"; the id order changes the
    * result.
    */
   private static String combinationBusinessID(List<String> businessDataIds) {
      return TextUtils.join("_lenz_", businessDataIds);
   }


   /**
    * 设置拍照输出内容是否为黑色模式
    *
    * @param blackModel true则拍照输出黑色，false则拍照输出原色
    * @return LenzEngine
    */

   private LenzEngine setBlackModel(boolean blackModel) {
      // Stores the black-output flag in debugMode, which openCamera sends as the "blackModel"
      // extra.
      cameraSelectionConfig.debugMode = blackModel;
      return this;
   }

   /**
    * 设置拍照模式
    *
    * @param timingModel true则打开拍照计时器，false则为手动拍照模式
    * @return LenzEngine
    */
   private LenzEngine setTimingModel(boolean timingModel) {
      // Stores the timer flag in soundEnabled, which openCamera sends as the "timingModel" extra.
      cameraSelectionConfig.soundEnabled = timingModel;
      return this;
   }

   /**
    * 设置是否校验水平度
    *
    * @param tiltModel true则需要校验水平度，false则不校验
    * @return LenzEngine
    */
   public LenzEngine setTiltModel(boolean tiltModel) {
      // Stored in featureEnabled and sent as the "checkTilt" extra to both screens.
      cameraSelectionConfig.featureEnabled = tiltModel;
      return this;
   }

   /**
    * 设置是否校验模糊度
    *
    * @param blurryModel true则需要校验模糊度，false则不校验
    * @return LenzEngine
    */
   public LenzEngine setBlurryModel(boolean blurryModel) {
      // Stored in flashEnabled and sent as the "checkBlurry" extra to both screens.
      cameraSelectionConfig.flashEnabled = blurryModel;
      return this;
   }

   /**
    * 设置校验水平度偏差值
    *
    * @return LenzEngine
    */
   public LenzEngine setTiltValue(double tiltVal) {
      // Stored in zoomFactor and sent as the "tiltValue" extra; no range check is made.
      cameraSelectionConfig.zoomFactor = tiltVal;
      return this;
   }

   /**
    * 设置校验模糊阈值
    *
    * @return LenzEngine
    */
   public LenzEngine setBlurryValue(double blurryValue) {
      // Stored in threshold and sent as the "blurryValue" extra; no range check is made.
      cameraSelectionConfig.threshold = blurryValue;
      return this;
   }

   /**
    * 设置拍照压缩比例
    *
    * @return LenzEngine
    */
   public LenzEngine setCompressLevel(int compressLevel) {
      // Stored in cameraCount and sent as the "compressLevel" extra to both screens.
      cameraSelectionConfig.cameraCount = compressLevel;
      return this;
   }

   /**
    * 设置是否打开重拍模式
    *
    * @param remakeModel true则打开重拍，false则关闭重拍模式
    * @return LenzEngine
    */
   public LenzEngine setRemakeModel(boolean remakeModel) {
      // Stored in previewEnabled and sent as "intent_check_remake"; only the camera screen
      // receives it.
      cameraSelectionConfig.previewEnabled = remakeModel;
      return this;
   }

   /**
    * Holder idiom: INSTANCE is built when this class is first loaded, which only getInstance
    * triggers.
    */
   private static class SingletonHolder {
      private static final LenzEngine INSTANCE = new LenzEngine();
   }
}
