/*
 * Dialog that lets the user take a photo or pick images, then copies each one, optionally
 * compresses and uploads it, and delivers the list of paths or URLs to the OssSubscriber.
 * getInstance puts the params into arguments and keeps the subscriber in a field. onViewCreated
 * plays the entry animation, requests runtime permissions and, in capture mode, clicks the take
 * button itself. Each button switches to the loading view and calls startChoose, which launches
 * Matisse. onActivityResult passes the returned Uris to handleImageSelectResult, which works on a
 * new thread. Back, cancel and errors close the dialog through animationDismiss or
 * dismissAllowingStateLoss.
 */
package com.yt.kit_oss.media.image;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.DialogFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.zalrerio.codeless.agent.PluginAgent;
import com.yt.kit_oss.OssConfig;
import com.yt.kit_oss.R;
import com.yt.kit_oss.oss.rx.OssSubscriber;
import com.yt.kit_oss.oss.rx.ProgressOrResult;
import com.yt.kit_oss.oss.upload.OssFileUploader;
import com.yt.utils.AndroidQFileUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 自定义图片选择（可以来自相册，也可以来自拍照）fragment
 */
public class ImageSelectorFragment extends DialogFragment {
    /**
     * Bundle key under which getInstance stores the params and onCreate reads them back.
     */
    private static final String IMAGE_SELECTOR_PARAMS = "IMAGE_SELECTOR_PARAMS";
    private ImageSelectParams mParams;
    /**
     * Holds the subscriber so onDestroy can dispose a running job; it is nulled there, so nothing
     * may be added after destruction.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    private OssSubscriber<List<String>> mOssSubscriber;
    /**
     * REQUEST_CODE matches the Matisse result, REQUEST_CODE_PERMISSION matches the runtime
     * permission result.
     */
    private static final int REQUEST_CODE = 100;
    private static final int REQUEST_CODE_PERMISSION = 10;
    private TextView mTvPrompt, mTvSelectPic;
    private View mBottomContainer;
    private LinearLayout mLoadingContainer;

    /**
     * checkPermission reports success only when all four are granted.
     */
    private final String[] mRuntimePermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.INTERNET,
            Manifest.permission.CAMERA};

    static ImageSelectorFragment getInstance(ImageSelectParams params, OssSubscriber<List<String>> subscriber) {
        ImageSelectorFragment fragment = new ImageSelectorFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(IMAGE_SELECTOR_PARAMS, params);
        fragment.setArguments(bundle);
        // The subscriber is a plain field and not saved in the Bundle, so a fragment rebuilt by
        // the system has none and onCreate reports a parameter error.
        fragment.mOssSubscriber = subscriber;
        return fragment;
    }

    /**
     * Shows the message, then closes the dialog with the exit animation when the bottom bar is
     * visible.
     */
    private void showErrorToast(String msg) {
        showToast(msg);
        animationDismiss();
    }

    private void showToast(String msg) {
        // Null or empty messages skip the toast, so showErrorToast(null) only closes the dialog.
        if (TextUtils.isEmpty(msg)) {
            return;
        }

        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    private void showPrompt(String msg) {
        if (mTvPrompt != null && msg != null) {
            mTvPrompt.setText(msg);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.ImageSelectorTranslucent);
        if (getArguments() != null) {
            mParams = getArguments().getParcelable(IMAGE_SELECTOR_PARAMS);
        }
        // Reports and closes but does not return; onViewCreated checks again and stops setup.
        if (mOssSubscriber == null || mParams == null) {
            showErrorToast("参数错误: 入参为null");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Back is consumed so the dialog closes through animationDismiss and its exit animation
        // instead of the default cancel.
        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                animationDismiss();
                return true;
            }
            return false;
        });
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_image_selector, container, false);
        mTvPrompt = view.findViewById(R.id.tv_prompt);
        mLoadingContainer = view.findViewById(R.id.ll_container);
        mBottomContainer = view.findViewById(R.id.llBottom);
        view.findViewById(R.id.tv_dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PluginAgent.onClick(v);
                animationDismiss();
            }
        });
        view.findViewById(R.id.tv_dialog_take).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PluginAgent.onClick(v);
                // Taking a photo forces single-image capture mode before Matisse is launched.
                if (mParams != null) {
                    mParams.capture(true);
                    mParams.num(1);
                }
                // The loading view is shown before the permission check; if a request is made,
                // onRequestPermissionsResult resumes via startChoose because the bottom bar is
                // then GONE.
                displayLoading();
                if (!checkPermission(getContext(), true)) {
                    return;
                }
                startChoose();
            }
        });

        mTvSelectPic = view.findViewById(R.id.tv_dialog_select);
        mTvSelectPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PluginAgent.onClick(v);
                if (mParams != null) {
                    // Picking from the album keeps the configured image count.
                    mParams.capture(false);
                }
                displayLoading();
                if (!checkPermission(getContext(), true)) {
                    return;
                }
                startChoose();
            }
        });

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Any missing piece closes the dialog with a toast and skips the rest of setup.
        if (mParams == null || getContext() == null || mTvPrompt == null || mOssSubscriber == null) {
            showErrorToast("初始化失败");
            return;
        }

        //底部进入动画
        if (mBottomContainer != null) {
            Animation animation = AnimationUtils.loadAnimation(view.getContext(), R.anim.anim_pop_select_photo_in);
            mBottomContainer.startAnimation(animation);
        }

        showPrompt("");
        //动态授权
        checkPermission(getContext(), true);

        // In capture mode only the take option is offered.
        if (mParams.isCapture()) {
            if (mTvSelectPic != null) {
                mTvSelectPic.setVisibility(View.GONE);//hide
            }
        }

        // In capture mode the take button is clicked programmatically, so the camera flow starts
        // without user input.
        if (mParams.isCapture()) {
            view.findViewById(R.id.tv_dialog_take).performClick();//直接调用摄像头拍照
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_CODE_PERMISSION:
                // Passing false avoids a repeated request. Granting resumes the choice only when
                // the bottom bar is GONE, that is, after a button was tapped; a grant from the
                // first onViewCreated request just leaves the buttons shown.
                if (!checkPermission(getContext(), false)) {
                    showErrorToast("抱歉! 权限不够,无法选择图片");
                } else if (mParams != null && mBottomContainer != null && mBottomContainer.getVisibility() == View.GONE) {
                    startChoose();
                }
                break;
        }
    }

    private void startChoose() {
        showPrompt("图片选择中…");
        // Numbered badges appear only when more than one image may be chosen, and maxSelectable
        // equals num: num 3 allows three numbered picks, while num 1 allows a single pick without
        // badges.
        Matisse.from(ImageSelectorFragment.this)
                .choose(MimeType.ofImage(), false)
                .showSingleMediaType(true)
                .capture(mParams.isCapture())
                .countable(mParams.getNum() == 1 ? false : true)
                .maxSelectable(mParams.getNum())
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .showPreview(false)
                .forResult(REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other outcome, including a cancelled picker, falls through to showErrorToast(null),
        // which closes the dialog without a toast.
        if ((resultCode == Activity.RESULT_OK) && getContext() != null) {
            if (requestCode == REQUEST_CODE && data != null) {
                handleImageSelectResult(data, getContext());
                return;
            }
        }
        showErrorToast(null);
    }

    private void handleImageSelectResult(Intent data, Context context) {
        if (mOssSubscriber == null || mParams == null) {
            showErrorToast("");
            return;
        }
        showPrompt("图片处理中…");
        // Registered so that onDestroy's clear() disposes the subscriber and stops delivery if the
        // dialog goes away mid-upload.
        mCompositeDisposable.add(mOssSubscriber);

        // Uris are handled in order and the first failure throws, so the subscriber receives
        // either the full list or one error.
        Flowable.fromCallable(() -> {
            List<Uri> images = Matisse.obtainResult(data);
            if (images == null || images.isEmpty()) {
                throw new RuntimeException("获取图片路径失败");
            }

            List<String> resultPics = new ArrayList<>();
            for (Uri uri : images) {
                File file = AndroidQFileUtil.uriToTmpFile(uri, context);
                if (mParams.isCompress()) {
                    file = AndroidQFileUtil.compressImage(context, file, true);
                }
                // This check covers the result of the copy and of the compression step.
                if (file == null) {
                    throw new RuntimeException("图片处理失败");
                }
                if (mParams.isAutoUpload()) {
                    try {
                        // Uploads go to the default bucket from OssConfig with null as the last
                        // argument; the returned string is the element added to the result.
                        String ossResPic = OssFileUploader.uploadSync(context, file, OssConfig.DEFAULT_PIC_BUCKET_NAME, null);
                        resultPics.add(ossResPic);
                    } catch (Throwable throwable) {
                        // Any Throwable is wrapped, keeping only its message for the error toast.
                        throw new RuntimeException(throwable.getMessage());
                    }
                } else {
                    // Without auto-upload the local temporary file path is returned instead.
                    resultPics.add(file.getAbsolutePath());
                }
            }
            return new ProgressOrResult<>(resultPics);
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> {
                    // A message "x" becomes "出错了:x"; a missing message gives "出错了".
                    String err = throwable == null || throwable.getMessage() == null ? "出错了" : "出错了:" + throwable.getMessage();
                    showErrorToast(err);
                })
                .doOnComplete(this::dismissAllowingStateLoss)
                .subscribe(mOssSubscriber);
    }

    @Override
    public void onDestroyView() {
        if (mBottomContainer != null) {
            mBottomContainer.clearAnimation();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // clear() disposes the registered subscriber before the fields are dropped.
        mCompositeDisposable.clear();
        mCompositeDisposable = null;
        mOssSubscriber = null;
        super.onDestroy();
    }

    /**
     * Stops at the first denied permission and returns the current state, not the outcome of any
     * request it starts.
     */
    private boolean checkPermission(Context context, boolean requestIfCan) {
        boolean granted = true;
        for (String permission : mRuntimePermissions) {
            if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                break;
            }
        }
        // All four permissions are requested together, and only when requestIfCan is true.
        if (!granted && requestIfCan) {
            requestPermissions(mRuntimePermissions, REQUEST_CODE_PERMISSION);
        }
        return granted;
    }

    private LottieAnimationView mMallLoading;

    /**
     * 从显示Bottom变成loading状态
     */
    private void displayLoading() {
        if (mBottomContainer != null) {
            mBottomContainer.clearAnimation();
            mBottomContainer.setVisibility(View.GONE);
        }
        if (mLoadingContainer != null) {
            mLoadingContainer.setVisibility(View.VISIBLE);
            Context context = mLoadingContainer.getContext();
            // The Lottie loading animation is used only when the package name contains the mall
            // marker; otherwise the layout's own loading content stays.
            if (getActivity() != null && context.getPackageName().contains("com.ytmallapp")) {//mall
                try {
                    if (mMallLoading != null) {
                        mMallLoading.cancelAnimation();
                        mMallLoading.clearAnimation();
                    }
                    // Old children are removed and any previous animation is stopped, so repeated
                    // calls leave exactly one animation view.
                    mLoadingContainer.removeAllViews();
                    mMallLoading = new LottieAnimationView(context);
                    float dimension = 60;
                    // 60 dp converted to pixels, e.g. 180 px at a display density of 3.
                    int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dimension, context.getResources().getDisplayMetrics());
                    mMallLoading.setLayoutParams(new LinearLayout.LayoutParams(size, size));
                    mLoadingContainer.addView(mMallLoading);
                    mMallLoading.setRepeatCount(LottieDrawable.INFINITE);
                    mMallLoading.setAnimation("ytmall_loading.json");
                    mMallLoading.playAnimation();
                } catch (Exception e) {
                    //if lottie error
                    e.printStackTrace();
                }
            }
        }

        if (getDialog() != null && getDialog().getWindow() != null) {
            // The loading state gets a transparent window background.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    private void animationDismiss() {
        // In the loading state the bottom bar is GONE, so there is no exit animation to play.
        if (mBottomContainer == null || mBottomContainer.getVisibility() == View.GONE) {
            dismissAllowingStateLoss();//loading状态下没有底部动画，直接dismiss
            return;
        }
        Animation animation = AnimationUtils.loadAnimation(mBottomContainer.getContext(), R.anim.anim_pop_select_photo_out);
        // fillAfter keeps the end frame of the exit animation until the dialog is dismissed.
        animation.setFillAfter(true);
        mBottomContainer.clearAnimation();
        mBottomContainer.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                dismissAllowingStateLoss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    @Override
    public void dismissAllowingStateLoss() {
        // Every closing path in this class goes through here, so the Lottie animation is always
        // stopped before dismissal.
        if (mMallLoading != null) {
            mMallLoading.cancelAnimation();
            mMallLoading.clearAnimation();
        }
        super.dismissAllowingStateLoss();
    }
}
