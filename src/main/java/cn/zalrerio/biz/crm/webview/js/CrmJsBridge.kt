/*
 * Exposes JavaScript-callable bridge methods for an in-app WebView; each takes the handler, a JSON
 * params string and a JS callback name. Most methods get the host activity through getAct() and
 * return without answering when it is absent. They parse params with asJson and the ktx getters
 * that take defaults, then start a screen, show a dialog or answer at once through
 * invokeJsCallback. For screens started with startActivityForResult, the callback name is first
 * stored in JsCallBackFuncCache under a WebViewResultHandler request code, and the same code is
 * passed to the launch so the result can be matched later. Methods gated by checkAndReqPerm(s)
 * stop when the check returns false and retry nothing, so JS must call again.
 */
package cn.zalrerio.biz.crm.webview.js

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.os.PersistableBundle
import android.provider.ContactsContract

import cn.zalrerio.biz.crm.webview.ext.KotlinExtension.asJson
import cn.zalrerio.biz.crm.webview.ext.KotlinExtension.getAct
import cn.zalrerio.biz.crm.webview.js.share.CommonShareUtil
import cn.zalrerio.biz.crm.webview.js.share.CommonShareVO
import cn.zalrerio.storage.MmkvCache

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.zalrerio.ktx.getBoolean
import com.zalrerio.ktx.getDouble
import com.zalrerio.ktx.getInt
import com.zalrerio.ktx.getLong
import com.zalrerio.ktx.getString
import com.zalrerio.ktx.showDialogFragment
import com.yt.crm.base.application.AppInfo
import com.yt.crm.base.im.QiYu
import com.yt.crm.base.job.CrmJobService
import com.yt.crm.base.job.location.CrmLocWorker
import com.yt.crm.base.job.logs.Logs
import com.yt.crm.base.job.logs.LogsMgr
import com.yt.crm.base.job.packing.LogoutWorkPack
import com.yt.crm.base.job.stitch.StitchJs
import com.yt.crm.base.ktx.KtxActivity.checkAndReqPerm
import com.yt.crm.base.ktx.KtxActivity.checkAndReqPerms
import com.yt.crm.base.scheme.CrmScheme
import com.yt.crm.base.thirdpart.dingding.Dingding
import com.yt.crm.base.ui.pic.preview.DataPicViewInfo
import com.yt.crm.base.ui.pic.preview.PicViewAct
import com.yt.crm.base.user.UserDefault
import com.yt.crm.basebiz.capture.CrmImageSelector
import com.yt.crm.basebiz.eye.EyeMoney
import com.yt.crm.basebiz.flows.visit.InShopJob
import com.yt.crm.basebiz.utils.CommonUtils
import com.yt.crm.basebiz.visit.NewVisitDialog
import com.yt.crm.basebiz.voice.RecordDialog
import com.yt.kit.webview.WebJsRunOnUiThread
import com.yt.kit.webview.YtJsCallbackHandler
import com.yt.kit_oss.media.image.ImageSelector
import com.yt.kit_oss.oss.rx.OssSubscriber
import com.yt.mall.AppCoreRuntime
import com.yt.mall.share.utils.ShareUtil
import com.yt.utils.JsonUtil
import com.syvatro.baseui.R
import com.syvatro.baseui.widgets.map.ShopNavigationWidget

import java.util.ArrayList

import kotlin.jvm.JvmStatic

import org.json.JSONArray

object CrmJsBridge {

    /**
     * chooseContact
     * @param handler YtJsCallbackHandler
     * @param params String?
     * @param callback String?
     */
    @WebJsRunOnUiThread
    @JvmStatic
    fun chooseContact(handler: YtJsCallbackHandler?, params: String?, callback: String?) {
        // With no activity there is nothing to launch the picker from, so the call ends and JS
        // gets no answer.
        val act = handler?.getAct() ?: return
        // A false permission check ends the call here; no request is queued for after the grant.
        if (!act.checkAndReqPerm(Manifest.permission.READ_CONTACTS)) {
            return
        }
        // The callback is stored under the request code before launching, so the result handler
        // can look it up by that same code.
        JsCallBackFuncCache.addFunc(WebViewResultHandler.REQUEST_CODE_CHOOSE_CONTACTS, callback)
        // ACTION_PICK on the contacts URI lets the user choose one contact; the result comes back
        // to the activity tagged with REQUEST_CODE_CHOOSE_CONTACTS.
        act.startActivityForResult(Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), WebViewResultHandler.REQUEST_CODE_CHOOSE_CONTACTS)
    }

    /**
     * locate
     * @param handler YtJsCallbackHandler?
     * @param params String?
     * @param callback String?
     */
    @WebJsRunOnUiThread
    @JvmStatic
    fun locate(handler: YtJsCallbackHandler?, params: String?, callback: String?) {
        val act = handler?.getAct() ?: return
        if (!act.checkAndReqPerms(CrmLocWorker.LOCATION_PERMISSIONS)) {
            return
        }
        // Adding the subscription to the activity's compositeDisposable ties it to that activity's
        // lifetime.
        act.compositeDisposable.add(
            CrmLocWorker.doLocationOnce(act, false)
                .subscribe({
                    val result = JsonObject()
                    // Coordinates are sent as strings, with "0" in place of a missing location;
                    // for example lng 120.5 is sent as "120.5".
                    result.addProperty("longitude", if (it == null) "0" else it.lng.toString())
                    result.addProperty("latitude", if (it == null) "0" else it.lat.toString())
                    // isMock is added only when true, so for a real fix JS finds the key absent
                    // rather than false.
                    if (it.isFromMockProvider) {
                        result.addProperty("isMock", true)
                    }
                    // An empty error string marks success; the error branch below puts the
                    // throwable's message there instead.
                    result.addProperty("error", "")
                    act.invokeJsCallback(callback, result.toString())
                }, {
                    // On failure JS still gets the same object shape, with both coordinates "0".
                    val result = JsonObject()
                    result.addProperty("longitude", "0")
                    result.addProperty("latitude", "0")
                    // it?.message.toString() gives the text "null" when the message is null, so
                    // error is never empty on this branch.
                    result.addProperty("error", it?.message.toString())
                    act.invokeJsCallback(callback, result.toString())
                })
        )
    }

    /**
     * brandSelect
     * @param handler YtJsCallbackHandler?
     * @param params String?
     * @param callback String?
     */
    @WebJsRunOnUiThread
    @JvmStatic
    fun brandSelect(handler: YtJsCallbackHandler?, params: String?, callback: String?) {
        val act = handler?.getAct() ?: return
        val json = params?.asJson()
        val shopId = json?.getString("shopId")
        // A missing categoryId becomes -1, and a missing singleMode becomes false.
        val categoryId = json?.getLong("categoryId", -1)
        val brands = json?.getString("brands")
        val singleMode = json?.getBoolean("singleMode", false) ?: false
        // The callback name goes straight to the brand screen instead of into JsCallBackFuncCache;
        // the trailing -1 is passed as given.
        CrmScheme.goSelectBrand(act, shopId, categoryId, brands, callback, singleMode, -1)
    }

    /**
     * shopSelect
     * @param handler YtJsCallbackHandler?
     * @param params String?
     * @param callback String?
     */
    @WebJsRunOnUiThread
    @JvmStatic
    fun shopSelect(handler: YtJsCallbackHandler?, params: String?, callback: String?) {
        var filter: String? = null
        val json = params?.asJson()
        if (json != null) {
            if (json.has("filter")) {
                // toString on the JsonElement keeps filter as raw JSON text, so an object is
                // forwarded as a JSON string and a string value keeps its quotes.
                filter = json.get("filter").toString()
            }
        }
        // getAct() may be null here; that null is handed to goSelectShop unchanged.
        CrmScheme.goSelectShop(handler?.getAct(), -1, callback, filter)
    }

    /**
     * personSelect
     * @param handler YtJsCallbackHandler?
     * @param params String?
     * @param callback String?
     */
    @WebJsRunOnUiThread
    @JvmStatic
    fun personSelect(handler: YtJsCallbackHandler?, params: String?, callback: String?) {
        // The callback is cached before the activity is resolved on the next line.
        JsCallBackFuncCache.addFunc(WebViewResultHandler.REQUEST_CODE_SELECT_PERSON, callback)
        val act = handler?.getAct() ?: return
        var searchType: Int? = null
        if (params != null) {
            val json = params.asJson()
            if (json != null) {
                // searchType stays null when absent, and then no extra is put on the intent.
                searchType = json.get("searchType")?.asInt
            }
        }
        // The staff-search intent is built from a scheme path kept in string resources.
        val intent = CrmScheme.getIntent(act, act.getString(R.string.scheme_path_SearchStaff))
        if (searchType != null) {
            intent.putExtra("searchType", searchType)
        }
        // The result arrives under REQUEST_CODE_SELECT_PERSON, the same key the callback was
        // cached with.
        act.startActivityForResult(intent, WebViewResultHandler.REQUEST_CODE_SELECT_PERSON)
    }

    /**
     * mapAddressSelect
     * @param handler YtJsCallbackHandler?
     * @param params String?
     * @param callback String?
     */
    @WebJsRunOnUiThread
    @JvmStatic
    fun mapAddressSelect(handler: YtJsCallbackHandler?, params: String?, callback: String?) {
        JsCallBackFuncCache.addFunc(WebViewResultHandler.REQUEST_CODE_SELECT_MAP_ADDRESS, callback)
        // The map screen is addressed by an implicit action and told apart by type: this method
        // passes 2, showMapAddress 1, and mapMark 3 or 4.
        val intent = Intent("android.intent.action.basebiz.CrmMapActivity")
        intent.putExtra("type", 2)
        val act = handler?.getAct() ?: return
        act.startActivityForResult(intent, WebViewResultHandler.REQUEST_CODE_SELECT_MAP_ADDRESS)
    }

    /**
     * showMapAddress
     * @param handler YtJsCallbackHandler?
     * @param params String?
     * @param callback String?
     */
    @WebJsRunOnUiThread
    @JvmStatic
    fun showMapAddress(handler: YtJsCallbackHandler?, params: String?, callback: String?) {
        // Missing or unparsable params end the call; this is display only, so no callback is
        // cached and startActivity is used without a result.
        val json = params?.asJson() ?: return
        val intent = Intent("android.intent.action.basebiz.CrmMapActivity")
        // Missing coordinates default to 0.0, and a missing mapAddress becomes an empty string.
        intent.putExtra("longitude", json.getDouble("longitude", 0.0))
        intent.putExtra("latitude", json.getDouble("latitude", 0.0))
        intent.putExtra("mapAddress", json.getString("mapAddress") ?: "")
        intent.putExtra("type", 1)
        val act = handler?.getAct() ?: return
        act.startActivity(intent)
    }

    /**
     * selectCategory 选择品类
     * @param handler YtJsCallbackHandler?
     * @param params String?
     * @param callback String?
     */
    @WebJsRunOnUiThread
    @JvmStatic
    fun selectCategory(handler: YtJsCallbackHandler?, params: String?, callback: String?) {
        val json = params?.asJson()
        // multiple defaults to true; preselected ids are read only in multiple mode, so single
        // mode always starts with an empty list.
        val multiple = json?.getBoolean("multiple", true) ?: true
        val ids = arrayListOf<String>()
        if (multiple) {
            json?.get("ids")?.asJsonArray?.forEach {
                // Each element is read with asString; for example ["3","7"] gives the list "3",
                // "7".
                ids.add(it.asString)
            }
        }
        val act = handler?.getAct() ?: return
        JsCallBackFuncCache.addFunc(WebViewResultHandler.REQUEST_CODE_SELECT_CATEGORY, callback)
        // goSelectCategory takes a single-selection flag, hence the negation of multiple.
        CrmScheme.goSelectCategory(act, !multiple, ids, WebViewResultHandler.REQUEST_CODE_SELECT_CATEGORY)
    }

    /**
     * record 录音
     * @param handler YtJsCallbackHandler?
     * @param params String?
     * @param callback String?
     */
    @WebJsRunOnUiThread
    @JvmStatic
    fun record(handler: YtJsCallbackHandler?, params: String?, callback: String?) {
        val act = handler?.getAct() ?: return
        // Storage and audio permissions are checked together; a false result ends the call.
        if (!act.checkAndReqPerms(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO))) {
            return
        }
        act.showDialog(RecordDialog.newInstance().apply {
            // The callback name is set on the dialog before it is shown, so the dialog answers JS
            // itself instead of going through JsCallBackFuncCache.
            jsCallbackName = callback
        })
    }

    /**
     * callVisitPhone
     * @param handler YtJsCallbackHandler?
     * @param params String?
     * @param callback String?
     */
    @WebJsRunOnUiThread
    @JvmStatic
    fun callVisitPhone(handler: YtJsCallbackHandler?, params: String?, callback: String?) {
        val json = params?.asJson()
        val page = json?.getString("page")
        val linkerPhone = json?.getString("linkerPhone")
        // The call is placed only when both page and linkerPhone are non-blank; page is only
        // checked, not passed on, and JS gets no reply.
        if (!page.isNullOrBlank() && !linkerPhone.isNullOrBlank()) {
            handler?.getAct()?.let {
                CommonUtils.call(it, linkerPhone)
            }
        }
    }

    /**
     * 加载图片
     */
    @WebJsRunOnUiThread
    @JvmStatic
    fun imagePicker(handler: YtJsCallbackHandler?, params: String?, callback: String?) {
        val act = handler?.getAct() ?: return
        if (!act.checkAndReqPerms(AppInfo.PHOTO_PERMISSIONS)) {
            return
        }
        val json = params?.asJson()
        // residualCount defaults to 9 here, while crmImagePicker defaults to 1.
        val residualCount = json?.get("residualCount")?.asInt ?: 9
        // type 为 1 时只拍照
        val type = if (json?.get("type") == null) 0 else json.get("type").asInt

        // One subscriber receives the selector's results and is also added to the activity's
        // compositeDisposable after the selector opens.
        val subscriber = object : OssSubscriber<List<String>>() {
            override fun onSuccess(t: List<String>?) {
                // A null or empty result list ends here without invoking the JS callback.
                if (t == null || t.isEmpty()) {
                    return
                }
                // Results are sent as a JSON array of strings, for example ["a.jpg","b.jpg"].
                val array = JSONArray()
                t.forEach {
                    array.put(it)
                }
                act.invokeJsCallback(callback, array.toString())
            }

            override fun onError(e: Throwable?) {
                // Errors are shown to the user and logged with code 120 rather than sent to JS; a
                // null message is logged as an empty string.
                act.showError(e?.message)
                LogsMgr.saveLog(Logs(120, e?.message ?: ""))
            }
        }
        // onlyCapture is true only when type is 1; an absent type counts as 0.
        ImageSelector.multiple(residualCount).onlyCapture(type == 1).open(act, subscriber)
        act.compositeDisposable.add(subscriber)
    }

    /**
     * CRM 图片选择
     */
    @WebJsRunOnUiThread
    @JvmStatic
    fun crmImagePicker(handler: YtJsCallbackHandler?, params: String?, callback: String?) {
        val act = handler?.getAct() ?: return
        if (!act.checkAndReqPerms(AppInfo.PHOTO_PERMISSIONS)) {
            return
        }
        val json = params?.asJson()
        // A missing residualCount defaults to a single picture.
        val residualCount = json?.get("residualCount")?.asInt ?: 1
        val type = json?.get("type")?.asInt ?: 0
        // The key read is "visitWaterMark", and a missing value becomes an empty string.
        val visitWatermark = json?.get("visitWaterMark")?.asString ?: ""
        // Takes the camera object nested inside redPill; when either level is missing the value is
        // null.
        val redPill: JsonObject? = json?.get("redPill")?.asJsonObject?.get("camera")?.asJsonObject
        val subscriber = object : OssSubscriber<List<String>>() {
            override fun onSuccess(t: List<String>?) {
                if (t == null || t.isEmpty()) {
                    return
                }
                val array = JSONArray()
                t.forEach {
                    array.put(it)
                }
                act.invokeJsCallback(callback, array.toString())
            }

            override fun onError(e: Throwable?) {
                act.showError(e?.message)
                LogsMgr.saveLog(Logs(120, e?.message ?: ""))
            }
        }
        // Unlike imagePicker, the selection UI is a dialog built from the four parsed values plus
        // the subscriber.
        act.showDialog(CrmImageSelector.newInstance(residualCount, type, visitWatermark, redPill, subscriber))
        act.compositeDisposable.add(subscriber)
    }

    /**
     * 在 CRM 应用内图片预览图片功能
     */
    @WebJsRunOnUiThread
    @JvmStatic
    fun picPreview(handler: YtJsCallbackHandler?, params: String?, callback: String?) {
        // Without an activity nothing is shown; the activity is looked up again for the navigation
        // below.
        if (handler?.getAct() == null) {
            return
        }
        val json = params?.asJson()
        // showWatermark defaults to false and index to 0.
        val showWatermark = json?.get("showWatermark")?.asBoolean ?: false
        val index = json?.get("index")?.asInt ?: 0
        // The TypeToken keeps the generic list type for Gson, so each element of imgs maps to a
        // DataPicViewInfo.
        val dataPicViewInfoList =
            Gson().fromJson<ArrayList<DataPicViewInfo>>(json?.get("imgs"), object : TypeToken<ArrayList<DataPicViewInfo>>() {}.type)
        CrmScheme.goPreviewPics(handler?.getAct(), dataPicViewInfoList, index, showWatermark)
    }

    /**
     * 保存图片到本地
     */
    @WebJsRunOnUiThread
    @JvmStatic
    fun saveImage(handler: YtJsCallbackHandler?, params: String?, callback: String?) {
        val act = handler?.getAct() ?: return
        if (!act.checkAndReqPerms(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE))) {
            return
        }
        val json = params?.asJson()
        val imageUrl = json?.get("imageUrl")?.asString
        // A missing or blank imageUrl throws a RuntimeException instead of answering JS.
        if (imageUrl.isNullOrBlank()) {
            throw RuntimeException("图片地址为空")
        }
        // The URL is packed into a PersistableBundle and passed to CrmJobService as job 101, so
        // the work runs in that scheduled job rather than here.
        val bundle = PersistableBundle()
        bundle.putString("url", imageUrl)
        CrmJobService.schedulerJob(101, bundle)
    }

    /**
     * 跳转到商城 App
     */
    @WebJsRunOnUiThread
    @JvmStatic
    fun startMallApp(handler: YtJsCallbackHandler?, params: String?, callback: String?) {
        val act = handler?.getAct() ?: return
        val json = params?.asJson()
        val outerLink = json?.get("outerLink")?.asString
        // A missing or blank outerLink ends the call without any reply.
        if (outerLink.isNullOrBlank()) {
            return
        }
        CommonUtils.startMallApp(act, outerLink)
    }

    /**
     * 返回首页并关闭当前页面
     */
    @WebJsRunOnUiThread
    @JvmStatic
    fun popToRoot(handler: YtJsCallbackHandler?, params: String?, callback: String?) {
        // When there is no activity, the application context from AppCoreRuntime is used so home
        // is still opened; the finish on the next line then does nothing.
        CrmScheme.goHome(handler?.getAct() ?: AppCoreRuntime.context)
        // The current page is finished only after home has been started.
        handler?.getAct()?.finish()
    }

    /**
     * QiYuService
     * @param handler YtJsCallbackHandler?
     * @param params String?
     * @param callback String?
     */
    @WebJsRunOnUiThread
    @JvmStatic
    fun qiYuService(handler: YtJsCallbackHandler?, params: String?, callback: String?) {
        val act = handler?.getAct() ?: return
        val json = params?.asJson()
        // cardInfo is optional, and a missing value is passed on as null.
        val cardInfo = json?.get("cardInfo")?.asJsonObject
        QiYu.start(act, cardInfo)
    }

    /**
     * openDingTalk
     * @param handler YtJsCallbackHandler?
     * @param params String?
     * @param callback String?
     */
    @WebJsRunOnUiThread
    @JvmStatic
    fun openDingTalk(handler: YtJsCallbackHandler?, params: String?, callback: String?) {
        // The activity is passed as-is, even when it is null.
        Dingding.openDingding(handler?.getAct())
    }

    /**
     * 调用分享
     */
    @WebJsRunOnUiThread
    @JvmStatic
    fun commonShare(handler: YtJsCallbackHandler?, params: String?, callback: String?) {
        // Blank params or a missing activity end the call before any parsing.
        if (params.isNullOrBlank()) {
            return
        }
        if (handler?.getAct() == null) {
            return
        }
        // The whole params string is converted to CommonShareVO, and canShare decides whether the
        // share runs.
        val vo = JsonUtil.jsonToBean(params, CommonShareVO::class.java)
        if (CommonShareVO.canShare(vo)) {
            CommonShareUtil.multiTypeShare(handler.getAct(), vo)
        }
    }

    /**
     * 打开微信
     */
    @WebJsRunOnUiThread
    @JvmStatic
    fun outJump(handler: YtJsCallbackHandler?, params: String?, callback: String?) {
        val act = handler?.getAct()
        if (params?.contains("weixin://") == true) {
            // The launch is tried only when ShareUtil reports that app installed, so nothing
            // happens otherwise.
            if (ShareUtil.getInstance().isWxAppInstalled(act)) {
                val intent = Intent()
                intent.action = Intent.ACTION_MAIN
                intent.addCategory(Intent.CATEGORY_LAUNCHER)
                // FLAG_ACTIVITY_NEW_TASK starts the other app's launcher activity in its own task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // An explicit component names the package and launcher activity directly, so no
                // chooser is involved.
                val cmp = ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
                intent.component = cmp
                act?.startActivity(intent)
            }
        }
    }

    /**
     * 返回上一页
     */
    @WebJsRunOnUiThread
    @JvmStatic
    fun popBack(handler: YtJsCallbackHandler?, params: String?, callback: String?) {
        // Delegates to the activity's back handling, so JS back acts like the system back button.
        handler?.getAct()?.onBackPressed()
    }

    /**
     * 本地存储：保存、读取、移除数据
     */
    @JvmStatic
    fun localStorage(handler: YtJsCallbackHandler?, params: String?, callback: String?) {
        // Unlike most methods here, this one has no @WebJsRunOnUiThread annotation.
        val json = params?.asJson()
        json?.let {
            // Without a key string the call does nothing.
            val key = json.getString("key") ?: return
            // A missing type becomes -1 and falls into the empty else branch.
            val type = json.getInt("type", -1)

            //0 保存数据,1 取数据,2 移除数据
            when (type) {
                0 -> {
                    // A save needs a value string; without one nothing is written.
                    val value = json.getString("value") ?: return
                    MmkvCache.putString(key, value)
                }
                1 -> {
                    callback?.let {
                        // The stored string, or null when nothing is stored, is returned to JS
                        // only when a callback name was given.
                        handler?.getAct()?.invokeJsCallback(callback, MmkvCache.getString(key, null))
                    }
                }
                2 -> {
                    // Removal sends no reply to JS.
                    MmkvCache.removeValueForKey(key)
                }
                else -> {}
            }
        }
    }

    /**
     * 空实现
     */
    @JvmStatic
    fun bdStatistics(handler: YtJsCallbackHandler?, params: String?, callback: String?) {
        //TODO 此功能暂未实现
    }

    /**
     * 设置页面 禁止侧滑返回
     */
    @JvmStatic
    fun interactivePopDisabled(handler: YtJsCallbackHandler?, params: String?, callback: String?) {
        //TODO 此功能暂未实现
    }

    /**
     * 导航到指定地址（经/纬度）
     * @param params latitude： 纬度, longitude： 经度, shopId, mapAddress
     */
    @WebJsRunOnUiThread
    @JvmStatic
    fun shopNavigation(handler: YtJsCallbackHandler?, params: String?, callback: String?) {
        val act = handler?.getAct() ?: return
        val json = params?.asJson()
        json?.let {
            ShopNavigationWidget.navigation(
                act,
                json.getString("latitude") ?: "0",
                json.getString("longitude") ?: "0",
                json.getString("shopId", ""),
                json.getString("mapAddress") ?: "终点"
            )
        }
    }

    /**
     * 金额可见（眼睛）状态的获取与设置
     *
     * @param params key 眼睛的唯一key，type 0获取状态 1设置状态，visible 是否可见
     */
    @WebJsRunOnUiThread
    @JvmStatic
    fun moneyEye(handler: YtJsCallbackHandler?, params: String?, callback: String?) {

        // Without parsable params, JS gets no answer at all.
        val json = params?.asJson() ?: return
        val type = json.getInt("type", 0)
        // type defaults to 0 (read), a missing key becomes "", and visible defaults to false.
        val key = json.getString("key") ?: ""
        val visible = json.getBoolean("visible", false)

        val result = JsonObject()
        when (type) {
            0 -> result.addProperty("visible", EyeMoney.visible(key))
            // For type 1, JS receives the value returned by setVisible; any other type leaves
            // result empty and it is still sent.
            1 -> result.addProperty("visible", EyeMoney.setVisible(key, visible))
        }
        // The callback is invoked whenever an activity exists, whatever type was given.
        handler?.getAct()?.invokeJsCallback(callback, JsonUtil.objectToJson(result))
    }

    /**
     * 拼接拍照
     */
    @WebJsRunOnUiThread
    @JvmStatic
    fun stitchCamera(handler: YtJsCallbackHandler?, params: String?, callback: String?) {
        // Reads handler.activity directly instead of getAct(), as syncStitchInfo and mapMark also
        // do.
        val act = handler?.activity ?: return
        if (!act.checkAndReqPerms(AppInfo.PHOTO_PERMISSIONS)) return
        // The raw params string is forwarded unparsed to StitchJs.
        StitchJs.stitchCamera(act, params)
    }

    /**
     * 同步拼接拍照信息
     */
    @JvmStatic
    fun syncStitchInfo(handler: YtJsCallbackHandler?, params: String?, callback: String?) {
        // No permission check is made here, and the activity passed on may be null.
        StitchJs.syncStitchInfo(handler?.activity, params)
    }

    /**
     * 离店签退
     */
    @WebJsRunOnUiThread
    @JvmStatic
    fun leaveShopSignOff(handler: YtJsCallbackHandler?, params: String?, callback: String?) {
        // Passes null to InShopJob.update; params and callback are not used.
        InShopJob.update(null)
    }

    /**
     * 空实现
     */
    @JvmStatic
    fun setShopInVisible(handler: YtJsCallbackHandler?, params: String?, callback: String?) {
    }

    /**
     * 新建拜访
     */
    @WebJsRunOnUiThread
    @JvmStatic
    fun newVisit(handler: YtJsCallbackHandler?, params: String?, callback: String?) {
        val activity = handler?.getAct() ?: return
        val json = params?.asJson()
        // shopId and shopName default to null; the dialog opens only for a non-blank shopId, while
        // shopName may still be null.
        val shopId: String? = json?.getString("shopId", null)
        val shopName: String? = json?.getString("shopName", null)
        if (!shopId.isNullOrBlank()) {
            activity.showDialogFragment(NewVisitDialog.getInstance(shopId, shopName))
        }
    }

    /**
     * 回到登录页面
     */
    @WebJsRunOnUiThread
    @JvmStatic
    fun loginOut(handler: YtJsCallbackHandler?, params: String?, callback: String?) {
        handler?.getAct()?.let {
            // Logout is delegated to LogoutWorkPack using the current activity.
            LogoutWorkPack.logout(it)
        }
    }

    /**
     * 获取基础请求参数
     */
    @WebJsRunOnUiThread
    @JvmStatic
    fun getBaseParams(handler: YtJsCallbackHandler?, params: String?, callback: String?) {
        val result = JsonObject()
        // v and appKey are fixed literals, while t is the current epoch milliseconds, so each call
        // returns a different t.
        result.addProperty("v", "1.0.0")
        result.addProperty("osv", UserDefault.osv)
        result.addProperty("appKey", "1002")
        result.addProperty("deviceId", UserDefault.getDeviceId())
        result.addProperty("appv", UserDefault.appv)
        result.addProperty("t", System.currentTimeMillis())
        result.addProperty("os", "Android")
        result.addProperty("model", UserDefault.model)
        result.addProperty("token", UserDefault.getToken())
        // The object goes back to JS only when an activity exists.
        handler?.getAct()?.invokeJsCallback(callback, result.toString())
    }

    /**
     * 应用扫一扫
     */
    @WebJsRunOnUiThread
    @JvmStatic
    fun scan(handler: YtJsCallbackHandler?, params: String?, callback: String?) {
        val act = handler?.getAct() ?: return
        // Scanning uses the photo permission set as its gate.
        if (!act.checkAndReqPerms(AppInfo.PHOTO_PERMISSIONS)) {
            return
        }
        CrmScheme.goScanQr(act)
    }

    /**
     * 大图展示
     * @param imageUrls:   图片url数组
     * @param index:    图片当前位置下标
     * @param isWatermark:  是否添加水印
     */
    @WebJsRunOnUiThread
    @JvmStatic
    fun showBigImages(handler: YtJsCallbackHandler?, params: String?, callback: String?) {
        val act = handler?.getAct() ?: return
        val json = params?.asJson()
        val index = json?.get("index")?.asInt ?: 0
        val watermark = json?.get("isWatermark")?.asBoolean ?: false
        val urlsArray = json?.get("imageUrls")?.asJsonArray
        // A missing imageUrls gives length 0, so an empty list is shown.
        val length = urlsArray?.size() ?: 0
        val images = arrayListOf<String>()
        if (length > 0) {
            (0 until length).forEach {
                // Elements are read by position, so their order matches index.
                images.add(urlsArray?.get(it)?.asString ?: "")
            }
        }
        // index is passed as read, defaulting to 0.
        PicViewAct.show(act, images, index, watermark)
    }


    /**
     * 选择 HSP，结果通过 callback 回传
     */
    @WebJsRunOnUiThread
    @JvmStatic
    fun hspSelect(handler: YtJsCallbackHandler?, params: String?, callback: String?) {
        val act = handler?.getAct() ?: return
        // The callback is cached under REQUEST_CODE_CHOOSE_HSP before the chooser starts with that
        // code.
        JsCallBackFuncCache.addFunc(WebViewResultHandler.REQUEST_CODE_CHOOSE_HSP, callback);
        CrmScheme.goChooseHsp(act, WebViewResultHandler.REQUEST_CODE_CHOOSE_HSP)
    }

    /**
     * 打开地图选点，将选择的地址（经度、纬度）返回给js
     */
    @WebJsRunOnUiThread
    @JvmStatic
    fun mapMark(handler: YtJsCallbackHandler?, params: String?, callback: String?) {
        val json = params?.asJson()
        // isRemark picks map type 4 when true and 3 otherwise.
        val isRemark = json?.getBoolean("isRemark") ?: false
        val longitude: Double? = json?.getDouble("longitude")
        val latitude: Double? = json?.getDouble("latitude")
        val mapAddress = json?.getString("mapAddress") ?: ""
        val intent = Intent("android.intent.action.basebiz.CrmMapActivity")
        val type = if (isRemark) {
            4
        } else {
            3
        }
        intent.putExtra("type", type)
        // Coordinates are put only as a pair; for example, a longitude without a latitude sends
        // neither.
        if (longitude != null && latitude != null) {
            intent.putExtra("longitude", longitude)
            intent.putExtra("latitude", latitude)
        }
        // A blank address is left off the intent.
        if (mapAddress.isNotBlank()) {
            intent.putExtra("mapAddress", mapAddress)
        }
        // The callback is cached just before launch under REQUEST_CODE_MAP_MARK, which is the code
        // the result returns with.
        JsCallBackFuncCache.addFunc(WebViewResultHandler.REQUEST_CODE_MAP_MARK, callback)

        handler?.activity?.startActivityForResult(intent, WebViewResultHandler.REQUEST_CODE_MAP_MARK)
    }


}
