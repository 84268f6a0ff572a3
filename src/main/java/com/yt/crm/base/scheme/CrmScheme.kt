/*
 * Launches app screens by building ACTION_VIEW intents from scheme URIs and handing them to the
 * system or to Nav. Three routes exist. Nav.from(context).to receives a string under
 * BASE_H5_SCHEME. getIntent builds a native-screen URI from the schema_schema and schema_host
 * string resources plus a path. getH5Intent prefixes BASE_H5_SCHEME to a query string. Most public
 * methods check their inputs first and return silently when a required value is null or blank, so
 * the caller gets no error and nothing opens. Every intent built here gets FLAG_ACTIVITY_NEW_TASK
 * when the context is not an Activity.
 */
package com.yt.crm.base.scheme

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import com.zalrerio.nav.Nav
import com.yt.crm.base.ui.pic.preview.DataPicViewInfo
import com.yt.crm.basebiz.model.brand.DataBrand
import com.yt.util.ToastUtils
import com.syvatro.baseui.R

@SuppressLint("QueryPermissionsNeeded")
@Suppress("unused", "MemberVisibilityCanBePrivate")
object CrmScheme {
    /**
     * Ends in "?" so callers append query parameters directly, with no leading "&" before the
     * first one.
     */
    const val BASE_H5_SCHEME = "hipaccrmapp://crm/Web?"
    /**
     * Has no null guard, unlike most launchers here; the link parameter is passed to Nav
     * unencoded.
     */
    fun goCrmPolicy(context: Context){
        val link= "link=https://market.example/s/page/crmpolicy.html"
        Nav.from(context).to(BASE_H5_SCHEME + link)
    }

    fun goAppFeedback(context: Context?) {
        // A null context makes this a silent no-op, the pattern most methods below follow.
        context ?: return
        Nav.from(context).to(context.getString(R.string.scheme_path_Feedback))
    }

    fun goSelectPerson(act: Activity?, reqCode: Int?) {
        act ?: return
        // A null reqCode falls back to 0, so the result arrives in onActivityResult with request
        // code 0.
        act.startActivityForResult(getIntent(act, act.getString(R.string.scheme_path_SearchStaff)), reqCode ?: 0)
    }

    fun goChooseHsp(act: Activity?, reqCode: Int?) {
        act ?: return
        // Same fallback: request code 0 when reqCode is null.
        act.startActivityForResult(getIntent(act, act.getString(R.string.scheme_path_HspSelect)), reqCode ?: 0)
    }

    fun goScanQr(context: Context?) {
        context ?: return
        // getIntent adds FLAG_ACTIVITY_NEW_TASK here if the context is, for example, an
        // Application.
        context.startActivity(getIntent(context, context.getString(R.string.scheme_path_Scan)))
    }

    fun goPlayVideo(context: Context?, videoId: Int?) {
        context ?: return
        videoId ?: return
        // Uses the literal path "/Video" rather than a string resource, and it still resolves
        // under the resource schema and host; a null videoId opens nothing.
        context.startActivity(getIntent(context, "/Video").apply { putExtra("videoId", videoId) })
    }

    fun goMaterial(context: Context?, brandId: Long? = null, brandName: String? = null) {
        context ?: return
        context.startActivity(getIntent(context, context.getString(R.string.scheme_path_MaterialList)).apply {
            // The tag filter is always sent; brandId is added only when non-null and
            // materialNameLike only when brandName is not blank.
            putExtra("tagStrLike", "B类")
            brandId?.let { putExtra("brandId", it) }
            if (!brandName.isNullOrBlank()) putExtra("materialNameLike", brandName)
        })
    }

    fun goKnowledgeArticleList(context: Context?, id: Long?){
        context ?: return
        id ?: return
        // Both context and id are required; the id is interpolated as its decimal text.
        Nav.from(context).to( "${BASE_H5_SCHEME}showTitle=false&linkSuffix=crm-shop/_version_/knowledge-list.html?id=${id}")
    }

    fun goKnowledge(context: Context?, id: Long?){
        context ?: return
        id ?: return
        Nav.from(context).to(
            "${BASE_H5_SCHEME}linkSuffix=crm-shop/_version_/knowledge-detail.html?id=$id"
        )
    }

    fun goAddPlanUrl(context: Context?, shopId: String?, brandId: String? = null, brandName: String? = null){
        context ?: return
        if (shopId.isNullOrBlank()) return
        // Brand parameters are appended only when both brandId and brandName are non-empty. Only
        // brandName is URI-encoded, so a name such as "A B" travels as "A%20B".
        var url= "${BASE_H5_SCHEME}showTitle=false&linkSuffix=crm-shop/_version_/visit-plan-add.html&shopId=${shopId}"
        if (!TextUtils.isEmpty(brandId)&&!TextUtils.isEmpty(brandName)) {
            url= "$url&brandId=$brandId&brandName=${Uri.encode(brandName)}"
        }

        Nav.from(context).to(
            url
        )
    }

    fun goOrderDetail(context: Context?, tradeId: String?, anchor: String?){
        context?:return
        if (tradeId.isNullOrBlank()) return
        // Both tradeId and anchor must be non-blank, otherwise nothing is opened.
        if (anchor.isNullOrBlank()) return
        Nav.from(context).to(
                "${BASE_H5_SCHEME}linkSuffix=crm-shop/_version_/order-detail.html&tradeId=$tradeId&anchor=$anchor"
        )
    }

    fun goRefundDetail(context: Context?, tradeId: String?, orderId: String?){
        context?:return
        if (tradeId.isNullOrBlank()) return
        // Both identifiers must be non-blank before the refund page is opened.
        if (orderId.isNullOrBlank()) return

        Nav.from(context).to(
            "${BASE_H5_SCHEME}linkSuffix=crm-shop/_version_/order-refund.html&tradeId=$tradeId&orderId=$orderId"
        )
    }

    fun goVisitShopInfo(context: Context?, shopId: String?, searchDate: String?, type: String?, userId: String?, userName: String?) {
        context ?: return
        if (shopId.isNullOrBlank()) return
        if (searchDate.isNullOrBlank()) return
        if (type.isNullOrBlank()) return
        if (userId.isNullOrBlank()) return
        // All five values must be non-blank; a single missing one cancels the navigation.
        if (userName.isNullOrBlank()) return

        // Every value is inserted as given, with no URI encoding.
        val url = "${BASE_H5_SCHEME}title=拜访门店信息&linkSuffix=crm-shop/_version_/visit-shop-info.html&shopId=${shopId}&searchDate=${searchDate}&type=${type}&userId=${userId}&userName=${userName}"
        Nav.from(context).to(url)
    }

    fun goTurnCooperate(context: Context?, shopId: String?){
        context ?: return
        // type=cooperate selects the same page that goAddStore opens with type=add.
        if (shopId.isNullOrBlank()) return
        Nav.from(context).to(
            "${BASE_H5_SCHEME}showTitle=false&linkSuffix=crm-shop/_version_/shop-info-manage.html&type=cooperate&shopId=$shopId"
        )
    }

    fun goAddStore(context: Context?){
        context ?: return

        Nav.from(context).to(
            "${BASE_H5_SCHEME}showTitle=false&linkSuffix=crm-shop/_version_/shop-info-manage.html&type=add"
        )
    }

    fun goQualificationCheck(context: Context?, shopId: String?, showApprove: Boolean?){
        context ?: return
        if (shopId.isNullOrBlank()) return
        // A null flag returns early; otherwise it is rendered as the text "true" or "false".
        showApprove ?: return
        Nav.from(context).to("${BASE_H5_SCHEME}linkSuffix=crm-shop/_version_/qualification-detail.html&shopId=${shopId}&showApprove=${showApprove}")
    }

    fun goAddOpportunity(context: Context?){
        // Takes no parameters, so only the context is checked.
        context ?: return
        Nav.from(context).to(
            "${BASE_H5_SCHEME}showTitle=false&linkSuffix=crm-shop/_version_/business-new.html"
        )
    }

    fun goBrandPolicy(context: Context?, brandId: String?, brandName: String?) {
        context ?: return
        // brandId and brandName must both be non-blank; only the name is encoded.
        if (brandId.isNullOrBlank()) return
        if (brandName.isNullOrBlank()) return
        Nav.from(context).to(
            "${BASE_H5_SCHEME}showTitle=false&linkSuffix=crm-shop/_version_/brand-policy-list.html&brandId=${brandId}&brandName=${Uri.encode(brandName)}"
        )
    }

    fun goVisitTrace(context: Context?, userId: String? = null, visitName: String? = null, visitDate: String? = null) {
        context ?: return
        context.startActivity(getIntent(context, context.getString(R.string.scheme_path_VisitTrack)).apply {
            // Each extra is optional and is added only when non-blank, so the target screen must
            // cope with any subset.
            if (!userId.isNullOrBlank()) putExtra("userId", userId)
            if (!visitName.isNullOrBlank()) putExtra("visitName", visitName)
            if (!visitDate.isNullOrBlank()) putExtra("visitDate", visitDate)
        })
    }

    fun goBrandList(context: Context?) {
        context ?: return
        context.startActivity(getIntent(context, context.getString(R.string.scheme_path_BrandList)))
    }

    fun goShop(context: Context?, brandId: String?, brandName: String?) {
        context ?: return
        context.startActivity(getIntent(context, context.getString(R.string.scheme_path_StoreList)).apply {
            // Opens the same StoreList path as goShopVerify; only the extras tell the two apart.
            if (!brandId.isNullOrBlank()) putExtra("brandId", brandId)
            if (!brandName.isNullOrBlank()) putExtra("brandName", brandName)
        })
    }

    fun goShopVerify(context: Context?) {
        context ?: return
        context.startActivity(getIntent(context, context.getString(R.string.scheme_path_StoreList)).apply {
            // fromApprove=true is the only difference from a plain store list launch.
            putExtra("fromApprove", true)
        })
    }

    fun goWorkOrderList(context: Context?){
        context ?: return
        // The title is passed as raw text inside the query string.
        Nav.from(context).to("${BASE_H5_SCHEME}title=待办工单&linkSuffix=crm-shop/_version_/todo-list.html")
    }
    fun goTaskList(context: Context?) {
        context ?: return
        Nav.from(context).to("${BASE_H5_SCHEME}linkSuffix=crm-shop/_version_/task-list.html&showTitle=false")
    }

    fun goCrmPrivacySetting(context: Context?){
        // Opens a native screen through a resource path, not the H5 scheme.
        context ?: return
        context.startActivity(getIntent(context,context.getString(R.string.scheme_path_PrivacyMenu)))
    }

    /**
     * index defaults to 1, and pics must be non-empty. The list is passed with
     * putParcelableArrayListExtra, which requires an ArrayList of Parcelable items.
     */
    fun goPreviewPics(context: Context?, pics: ArrayList<DataPicViewInfo>?, index: Int = 1, showWatermark: Boolean = false) {
        context ?: return
        if (pics.isNullOrEmpty()) return
        context.startActivity(getIntent(context, context.getString(R.string.scheme_path_PicPreview)).apply {
            putExtra("watermark", showWatermark)
            putExtra("index", index)
            putParcelableArrayListExtra("pics", pics)
        })
    }

    fun goVisitDetail(context: Context?, id: String?) {
        context ?: return
        if (id.isNullOrBlank()) return
        // Starts the H5 intent directly with startActivity instead of going through Nav, so no
        // resolve check is made here.
        context.startActivity(getH5Intent(context, "title=拜访详情&linkSuffix=crm-shop/_version_/visit-detail.html&id=$id"))
    }

    fun goPlanDetail(context: Context?, id: String?){
        context?:return
        if (id.isNullOrBlank()) return
        // A null or blank id returns early.
        context.startActivity(getH5Intent(context, "linkSuffix=crm-shop/_version_/visit-plan-detail.html&id=$id"))
    }

    fun goVisitRecord(context: Context?) {
        context ?: return
        context.startActivity(getIntent(context, context.getString(R.string.scheme_path_VisitRecord)))
    }

    fun goVisit(context: Context?) {
        context ?: return
        context.startActivity(getIntent(context, context.getString(R.string.scheme_path_Visit)))
    }
    fun goLeaveShopSignOff(context: Context?, visitId: String?, shopId: String?, visitMode: Boolean? = null) {
        context ?: return
        if (visitId.isNullOrBlank()) return
        if (shopId.isNullOrBlank()) return

        // Uses its own host, LeaveShopSignOff, instead of BASE_H5_SCHEME, but keeps the same
        // H5-style parameters.
        var path = "hipaccrmapp://crm/LeaveShopSignOff?showTitle=false&linkSuffix=crm-shop/_version_/departure-visit.html?shopId=${shopId}&visitId=${visitId}"
        if (visitMode != null) {
            // visitMode maps true to "2" and false to "1"; a null value leaves the parameter out
            // entirely.
            path += "&visitMode=${if (visitMode) "2" else "1"}"
        }
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(path))
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, which is
        // why this check recurs in each intent builder.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    fun goBizDetail(activity: Activity, shopId: String?) {
        // Only null is rejected, so an empty shopId still opens the page with an empty value.
        shopId ?: return
        activity.startActivity(getH5Intent(activity, "linkSuffix=crm-shop/_version_/business-detail.html&shopId=$shopId"))
    }

    fun goShopDetail(context: Context, shopId: String?, isRemark: Boolean = false) {
        shopId ?: return
        // isRemark is always appended, as "false" by default.
        context.startActivity(getH5Intent(context, "title=门店详情&linkSuffix=crm-shop/_version_/shop-detail.html&shopId=$shopId&isRemark=$isRemark"))
    }

    fun goBrandDetail(context: Context?, brandId: Long?) {
        context ?: return
        brandId ?: return
        context.startActivity(getH5Intent(context, "linkSuffix=crm-shop/_version_/brand-detail.html&brandId=$brandId"))
    }

    fun goVisitPlan(context: Context?, queryDate: String? = null) {
        context ?: return
        // queryDate is appended only when non-blank; otherwise the list page opens without a date.
        context.startActivity(getH5Intent(context,
                if (!queryDate.isNullOrBlank()) "linkSuffix=crm-shop/_version_/visit-plan-list.html&queryDate=$queryDate" else "linkSuffix=crm-shop/_version_/visit-plan-list.html"
            ))
    }

    fun goAttendanceDetail(activity: Activity, attendanceId: String?) {
        attendanceId ?: return
        activity.startActivity(getH5Intent(activity, "linkSuffix=crm-shop/_version_/attendance-detail.html&id=$attendanceId"))
    }


    /**
     * reqCode is not nullable here, unlike goSelectPerson. The callback name and filter are
     * optional extras.
     */
    fun goSelectShop(activity: Activity?, reqCode: Int, jsCallbackFunName: String? = null, filter: String? = null) {
        activity ?: return
        val intent: Intent = getIntent(activity, activity.getString(R.string.scheme_path_SelectShop))
        if (!jsCallbackFunName.isNullOrBlank()) {
            intent.putExtra("JSCALLNAME", jsCallbackFunName)
        }
        if (!filter.isNullOrBlank()) {
            intent.putExtra("filter", filter)
        }
        activity.startActivityForResult(intent, reqCode)
    }

    fun goRemoteVisit(context: Context?, shopId: String?, shopName: String?){
        context ?: return
        // TextUtils.isEmpty rejects null and "", but whitespace-only values pass; shopName is
        // encoded and shopId is not.
        if (TextUtils.isEmpty(shopId)||TextUtils.isEmpty(shopName)){
            return
        }
        context.startActivity(getH5Intent(context, "showTitle=false&title=远程拜访&linkSuffix=crm-shop/_version_/remote-visit.html&shopId=$shopId&shopName=${Uri.encode(shopName)}"))
    }

    fun goHome(context: Context){
        // Has no null guard; the caller must supply a valid context.
        context.startActivity(getIntent(context,context.getString(R.string.scheme_path_Home)))
    }

    fun goSelectCategory(activity: Activity, singleModel: Boolean, ids:ArrayList<String>?, reqCode: Int) {
        val intent = getIntent(activity, activity.getString(R.string.scheme_path_SelectCategory))
        intent.putExtra("singleMode", singleModel)
        // ids are sent only in multi-select mode and only when non-empty. map plus the ArrayList
        // constructor give the target a fresh ArrayList.
        if (!singleModel) {
            if (!ids.isNullOrEmpty()) {
                intent.putExtra("ids",
                    ArrayList(ids.map { it })
                )
            }
        }
        activity.startActivityForResult(intent, reqCode)
    }

    /**
     * 选择商圈
     */
    fun goVisitMapBLayout(activity: Activity,brandId: Long,brandName: String) {
        // Id and name are wrapped together in a DataBrand stored under the key "brand".
        activity.startActivity(getIntent(activity, activity.getString(R.string.scheme_path_VisitMapBLayoutStreet)).also {
            it.putExtra("brand", DataBrand(brandId, brandName))
        })
    }

    /**
     * 选择品牌
     * @param shopId: 门店ID（目前可传null）
     * @param categoryId: 品类ID，可空
     * @param brands: 已选品牌
     * @param jsCallbackFunName: 已选品牌数据返回的JS方法名，目前使用在H5传参，可空
     * @param reqCode: startActivityForResult
     */
    fun goSelectBrand(activity: Activity, shopId: String? = null, categoryId: Long? = null,  brands: String? = null, jsCallbackFunName: String? = null,isSingle: Boolean=false, reqCode: Int=-1) {
        // The singleMode extra is always set; the other extras are added only when present.
        val intent: Intent = getIntent(activity, activity.getString(R.string.scheme_path_SelectBrand))
        intent.putExtra("singleMode",isSingle)
        if (!shopId.isNullOrBlank()) {
            intent.putExtra("shopId", shopId)
        }
        // categoryId is sent only when it is positive, so 0 and negative ids count as absent.
        if (null != categoryId && categoryId > 0) {
            intent.putExtra("categoryId", categoryId)
        }
        if (!brands.isNullOrBlank()) {
            intent.putExtra("brands", brands)
        }
        if (!jsCallbackFunName.isNullOrBlank()) {
            intent.putExtra("jsCallbackFunName",jsCallbackFunName)
        }
        // With the default reqCode of -1, Activity.startActivityForResult delivers no result,
        // which makes this a plain launch.
        activity.startActivityForResult(intent, reqCode)
    }

    fun goVisitMapRecommend(activity: Activity) {
        activity.startActivity(getIntent(activity, activity.getString(R.string.scheme_path_VisitMapRecommend)))
    }

    fun goH5Scheme(context: Context?, scheme: String?){
        context ?: return
        if (scheme.isNullOrBlank()) return
        // scheme must be the query part that follows BASE_H5_SCHEME, not a full URI.
        context.startActivity(getH5Intent(context, scheme))
    }

    fun goScheme(context: Context?, scheme: String?) {
        context ?: return
        if (scheme.isNullOrBlank()) return
        // Parses the string and delegates to the Uri overload, which does the resolve check.
        goScheme(context, Uri.parse(scheme))
    }

    fun goScheme(context: Context?, uri: Uri?) {
        context ?: return
        uri ?: return
        // A raw ACTION_VIEW intent, so any installed app that handles the URI may match.
        val intent = Intent(Intent.ACTION_VIEW, uri)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // MATCH_DEFAULT_ONLY limits the match to activities that accept the DEFAULT category, as
        // startActivity requires. A null result shows a toast instead of throwing
        // ActivityNotFoundException.
        val resolveInfo = context.packageManager?.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
        if (resolveInfo != null) {
            context.startActivity(intent)
        } else {
            ToastUtils.showShortToast("不支持的scheme：$uri")
        }
    }

    private fun baseUrl(context: Context, path: String) = Uri.parse("${context.getString(R.string.schema_schema)}://" +
            "${context.getString(R.string.schema_host)}$path")

    /**
     * Public builder shared by every native-screen launcher; the caller decides between
     * startActivity and startActivityForResult.
     */
    fun getIntent(context: Context, path: String): Intent = Intent(Intent.ACTION_VIEW, baseUrl(context, path)).apply {
        if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    /**
     * Concatenates without a separator, relying on BASE_H5_SCHEME ending in "?".
     */
    private fun getH5Intent(context: Context, path: String):Intent {
        return Intent(Intent.ACTION_VIEW, Uri.parse(BASE_H5_SCHEME + path)).apply {
            if ( context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }
}
