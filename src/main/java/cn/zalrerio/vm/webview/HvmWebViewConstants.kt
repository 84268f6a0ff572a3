package cn.zalrerio.vm.webview

import android.net.Uri
import com.yt.env.EnvHelper

object HvmWebViewConstants {

    /**
     * Computed once, when the object is first used; a later change of environment is not picked
     * up.
     */
    @JvmField
    val DOMAIN: String = parseDomain()

    const val H5_VERSION_JSON_FILE = "h5_project_version.json"

    const val DEFAULT = "default"

    const val ZALRERIO = "zalrerio"
    const val TLZ = "tlz"

    const val VERSION_DEFAULT = "1.0.0"

    const val PARAM_URL = "url"

    // 右侧按钮的类型
    const val RIGHT_TYPE_NONE = -1

    // 隐藏导航栏的参数
    const val PARAM_HIDE_TOOLBAR = "hideNavBar"

    const val PARAM_NEED_CLOSE_BTN = "needCLoseBtn"

    const val PARAM_FROM_WEB = "fromWebView"

    // 是否从ip直连切换到HttpDNS
    const val CONFIG_KEY_ENABLE_HTTP_DNS = "enableHttpDNS"

    const val HTTP = "http"

    const val HTTPS = "https"

    const val REDPILL_PAGE = "page"

    const val REDPILL_EXTEND_FIELDS = "extendFields"

    const val REDPILL_UTP = "utp"

    const val REDPILL_UTRP = "utrp"

    const val REDPILL_UTTL = "uttl"
    const val REDPILL_VIEW_PATH = "viewPath"
    const val REDPILL_URL_STR = "urlStr"

    /**
     * Keeps the last two host labels, e.g. "a.b.c.d" becomes "c.d". A host with fewer than two
     * labels, including a missing host (which prints as "null"), falls back to "zalrerio.cn".
     */
    private fun parseDomain(): String {
        val envUtil = EnvHelper.getInstance().envUtil
        val uri = Uri.parse(envUtil.h5Url)
        val split = uri.host.toString().split(".")
        if (split.size < 2) {
            return "zalrerio.cn"
        }
        return "${split[split.size - 2]}.${split[split.size - 1]}"
    }
}
