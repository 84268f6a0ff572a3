/*
 * Rewrites an H5 intent in place. It reads the query parameters of the intent's URI and builds a
 * target URL from one of two sources: a linkSuffix path appended to the environment's H5 base URL,
 * or a link parameter. It then appends the remaining parameters and stores the result as the "url"
 * extra. Along the way it sets hideNavBar from showTitle and adds SINGLE_TOP or CLEAR_TOP flags
 * based on isNewOpen, newPage and HvmWebViewUtil.pageSingle. newdata holds the keys still to be
 * forwarded, so each control key it consumes is removed from it before the copy loop.
 */
package cn.zalrerio.biz.crm.webview.scheme

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import cn.zalrerio.vm.webview.HvmWebViewUtil
import cn.zalrerio.vm.webview.pre.PreUtil
import com.yt.crm.base.ktx.KtxIntent.toCrmUri
import com.yt.env.EnvHelper
import java.net.URLDecoder

object CrmWebSchemeUtil {
    private const val mKeyLinkSuffix = "linkSuffix"
    private const val mKeyLink = "link"
    private const val mPageIgnore = "pageIgnore"

    fun parseH5Scheme(h5Intent: Intent?) {
        // Returns without touching the intent when the intent is null or toCrmUri yields null.
        val data = h5Intent?.toCrmUri() ?: return
        // Mutable copy of the parameter names; only the names left in it after the control keys
        // are removed are appended to the target URL.
        val newdata = ArrayList(data.queryParameterNames)
        if (data.queryParameterNames.isNotEmpty()) {
            val hackLinkSuffix = data.getQueryParameter(mKeyLinkSuffix)
            var hackUrl = data.getQueryParameter(mKeyLink)
            // linkSuffix takes precedence over link; when both are present, link stays in newdata
            // and is forwarded as an ordinary query parameter.
            hackUrl = if (!hackLinkSuffix.isNullOrBlank()) {
                newdata.remove(mKeyLinkSuffix)
                // the second path segment is replaced by the preloaded version of the first
                val list = hackLinkSuffix.split("/").toTypedArray()
                if (list.size > 1) list[1] = PreUtil.getPreloadVersion(list[0]) ?: ""
                // Example: suffix "app/x/page" becomes ["app", v, "page"], where v is the preload
                // version of "app", and spellUrl joins it as "app/v/page"; a null version leaves
                // an empty segment that spellUrl skips, giving "app/page".
                EnvHelper.getInstance().envUtil.h5Url + spellUrl(list.toList())
            } else if (!hackUrl.isNullOrBlank()) {
                newdata.remove(mKeyLink)
                hackUrl
            } else {
                return
            }
            if (hackUrl.isBlank()) return

            // An explicit isNewOpen=false wins; otherwise newPage decides, defaulting to true when
            // absent. Either key is stripped only when it is false, so a true value is still
            // forwarded.
            var newPage =
                if (!data.getBooleanQueryParameter("isNewOpen", true)) {
                    newdata.remove("isNewOpen")
                    false
                } else {
                    data.getBooleanQueryParameter("newPage", true).apply {
                        if (!this){
                            newdata.remove("newPage")
                        }
                    }
                }

            // A page that is not new reuses an instance already at the top instead of stacking
            // another.
            if (!newPage) h5Intent?.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)

            val showTitle = data.getBooleanQueryParameter("showTitle", true)
            h5Intent?.putExtra("hideNavBar", !showTitle)
            // showTitle is always stripped, unlike isNewOpen and newPage, which are stripped only
            // when false.
            newdata.remove("showTitle")

            val newUriBuilder = Uri.parse(hackUrl).buildUpon()
            // Names come from a set, so each key is appended once, and getQueryParameter supplies
            // only its first value.
            newdata.forEach { query ->
                newUriBuilder.appendQueryParameter(query, data.getQueryParameter(query))
            }
            val hackHybridScheme = newUriBuilder.build().toString()
            // For pages marked single, an existing instance is brought forward and the activities
            // above it are cleared.
            if (HvmWebViewUtil.pageSingle(hackHybridScheme)) {
                h5Intent?.addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                )
            }
            try {
                h5Intent?.putExtra("url", hackHybridScheme)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Joins the non-empty segments with "/" and drops the leading slash, e.g. ["a", "", "b"] gives
     * "/a/b" and then "a/b"; an empty list gives "".
     */
    private fun spellUrl(list: List<String>): String {
        var url = ""
        for (i in 0..list.size - 1) {
            if (!TextUtils.isEmpty(list[i])) {
                url = url + "/" + list[i]
            }
        }
        return url.replaceFirst("/".toRegex(), "")
    }

}
