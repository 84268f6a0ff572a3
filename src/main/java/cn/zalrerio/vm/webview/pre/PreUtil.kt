/*
 * Prepares H5 pages ahead of time. It works out the deployed version of each H5 project, keeps
 * per-page lists of API calls, and fires those calls early so their responses are already waiting
 * in PreAjaxRespData when the page asks for them. initPreH5Version reads the bundled version list
 * on a worker thread and stores each version in memory and in MMKV. It then checks or downloads
 * each project's preloadAjax.json into filesDir, and initPreloadData parses that file into
 * preloadDataMap. A second source, the ytms page list, is built at runtime through
 * updateYtmsPagePreload, saved by saveYtmsData and reloaded by initPreLoadYtms. preAjax sends a
 * URL to one of the two sources, and each request is registered under a createPreSortKey key
 * before it is sent.
 */
package cn.zalrerio.vm.webview.pre

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import cn.zalrerio.bugly.support.HiCrashReport
import cn.zalrerio.storage.MmkvCache
import cn.zalrerio.vm.webview.HvmWebViewConstants
import cn.zalrerio.vm.webview.HvmWebViewUtil
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.zalrerio.codeless.core.TraceService
import com.zalrerio.trace.apm.ApmEvent
import com.tencent.sonic.sdk.SonicEngine
import com.tencent.sonic.sdk.SonicSessionConfig
import com.yt.env.EnvHelper
import com.yt.http.ApiRequest
import com.yt.http.ZalrerioRequestHelper
import com.yt.http.IHttpCodeHandler
import com.yt.http.RestfulRequest
import com.yt.mall.AppCoreRuntime
import com.yt.simple_network_lib.retrofit.config.BaseResponse
import com.yt.transit.CommonDownloader
import com.yt.transit.DownloadRequest
import com.yt.transit.IDownloadRequestComplete
import com.yt.util.Logs
import com.yt.utils.BinaryUtil
import com.yt.utils.HopRtHeaders
import com.yt.utils.JsonUtil
import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.FileReader
import java.io.IOException
import java.io.InputStreamReader
import java.nio.charset.Charset
import kotlin.concurrent.thread

object PreUtil {

    /**
     * 预请求数据
     */
    private var preloadDataMap: MutableMap<String, PreloadDataModule> = LinkedHashMap()//包含默认的版本号 default 1.0.0
    /**
     * Kept in recency order: getYtmsApiMoudles and updateYtmsPagePreload move a page they touch to
     * the end, so index 0 is always the page unused for longest and is the one evicted past 50.
     */
    private var ytmsPreloadPageModules: ArrayList<YtmsPreloadPageModule> = ArrayList()
    /**
     * webview 匹配的projectName 与版本号对应的json
     */
    var versionJson: JsonObject? = null
    /**
     * Project name to resolved version string; all reads and writes lock on the map itself, and
     * each write is mirrored to MMKV by putPreloadVersion.
     */
    private var preloadVersionMap: HashMap<String, String?> = LinkedHashMap()

    /**
     * 获取预加载的版本号
     */
    fun getPreloadVersion(projectName: String?): String? {
        // Resolution order: the project's own entry, then "default", then (outside dev) the MMKV
        // copy with "1.0.0" as its fallback. In dev, initPreH5Version stores null versions, so
        // this can return null there.
        var version: String? = null
        synchronized(preloadVersionMap) {
            version = preloadVersionMap[projectName]
            if (TextUtils.isEmpty(version)) {
                version = preloadVersionMap["default"]
            }
        }
        // Reaching here outside dev means the in-memory map had nothing usable, often because
        // initPreH5Version has not finished yet; the MMKV value from an earlier run is used and
        // the miss is reported as an APM event.
        if (TextUtils.isEmpty(version) && !EnvHelper.getInstance().isDev) {
            if (!TextUtils.isEmpty(projectName)) {
                version = MmkvCache.thisModule("cn.zalrerio.vm.webview").getString(projectName, "1.0.0")
            }
            val obj = JsonObject()
            obj.addProperty("tag", "h5VersionError")
            obj.addProperty("detail", "projectName:${projectName},version:${version} ,${preloadVersionMap.isEmpty()}")
            TraceService.apmEvent(ApmEvent.simple(obj))
        }
        Logs.d("getPreloadVersion", "projectName:${projectName},version:$version")
        return version
    }

    private fun putPreloadVersion(projectName: String, version: String?) {
        synchronized(preloadVersionMap) {
            preloadVersionMap[projectName] = version
        }
        // Persisted so that getPreloadVersion still has a value on the next start, before the
        // background init has filled the map.
        MmkvCache.thisModule("cn.zalrerio.vm.webview").putString(projectName, version)
    }

    /**
     * 初始化外部设置的H5预加载
     */
    fun initPreLoadYtms(context: Context) {
        // Must match the file name written by saveYtmsData; the env mode and ENV_VERSION in the
        // name keep lists from different environments apart.
        val file =
            File(context.filesDir, "ytms_preload${EnvHelper.getInstance().envUtil.mode}${EnvHelper.ENV_VERSION}.json")
        if (file.exists()) {
            var fileReader: FileReader? = null
            try {
                val type = object : TypeToken<List<YtmsPreloadPageModule>>() {}.type
                fileReader = FileReader(file)
                val list: List<YtmsPreloadPageModule>? = JsonUtil.getGson().fromJson(fileReader, type)
                // Appends rather than replaces, so calling this twice would load duplicate pages;
                // a missing or unreadable file simply leaves the list as it was.
                if (!list.isNullOrEmpty()) {
                    ytmsPreloadPageModules.addAll(list)
                }
            } catch (e: Exception) {
                Logs.e("WebView initPreLoadYtms", e.toString())
            } finally {
                try {
                    fileReader?.close()
                } catch (e: IOException) {
                    Logs.e("hvm-webview:Preutil.initPreLoadYtms()", "error", e)
                }
            }
        }
    }

    /**
     * 初始化H5预加载
     */
    fun initPreH5Version(context: Context) {
        // Runs off the calling thread because it reads an asset and starts network checks;
        // getPreloadVersion may be called before this finishes.
        thread {
            try {
                val reader = InputStreamReader(context.assets.open("h5_project_version.json"))
                val obj = JsonUtil.getGson().fromJson(reader, JsonObject::class.java)
                Logs.d("h5_project_version:$obj")
                // The asset holds one object per app name; only the current app's
                // project-to-version object is used, or an empty one when it is absent.
                versionJson = obj[HvmWebViewUtil.mAppName]?.asJsonObject
                if (versionJson == null) {
                    versionJson = JsonObject()
                }
                // Guarantees a "default" project, so getPreloadVersion and getPageApi always have
                // a fallback key.
                versionJson?.addProperty("default", "1.0.0")//增加默认的
                versionJson?.let { json ->
                    for ((projectName, versionJsonElement) in json.entrySet()) {
                        var version: String? = null
                        // Example: bundled "1.2.0" becomes "pre1.2.0" in pre, "1.2.0" online, or
                        // "beta1.2.0" online with the H5 beta header on; any other environment
                        // stores null, which builds URLs without a version segment.
                        if (EnvHelper.getInstance().isPre) {
                            val versionInt = versionJsonElement.asString ?: "1.0.0"
                            version = "pre$versionInt"
                        } else if (EnvHelper.getInstance().isOnline) {
                            version = versionJsonElement.asString
                            if (version == null) {
                                version = "1.0.0"
                            }
                            if (HopRtHeaders.isH5Beta()) {
                                version = "beta$version"
                            }
                        }
                        putPreloadVersion(projectName, version)
                        val file = File(context.filesDir, "$projectName/$PRELOAD_PATH")

                        // Only an online build with an existing local copy gets the cheaper HEAD
                        // check; in every other case the file is fetched again.
                        if (file.exists() && EnvHelper.getInstance().isOnline) {
                            checkJsonFile(file, projectName, version)
                        } else {
                            downloadJsonFile(file, projectName, version)
                        }
                    }
                    // When the beta header changes, only the in-memory and MMKV versions are
                    // recomputed with the same rules; already downloaded preload files are not
                    // fetched again.
                    HopRtHeaders.getInstance().addKeyChangeListener("beta", object : HopRtHeaders.OnKeyChangeListener {
                        override fun onChange(key: String) {
                            versionJson?.let { currentJson ->
                                for ((projectName, versionJsonElement) in currentJson.entrySet()) {
                                    var version: String? = null
                                    if (EnvHelper.getInstance().isPre) {
                                        val versionInt = versionJsonElement.asString ?: "1.0.0"
                                        version = "pre$versionInt"
                                    } else if (EnvHelper.getInstance().isOnline) {
                                        version = versionJsonElement.asString
                                        if (version == null) {
                                            version = "1.0.0"
                                        }
                                        if (HopRtHeaders.isH5Beta()) {
                                            version = "beta$version"
                                        }
                                    }
                                    putPreloadVersion(projectName, version)
                                }
                            }
                        }
                    })
                }
                reader.close()
            } catch (e: IOException) {
                e.printStackTrace()
                val obj = JsonObject()
                obj.addProperty("tag", "h5VersionError")
                obj.addProperty("detail", "detail:${e.message}")
                TraceService.apmEvent(ApmEvent.simple(obj))
            }
        }
    }

    /**
     * 校验预加载的json文件是否可用
     */
    private fun checkJsonFile(file: File, projectName: String, version: String?) {
        val baseUrl = EnvHelper.getInstance().envUtil.h5Url + projectName
        val url = if (!TextUtils.isEmpty(version)) {
            "$baseUrl/$version/$PRELOAD_AJAX"
        } else {
            "$baseUrl/$PRELOAD_AJAX"
        }
        ZalrerioRequestHelper.createRestfulRequestBuilder()
            .setUrl(url)
            .setHttpMethod("HEAD")
            .addLocalHttpCodeHandler(404, object : IHttpCodeHandler {
            override fun handleHttpCode(
                code: Int,
                msg: String?,
                headers: Map<String, List<String>>?
            ): Boolean {
                file.delete()
                return true
            }
        }).setCallback(object : RestfulRequest.RestfulCallback<String>() {
            override fun onSuccess(data: String, isStale: Boolean) {}
            override fun onFailure(e: Throwable) {}
            override fun onHeaders(headers: Map<String, List<String>?>?) {
                // The local file's Base64 MD5 is compared with the first etag header value, so the
                // server's etag must be in that same form for a match.
                val md5 = try {
                    BinaryUtil.calculateBase64Md5(file.path)
                } catch (e: IOException) {
                    Logs.e(e.message)
                    ""
                }
                val newMd5 = headers?.get("etag")
                if (!newMd5.isNullOrEmpty()) {
                    // A changed etag triggers a fresh download; a matching one lets the local copy
                    // be parsed without any download.
                    if (newMd5[0] != md5) {
                        downloadJsonFile(file, projectName, version)
                    } else {
                        try {
                            initPreloadData(file, projectName)
                        } catch (e: Exception) {
                            Logs.e(e.message)
                        }
                    }
                } else {
                    // With no etag there is nothing to validate against, so the local copy is
                    // dropped and no preload data is loaded for this project.
                    file.delete()
                }
            }

        }).build().propose()
    }

    /**
     * 下载预加载的json
     */
    internal fun downloadJsonFile(file: File, projectName: String, version: String?) {
        // Deleted first, so a failed download leaves no stale file behind to be parsed on the next
        // start.
        file.delete()
        val baseUrl = EnvHelper.getInstance().envUtil.h5Url + projectName
        val url = if (!TextUtils.isEmpty(version)) {
            "$baseUrl/$version/$PRELOAD_AJAX"
        } else {
            "$baseUrl/$PRELOAD_AJAX"
        }
        Logs.e("preloadAjax", url)
        val request = DownloadRequest()
        request.savePath = file.path
        request.url = url
        request.requestComplete = IDownloadRequestComplete {
            // Data is parsed only when the downloader reports completion and the file really
            // exists; parse errors are caught so one bad project does not affect others.
            if (it != null && it.downloadComplete) {
                if (file.exists()) {
                    try {
                        initPreloadData(file, projectName)
                    } catch (e: Exception) {
                        Logs.e(e.message)
                    }
                }
            }
        }
        CommonDownloader.getInsatnce().setDownloadRequest(request)
    }

    /**
     * Parse errors are thrown to the caller; both callers catch and log them.
     */
    internal fun initPreloadData(file: File, projectName: String) {
        if (file.exists()) {
            val fileReader = BufferedReader(FileReader(file))
            try {
                val preDataModule =
                    JsonUtil.getGson().fromJson(fileReader, PreloadOriginDataModule::class.java)
                val dataModule = PreloadDataModule()
                dataModule.version = preDataModule.version
                dataModule.datas = LinkedHashMap()
                // Turns the file's list of page entries into a map keyed by pagePath; when a
                // pagePath appears twice, the later entry wins.
                preDataModule.datas?.forEach {
                    dataModule.datas?.set(it.pagePath, it.datas)
                }
                // Replaces any earlier data for this project, so a re-download fully overwrites
                // the previous page map.
                preloadDataMap[projectName] = dataModule
            } finally {
                try {
                    fileReader.close()
                } catch (e: IOException) {
                    Logs.e("NetwokBuilder", "error", e)
                }
            }
        }
    }

    private fun getPageApi(
        projectName: String,
        pagePath: String
    ): List<PreloadDataModule.PreloadApiDataModule>? {
        var projectKey = projectName
        // Unknown projects use the "default" entry, which exists only if a default preload file
        // was downloaded and parsed.
        if (!preloadDataMap.keys.contains(projectName)) {
            projectKey = "default"
        }
        val dataModule = preloadDataMap[projectKey]
        return if (dataModule?.datas.isNullOrEmpty()) {
            null
        } else {
            dataModule?.datas?.get(pagePath)
        }
    }

    @Synchronized
    private fun getYtmsApiMoudles(pagePath: String?): List<YtmsPreloadPageModule.YtmsPreloadApiModule>? {
        // Linear search by page path. On a hit the page moves to the end of the list (most
        // recently used) and the list is saved before returning; changing the list is safe here
        // only because the loop exits at once.
        for (i in 0 until ytmsPreloadPageModules.size) {
            val model = ytmsPreloadPageModules[i]
            if (pagePath == model.page) {
                ytmsPreloadPageModules.removeAt(i)
                ytmsPreloadPageModules.add(model)
                PreUtil.saveYtmsData()
                return model.requests
            }
        }
        return null
    }


    fun preloadSonic(url: String?) {
        // Nothing happens for null URLs or URLs outside the H5 base URL; Sonic is used only once
        // its engine has been created.
        if (url==null) {
            return
        }
        val baseUrl = EnvHelper.getInstance().envUtil.h5Url
        if (url.startsWith(baseUrl)) {
            if (SonicEngine.isGetInstanceAllowed()) {
                // The session is not tied to the account and expires after 15000 ms; the page's
                // usual WebView headers are sent when available.
                val builder = SonicSessionConfig.Builder().setIsAccountRelated(false)
                    .setPreloadSessionExpiredTimeMillis(15000L)
                val requestHeaders = HvmWebViewUtil.getWebViewRequestHeaders(url)
                if (requestHeaders != null) {
                    builder.setCustomRequestHeaders(requestHeaders)
                }
                // A random value is added to the URL before the session is created.
                SonicEngine.getInstance()
                    .preCreateSession(
                        HvmWebViewUtil.appendRandValue(url),
                        builder
                            .build()
                    )
            }
        }
    }

    fun preAjax(url: String?) {
        if (url.isNullOrEmpty()) return
        val host = Uri.parse(url).host
        // Market-host URLs or ytms page paths use the runtime-built ytms list; every other URL
        // uses the downloaded per-project preload files.
        if (host != null && host.contains("market.mall.example") || url.contains("ytms/page")) {
            preAjaxYtms(url)
        } else {
            preAjaxWeb(url)
        }
    }

    /**
     * 按页面配置的接口发起H5预请求
     * parameters.type:
     * -const：直接使用配置的value作为请求参数
     * -mapping：以value为key从url query里取值作为请求参数，取不到且optional不为"true"时跳过预请求
     * -mappingArray：以value为key从url query里取值并以“,”分割成数组作为请求参数，取不到且optional不为"true"时跳过预请求
     */
    private fun preAjaxWeb(url: String) {
        val urlUri = Uri.parse(url)
        val host = urlUri.host
        // Both checks are needed: only our H5 domain is preloaded, and an empty preloadDataMap
        // means no preload file has been parsed yet.
        if (host != null && host.contains(HvmWebViewConstants.DOMAIN) && preloadDataMap.isNotEmpty()) {
            val apiModules = getApiModules(urlUri)
            if (!apiModules.isNullOrEmpty()) {
                val baseUrl = EnvHelper.getInstance().envUtil.baseUrl
                for (module in apiModules) {
                    val api = module.api
                    val restfulRequestBuilder = ZalrerioRequestHelper.createRestfulRequestBuilder()
                    restfulRequestBuilder.setUrl(baseUrl + api)
                        .setMediaType("application/x-www-form-urlencoded; charset=utf-8")
                        .setHttpMethod(module.type)
                    val apiRequest = ApiRequest.create()
                    apiRequest.api(api)
                    // Set to false when a required query value is missing; the whole module is
                    // then skipped so no call with incomplete parameters is sent.
                    var isFormH5IsPre = true
                    if (!module.parameters.isNullOrEmpty()) {
                        for (parameter in module.parameters.orEmpty()) {
                            when (parameter.type) {
                                "const" -> {
                                    apiRequest.addNotNullValue(
                                        parameter.key,
                                        parameter.value
                                    )
                                }

                                "mapping" -> {
                                    val value = urlUri.getQueryParameter(parameter.value)
                                    // A mapping parameter is skipped only when optional is exactly
                                    // "true"; an empty or any other optional value with a missing
                                    // query value cancels this module.
                                    if (parameter.optional.isNullOrEmpty() && value.isNullOrEmpty()) {
                                        isFormH5IsPre = false
                                        // In Kotlin this break leaves the parameter loop, not the
                                        // when, so the remaining parameters are not read.
                                        break
                                    } else if (!parameter.optional.isNullOrEmpty()&&"true" !=parameter.optional&&value.isNullOrEmpty()) {
                                        isFormH5IsPre = false
                                        break
                                    }
                                    apiRequest.addNotNullValue(
                                        parameter.key,
                                        value
                                    )
                                }

                                "mappingArray" -> {
                                    val value = urlUri.getQueryParameter(parameter.value)
                                    // Example: query "ids=1,2,3" gives the JSON array
                                    // ["1","2","3"] (always strings). When optional is "true" and
                                    // the query has "ids=", the value is non-null, so a
                                    // one-element array is still added.
                                    if (value.isNullOrEmpty() && "true" != parameter.optional) {
                                        isFormH5IsPre = false
                                        break
                                    } else if (value != null) {
                                        val strings = value.split(",")
                                        val arrayJsonArray = JsonArray()
                                        for (item in strings) {
                                            arrayJsonArray.add(item)
                                        }
                                        apiRequest.addNotNullValue(
                                            parameter.key,
                                            arrayJsonArray
                                        )
                                    }
                                }
                            }
                        }
                    }
                    if (!isFormH5IsPre) {
                        continue
                    }
                    // Added to every preload call so the server can tell it apart from a normal
                    // request; it is also part of the data the cache key is built from below.
                    apiRequest.addNotNullValue("isFromH5", true)
                    // make() is called before the keys are copied into form data, so whatever it
                    // adds is sent too.
                    apiRequest.make()

                    for (key in apiRequest.keys) {
                        val tempvalue = apiRequest[key]
                        if (tempvalue != null) {
                            restfulRequestBuilder.addFormData(key, tempvalue.toString())
                        }
                    }
                    val preRequest = PreAjaxRequest()
                    preRequest.api = api
                    preRequest.method = module.type
                    preRequest.status = PreAjaxRequest.Status.PROGRESS
                    // Registered as PROGRESS before the request is sent, so a page asking during
                    // the flight finds the entry and can attach a callback; the key uses
                    // apiRequest.data after make(), so the page must build its key from the same
                    // data.
                    PreAjaxRespData.preRequest(createPreSortKey(api,module.type,apiRequest.data), preRequest)
                    restfulRequestBuilder.setCallback(object : RestfulRequest.RestfulCallback<String>() {
                        override fun onSuccess(data: String, isStale: Boolean) {
                            // Status and data are set before the body is checked, so a failed
                            // business response is first marked SUCCESS and then changed to
                            // FAILED.
                            preRequest.status = PreAjaxRequest.Status.SUCCESS
                            preRequest.respData = data
                            if (!TextUtils.isEmpty(data)) {
                                val response =
                                    JsonUtil.jsonToBean(data, BaseResponse::class.java)
                                // An empty body skips this check and is passed on as a success.
                                if (response == null || !response.success) {
                                    HiCrashReport.postCatchedException(
                                        Exception("$url 预加载失败 $api")
                                    )
                                    preRequest.status = PreAjaxRequest.Status.FAILED
                                    preRequest.callback?.onFailed()
                                    return
                                }
                            }
                            preRequest.callback?.onCallback(data)
                        }

                        override fun onFailure(e: Throwable) {
                            preRequest.status = PreAjaxRequest.Status.FAILED
                            preRequest.callback?.onFailed()
                        }
                    }).build().propose()
                }
            }
        }
    }


    private fun preAjaxYtms(url: String) {
        val urlUri = Uri.parse(url)
        val host = urlUri.host
        // Runs only for our domain and only when the ytms list has at least one page.
        if (host != null && host.contains(HvmWebViewConstants.DOMAIN) && ytmsPreloadPageModules.size > 0) {
            val path=urlUri.path
            // The ytms list is keyed by the URL path alone, so the same page with different query
            // strings shares one entry.
            val apiModules = getYtmsApiMoudles(path)
            if (!apiModules.isNullOrEmpty()) {
                val baseUrl = EnvHelper.getInstance().envUtil.baseUrl
                for (module in apiModules) {
                    val api = module.api
                    val restfulRequestBuilder = ZalrerioRequestHelper.createRestfulRequestBuilder()
                    restfulRequestBuilder.setUrl(baseUrl + api)
                        .setMediaType("application/x-www-form-urlencoded; charset=utf-8")
                        .setHttpMethod(module.type)
                    val apiRequest = ApiRequest.create()
                    apiRequest.api(api)
                    // Each stored parameter is copied with its JSON type kept: objects, arrays,
                    // strings, numbers and booleans. JsonNull values are left out.
                    module.parameters?.entrySet()?.forEach {
                        val key = it.key
                        val value = it.value
                        if (value.isJsonObject) {
                            apiRequest.addNotNullValue(key, value.asJsonObject)
                        } else if (value.isJsonPrimitive) {
                            val primitive = value.asJsonPrimitive
                            if (primitive.isString) {
                                apiRequest.addNotNullValue(key, primitive.asString)
                            } else if (primitive.isNumber) {
                                apiRequest.addNotNullValue(key, primitive.asNumber)
                            } else if (primitive.isBoolean) {
                                apiRequest.addNotNullValue(key, primitive.asBoolean)
                            }
                        }else if (value.isJsonArray){
                            apiRequest.addNotNullValue(key, value.asJsonArray)
                        }
                    }
                    apiRequest.addNotNullValue("isFromH5", true)
                    apiRequest.make()
                    for (key in apiRequest.keys) {
                        val tempvalue = apiRequest[key]
                        if (tempvalue != null) {
                            restfulRequestBuilder.addFormData(key, tempvalue.toString())
                        }
                    }
                    val preRequest = PreAjaxRequest()
                    preRequest.api = api
                    preRequest.method = module.type
                    preRequest.status = PreAjaxRequest.Status.PROGRESS
                    // Unlike preAjaxWeb, the key is built from the stored parameters, not from
                    // apiRequest.data after make(), so isFromH5 is not part of it.
                    PreAjaxRespData.preRequest(createPreSortKey(api, module.type, module.parameters), preRequest)
                    restfulRequestBuilder.setCallback(object : RestfulRequest.RestfulCallback<String>() {
                        // No BaseResponse check here; any HTTP success is given to the page as is.
                        override fun onSuccess(data: String, isStale: Boolean) {
                            preRequest.status = PreAjaxRequest.Status.SUCCESS
                            preRequest.respData = data

                            preRequest.callback?.onCallback(data)
                        }

                        override fun onFailure(e: Throwable) {
                            preRequest.status = PreAjaxRequest.Status.FAILED
                            preRequest.callback?.onFailed()
                        }
                    }).build().propose()
                }
            }
        }
    }

    /**
     * 从url路径中解析出projectName与页面路径，查找对应的预请求接口
     */
    private fun getApiModules(uri: Uri): List<PreloadDataModule.PreloadApiDataModule>? {
        // Example: h5Url path "/h5/" and page path "/h5/mall/pre1.2.0/goods/detail" give segments
        // ["mall","pre1.2.0","goods","detail"]; the project is "mall", the version segment is
        // skipped in pre or online, and the page path is "goods/detail".
        val baseUrlUri = Uri.parse(EnvHelper.getInstance().envUtil.h5Url)
        val basePath = baseUrlUri.path
        val url = uri.path
        // The page path must be longer than the base path, or there is no project segment to read.
        if (basePath != null && url != null && basePath.length < url.length) {
            try {
                val urlpathInd = url.substring(basePath.length)
                val path = urlpathInd.split("/".toRegex()).dropLastWhile { it.isEmpty() }
                val projectName = path[0]
                var startPath = 1
                var currentPATH = ""
                // Pre and online URLs have a version segment after the project (see
                // linkTail2linkSuffix), so one more segment is skipped.
                if (EnvHelper.getInstance().isPre || EnvHelper.getInstance().isOnline) {
                    startPath++
                }
                // Static pages have an extra "view" segment after the version, as
                // linkTail2linkSuffix inserts, so one more is skipped; the project looked up is
                // then "ytmallAppStatic".
                if ("ytmallAppStatic" == path[0]) {
                    startPath++
                }
                for (i in startPath until path.size) {
                    if (!TextUtils.isEmpty(path[i])) {
                        currentPATH += "/" + path[i]
                    }
                }
                currentPATH = currentPATH.replaceFirst("/".toRegex(), "")
                return getPageApi(projectName, currentPATH)
            }catch (e:Exception){

            }
        }
        return null
    }

    /**
     * 缓存或移除页面的预请求接口，最多保留50个页面
     */
    @Synchronized
    fun updateYtmsPagePreload(isCache: Boolean,page: String?, api: String?, originMaps: JsonObject?,method:String?) {
        // With isCache false, the api is removed from the matching page and the page is dropped
        // once it has no requests left; an unknown page changes nothing and nothing is saved.
        for (i in 0 until ytmsPreloadPageModules.size) {
            val model = ytmsPreloadPageModules[i]
            if (!isCache) {
                if (model.page == page) {
                    model.removeApi(api, originMaps,method)
                    if (!model.hasRequest()) {
                        ytmsPreloadPageModules.removeAt(i)
                    }
                    PreUtil.saveYtmsData()
                    return
                }
            } else {
                // An existing page gets the api added and moves to the end, marking it as most
                // recently used.
                if (model.page == page) {
                    ytmsPreloadPageModules.removeAt(i)
                    model.addApi(api, originMaps,method)
                    ytmsPreloadPageModules.add(model)
                    PreUtil.saveYtmsData()
                    return
                }
            }
        }
        if (isCache) {
            val model = YtmsPreloadPageModule()
            model.page = page
            model.addApi(api, originMaps,method)
            ytmsPreloadPageModules.add(model)
            // A new page is appended at the end; past 50 pages the first entry, which is the one
            // used longest ago, is evicted.
            if (ytmsPreloadPageModules.size > 50) {
                ytmsPreloadPageModules.removeAt(0)
            }
            PreUtil.saveYtmsData()
        }
    }

    @Synchronized
    private fun saveYtmsData() {
        // Writes the whole list each time; the file is reopened in MODE_PRIVATE, so the old
        // contents are replaced, not appended.
        val json = JsonUtil.objectToJson(ytmsPreloadPageModules)
        try {
            val fos: FileOutputStream = AppCoreRuntime.context.openFileOutput(
                "ytms_preload${EnvHelper.getInstance().envUtil.mode}${EnvHelper.ENV_VERSION}.json",
                Context.MODE_PRIVATE
            )
            // The output stream is closed by use
            fos.use { it.write(json.toByteArray(Charset.forName("utf-8"))) }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    @Synchronized
    fun clearYtmsPre() {
        // The empty list is saved as well, so initPreLoadYtms loads nothing on the next start.
        ytmsPreloadPageModules.clear()
        PreUtil.saveYtmsData()
    }


    /**
     * 按参数key排序生成预请求的缓存key
     */
    fun createPreSortKey(api:String?,method:String?,parameters:JsonObject?):String{
        // Example: api "a/b", method "POST", params {"z":1,"a":"x"} give "a/b/POST/a/\"x\"/z/1";
        // Gson's toString keeps the quotes on strings.
        val sb = StringBuffer()
        sb.append(api?:"")
        sb.append("/")
        sb.append(method?:"")
        if (parameters!=null&&parameters.size()>0) {
            val keys = parameters.keySet()
            val keyList = ArrayList<String>()
            for (key in keys) {
                keyList.add(key)
            }
            // Sorting makes the key independent of the order parameters were added in, so the page
            // and the preloader get the same key for the same values.
            keyList.sort()
            try {
                keyList.forEach {
                    sb.append("/")
                    sb.append(it)
                    sb.append("/")
                    val element=parameters[it]
                    val value = element?.toString() ?: " "
                    sb.append(value)
                }
            }catch (e:Exception){

            }
        }
        return sb.toString()
    }

    fun linkTail2linkSuffix(encodeUrl: String?): String {
        if (!encodeUrl.isNullOrEmpty()) {
            // Example: "application/order/list" becomes "yt-mall-mobile/<version>/order/list";
            // "goods/detail" becomes "ytmallAppStatic/<version>/view/goods/detail". This is the
            // layout getApiModules takes apart.
            val pages: MutableList<String> = encodeUrl.split("/").toMutableList()

            if ("application" == pages[0]){

                pages[0] = "yt-mall-mobile"
            } else {
                pages.add(0, "ytmallAppStatic")
                pages.add(1, "view")
            }
            // 在第1位插入版本号
            val preloadVersion=PreUtil.getPreloadVersion(pages[0])
            // With no version, as in dev, the path has no version segment.
            if (preloadVersion!=null) {
                pages.add(1, preloadVersion)
            }

            // 将修改后的splits列表重新连接成字符串
            var currentPATH=""
            // Empty segments, for example from a leading or doubled "/", are dropped while
            // joining.
            for (i in pages.indices) {
                if (!TextUtils.isEmpty(pages[i])) {
                    currentPATH += "/" + pages[i]
                }
            }
            currentPATH = currentPATH.replaceFirst("/".toRegex(), "")
            return currentPATH
        }
        // Null or empty input gives an empty string.
        return ""
    }

    /**
     * Local name of the downloaded file inside filesDir/<project>/; PRELOAD_AJAX is the name
     * requested from the server.
     */
    private val PRELOAD_PATH = "preload.json"
    private val PRELOAD_AJAX = "preloadAjax.json"
}
