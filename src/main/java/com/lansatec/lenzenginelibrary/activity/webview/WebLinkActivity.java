/*
 * Shows a web page in a WebView with a title bar, a progress bar and a back button, all set up
 * from intent extras. Pages can call into the activity through a JavaScript object named ppz to
 * close it or change the title. Back navigation either steps through WebView history or finishes
 * the activity, depending on the CAN_BACK extra. onDestroy tears the WebView down.
 */
package com.lansatec.lenzenginelibrary.activity.webview;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lansatec.lenzenginelibrary.R;
import com.lansatec.lenzenginelibrary.base.activity.BaseActivity;
import com.socks.library.KLog;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class WebLinkActivity extends BaseActivity implements View.OnClickListener {

    /**
     * 进度条最大值
     */
    private static final int PROGRESS_MAX = 100;

    private String mUrl;
    private String mTitle;
    /**
     * Set from the CAN_BACK extra; when true, both the back icon and the system back key step back
     * through page history before closing.
     */
    private boolean mCanback = false;

    ProgressBar mProgressBar;
    WebView mWebView;
    ImageView mLayoutBack;
    TextView mTvTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_link;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initViews() {
        // Order matters: initView reads mTitle and mUrl, which initIntent fills in.
        initIntent();
        initView();
    }

    @Override
    protected void initValues() {

    }

    @Override
    protected void initData() {

    }

    private void initIntent() {

        Intent intent = getIntent();

        // Missing extras leave both strings null and mCanback false.
        mUrl = intent.getStringExtra("web_link");
        mTitle = intent.getStringExtra("WEB_TITLE");
        mCanback = (boolean) getIntent().getBooleanExtra("CAN_BACK", false);
    }

    private void initView() {
        mWebView = findViewById(R.id.web_view);
        mProgressBar = findViewById(R.id.web_progress_bar);

        mTvTitle = findViewById(R.id.tv_title);
        mLayoutBack = findViewById(R.id.iv_back);

        // The title extra is URL-decoded as UTF-8, so Stitch%20Help becomes Stitch Help; an empty
        // title or a malformed escape sequence (IllegalArgumentException) falls back to the help
        // string.
        if (TextUtils.isEmpty(mTitle)) {
            mTvTitle.setText(getText(R.string.string_stitch_help));
        } else {
            try {
                mTvTitle.setText(URLDecoder.decode(mTitle, "utf-8"));
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                e.printStackTrace();
                mTvTitle.setText(getText(R.string.string_stitch_help));
            }
        }

        mTvTitle.setTextColor(ContextCompat.getColor(this, R.color.lenz_color_black));

        KLog.d(mUrl);

        // Without a URL the WebView is never set up or loaded and stays blank, while the title and
        // back button still work.
        if (!TextUtils.isEmpty(mUrl)) {
            WebSettings settings = mWebView.getSettings();
            mWebView.requestFocusFromTouch();
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            settings.setSupportZoom(false);//是否支持使用网页控制缩放比例
            settings.setBuiltInZoomControls(true);//设置是否显示显示缩放按钮
            settings.setDisplayZoomControls(false);//设置是否隐藏隐藏原生的缩放控件
            settings.setUseWideViewPort(true);
            settings.setLoadWithOverviewMode(true);
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            settings.supportMultipleWindows();
            // Cached resources are used when present, even if expired, and the network is used
            // only on a cache miss.
            settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            settings.setAllowFileAccess(true); // 设置可以访问文件
            settings.setNeedInitialFocus(true); //当webview调用requestFocus时为webview设置节点
            settings.setJavaScriptCanOpenWindowsAutomatically(true); // 支持通过JS打开新窗口
            settings.setLoadsImagesAutomatically(true); // 支持自动加载图片
            settings.setDefaultTextEncodingName("utf-8");  //设置编码格式
            settings.setPluginState(WebSettings.PluginState.ON);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            mWebView.setWebChromeClient(new ProgressWebChromeClient());
            //与js交互
            mWebView.addJavascriptInterface(new JsBridge(), "ppz");
            mWebView.loadUrl(mUrl);
        }


        mLayoutBack.setOnClickListener(this);
    }

    public class ProgressWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (mProgressBar == null) {
                return;
            }

            mProgressBar.setProgress(newProgress);
            // The bar hides only at exactly 100 and shows again for any lower value, such as when
            // a new page starts loading.
            if (newProgress == PROGRESS_MAX) {
                mProgressBar.setVisibility(View.GONE);
            } else {
                mProgressBar.setVisibility(View.VISIBLE);
            }

            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // Confirming and returning true resolves a JavaScript alert() at once, without showing
            // a dialog.
            result.confirm();
            return true;
        }

    }

    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }

        // When mWebView is null, the back icon does nothing.
        if (R.id.iv_back == v.getId()) {
            if (mWebView != null) {
                if (mCanback) {
                    if (mWebView.canGoBack()) {
                        mWebView.goBack();
                    } else {
                        finish();
                    }
                } else {
                    finish();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (mWebView != null) {
            if (mCanback) {
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                }else {
                    super.onBackPressed();
                }
            }else {
                super.onBackPressed();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // JavaScript is switched off and the view is detached from its parent before destroy().
        // The field is nulled so later back handling sees no WebView.
        if (mWebView != null) {
            mWebView.getSettings().setJavaScriptEnabled(false);
            ViewGroup viewGroup = (ViewGroup) mWebView.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(mWebView);
            }
            mWebView.removeAllViews();
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }

    class JsBridge
    {
        /**
         * 关闭
         */
        @JavascriptInterface
        public void onWebViewFinish(String paramStr) {
            // Called from the page's JavaScript; paramStr is ignored and the activity is closed.
            finish();
        }

        /**
         * 修改标题
         */
        @JavascriptInterface
        public void setTitle(String paramStr) {
            // Expects JSON such as {"title":"Guide"}. optString gives an empty string when the key
            // is missing, and the UI step turns that into the help string. If parsing fails,
            // mTitle keeps its previous value and that value is shown again.
            try {
                JSONObject jsonObject = new JSONObject(paramStr);
                mTitle = jsonObject.optString("title");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            //js 回调不在主线程，切回主线程更新标题
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (TextUtils.isEmpty(mTitle)) {
                        mTvTitle.setText(getText(R.string.string_stitch_help));
                    } else {
                        mTvTitle.setText(mTitle);
                    }
                }
            });
        }

    }
}
