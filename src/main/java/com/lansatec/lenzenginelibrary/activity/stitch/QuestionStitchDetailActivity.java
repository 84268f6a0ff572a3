/*
 * Runs a screen that captures photos in rows through StitchCameraActivity, shows each row as a
 * horizontal grid, and saves all rows as one question answer. mStitchData, mRowStitchViews and the
 * children of layoutStitchContainer are kept index-aligned, one entry per row, and mRowNum is the
 * index of the row now being captured, equal to the number of finished rows. Camera results arrive
 * in onActivityResult. getCameraStitchView and dealStitchDataForAdapter turn them into grid rows,
 * append clickable placeholder tiles for the next shot, and enable or disable the next-row and
 * complete buttons. Leaving the screen saves the answer through AnswerStore, queues images of
 * deleted rows, reports the rows to CallbackManager and finishes.
 */
package com.lansatec.lenzenginelibrary.activity.stitch;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansatec.lenzenginelibrary.R;
import com.lansatec.lenzenginelibrary.activity.webview.WebLinkActivity;
import com.lansatec.lenzenginelibrary.util.RepeatGuard;
import com.lansatec.lenzenginelibrary.util.DialogManager;
import com.lansatec.lenzenginelibrary.util.StoragePaths;
import com.lansatec.lenzenginelibrary.util.PreferenceUtil;
import com.lansatec.lenzenginelibrary.util.ToastUtil2;
import com.lansatec.lenzenginelibrary.base.activity.BaseActivity;
import com.lansatec.lenzenginelibrary.bean.LenzStitchInfoBean;
import com.lansatec.lenzenginelibrary.bean.LenzTaskInfoBean;
import com.lansatec.lenzenginelibrary.bean.SaveQuestionAnswer;
import com.lansatec.lenzenginelibrary.bean.StitchImgBean;
import com.lansatec.lenzenginelibrary.TaskScheduler;
import com.lansatec.lenzenginelibrary.AnswerStore;
import com.lansatec.lenzenginelibrary.listener.CallbackManager;
import com.lansatec.lenzenginelibrary.listener.OnDialogClickListener;
import com.lansatec.lenzenginelibrary.listener.StitchItemClickListener;
import com.socks.library.KLog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Listens both to its own buttons and, as StitchItemClickListener, to tile taps and delete taps
 * coming from every row's StitchAdapter.
 */
public class QuestionStitchDetailActivity extends BaseActivity implements View.OnClickListener, StitchItemClickListener {
    ImageView ivBack;
    LinearLayout layoutStitchContainer;
    ImageView ivDirection;
    TextView tvDirection;
    TextView tvDirectionCheck;
    ImageView ivFirstTakePicture;
    RelativeLayout layoutTakePhoto;
    ImageView ivNextRow;
    TextView tvComplete;
    TextView mTvHelp;
    /**
     * Row being captured. It is sent to the camera as "intent_stitch_data", replaced by each
     * camera result, and replaced with a fresh bean by resetStitchData.
     */
    private StitchImgBean mStitchBean;
    /**
     * Rows in screen order. Index i matches mRowStitchViews index i and the container child at
     * index i.
     */
    private List<StitchImgBean> mStitchData;
    private List<View> mRowStitchViews;
    /**
     * Index of the in-progress row. Finished rows sit at indices below it, so deleting one of them
     * decrements it, and createStitchRow increments it when a row is closed.
     */
    private int mRowNum = 0;
    LayoutInflater mInflater;
    String mBusinessDataId;
    /**
     * Whether the horizontal-direction tip dialog is shown. It is read from the
     * "stitch_direction_tips" preference and updated when the dialog closes.
     */
    private boolean mStitchTips;
    /**
     * The names collected here are queued to TaskScheduler only when the screen is left through
     * backWithStitchData.
     */
    private ArrayList<String> mDeleteStitchData;//保存当前要删除的行数图片名称
    /**
     * Answer record loaded from AnswerStore. Its stitch image list is replaced on every save.
     */
    private SaveQuestionAnswer mSaveQuestionAnswer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_stitch_detail;
    }

    @Override
    protected void initInjector() {

    }

    /**
     * Reads the business id and task info from the intent. It then rebuilds any saved rows as
     * read-only grids and prepares an empty bean for the next row.
     */
    @Override
    protected void initValues() {
        initBindView();
        mStitchData = new ArrayList<>();
        mRowStitchViews = new ArrayList<>();
        mDeleteStitchData = new ArrayList<>();
        mInflater = LayoutInflater.from(this);
        // Defaults to true, so the tip is shown until the user ticks its checkbox.
        mStitchTips = PreferenceUtil.getBoolean2(this, "stitch_direction_tips", true);
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            mBusinessDataId = intent.getStringExtra("mBusinessDataId");
            LenzTaskInfoBean lenzTaskInfoBean = (LenzTaskInfoBean) intent.getSerializableExtra("INTENT_PIC_TASKINFO");
            if (TextUtils.isEmpty(mBusinessDataId)) {
                ToastUtil2.showToast(this, "businessDataId could not be null");
                return;
            }
            if (lenzTaskInfoBean == null) {
                ToastUtil2.showToast(this, "lenzTaskInfoBean could not be null");
                return;
            }
            // The answer is looked up by business id, and its question id is overwritten with the
            // one from the task info.
            mSaveQuestionAnswer = AnswerStore.getInstance().loadAnswers(this, mBusinessDataId);
            mSaveQuestionAnswer.setqId(lenzTaskInfoBean.getQuestionId());
            List<StitchImgBean> stitchImage = mSaveQuestionAnswer.getStitchImage();
            if (stitchImage != null && !stitchImage.isEmpty()) {
                for (int i = 0; i < stitchImage.size(); i++) {
                    for (int j = 0; j < stitchImage.get(i).getImages().size(); j++) {
                        // Stored answers hold bare file names (see convertStitchData). Prefixing
                        // the cut-pictures directory gives the views a full path, e.g. "abc.jpg"
                        // becomes "<cutDir>/abc.jpg".
                        String img = StoragePaths.getCutPicturesDir(getApplicationContext(), mBusinessDataId) + File.separator + stitchImage.get(i).getImages().get(j).getImage();
                        stitchImage.get(i).getImages().get(j).setImage(img);
                    }
                }
                // Adds each saved row as a finished row and advances mRowNum past them.
                initSaveShow(stitchImage);
            }
        }
        // Starts a new in-progress row with orientation 1 (left to right) that accepts taps.
        resetStitchData();
    }

    private void initBindView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        layoutStitchContainer = (LinearLayout) findViewById(R.id.layout_stitch_container);
        ivDirection = (ImageView) findViewById(R.id.iv_direction);
        tvDirection = (TextView) findViewById(R.id.tv_direction);
        tvDirectionCheck = (TextView) findViewById(R.id.tv_direction_check);
        ivFirstTakePicture = (ImageView) findViewById(R.id.iv_first_takePicture);
        layoutTakePhoto = (RelativeLayout) findViewById(R.id.layout_take_photo);
        ivNextRow = (ImageView) findViewById(R.id.iv_next_row);
        tvComplete = (TextView) findViewById(R.id.stitch_complete);
        mTvHelp = (TextView) findViewById(R.id.tv_help);
    }

    /**
     * Builds each saved row with view type 103, which has a delete button and a span count taken
     * from the row's data. Rows that are null or have no image list are skipped, so they leave no
     * gap in the three aligned structures.
     */
    private void initSaveShow(List<StitchImgBean> stitchImage) {
        if (stitchImage == null)
            return;

        for (int i = 0; i < stitchImage.size(); i++) {
            StitchImgBean imgBean = stitchImage.get(i);
            if (imgBean == null || imgBean.getImages() == null)
                continue;

            View stitchView = getCameraStitchView(imgBean, 103);
            if (stitchView != null) {
                // Inserting at mRowNum and then incrementing keeps the data list, the view list
                // and the container children in the same order.
                mStitchData.add(mRowNum, imgBean);
                mRowStitchViews.add(mRowNum, stitchView);
                layoutStitchContainer.addView(stitchView, mRowNum++);
            }
        }
        refreshRowNumTextView();
    }

    @Override
    protected void initViews() {
        ivDirection.setBackground(ContextCompat.getDrawable(QuestionStitchDetailActivity.this, R.drawable.pic_left_to_right));
        tvDirection.setText(getString(R.string.string_direction_left_to_right));
    }

    /**
     * Besides wiring the clicks, sets the initial button state from whatever rows were restored in
     * initValues.
     */
    @Override
    protected void bindListener() {
        ivFirstTakePicture.setOnClickListener(this);
        tvDirectionCheck.setOnClickListener(this);
        ivNextRow.setOnClickListener(this);
        tvComplete.setOnClickListener(this);
        // Opens the help page in WebLinkActivity with a localized title.
        mTvHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), WebLinkActivity.class);
                intent.putExtra("WEB_TITLE", getString(R.string.string_stitch_help));
                intent.putExtra("web_link", "http://app.help-site.example/cdn/helpapp/#/");
                startActivity(intent);
            }
        });
        // The back arrow follows the same save-and-leave path as the system back key, with
        // isComplete false.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkAndSaveStitch(false);
            }
        });
        checkCompleteStatus();

    }

    /**
     * With at least one restored row, the complete button is enabled at start. The next-row button
     * always starts disabled because no row is in progress yet.
     */
    private void checkCompleteStatus() {
        boolean isComplete = false;
        if (mStitchData != null && mStitchData.size() > 0)
            isComplete = true;
        resetNextWithComplete(false, isComplete);
    }

    @Override
    public void onClick(View v) {
        if (v != null) {
            int id = v.getId();
            if (id == R.id.iv_first_takePicture) {
                // Taps are ignored when they repeat within 3000 ms under this key. onItemClick
                // uses the same key, so both share one throttle.
                if (!RepeatGuard.isRepeatKeyWithin(R.id.iv_first_takePicture, 3000))
                    jumpStitchCamera(true, "stitch_camera_first_photo");
            } else if (id == R.id.tv_direction_check) {
                // Both alignment rules are removed first so that exactly one of left or right
                // alignment is in force after the toggle.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivFirstTakePicture.getLayoutParams();
                layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
                // Flips the pending row between orientation 1 (left to right) and 2 (right to
                // left). It moves the first-shot button to the matching side and updates the
                // direction label and icon.
                if (this.mStitchBean.getOrientation() == 1) {
                    ivDirection.setBackground(ContextCompat.getDrawable(QuestionStitchDetailActivity.this, R.drawable.pic_right_to_left));
                    tvDirection.setText(getString(R.string.string_direction_right_to_left));
                    mStitchBean.setOrientation(2);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                } else {
                    ivDirection.setBackground(ContextCompat.getDrawable(QuestionStitchDetailActivity.this, R.drawable.pic_left_to_right));
                    tvDirection.setText(getString(R.string.string_direction_left_to_right));
                    mStitchBean.setOrientation(1);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                }
            } else if (id == R.id.iv_next_row) {
                // Closes the current row, then persists the answer so the closed row is stored at
                // once.
                createStitchRow();
                saveAnswerForStitch();
            } else if (id == R.id.stitch_complete) {
                checkAndSaveStitch(true);
            }
        }
    }

    /**
     * Converts the rows to answer form, stores them in the answer record, starts an asynchronous
     * save, and returns the converted list for callers that also report it.
     */
    private List<StitchImgBean> saveAnswerForStitch() {
        List<StitchImgBean> answers = convertStitchToAnswer();
        mSaveQuestionAnswer.setStitchImage(answers);
        AnswerStore.getInstance().saveAsync(getApplicationContext(), mBusinessDataId, mSaveQuestionAnswer);
        return answers;
    }

    /**
     * With no rows the screen is left at once. Otherwise the complete button's clickable flag
     * serves as the completeness test: dealStitchDataForAdapter clears it while a column is only
     * partly filled, and that case shows a toast instead of leaving.
     */
    private void checkAndSaveStitch(boolean isComplete) {
        //直接返回
        if (mStitchData == null
                || mStitchData.size() == 0) {
            backWithStitchData(isComplete);
            return;
        }

        if (tvComplete != null) {
            if (tvComplete.isClickable()) {
                backWithStitchData(isComplete);
            } else {
                ToastUtil2.showToast(getApplicationContext(), getString(R.string.string_stitch_uncomplete));
            }
        }
    }

    /**
     * Saves the answer, then reports to CallbackManager. It sends full paths of every kept image
     * and the per-row info, and finishes the activity.
     */
    private void backWithStitchData(boolean isComplete) {
        List<StitchImgBean> answers = saveAnswerForStitch();

        // Row deletions are only queued here, so photos of a deleted row stay on disk until the
        // user actually leaves the screen.
        releaseDeleteRowsImg();//需要释放删除行数的所有图片
        List<String> imageName = new ArrayList<>();
        for (int i = 0; i < answers.size(); i++) {
            for (int j = 0; j < answers.get(i).getImages().size(); j++) {
                // answers holds bare file names, so the directory is prefixed again to report full
                // paths.
                String imgName = StoragePaths.getCutPicturesDir(getApplicationContext(), mBusinessDataId) + "/" + answers.get(i).getImages().get(j).getImage();
                imageName.add(imgName);
            }
        }
        List<LenzStitchInfoBean> convertStitch = convertStitchToInfo(answers);
        CallbackManager.getInstance().notifyStitchInfo(mBusinessDataId, imageName, convertStitch, isComplete);
        // The stitch listener for this business id is removed right after notifying, so it
        // receives one result per visit to this screen.
        CallbackManager.getInstance().removeStitchListener(mBusinessDataId);

        finish();
    }

    /**
     * Queues each non-empty name collected from deleted rows to TaskScheduler with the flag false
     * and the business id. Null and empty names are skipped.
     */
    private void releaseDeleteRowsImg() {
        if (mDeleteStitchData != null) {
            for (int i = 0; i < mDeleteStitchData.size(); i++) {
                String imgName = mDeleteStitchData.get(i);
                if (!TextUtils.isEmpty(imgName)) {
                    TaskScheduler.getInstance(getApplicationContext())
                            .enqueueFile(imgName, false, mBusinessDataId);
                }
            }
        }

    }

    /**
     * Maps answer rows to the callback bean type, copying orientation and each image's column,
     * row, name and status. It also adds a full path built as cut-pictures dir + "/" + name. Null
     * rows are skipped, and a row with a null image list yields an empty list.
     */
    private List<LenzStitchInfoBean> convertStitchToInfo(List<StitchImgBean> answers) {
        List<LenzStitchInfoBean> infoBeans = new ArrayList<>();
        if (answers != null) {
            for (int i = 0; i < answers.size(); i++) {
                LenzStitchInfoBean infoBean = new LenzStitchInfoBean();
                StitchImgBean answer = answers.get(i);
                if (answer != null) {
                    List<LenzStitchInfoBean.ImagesBean> infoImgList = new ArrayList<>();
                    int orientation = answer.getOrientation();
                    List<StitchImgBean.ImagesBean> answerImgList = answer.getImages();
                    if (answerImgList != null) {
                        for (int j = 0; j < answerImgList.size(); j++) {
                            StitchImgBean.ImagesBean answerImages = answerImgList.get(j);
                            if (answerImages != null) {
                                int column = answerImages.getColumn();
                                int row = answerImages.getRow();
                                String image = answerImages.getImage();
                                int status = answerImages.getStatus();
                                LenzStitchInfoBean.ImagesBean infoImages = new LenzStitchInfoBean.ImagesBean();
                                infoImages.setColumn(column);
                                infoImages.setRow(row);
                                infoImages.setImageName(image);
                                infoImages.setStatus(status);
                                // The stored name is a bare file name, so this rebuilds the
                                // on-disk path, e.g. "abc.jpg" becomes "<cutDir>/abc.jpg".
                                infoImages.setImagePath(StoragePaths.getCutPicturesDir(getApplicationContext(), this.mBusinessDataId) + "/" + image);
                                infoImgList.add(infoImages);
                            }
                        }
                    }

                    infoBean.setOrientation(orientation);
                    infoBean.setImages(infoImgList);
                    infoBeans.add(infoBean);
                }
            }
        }

        return infoBeans;
    }

    /*
    * 本地数据转换有效答案数据
    * */
    private List<StitchImgBean> convertStitchToAnswer() {
        // Builds answer copies of all non-null rows. Placeholder tiles are dropped and names are
        // reduced to bare file names by convertStitchData.
        List<StitchImgBean> answers = new ArrayList<>();
        if (mStitchData != null) {
            for (int i = 0; i < mStitchData.size(); i++) {
                StitchImgBean stitchImgBean = mStitchData.get(i);
                if (stitchImgBean != null) {
                    StitchImgBean cloneBean = convertStitchData(stitchImgBean, true);
                    // Stored rows are marked not clickable, so a reloaded row cannot start new
                    // captures.
                    cloneBean.setCanClick(false);
                    answers.add(cloneBean);
                }
            }
        }
        return answers;
    }

    /**
     * super is not called, so the activity closes only through the finish() in backWithStitchData,
     * after a toast if the row is unfinished.
     */
    @Override
    public void onBackPressed() {
        checkAndSaveStitch(false);
    }

    @Override
    protected void initData() {

    }

    /**
     * Closes the in-progress row and opens a new one. The direction UI resets to left to right and
     * the first-shot area shows again. The finished row has its placeholder tiles stripped, its
     * span recomputed, taps disabled and a delete button added.
     */
    private void createStitchRow() {
        ivDirection.setBackground(ContextCompat.getDrawable(QuestionStitchDetailActivity.this, R.drawable.pic_left_to_right));
        tvDirection.setText(getString(R.string.string_direction_left_to_right));
        // The new row starts with orientation 1 (see resetStitchData), so the first-shot button
        // must be aligned left to match.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivFirstTakePicture.getLayoutParams();
        layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        layoutTakePhoto.setVisibility(View.VISIBLE);
        resetNextWithComplete(false, true);
        // The bounds check covers the case where no photo was taken for the current row, so there
        // is no row view at mRowNum to finish.
        if (mRowStitchViews != null && mRowNum < mRowStitchViews.size()) {
            View stitchRootView = mRowStitchViews.get(mRowNum);
            if (stitchRootView != null) {
                StitchImgBean imgBean = mStitchData.get(mRowNum);
                List<StitchImgBean.ImagesBean> imgList = imgBean.getImages();
                if (imgList != null) {
                    List<StitchImgBean.ImagesBean> newImgList = new ArrayList<>();
                    int rowValue = 0;
                    for (int i = 0; i < imgList.size(); i++) {
                        // Keeps only real photos and tracks their highest row number. For example,
                        // photos at rows 1 and 2 plus a "stitch_camera_right" tile give rowValue
                        // 2.
                        if (!TextUtils.equals(imgList.get(i).getImage(), "stitch_camera_down")
                                && !TextUtils.equals(imgList.get(i).getImage(), "stitch_camera_right")
                                && !TextUtils.equals(imgList.get(i).getImage(), "stitch_camera_left")) {
                            newImgList.add(imgList.get(i));
                            if (rowValue < imgList.get(i).getRow()) {
                                rowValue = imgList.get(i).getRow();
                            }
                        }
                    }
                    // Disabling clicks makes onItemClick ignore this row from now on.
                    imgBean.setImages(newImgList);
                    imgBean.setCanClick(false);
                    RecyclerView rvStitch = stitchRootView.findViewById(R.id.rv_stitch);
                    if (rvStitch != null) {
                        // The span equals the number of photo rows in the horizontal grid.
                        // Orientation 2 uses a reversed layout so the columns run right to left.
                        if (imgBean.getOrientation() == 1) {
                            rvStitch.setLayoutManager(new GridLayoutManager(this, rowValue, GridLayoutManager.HORIZONTAL, false));
                        } else {
                            rvStitch.setLayoutManager(new GridLayoutManager(this, rowValue, GridLayoutManager.HORIZONTAL, true));
                        }
                        // The adapter is reused with the stripped bean rather than replaced. The
                        // two true flags are passed to StitchAdapter.setData as they are.
                        StitchAdapter stitchAdapter = (StitchAdapter) rvStitch.getAdapter();
                        if (stitchAdapter != null) {
                            stitchAdapter.setData(imgBean, true, true);
                            RelativeLayout rlOrderTitle = stitchRootView.findViewById(R.id.layout_order_title);
                            rlOrderTitle.setVisibility(View.GONE);
                            // The same view is passed as both root and host. The delete handler
                            // finds the row index by comparing the root with entries of
                            // mRowStitchViews.
                            createDelView(stitchRootView, stitchRootView);
                            RelativeLayout rlRecyclerView = stitchRootView.findViewById(R.id.layout_stitch);
                            rlRecyclerView.setBackgroundColor(ContextCompat.getColor(this, R.color.color_stitch_list));
                        }
                    }
                }
            }
        }
        // The closed row now sits below mRowNum, so the next camera result is inserted after it.
        mRowNum++;

        // A fresh bean is needed because mStitchBean still refers to the closed row's data.
        resetStitchData();
        //重置行数操作
        refreshRowNumTextView();
    }

    /**
     * Labels every row as "row i+1" using the string resource. The label is hidden on the row at
     * mRowNum, the one being captured, and shown on the others.
     */
    private void refreshRowNumTextView() {
        if (mRowStitchViews != null) {
            for (int i = 0; i < mRowStitchViews.size(); i++) {
                View stitchView = mRowStitchViews.get(i);
                if (stitchView != null) {
                    TextView tvOrderTitleRow = stitchView.findViewById(R.id.item_stitch_subitem_title_row);
                    if (tvOrderTitleRow != null) {
                        if (mRowNum == i) {
                            tvOrderTitleRow.setVisibility(View.GONE);
                        } else {
                            tvOrderTitleRow.setVisibility(View.VISIBLE);
                        }
                        String row = String.valueOf(i + 1);
                        tvOrderTitleRow.setText(getString(R.string.string_stitch_detail_row, row));
                    }
                }
            }
        }
    }

    /**
     * Starts StitchCameraActivity with request code 4 and sends the pending row bean, the
     * first-shot flag and the direction tile name. Capture settings are copied from this screen's
     * intent, with 0 or false when an extra is absent.
     */
    private void jumpStitchCamera(boolean isFirst, String direction) {
        Intent intent = new Intent(this, StitchCameraActivity.class);
        Bundle bundle = new Bundle();
        Intent sourceIntent = getIntent();
        bundle.putSerializable("intent_stitch_data", mStitchBean);
        intent.putExtra("intent_stitch_first", isFirst);
        intent.putExtra("intent_stitch_direction", direction);
        // The launch happens only inside this branch, so the camera is not started when getIntent
        // returns null.
        if (sourceIntent != null) {
            intent.putExtra("mBusinessDataId", mBusinessDataId);
            double tiltValue = sourceIntent.getDoubleExtra("tiltValue", 0);
            intent.putExtra("tiltValue", tiltValue);
            double blurryValue = sourceIntent.getDoubleExtra("blurryValue", 0);
            intent.putExtra("blurryValue", blurryValue);
            int compressLevel = sourceIntent.getIntExtra("compressLevel", 0);
            intent.putExtra("compressLevel", compressLevel);
            boolean checkBlurry = sourceIntent.getBooleanExtra("checkBlurry", false);
            intent.putExtra("checkBlurry", checkBlurry);
            boolean checkTilt = sourceIntent.getBooleanExtra("checkTilt", false);
            intent.putExtra("checkTilt", checkTilt);
            intent.putExtras(bundle);
            startActivityForResult(intent, 4);
        }
    }

    private void resetStitchData() {
        mStitchBean = new StitchImgBean();
        mStitchBean.setOrientation(1);
        mStitchBean.setCanClick(true);
    }

    /**
     * Handles only request code 4 and only when result data is present. Result 49 adds a new row
     * view at mRowNum without moving mRowNum, since the row is still in progress. Result 65
     * replaces the row at mRowNum with the updated one.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            //首张拍照进入编辑
            if (resultCode == 49
                    && requestCode == 4) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    StitchImgBean stitchImgBean = (StitchImgBean) bundle.getSerializable("intent_stitch_data");
                    if (stitchImgBean != null) {
                        //显示行数
                        View stitchView = getCameraStitchView(stitchImgBean, 101);
                        if (stitchView != null) {
                            // mRowNum is not advanced here. Later shots for this row return 65 and
                            // replace this same index until createStitchRow closes it.
                            mStitchData.add(mRowNum, stitchImgBean);
                            mRowStitchViews.add(mRowNum, stitchView);
                            layoutStitchContainer.addView(stitchView, mRowNum);
                        }
                    }
                }
            } else if (resultCode == 65
                    && requestCode == 4) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    StitchImgBean stitchImgBean = (StitchImgBean) bundle.getSerializable("intent_stitch_data");
                    if (stitchImgBean != null) {
                        //替换图片，添加网格
                        if (stitchImgBean.getImages() != null) {
                            View stitchView =  getCameraStitchView(stitchImgBean, 102);
                            // Replacement happens only when index mRowNum exists in all three
                            // structures, so a 65 result with no matching row is dropped.
                            if (stitchView != null
                                    && mRowNum < mStitchData.size()
                                    && mRowNum < mRowStitchViews.size()
                                    && mRowNum < layoutStitchContainer.getChildCount()) {
                                // Removing then adding at the same index swaps the row in place in
                                // the data list, the view list and the container, keeping them
                                // aligned.
                                mStitchData.remove(mRowNum);
                                mStitchData.add(mRowNum, stitchImgBean);
                                mRowStitchViews.remove(mRowNum);
                                mRowStitchViews.add(mRowNum, stitchView);
                                layoutStitchContainer.removeViewAt(mRowNum);
                                layoutStitchContainer.addView(stitchView, mRowNum);
                            }
                        } else {
                            KLog.d("first empty return");//nothing to change
                        }
                    }
                }
            }
            //重置行数操作
            refreshRowNumTextView();
        }
    }


    /**
     * Sets one of two states for the given direction label and icon from the bean's orientation: 1
     * gives left-aligned and left to right, anything else gives right-aligned and right to left.
     * The first-shot button's alignment always follows.
     */
    private void setTakePictureOrientation(TextView tvDirection, ImageView ivDirection, StitchImgBean stitchBean) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivFirstTakePicture.getLayoutParams();
        layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
        if (stitchBean.getOrientation() == 1) {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            tvDirection.setText(getString(R.string.string_direction_left_to_right));
            ivDirection.setBackground(ContextCompat.getDrawable(QuestionStitchDetailActivity.this, R.drawable.pic_left_to_right));
        } else {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            tvDirection.setText(getString(R.string.string_direction_right_to_left));
            ivDirection.setBackground(ContextCompat.getDrawable(QuestionStitchDetailActivity.this, R.drawable.pic_right_to_left));
        }

    }


    /**
     * Builds a row view as a vertical LinearLayout. Types 101 (first photo) and 102 (later photos)
     * add placeholder tiles, make the result the pending mStitchBean and add a direction title.
     * Type 103 (restored row) shows the data unchanged with a delete button and no title. Other
     * types, or a missing inflater, return null.
     */
    private View getCameraStitchView(StitchImgBean imgBean, int adapterType) {
        if (mInflater == null)
            return null;
        // Inflating with a null root drops the layout's own root parameters, which is why each
        // case sets MATCH_PARENT by WRAP_CONTENT on the sub view explicitly.
        View stitchTitleView = mInflater.inflate(R.layout.item_order_title, null);
        LinearLayout stitchView = new LinearLayout(QuestionStitchDetailActivity.this);
        stitchView.setOrientation(LinearLayout.VERTICAL);
        TextView tvDirection = stitchTitleView.findViewById(R.id.tv_direction);
        ImageView ivDirection = stitchTitleView.findViewById(R.id.iv_direction);

        View stitchSubView = mInflater.inflate(R.layout.item_stitch_subitem, null);
        switch (adapterType) {
            case 101:
                if (layoutTakePhoto != null) {
                    // Hides the first-shot area because further shots for this row are taken from
                    // the placeholder tiles in the grid.
                    layoutTakePhoto.setVisibility(View.GONE);
                }
                StitchImgBean stitchBeans = dealStitchDataForAdapter(imgBean, 101);
                // The prepared bean, with placeholders, becomes the pending row sent to the camera
                // on the next tap.
                mStitchBean = stitchBeans;
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                RecyclerView rvStitch = (RecyclerView) stitchSubView.findViewById(R.id.rv_stitch);
                RelativeLayout rlOrderTitle = (RelativeLayout) stitchSubView.findViewById(R.id.layout_sub_stitch);
                rlOrderTitle.setVisibility(View.VISIBLE);
                if (1 == imgBean.getOrientation()) {
                    rvStitch.setLayoutManager(new GridLayoutManager(this, stitchBeans.getVirtualRows(), GridLayoutManager.HORIZONTAL, false));
                } else {
                    // The cast to RelativeLayout.LayoutParams relies on rv_stitch sitting inside a
                    // RelativeLayout in item_stitch_subitem. Right alignment makes a reversed,
                    // right-to-left row start at the right edge.
                    rvStitch.setLayoutManager(new GridLayoutManager(this, stitchBeans.getVirtualRows(), GridLayoutManager.HORIZONTAL, true));
                    RelativeLayout.LayoutParams rvStitchLayout = (RelativeLayout.LayoutParams) rvStitch.getLayoutParams();
                    rvStitchLayout.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    rvStitch.setLayoutParams(rvStitchLayout);
                }
                StitchAdapter stitchAdapter = new StitchAdapter(this, stitchBeans);
                rvStitch.setAdapter(stitchAdapter);
                // Scrolls to the last item, where the placeholder tiles were appended, so the
                // next-shot tile is visible.
                rvStitch.scrollToPosition(stitchAdapter.getItemCount() - 1);
                stitchAdapter.setItemClickListener(this);
                stitchAdapter.setRecyclerView(rvStitch);
                stitchSubView.setLayoutParams(layoutParams);
                setTakePictureOrientation(tvDirection, ivDirection, stitchBeans);
                stitchView.addView(stitchTitleView);
                stitchView.addView(stitchSubView);
                break;
            case 102:
                StitchImgBean stitchBean = dealStitchDataForAdapter(imgBean, 102);
                mStitchBean = stitchBean;
                LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                RecyclerView rvStitch1 = (RecyclerView) stitchSubView.findViewById(R.id.rv_stitch);
                RelativeLayout rlOrderTitle1 = (RelativeLayout) stitchSubView.findViewById(R.id.layout_sub_stitch);
                rlOrderTitle1.setVisibility(View.VISIBLE);
                if (1 == imgBean.getOrientation()) {
                    rvStitch1.setLayoutManager(new GridLayoutManager(this, stitchBean.getVirtualRows(), GridLayoutManager.HORIZONTAL, false));
                } else {
                    rvStitch1.setLayoutManager(new GridLayoutManager(this, stitchBean.getVirtualRows(), GridLayoutManager.HORIZONTAL, true));
                    RelativeLayout.LayoutParams rvStitchLayout = (RelativeLayout.LayoutParams) rvStitch1.getLayoutParams();
                    rvStitchLayout.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    rvStitch1.setLayoutParams(rvStitchLayout);
                }
                StitchAdapter stitchAdapter1 = new StitchAdapter(this, stitchBean);
                rvStitch1.setAdapter(stitchAdapter1);
                rvStitch1.scrollToPosition(stitchAdapter1.getItemCount() - 1);
                stitchAdapter1.setItemClickListener(this);
                stitchAdapter1.setRecyclerView(rvStitch1);
                stitchSubView.setLayoutParams(layoutParams1);
                setTakePictureOrientation(tvDirection, ivDirection, stitchBean);
                stitchView.addView(stitchTitleView);
                stitchView.addView(stitchSubView);
                break;
            // Restored rows are shown exactly as stored, with no placeholders. They are neither
            // the pending bean nor touch the buttons.
            case 103:
                LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                RecyclerView rvStitch2 = (RecyclerView) stitchSubView.findViewById(R.id.rv_stitch);
                RelativeLayout rlOrderTitle2 = (RelativeLayout) stitchSubView.findViewById(R.id.layout_sub_stitch);
                rlOrderTitle2.setVisibility(View.VISIBLE);
                RelativeLayout rlRecyclerView = stitchSubView.findViewById(R.id.layout_stitch);
                rlRecyclerView.setBackgroundColor(ContextCompat.getColor(this, R.color.color_stitch_list));
                createDelView(stitchView, stitchSubView);
                //查询最大的行数
                int rowValue = 1;
                // Span count is the highest row number among the images, kept at least 1. For
                // example, images at rows 1, 2, 2 and 1 give 2.
                for (int i = 0; i < imgBean.getImages().size(); i++) {
                    StitchImgBean.ImagesBean images = imgBean.getImages().get(i);
                    if (images != null && rowValue < images.getRow()) {
                        rowValue = images.getRow();
                    }
                }
                if (1 == imgBean.getOrientation()) {
                    rvStitch2.setLayoutManager(new GridLayoutManager(this, rowValue, GridLayoutManager.HORIZONTAL, false));
                } else {
                    rvStitch2.setLayoutManager(new GridLayoutManager(this, rowValue, GridLayoutManager.HORIZONTAL, true));
                    RelativeLayout.LayoutParams rvStitchLayout2 = (RelativeLayout.LayoutParams) rvStitch2.getLayoutParams();
                    rvStitchLayout2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    rvStitch2.setLayoutParams(rvStitchLayout2);
                }
                StitchAdapter stitchAdapter2 = new StitchAdapter(this, imgBean);
                stitchAdapter2.clearSelection();
                rvStitch2.setAdapter(stitchAdapter2);
                rvStitch2.scrollToPosition(stitchAdapter2.getItemCount() - 1);
                stitchAdapter2.setItemClickListener(this);
                stitchAdapter2.setRecyclerView(rvStitch2);
                stitchSubView.setLayoutParams(layoutParams2);
                stitchView.addView(stitchSubView);
                break;
            // Returning null makes both callers skip the insert, so the aligned structures stay
            // unchanged.
            default:
                return null;
        }
        return stitchView;
    }

    /**
     * stitchRootView identifies the row in mRowStitchViews and stitchView holds the delete button.
     * On confirm, the row is removed from all three aligned structures and its image names are
     * kept for release on exit.
     */
    private void createDelView(View stitchRootView, View stitchView) {
        if (stitchView != null && stitchRootView != null) {
            //显示删除行按钮
            Button ivDel = stitchView.findViewById(R.id.iv_delete);
            // The button is only revealed here. Rows without this call, including the in-progress
            // one, have no delete button.
            ivDel.setVisibility(View.VISIBLE);
            ivDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogManager.showDeleteDialog(QuestionStitchDetailActivity.this,
                            getString(R.string.string_delete_stitch_row), new OnDialogClickListener() {
                                @Override
                                public void onConfirm() {
                                    if (mRowStitchViews != null) {
                                        for (int i = 0; i < mRowStitchViews.size(); i++) {
                                            View rowStitchView = mRowStitchViews.get(i);
                                            // The match is by object identity, so indices that
                                            // shifted after earlier deletions do not matter.
                                            if (rowStitchView == stitchRootView) {
                                                //删除相关数据
                                                StitchImgBean stitchImgBean = mStitchData.get(i);
                                                if (stitchImgBean != null) {
                                                    List<StitchImgBean.ImagesBean> images = stitchImgBean.getImages();
                                                    if (images != null) {
                                                        for (int j = 0; j < images.size(); j++) {
                                                            StitchImgBean.ImagesBean img = images.get(j);
                                                            if (img != null) {
                                                                if (mDeleteStitchData != null) {
                                                                    // Names are collected, not deleted, and are queued
                                                                    // to TaskScheduler in releaseDeleteRowsImg when the
                                                                    // screen is left.
                                                                    mDeleteStitchData.add(img.getImage());
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                                // The same index is removed from the view list, the
                                                // data list and the container to keep them aligned.
                                                mRowStitchViews.remove(i);
                                                mStitchData.remove(i);
                                                layoutStitchContainer.removeViewAt(i);
                                                // Rows with a delete button are finished rows below
                                                // mRowNum, so decrementing keeps mRowNum on the
                                                // in-progress row. For example, 3 finished rows with
                                                // mRowNum 3: deleting row 0 leaves mRowNum 2.
                                                mRowNum--;
                                                //重置按钮
                                                resetComplete(mStitchData.size() > 0
                                                        && tvComplete != null && tvComplete.isClickable());
                                                break;
                                            }
                                        }
                                    }
                                    //重置行数操作
                                    refreshRowNumTextView();
                                    saveAnswerForStitch();
                                }

                                @Override
                                public void onCancel() {
                                }
                            });
                }
            });
        }
    }

    /*
    * 在图片列表后补充拍摄入口（向下/向左/向右），并计算显示的行数
    * */
    private StitchImgBean dealStitchDataForAdapter(StitchImgBean stitchBean, int previewMode) {
        // Appends placeholder tiles ("stitch_camera_down", and "stitch_camera_right" or
        // "stitch_camera_left" by orientation) that the user taps to take the next shot. It sets
        // column and virtual row counts for the grid span and sets both buttons. It returns null
        // for null data or an unknown mode.
        if (stitchBean == null || stitchBean.getImages() == null)
            return null;

        switch (previewMode) {
            case 101:
                // Mode 101 (first shot) keeps only the first image and adds a down tile and a side
                // tile.
                StitchImgBean.ImagesBean imagesBean = new StitchImgBean.ImagesBean();
                imagesBean.setImage("stitch_camera_down");
                StitchImgBean.ImagesBean rightImages = new StitchImgBean.ImagesBean();
                if (stitchBean.getOrientation() == 1) {
                    rightImages.setImage("stitch_camera_right");
                } else {
                    rightImages.setImage("stitch_camera_left");
                }
                List<StitchImgBean.ImagesBean> images = new ArrayList<>();
                // The list becomes [photo, down, side]. With 2 virtual rows in a horizontal grid,
                // column 1 shows the photo over the down tile and column 2 shows the side tile.
                images.add(stitchBean.getImages().get(0));
                images.add(imagesBean);
                images.add(rightImages);
                stitchBean.setImages(images);
                stitchBean.setColumn(1);
                stitchBean.setVirtualRows(2);
                resetNextWithComplete(true, true);
                break;
            case 102:
                List<StitchImgBean.ImagesBean> imgList = stitchBean.getImages();
                // Mode 102 finds the grid extent so far and the last image, which shows where the
                // current column stopped.
                StitchImgBean.ImagesBean nestImgBean = null;
                int maxRow = 0;
                int maxColumn = 0;
                for (int i = 0; i < imgList.size(); i++) {
                    StitchImgBean.ImagesBean imgBean1 = imgList.get(i);
                    if (imgBean1 != null) {
                        if (maxRow < imgBean1.getRow()) {
                            maxRow = imgBean1.getRow();
                        }
                        if (maxColumn < imgBean1.getColumn()) {
                            maxColumn = imgBean1.getColumn();
                        }
                        // nestImgBean is set only when the last list element is non-null. For an
                        // empty list nothing is appended, the buttons keep their state and the
                        // bean is returned as is.
                        if (i == imgList.size() - 1) {
                            nestImgBean = imgBean1;
                        }
                    }
                }
                if (nestImgBean != null) {
                    //仅存在一列
                    if (maxColumn == 1) {
                        // A single column can still grow down or start a new column. Both tiles
                        // are added, and one extra virtual row makes room for the down tile. For
                        // example, photos at rows 1 and 2 give 3 spans: photo, photo, down in
                        // column 1 and the side tile in column 2.
                        resetNextWithComplete(true, true);
                        StitchImgBean.ImagesBean imagesBean1 = new StitchImgBean.ImagesBean();
                        imagesBean1.setImage("stitch_camera_down");
                        StitchImgBean.ImagesBean rightImages1 = new StitchImgBean.ImagesBean();
                        if (stitchBean.getOrientation() == 1) {
                            rightImages1.setImage("stitch_camera_right");
                        } else {
                            rightImages1.setImage("stitch_camera_left");
                        }
                        List<StitchImgBean.ImagesBean> images1 = new ArrayList<>(imgList);
                        images1.add(imagesBean1);
                        images1.add(rightImages1);
                        stitchBean.setImages(images1);
                        stitchBean.setColumn(maxColumn);
                        stitchBean.setVirtualRows(maxRow + 1);
                    } else if (maxRow == 1) {
                        // With one row already spread over several columns, the row height is
                        // fixed at 1, so only a side tile is offered.
                        resetNextWithComplete(true, true);
                        StitchImgBean.ImagesBean rightImages1 = new StitchImgBean.ImagesBean();
                        if (stitchBean.getOrientation() == 1) {
                            rightImages1.setImage("stitch_camera_right");
                        } else {
                            rightImages1.setImage("stitch_camera_left");
                        }
                        List<StitchImgBean.ImagesBean> images1 = new ArrayList<>(imgList);
                        images1.add(rightImages1);
                        stitchBean.setImages(images1);
                        stitchBean.setColumn(maxColumn);
                        stitchBean.setVirtualRows(maxRow);
                    } else if (nestImgBean.getRow() == maxRow
                            && nestImgBean.getColumn() == maxColumn) {
                        //右移动
                        resetNextWithComplete(true, true);
                        // The last photo fills the bottom of the rightmost column, so the column
                        // is complete and only a side tile is offered. Next and complete stay
                        // enabled.
                        StitchImgBean.ImagesBean rightImages1 = new StitchImgBean.ImagesBean();
                        if (stitchBean.getOrientation() == 1) {
                            rightImages1.setImage("stitch_camera_right");
                        } else {
                            rightImages1.setImage("stitch_camera_left");
                        }
                        List<StitchImgBean.ImagesBean> images1 = new ArrayList<>(imgList);
                        images1.add(rightImages1);
                        stitchBean.setImages(images1);
                        stitchBean.setColumn(maxColumn);
                        stitchBean.setVirtualRows(maxRow);
                    } else {
                        // The current column is shorter than the first one. Only a down tile is
                        // offered and both buttons are disabled until the column reaches maxRow.
                        // For example, maxRow 2 with the last photo at row 1 of column 2 adds a
                        // down tile under it.
                        resetNextWithComplete(false, false);
                        StitchImgBean.ImagesBean imagesBean1 = new StitchImgBean.ImagesBean();
                        imagesBean1.setImage("stitch_camera_down");
                        List<StitchImgBean.ImagesBean> images1 = new ArrayList<>(imgList);
                        images1.add(imagesBean1);
                        stitchBean.setImages(images1);
                        stitchBean.setColumn(maxColumn);
                        stitchBean.setVirtualRows(maxRow);
                    }
                }
                break;
            default:
                return null;
        }
        return stitchBean;
    }

    /**
     * Sets the background and the clickable flag of both buttons together. The clickable flags
     * double as the state that checkAndSaveStitch and the row-delete handler read back.
     */
    private void resetNextWithComplete(boolean nextRowClickable, boolean completeClickable) {
        if (ivNextRow != null && tvComplete != null) {
            if (nextRowClickable) {
                ivNextRow.setBackground(ContextCompat.getDrawable(QuestionStitchDetailActivity.this, R.drawable.pic_camera_next_available));
            } else {
                ivNextRow.setBackground(ContextCompat.getDrawable(QuestionStitchDetailActivity.this, R.drawable.pic_camera_next));
            }
            if (completeClickable) {
                tvComplete.setBackground(ContextCompat.getDrawable(QuestionStitchDetailActivity.this, R.drawable.drawable_stitch_finish_camera));
            } else {
                tvComplete.setBackground(ContextCompat.getDrawable(QuestionStitchDetailActivity.this, R.drawable.drawable_stitch_unfinish_camera));
            }
            ivNextRow.setClickable(nextRowClickable);
            tvComplete.setClickable(completeClickable);
        }
    }

    /**
     * Same as resetNextWithComplete for the complete button alone, leaving the next-row button
     * untouched.
     */
    private void resetComplete(boolean clicakble) {
        if (tvComplete != null) {
            if (clicakble) {
                tvComplete.setBackground(ContextCompat.getDrawable(QuestionStitchDetailActivity.this, R.drawable.drawable_stitch_finish_camera));
            } else {
                tvComplete.setBackground(ContextCompat.getDrawable(QuestionStitchDetailActivity.this, R.drawable.drawable_stitch_unfinish_camera));
            }
            tvComplete.setClickable(clicakble);
        }
    }

    @Override
    public void onItemClick(int position, Object data, RecyclerView rvStitch) {
        // Shares the throttle key with the first-shot button, so a tap within 3000 ms of either is
        // dropped.
        if (RepeatGuard.isRepeatKeyWithin(R.id.iv_first_takePicture, 3000))
            return;

        // Rows closed by createStitchRow, or restored from storage, have canClick false, so only
        // the in-progress row reacts. Out-of-range positions are ignored.
        StitchImgBean stitchBean = (StitchImgBean) data;
        if (stitchBean == null
                || !stitchBean.isCanClick()
                || stitchBean.getImages() == null
                || stitchBean.getImages().size() <= position)
            return;

        List<StitchImgBean.ImagesBean> imagesBeans = stitchBean.getImages();
        StitchImgBean.ImagesBean imagesBeanClickData = imagesBeans.get(position);
        if (imagesBeanClickData == null)
            return;

        String imagesPath = imagesBeanClickData.getImage();
        // Tapping a real photo does nothing. Only placeholder tiles open the camera, and the tile
        // name is passed on as the capture direction.
        if (TextUtils.equals(imagesPath, "stitch_camera_down")
                || TextUtils.equals(imagesPath, "stitch_camera_right")
                || TextUtils.equals(imagesPath, "stitch_camera_left")) {//只有这几个地方可以点击
            if (TextUtils.equals(imagesPath, "stitch_camera_right")
                    || TextUtils.equals(imagesPath, "stitch_camera_left")) {
                boolean isFirst = false;
                // A list of exactly three items whose only photo is at row 1, column 1 is the
                // layout built for a first shot. Only a side-tile tap there shows the tip, so it
                // appears before the first horizontal move of a row.
                if (mStitchTips && imagesBeans.size() == 3) {
                    int maxRow = 0;
                    int maxColumn = 0;
                    for (int i = 0; i < imagesBeans.size(); i++) {
                        StitchImgBean.ImagesBean imgBean1 = imagesBeans.get(i);
                        if (imgBean1 != null &&
                                !TextUtils.equals(imgBean1.getImage(), "stitch_camera_down")
                                && !TextUtils.equals(imgBean1.getImage(), "stitch_camera_right")
                                && !TextUtils.equals(imgBean1.getImage(), "stitch_camera_left")) {
                            if (maxRow < imgBean1.getRow()) {
                                maxRow = imgBean1.getRow();
                            }
                            if (maxColumn < imgBean1.getColumn()) {
                                maxColumn = imgBean1.getColumn();
                            }
                        }
                    }
                    if (maxRow == 1 && maxColumn == 1) {
                        isFirst = true;
                    }
                }
                // When the tip is shown, the dialog's continue button launches the camera instead.
                if (mStitchTips && isFirst) {
                    createHorCameraTip(imagesPath);
                } else {
                    jumpStitchCamera(false, imagesPath);
                }
            } else {
                jumpStitchCamera(false, imagesPath);
            }
        }
    }

    /**
     * Shows a dimmed tip dialog before the first horizontal shot. Continue opens the camera in the
     * given direction and cancel just closes it. Whichever way it closes, the checkbox decides
     * whether the tip appears again.
     */
    private void createHorCameraTip(String direction) {
        Dialog dialog = new Dialog(QuestionStitchDetailActivity.this, R.style.dialogTransparent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_horizontal_tip);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setDimAmount(0.6f);
        }
        // Touches outside are ignored, but the back key still cancels, which also runs the dismiss
        // listener below.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        // The checkbox's background icon is swapped on each change to show its state.
        final CheckBox checkBox = dialog.findViewById(R.id.cb_tips);
        TextView tvCancel = dialog.findViewById(R.id.tv_cancel);
        TextView tvConfirm = dialog.findViewById(R.id.tv_continue);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    checkBox.setBackground(ContextCompat.getDrawable(QuestionStitchDetailActivity.this, R.drawable.pic_no_tip_icon));
                } else {
                    checkBox.setBackground(ContextCompat.getDrawable(QuestionStitchDetailActivity.this, R.drawable.pic_tip_icon));
                }
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpStitchCamera(false, direction);
                dialog.dismiss();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                //勾选后不再提示
                mStitchTips = !checkBox.isChecked();
                // A ticked box turns the tip off both for this session and in the
                // "stitch_direction_tips" preference.
                PreferenceUtil.putBoolean2(getApplicationContext(),
                        "stitch_direction_tips", !checkBox.isChecked());
            }
        });
        dialog.show();
    }

    /**
     * After confirmation, removes one photo from the tapped row and queues its file to
     * TaskScheduler at once. Removing the last real photo also removes the in-progress row.
     * Otherwise the row's tiles and span are rebuilt.
     */
    @Override
    public void onDelClick(int position, Object data, StitchAdapter adapter) {
        DialogManager.showDeleteDialog(QuestionStitchDetailActivity.this,
                getString(R.string.string_delete_stitch_photo), new OnDialogClickListener() {
                    @Override
                    public void onConfirm() {
                        // data is the row object held by the adapter, so the removal edits that
                        // row's own image list.
                        StitchImgBean stitchBean = (StitchImgBean) data;
                        if (stitchBean != null
                                && stitchBean.getImages() != null
                                && stitchBean.getImages().size() > position) {
                            List<StitchImgBean.ImagesBean> imgList = stitchBean.getImages();
                            StitchImgBean.ImagesBean imgBean = imgList.get(position);
                            if (imgBean == null)
                                return;
                            //删除图片
                            imgList.remove(imgBean);
                            // Unlike row deletion, a single photo's file is queued right away
                            // instead of at exit.
                            TaskScheduler.getInstance(getApplicationContext())
                                    .enqueueFile(imgBean.getImage(), false, mBusinessDataId);
                            //判断是否全部删除
                            boolean allRemoved = false;
                            // The row is empty when exactly two items remain and both are
                            // placeholder tiles. The loop stops at the first real image and sets
                            // the flag only on reaching the last index. For example, deleting the
                            // photo from [photo, down, right] leaves [down, right], which counts
                            // as empty.
                            if (imgList.size() == 2) {
                                for (int j = 0; j < imgList.size(); j++) {
                                    StitchImgBean.ImagesBean imgBean1 = imgList.get(j);
                                    if (!TextUtils.equals(imgBean1.getImage(), "stitch_camera_left")
                                            && !TextUtils.equals(imgBean1.getImage(), "stitch_camera_down")
                                            && !TextUtils.equals(imgBean1.getImage(), "stitch_camera_right")) {
                                        break;
                                    }
                                    if (j == imgList.size() - 1) {
                                        allRemoved = true;
                                    }
                                }
                            }
                            if (allRemoved) {
                                // The pending bean keeps its orientation but loses its images, and
                                // the first-shot area shows again so the row can start over.
                                mStitchBean = stitchBean;
                                mStitchBean.setImages(null);

                                layoutTakePhoto.setVisibility(View.VISIBLE);
                                // Removes the row at mRowNum, the in-progress one, from all three
                                // aligned structures. The complete button stays enabled only if
                                // other rows remain.
                                mRowStitchViews.remove(mRowNum);
                                mStitchData.remove(mRowNum);
                                layoutStitchContainer.removeViewAt(mRowNum);
                                //reset complete
                                resetNextWithComplete(false, mStitchData.size() > 0);
                            } else {
                                // Placeholders are stripped in place, then mode 102 appends fresh
                                // ones based on the remaining photos and sets the button state
                                // again.
                                StitchImgBean stitchData = convertStitchData(stitchBean, false);
                                StitchImgBean stitchImgBean = dealStitchDataForAdapter(stitchData, 102);
                                mStitchBean = stitchImgBean;
                                // The row's adapter is updated in place rather than rebuilt, with
                                // both flags false as passed to StitchAdapter.setData.
                                adapter.setData(mStitchBean, false, false);
                                // The view at mRowNum is taken to be the row holding the tapped
                                // adapter.
                                RecyclerView rvStitch = mRowStitchViews.get(mRowNum).findViewById(R.id.rv_stitch);
                                if (1 == mStitchBean.getOrientation()) {
                                    rvStitch.setLayoutManager(new GridLayoutManager(QuestionStitchDetailActivity.this, mStitchBean.getVirtualRows(), GridLayoutManager.HORIZONTAL, false));
                                } else {
                                    rvStitch.setLayoutManager(new GridLayoutManager(QuestionStitchDetailActivity.this, mStitchBean.getVirtualRows(), GridLayoutManager.HORIZONTAL, true));
                                    RelativeLayout.LayoutParams rvStitchLayout1 = (RelativeLayout.LayoutParams) rvStitch.getLayoutParams();
                                    rvStitchLayout1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                                    rvStitch.setLayoutParams(rvStitchLayout1);
                                }
                                // The span may have changed, for example from 3 to 2 after
                                // removing a photo from a single column, so the layout manager is
                                // replaced before scrolling to the new last tile.
                                rvStitch.scrollToPosition(adapter.getItemCount() - 1);
                            }
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Drops placeholder tiles from a row. With isAnswer true it returns a new bean whose images
     * are new objects with bare file names. With false it replaces data's image list in place,
     * keeping the same image objects, and returns data. Null data or a null image list returns
     * data untouched.
     */
    private StitchImgBean convertStitchData(StitchImgBean data, boolean isAnswer) {
        if (data != null) {
            List<StitchImgBean.ImagesBean> images = data.getImages();
            if (images != null) {
                List<StitchImgBean.ImagesBean> ansImages = new ArrayList<>();
                for (int i = 0; i < images.size(); i++) {
                    StitchImgBean.ImagesBean imagesBean = images.get(i);
                    if (imagesBean != null) {
                        if (!TextUtils.equals(imagesBean.getImage(), "stitch_camera_down")
                                && !TextUtils.equals(imagesBean.getImage(), "stitch_camera_left")
                                && !TextUtils.equals(imagesBean.getImage(), "stitch_camera_right")) {
                            if (isAnswer) {
                                StitchImgBean.ImagesBean ansImageBean = new StitchImgBean.ImagesBean();
                                String imgName = imagesBean.getImage();
                                if (!TextUtils.isEmpty(imgName)) {
                                    // Keeps only the text after the last "/", so
                                    // "<cutDir>/abc.jpg" becomes "abc.jpg". Entries with null or
                                    // empty names are dropped from the answer.
                                    if (imgName.contains("/")) {
                                        imgName = imgName.substring(imgName.lastIndexOf("/") + 1);
                                    }
                                    ansImageBean.setImage(imgName);
                                    ansImageBean.setColumn(imagesBean.getColumn());
                                    ansImageBean.setRow(imagesBean.getRow());
                                    ansImageBean.setStatus(imagesBean.getStatus());
                                    ansImages.add(ansImageBean);
                                }
                            } else {
                                ansImages.add(imagesBean);
                            }
                        }
                    }
                }
                // The answer bean copies clickability, column, group id, orientation and virtual
                // rows, so only its image list differs from the source.
                if (isAnswer) {
                    StitchImgBean stitchBean = new StitchImgBean();
                    stitchBean.setCanClick(data.isCanClick());
                    stitchBean.setColumn(data.getColumn());
                    stitchBean.setGroupId(data.getGroupId());
                    stitchBean.setOrientation(data.getOrientation());
                    stitchBean.setVirtualRows(data.getVirtualRows());
                    stitchBean.setImages(ansImages);
                    return stitchBean;
                } else {
                    // In-place mode changes the live row, which is what onDelClick needs before it
                    // appends new placeholders.
                    data.setImages(ansImages);
                }
            }
        }
        return data;
    }
}
