/*
 * Checks tracking events against rules loaded as JSON, and watches each view's tracking value for
 * loss or change. init fetches the rule map and an xPath-to-text-to-value mapping over HTTP, and
 * readAssets can load the rules from app assets instead. verify checks an event's extendFields
 * JSON against the rule for its "utrp" value. verifyRedPillLoss compares a view's value with the
 * mapping and reports a mismatch once per xPath through TraceService. Report flags live in an MMKV
 * area, and clearXPathReportRecord wipes that area once, setting clearingCache so
 * verifyRedPillLoss skips its work for up to a minute after the clear starts.
 */
package com.yt.statistics.check

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import cn.zalrerio.storage.MmkvCache
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.zalrerio.codeless.core.TraceService
import com.zalrerio.codeless.redpil.RedpilEvent
import com.zalrerio.codeless.util.JsonUtil
import com.zalrerio.codeless.util.MemoryInfoUtil
import com.zalrerio.codeless.util.MsgLogger
import com.zalrerio.codeless.util.SharedPreferenceUtil
import com.zalrerio.trace.apm.ApmEvent
import com.tencent.mmkv.MMKV
import java.io.InputStreamReader
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * RedPillVerifyManager:红丸校验
 */
object RedPillVerifyManager {

    /**
     * MMKV area names; in the loss area each key is an xPath and its Boolean marks that a warning
     * was already sent for it.
     */
    const val KV_CACHE_SUBAREA_RED_PILL_LOSS = "red_pill_loss_records"
    const val KV_CACHE_SUBAREA_RED_PILL_EXT_VERIFY = "red_pill_ext_verify_records"
    /**
     * Keyed by an event's "utrp" value; stays null until a non-empty config is parsed, and each
     * later successful load replaces the whole map.
     */
    @Volatile
    private var rules: HashMap<String, RedPillRule>? = null
    /**
     * Maps xPath to a map of view text to the expected "utrp" value.
     */
    @Volatile
    private var xPathMapping: HashMap<String, HashMap<String, String>>? = null

    //正在清理缓存
    @Volatile
    internal var clearingCache = false

    /**
     * Marks when the latest clear began; clearCacheStatus measures its one-minute window from
     * here.
     */
    @Volatile
    private var startClearingTime: Long = 0

    /**
     * Runs two synchronous requests, so it blocks the caller for up to the client timeouts; any
     * exception is logged and leaves the fields as they were, and a failure in the first request
     * also skips the mapping fetch.
     */
    fun init(configUrl: String?) {
        try {
            val gson = Gson()
            val mOkHttpClient = createClient()
            // A null or empty URL skips only the rules; the mapping is still fetched.
            if (!configUrl.isNullOrEmpty()) {
                val result: String? = sendHttpGetRequest(mOkHttpClient, configUrl)
                if (!result.isNullOrEmpty()) {
                    rules = gson.fromJson(result, object : TypeToken<HashMap<String?, RedPillRule?>?>() {}.getType())
                    MsgLogger.e("RedPillVerifyManager init success,rules=" + rules.toString())
                }
            }

            val xPathMappingUrl = TraceService.instance().getXPathMappingUrl()
            if (!xPathMappingUrl.isNullOrEmpty()) {
                val result2: String? = sendHttpGetRequest(mOkHttpClient, xPathMappingUrl)
                if (!result2.isNullOrEmpty()) {
                    xPathMapping = gson.fromJson(result2, object : TypeToken<HashMap<String?, HashMap<String?, String?>?>?>() {}.getType())
                    MsgLogger.e("RedPillVerifyManager init success,xPathMapping size=" + xPathMapping?.size)
                }
            }

        } catch (e: Exception) {
            MsgLogger.e("RedPillVerifyManager read config url=$configUrl,other error()=$e")
        }
    }

    /**
     * Returns the body on HTTP 200 and "" on any other code, which init treats like no data;
     * exceptions from execute reach init's catch.
     */
    private fun sendHttpGetRequest(client: OkHttpClient, requestUrl: String): String? {
        val request: Request = Request.Builder()
            .url(requestUrl)
            .get()
            .build()

        val response: Response = client.newCall(request).execute()
        var result: String? = ""
        if (response.code == 200) {
            result = response.body?.string()
        } else {
            MsgLogger.e("RedPillVerifyManager read config url=$requestUrl,http error code=${response.code},data=")
            response.close()
        }

        return result
    }

    /**
     * Null when no rules are loaded, the map is empty or redPill has no rule; otherwise the rule's
     * list, which may itself be null.
     */
    fun getExtendFields(redPill: String): List<String?>? {
        if (rules == null || rules!!.isEmpty()) return null
        return rules?.get(redPill)?.extendFields
    }
    fun getOptionExtendFields(redPill: String): List<String?>? {

        if (rules == null || rules!!.isEmpty()) return null
        return rules?.get(redPill)?.optional
    }

    private fun findInRules(redPill: String): RedPillRule? {
        return rules?.get(redPill)
    }

    /**
     * event.data must hold "utrp", "extendFields" and "requestTime", because asString is called on
     * each lookup without a null check.
     */
    fun verify(event: RedpilEvent): VerifyResult {
        val missedExtFields = JsonArray()
        val errorExtFields = JsonArray()
        var resultObj: JsonObject? = null

        val redPill = event.data["utrp"].asString
        val extendFields = event.data["extendFields"].asString
        val redPillRule = findInRules(redPill)
        // An event whose "utrp" has no rule always passes, with a null result.
        if (redPillRule != null) {
            val expectFields = redPillRule.extendFields
            val optionFields = redPillRule.optional?: mutableListOf()
            var unVerifyFields: JsonObject? = null
            // An empty extendFields string leaves unVerifyFields null, so no field checks run and
            // the event passes.
            if(!TextUtils.isEmpty(extendFields)){
                unVerifyFields =JsonUtil.getGson().fromJson(extendFields, JsonObject::class.java)
            }

            if (unVerifyFields != null) {
                // Example: required [a,b], optional [c], payload {a,c,d}: b is missed, a is
                // removed, the leftovers c and d are scanned, and d becomes an over field, so
                // success is false.
                expectFields?.forEach { s ->
                    if (!unVerifyFields.has(s)) {
                        missedExtFields.add(s)
                    } else {
                        // Removing matched required fields leaves only extra fields for the
                        // optional check below.
                        unVerifyFields.remove(s)
                    }
                }

                unVerifyFields.keySet().forEach {s ->
                    if(!optionFields.contains(s)){
                        errorExtFields.add(s)
                    }
                }
            }


            val success = missedExtFields.size() == 0 && errorExtFields.size() == 0
            // The warning object is built only on failure; it holds the full required list and the
            // rule's codeName under "uttl".
            if (!success) {
                val requiredExtFields = JsonArray()
                expectFields?.forEach {
                    requiredExtFields.add(it)
                }
                resultObj = JsonObject()
                resultObj.addProperty("tag", "traceWarning")
                resultObj.addProperty("utrp", redPill)
                resultObj.addProperty("uttl", redPillRule.codeName)
                resultObj.addProperty("extendFields", extendFields)
                resultObj.add("requiredExtFields", requiredExtFields)
                resultObj.add("missedExtFields", missedExtFields)
                resultObj.add("overExtFields", errorExtFields)
            }
            val requestTime = event.data.get("requestTime").asString
            return VerifyResult(success, resultObj, requestTime)
        } else {
            val requestTime = event.data.get("requestTime").asString
            return VerifyResult(true, resultObj, requestTime)
        }
    }

    private fun createClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .connectTimeout(25, TimeUnit.SECONDS)
            .readTimeout(25, TimeUnit.SECONDS)
            .writeTimeout(25, TimeUnit.SECONDS)
            .build()
    }

    /**
     * Replaces only the rules and leaves xPathMapping unchanged; read or parse errors are logged.
     */
    fun readAssets(context: Context?, filePath: String?) {
        if (context == null || filePath.isNullOrEmpty()) {
            MsgLogger.e("RedPillVerifyManager  can't read assets context is null or filePath is null")
            return
        }

        try {
            InputStreamReader(context.assets.open(filePath)).use { inputStreamReader ->
                JsonReader(inputStreamReader).use { reader ->
                    val gson = Gson()
                    rules = gson.fromJson(reader, object : TypeToken<HashMap<String?, RedPillRule?>?>() {}.getType())
                    MsgLogger.e("RedPillVerifyManager init success,rules=" + rules.toString())
                }
            }
        } catch (e: Exception) {
            MsgLogger.e("RedPillVerifyManager read assets url=$filePath,error()=$e")
        }
    }

    /**
     * 埋点丢失监测
     */
    fun verifyRedPillLoss(view: View, xPath: String, redPill: String) {

        // Skips the check while a clear is in progress within its one-minute window, and for any
        // xPath containing "ZalrerioActionBar".
        if (clearCacheStatus()) return
        if (xPath.contains("ZalrerioActionBar")) return

        // Runs only when MMKV has a root directory and the device passes the performance check.
        if (cacheEnable() && MemoryInfoUtil.isGoodPerformance(view.context)) {
            val mmkv = MmkvCache.thisModule(KV_CACHE_SUBAREA_RED_PILL_LOSS)
            val isReported: Boolean = mmkv.getBoolean(xPath, false)
            // "empty" is kept for views that are not TextViews and for null text.
            var text = "empty"
            if (view is TextView) {
                text = view.text?.toString() ?: text
                //IconTextView 特殊处理：只上报字符的 Code
                if (view.javaClass.name == "com.yt.custom.view.IconTextView" && text.length == 1) {
                    // A one-character IconTextView text is replaced by its decimal code, e.g. "A"
                    // becomes "65".
                    text = text[0].code.toString()
                }
            }

            //当前 xPath 对应的 text -> 红丸值 映射规则
            val textMapItem = xPathMapping?.get(xPath)
            val innerRedpill = JsonObject()
            innerRedpill.addProperty("tag", "traceMonitor")
            innerRedpill.addProperty("xPath", xPath)
            innerRedpill.addProperty("utrp", redPill)
            innerRedpill.addProperty("text", text)
            // A value that equals the mapped value for this text, or any value mapped for this
            // xPath, counts as correct and clears the reported flag, so a later mismatch reports
            // again; e.g. with mapping {"Buy":"x1","Sell":"x2"}, text "Buy" and value "x2", the
            // second check passes.
            if (textMapItem != null) {
                //服务器当期配置规则里面有校验规则,如果相同的话就不异常
                val ruleRedPill = textMapItem[text]
                if (redPill == ruleRedPill) {
                    if (isReported) {
                        mmkv.putBoolean(xPath, false)
                    }
                    return
                }

                //规则不相同的，还得检查一遍现根据text查询的红丸值，是否被现在的红丸值包含，如果包含的话，表明有记录text对应红丸值
                val containsRedPill = textMapItem.values.contains(redPill)
                if (containsRedPill) {
                    if (isReported) {
                        mmkv.putBoolean(xPath, false)
                    }
                    return
                }

                //丢失红丸值，或者红丸值不同表示需要上报告警
                if (TextUtils.isEmpty(redPill)) {
                    innerRedpill.addProperty("errorType", "loss")
                    innerRedpill.addProperty("ruleUtrp", ruleRedPill)
                } else {
                    innerRedpill.addProperty("errorType", "change")
                    innerRedpill.addProperty("ruleUtrp", ruleRedPill)
                }
            } else {
                // Without a mapping for the xPath, an empty value is ignored and a non-empty one
                // is reported as "new".
                if (TextUtils.isEmpty(redPill)) {//红丸值为空，不上报
                    return
                }
                //服务器当期配置规则里面没有校验规则
                //在没上报过的情况下才上报,全局只上报一次
                innerRedpill.addProperty("errorType", "new")
            }

            // Sends only when this xPath has no flag yet, then sets the flag, so each xPath warns
            // once until a match resets the flag or the area is cleared.
            if (!isReported) {  //上报过了，就不上报了
                TraceService.apmEventSync(ApmEvent.simple(innerRedpill))
                mmkv.putBoolean(xPath, true)
            }
        }
    }

    /**
     * Treats MMKV as usable only once its root directory has been set.
     */
    fun cacheEnable(): Boolean {
        return MMKV.getRootDir() != null
    }

    /**
     * 清空 xPath 上报记录缓存
     */
    @Synchronized
    fun clearXPathReportRecord(context: Context) {
        // The SharedPreferences flag limits the wipe to one run; @Synchronized makes concurrent
        // callers take turns.
        try {
            if (SharedPreferenceUtil.hasClearXpathReportRecords(context)) {
                clearingCache = false
                return
            }
            // Set before clearAll so verifyRedPillLoss stops using the area during the wipe; if
            // clearAll throws, the flag stays true but clearCacheStatus stops honouring it after
            // one minute.
            clearingCache = true
            startClearingTime = System.currentTimeMillis()
            MMKV.mmkvWithID(KV_CACHE_SUBAREA_RED_PILL_LOSS).clearAll()
            SharedPreferenceUtil.setClearXpathReportRecords(context, true)
            clearingCache = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clearCacheStatus(): Boolean {
        // Example: flag true with the clear started 30 s ago gives true; at 90 s it gives false
        // even if the flag is still set.
        val isTimeout = (System.currentTimeMillis() - startClearingTime) < (1 * 60000)
        return clearingCache && isTimeout
    }
}
