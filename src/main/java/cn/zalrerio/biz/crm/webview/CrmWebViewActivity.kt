/*
 * Hosts CRM web pages in a WebView from the Tencent SDK, extending the shared web-view activity
 * and implementing BaseCrmInterface's toast, loading and dialog hooks. The launch intent is parsed
 * as an H5 scheme before the base onCreate runs, and again on every new intent, and any
 * expose_source extra is passed to statistics. Native code reaches the page through EventBus
 * JsEvent posts, which become JavaScript calls. Link clicks are routed by
 * performShouldOverrideUrlLoading into finishing the page, in-app scheme navigation or another
 * app. EventBus registration in onCreate is paired with unregistration in onDestroy.
 */
package cn.zalrerio.biz.crm.webview

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.WindowManager

import androidx.fragment.app.DialogFragment

import cn.zalrerio.biz.crm.webview.js.WebViewResultHandler
import cn.zalrerio.biz.crm.webview.scheme.CrmWebSchemeUtil
import cn.zalrerio.ui.widget.dialog.YTCommonDialog
import cn.zalrerio.ui.widget.dialog.YTDialogItemCrmBtnSingle
import cn.zalrerio.ui.widget.dialog.YTDialogItemText
import cn.zalrerio.vm.base.HvmBaseActivity
import cn.zalrerio.vm.base.StatusLayer
import cn.zalrerio.vm.webview.HvmBaseWebViewActivity

import com.zalrerio.view.toolbar.CustomUiConfig
import com.tencent.smtt.sdk.WebView
import com.yt.crm.base.events.JsEvent
import com.yt.crm.base.interfaces.BaseCrmInterface
import com.yt.crm.base.ktx.KtxIntent.getStringExtraKtx
import com.yt.crm.base.scheme.CrmScheme
import com.yt.crm.base.util.CrmToast
import com.yt.statistics.RedpilStatisticsHandler
import com.syvatro.baseui.R
import com.syvatro.baseui.widgets.loading.hideLoadingKtx
import com.syvatro.baseui.widgets.loading.showLoadingKtx

import io.reactivex.disposables.CompositeDisposable

import java.net.URLEncoder
import java.util.Locale

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

open class CrmWebViewActivity : HvmBaseWebViewActivity(), BaseCrmInterface {

    /**
     * Cleared in onDestroy; clear() disposes every subscription added so far while leaving the
     * container usable.
     */
    var compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the scheme is parsed before the base activity's own setup.
        handleScheme()
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    /**
     * True only on API 26 and 27 (Android 8.0 and 8.1); every other level gets false.
     */
    override fun isCloseWebHardware(): Boolean {
        return Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1 || Build.VERSION.SDK_INT == Build.VERSION_CODES.O
    }

    override fun onPause() {
        this.window?.apply {
            // Switched to pan while paused; onResume resets it to unspecified before the base
            // resumes.
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }
        super.onPause()
    }

    override fun onResume() {
        this.window?.apply {
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED)
        }
        super.onResume()
    }

    override fun initCustomConfig(): CustomUiConfig? {
        // Every apply is null-safe, so a null config from the base class comes back unchanged.
        val customConfig: CustomUiConfig? = super.initCustomConfig()
        customConfig?.apply {
            toolbarBgResId = R.color.blue_4a96f1
        }
        customConfig?.apply {
            leftIconColor = Color.WHITE
        }
        customConfig?.apply {
            leftIcon2Color = Color.WHITE
        }
        customConfig?.apply {
            titleIconColor = Color.WHITE
        }
        customConfig?.apply {
            titleSubIconColor = Color.WHITE
        }
        customConfig?.apply {
            rightIconColor = Color.WHITE
        }
        customConfig?.apply {
            rightIcon2Color = Color.WHITE
        }
        return customConfig
    }

    /**
     * For funcName "onPay" and params "ok" this runs window.onPay && window.onPay('ok'), so an
     * undefined page function is skipped. A null params becomes the text null inside the quotes.
     */
    fun invokeJsCallback(funcName: String?, params: String?) {
        if (funcName.isNullOrBlank()) {
            return
        }
        invokeJsCallback("window.$funcName && window.$funcName('${params}')")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Runs after the base class has seen the result.
        WebViewResultHandler.handleResult(this, requestCode, resultCode, data)
    }
    override fun onDestroy() {
        // Subscriptions are disposed and EventBus released before the base teardown.
        compositeDisposable.clear()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun getNoNetworkLayoutResource(): Int {
        return R.layout.act_webview_crm_no_network
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNativeCallJsEvent(event: JsEvent?) {
        // Null events and empty script strings are ignored.
        if (event != null && !TextUtils.isEmpty(event.nativeCallJsStr)) {
            invokeJsCallback(event.nativeCallJsStr)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        // setIntent comes first because handleScheme and setExposeSource read the activity's
        // intent property.
        setIntent(intent)
        handleScheme()
        super.onNewIntent(intent)
    }

    private fun handleScheme() {
        CrmWebSchemeUtil.parseH5Scheme(intent)
        setExposeSource()
    }

    fun setExposeSource() {
        val sourceValue = intent?.getStringExtraKtx("expose_source")
        // Only a non-blank value is recorded, as a one-entry map.
        if (!sourceValue.isNullOrBlank()) {
            val schemeParams = HashMap<String, Any>()
            schemeParams["expose_source"] = sourceValue
            RedpilStatisticsHandler.updateSchemeRecord(schemeParams)
        }
    }

    override fun getActivity(): Activity {
        return this
    }

    override fun getAct(): HvmBaseActivity {
        return this
    }

    override fun showStatus(status: StatusLayer.Status, containerId: Int, message: String?) {

    }

    override fun showStatus(status: StatusLayer.Status, message: String?) {

    }

    override fun showToast(msg: String?) {
        CrmToast.showToast(msg, this@CrmWebViewActivity)
    }

    override fun showLoading(cancel: Boolean) {
        showLoadingKtx(cancel)
    }

    override fun showLoading(containerId: Int, cancel: Boolean) {
        // containerId is ignored, so this behaves like showLoading(cancel).
        showLoadingKtx(cancel)
    }

    override fun hideLoading() {
        hideLoadingKtx()
    }

    override fun showError(msg: String?) {
        CrmToast.showToast(msg, this@CrmWebViewActivity)
    }

    override fun hideDialog(fragment: DialogFragment?) {
        if (fragment == null) {
            return
        }

        runOnUiThread {
            // Any failure is printed, not thrown. commitNowAllowingStateLoss removes the dialog
            // synchronously even after state is saved.
            runCatching {
                supportFragmentManager.beginTransaction().apply {
                    remove(fragment)
                    commitNowAllowingStateLoss()
                    supportFragmentManager.executePendingTransactions()
                }
            }.onFailure {
                it.printStackTrace()
            }
        }
    }

    override fun showDialog(fragment: DialogFragment?) {
        if (fragment == null) {
            return
        }
        runOnUiThread {
            runCatching {
                // A dialog that is already added is removed first so it can be shown again.
                if (fragment.isAdded) {
                    hideDialog(fragment)
                }
                supportFragmentManager.beginTransaction().apply {
                    // The class name is the tag. Any fragment already under that tag is removed in
                    // the same transaction before show adds and commits it, and
                    // executePendingTransactions applies it at once.
                    supportFragmentManager.findFragmentByTag(fragment.javaClass.name)?.apply {
                        remove(this)
                    }
                    fragment.show(this, fragment.javaClass.name)
                    supportFragmentManager.executePendingTransactions()
                }
            }.onFailure {
                it.printStackTrace()
            }
        }
    }

    override fun showPromptDialog(msg: String?) {
        // A null msg builds nothing.
        msg?.run {
            YTCommonDialog.DialogBuilder(this@CrmWebViewActivity)
                .setItemText(YTDialogItemText(msg))
                .setItemBtn(object : YTDialogItemCrmBtnSingle("确定") {})
                .builder()
        }
    }

    override fun performShouldOverrideUrlLoading(webView: WebView, parse: Uri): Boolean {
        // Returns true when a routing step finishes without throwing. Each return false inside
        // runCatching, which is inline, exits this method directly when the host or scheme is
        // blank, so an http link with no host is not handled here.
        return runCatching {
            val scheme = parse.scheme
            val host = parse.host
            if (host.isNullOrBlank()) {
                return false
            }

            if (scheme.isNullOrBlank()) {
                return false
            }

            when {
                // Lowercased, so any scheme starting with zalrerio in any case matches. Host
                // finishPage goes back, host crm goes to CrmScheme, and other hosts open with
                // ACTION_VIEW only if an activity resolves.
                scheme.toLowerCase(Locale.CHINA).startsWith("zalrerio") -> {
                    if ("finishPage" == host) {
                        onBackPressed()
                    } else if ("crm" != host) {
                        val intent = Intent(Intent.ACTION_VIEW, parse)
                        val resolveInfo = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
                        if (resolveInfo != null) {
                            startActivity(intent)
                        }
                    } else {
                        CrmScheme.goScheme(this, parse)
                    }
                }

                "http".equals(scheme, true) or "https".equals(scheme, true) -> {
                    val link = URLEncoder.encode(parse.toString(), "utf-8")
                    val linkScheme = "hipaccrmapp://crm/Web?link=${link}"
                    CrmScheme.goScheme(this, Uri.parse(linkScheme))
                }
                else -> {
                }

            }
        }.onFailure {
            // After the trace is printed, isSuccess is false, so the method returns false.
            it.printStackTrace()
        }.isSuccess

    }
}
