/*
 * Collects the app's remote method paths as compile-time string constants, each a version segment,
 * a slash and a dotted method name, some ending in a slash. They have the same shape as the path
 * XiaoMiPusher passes straight to HopReq.api. Because they are const val, Kotlin and Java callers
 * copy the value in when compiled, so changing one means rebuilding the code that uses it.
 */
package com.yt.crm.base.network

/**
 * Stateless holder with only constants, so nothing needs initialising before use.
 */
object ApiManager {
    //1.0.0/zalrerio.crm.app.worktable.queryBattleRoom
    const val FIGHT_ROOM_INFO = "1.0.0/zalrerio.crm.app.worktable.queryBattleRoom"

    //1.0.0/app.check.device/
    const val CHECK_DEVICE = "1.0.0/app.check.device/"

    //邮箱验证码
    const val LOGIN_EMAIL_CODE = "1.0.0/app.send.emailcode.v2/"

    //登录公钥  1.0.0/publicKey
    const val LOGIN_KEY = "1.0.0/publicKey"

    //登录
    const val LOGIN_SUBMIT = "1.0.0/v2/crm.app.login"

    //上传操作日志
    const val UPLOAD_CLIENT_LOGS = "1.0.0/zalrerio.crmapp.log.logUpload.add"

    //员工搜索
    const val SEARCH_STAFF = "1.0.0/crm.user.listAdminUserByName.app"

    //地址查询  1.0.0/zalrerio.ustone.area.queryValidAreaByParentIdWithAddress/
    const val ADDRESS_SELECT =
        "1.0.0/zalrerio.ustone.area.queryValidAreaByParentIdWithAddress/"

    //品牌查询
    const val BRAND_SELECT_API = "1.0.0/zalrerio.crm.brand.searchBrandByName.get"

    //代客下单 门店列表   1.0.0/crmapp.shop.queryList/
    const val STORE_LIST = "1.0.0/crmapp.shop.queryList/"

    //查询B端品牌
    const val STORE_BRAND_B = "1.0.0/zalrerio.crm.brand.getSimpleBrandBList.app/"

    //门店订单列表  1.0.0/crm.trade.queryTradeList.app/
    const val STORE_ORDER_LIST = "1.0.0/crm.trade.queryTradeList.app/"

    //门店选择列表 1.0.0/zalrerio.crmapp.orderList.searchShopByName.get/
    const val STORE_SELECTION_LIST = "1.0.0/zalrerio.crmapp.orderList.searchShopByName.get/"

    //查询商品类目   1.0.0/zalrerio.crmapp.brand.getCategoryList.get
    const val QUERY_CATEGORIES = "1.0.0/zalrerio.crmapp.brand.getCategoryList.get"

    //邀约车 1.0.0/zalrerio.crm.war.queryDriveWarList.app
    const val QUERY_DRIVE_BATTLE = "1.0.0/zalrerio.crm.war.queryDriveWarList.app"

    //campaign negotiation list 谈判机会列表
    const val OPPORT_LIST = "1.0.0/zalrerio.crmapp.applyShop.list.get/"

    //get video info by id 1.0.0/zalrerio.crm.material.getVideoById.app
    const val GET_VIDEO_URL = "1.0.0/zalrerio.crm.material.getVideoById.app"

    /**
     * Shares the maptrack namespace with SHOP_NEARBY below; both end in .app rather than a
     * trailing slash.
     */
    const val BD_VISITOR_TRACK = "1.0.0/zalrerio.crm.maptrack.queryVisitorMapTrack.app"
    const val SHOP_NEARBY = "1.0.0/zalrerio.crm.maptrack.queryCooperateShopNearBy.app"

    //今日拜访 1.0.0/zalrerio.crm.app.worktable.getTodayVisit
    const val GET_TODAY_VISIT = "1.0.0/zalrerio.crm.app.worktable.getTodayVisit"
    /**
     * Belongs to the datacollect namespace, unlike the attendance and visit paths around it.
     */
    const val LOCATION_REPORT = "1.0.0/zalrerio.crm.datacollect.locationReport.app"
    /**
     * Attendance sign-in calls signInNew; the matching sign-out path is VISIT_SIGN_OUT_WORK
     * further down.
     */
    const val VISIT_SIGN_WORK = "1.0.0/zalrerio.crm.attendance.signInNew.app"
    const val GET_IN_SHOP_INFO = "1.0.0/zalrerio.crm.visit.enteringShopInfo.app"
    /**
     * The shop sign-in method carries a V2 suffix, while GET_IN_SHOP_INFO above has none.
     */
    const val VISIT_SIGN_SHOP = "1.0.0/zalrerio.crm.visit.enterShopSignInV2.app"

    /**
     * Pairs with GET_SUMMARY_DETAIL; both live under the app.visit prefix.
     */
    const val SUBMIT_SUMMARY = "1.0.0/zalrerio.crm.app.visit.submitSummary"

    //1.0.0/zalrerio.crm.app.visit.getSummaryDetail
    const val GET_SUMMARY_DETAIL = "1.0.0/zalrerio.crm.app.visit.getSummaryDetail"
    /**
     * Group and list queries share the material namespace with GET_VIDEO_URL and RECORD_SHARE.
     */
    const val QUERY_MATERIAL_GROUP = "1.0.0/zalrerio.crm.material.queryMaterialGroup.app"
    const val QUERY_MATERIAL_LIST = "1.0.0/zalrerio.crm.material.queryMaterialByParam.app"

    //1.0.0/zalrerio.crm.material.recordShare.app
    const val RECORD_SHARE = "1.0.0/zalrerio.crm.material.recordShare.app"
    const val QUERY_RESOURCE_BY_KEY = "1.0.0/zalrerio.crm.resource.queryResourceByKey/"
    const val GET_GEO_INFO = "1.0.0/zalrerio.crmapp.local.transReceiverInfo.get"
    /**
     * Like SEARCH_STAFF and STORE_LIST, this path has no zalrerio segment after the version.
     */
    const val FINISH_SUB_DUTY_DEAL = "1.0.0/crmapp.duty.finishSubDutyDeal"
    const val VISIT_SIGN_OUT_WORK = "1.0.0/zalrerio.crm.attendance.signOut.app"
    /**
     * Named SUBMIT_SUCCESS although the path is the attendance hasUploadAttendanceVideo method; go
     * by the path when tracing server behaviour.
     */
    const val SUBMIT_SUCCESS = "1.0.0/zalrerio.crm.attendance.hasUploadAttendanceVideo.app"
    const val VISIT_RECORD_LIST = "1.0.0/zalrerio.crm.visit.queryVisitHistoryByParam.app"
    /**
     * A V2 brand B list under crmapp.brand, distinct from the crm.brand path in STORE_BRAND_B.
     */
    const val GET_B_BRAND_LIST = "1.0.0/zalrerio.crmapp.brand.queryBrandBListV2.get"

    /**
     * The only path here with a 3.0.0 version segment; all others begin with 1.0.0.
     */
    const val ADD_PHONE_VISIT = "3.0.0/zalrerio.crmapp.visit.addPhoneVisit.new"
    const val PLAN_DETAIL = "1.0.0/zalrerio.crmapp.api.visitPlan.getVisitPlanDetail"

    /**
     * Normal map drawing; the B-type variant is GET_VISIT_MAP_B_LAYOUT_MARKER just below.
     */
    const val GET_VISIT_MAP_DRAW_NORMAL = "1.0.0/zalrerio.crmapp.shopMap.getMapDrawNormal.get"

    //获取B端图例
    const val GET_VISIT_MAP_B_LAYOUT_MARKER = "1.0.0/zalrerio.crmapp.shopMap.getMapDrawBType.get"

    //获取品牌是否能分享1.0.0/zalrerio.mall.brand.shareUrl.get
    const val GET_BRAND_SHARE_INFO = "1.0.0/zalrerio.mall.brand.shareUrl.get"

    //1.0.0/zalrerio.ucenter.login.dingtalkLogin
    const val LOGIN_BY_DINGDING = "1.0.0/zalrerio.ucenter.login.dingtalkLogin"

    //1.0.0/zalrerio.crmapp.common.getUserFunction
    const val USER_PERMISSION = "1.0.0/zalrerio.crmapp.common.getUserFunction"

    //1.0.0/zalrerio.crmapp.user.getCurrUser.get
    const val GET_USER_INFO = "1.0.0/zalrerio.crmapp.user.getCurrUser.get/"

    //1.0.0/zalrerio.crmapp.normalMap.shopCount.get
    const val GET_STREET_SHOP_NUM = "1.0.0/zalrerio.crmapp.normalMap.shopCount.get"

    //1.0.0/zalrerio.crm.area.queryValidAreaByParentIdWithAddress
    const val GET_BD_TERRITORY_4_ADDRESS =
        "1.0.0/zalrerio.crm.area.queryValidAreaByParentIdWithAddress"

    //1.0.0/zalrerio.crmapp.btypeMap.shopCount.get
    const val GET_NEW_SIGN_LAYOUT_STREET = "1.0.0/zalrerio.crmapp.btypeMap.shopCount.get"

    //1.0.0/zalrerio.crm.common.getData.app
    const val APP_COMMON = "1.0.0/zalrerio.crm.common.getData.app"

    const val QUERY_LATLNG_FROM_ADDRESS_ID = "1.0.0/zalrerio.crmapp.shopMap.queryLocation.get"

    /**
     * Shares the shopMap namespace with the map drawing, location and shop list paths.
     */
    const val GET_RECOMMEND_TAGS = "1.0.0/zalrerio.crmapp.shopMap.recommendCount.get"

    //1.0.0/zalrerio.crmapp.shopMap.shopListVisit.get
    const val SHOP_LIST_VISIT = "1.0.0/zalrerio.crmapp.shopMap.shopListVisit.get"

    //1.0.0/zalrerio.crmapp.shopMap.shopListNormal.get
    const val MAP_SHOP_LIST_NORMAL = "1.0.0/zalrerio.crmapp.shopMap.shopListNormal.get"
    /**
     * Third shopMap shop list alongside SHOP_LIST_VISIT and MAP_SHOP_LIST_NORMAL; only the method
     * name (Simple, Visit, Normal) differs.
     */
    const val QUERY_AREA_SHOPS = "1.0.0/zalrerio.crmapp.shopMap.shopListSimple.get"

    /**
     * Logout sits under ucenter.login like LOGIN_BY_DINGDING, while LOGIN_SUBMIT uses
     * crm.app.login.
     */
    const val LOGIN_OUT = "1.0.0/zalrerio.ucenter.login.logout"

    //1.0.0/zalrerio.crmapp.shopMap.judgeInJurisdiction.get
    const val GET_BD_TERRITORY = "1.0.0/zalrerio.crmapp.shopMap.judgeInJurisdiction.get"

    //1.0.0/zalrerio.crmapp.shopMap.enclosure.get
    const val GET_FENCE_POINTS = "1.0.0/zalrerio.crmapp.shopMap.enclosure.get"
}
