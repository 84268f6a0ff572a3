package com.yt.crm.base.im

import android.app.Application
import android.content.Context
import android.net.Uri

import cn.zalrerio.vm.base.LoadingLayer
import com.google.gson.JsonObject
import com.syvatro.baseui.R
import com.yt.crm.base.interfaces.BaseCrmInterface
import com.yt.crm.base.scheme.CrmScheme
import com.yt.crm.base.user.UserDefault

/** Customer service: opens the service's H5 chat in the CRM web container, as the logged-in user. */
object QiYu {
    private var application: Application? = null

    /** The user the chat was last opened for; cleared on logout so the next user starts a new visitor. */
    private var visitorId: String? = null

    fun build(app: Application) {
        application = app
    }

    @JvmStatic
    @JvmOverloads
    fun start(layer: LoadingLayer, cardInfo: JsonObject? = null) {
        val context: Context = layer as? Context ?: (layer as? BaseCrmInterface)?.getAct() ?: application ?: return
        visitorId = UserDefault.getUserId()
        val url = Uri.parse(context.getString(R.string.qiyu_chat_url)).buildUpon()
            .appendQueryParameter("uid", visitorId ?: "")
            .appendQueryParameter("name", UserDefault.getUserRealName() ?: "")
        cardInfo?.let { url.appendQueryParameter("cardInfo", it.toString()) }
        CrmScheme.goScheme(context, "${CrmScheme.BASE_H5_SCHEME}title=在线客服&link=${Uri.encode(url.build().toString())}")
    }

    @JvmStatic
    fun logout() {
        visitorId = null
    }
}
