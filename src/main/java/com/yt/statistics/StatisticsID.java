/*
 * Declares the string event IDs for analytics points across the app's screens, grouped by screen
 * under the section comments. As interface fields, every entry is implicitly public static final,
 * so callers read them directly. YtStatService.getEventIdByName can also fetch any of them by its
 * exact field name through reflection. Values mix plain numeric strings, prefixed codes and
 * descriptive keys, and some names share one value, so a value does not always identify a single
 * constant. Renaming a constant changes the name that lookup needs, while editing a value changes
 * what gets reported.
 */
package com.yt.statistics;

/**
 * Has no methods and acts only as a namespace of constants; a field added here becomes reachable
 * by name through YtStatService.getEventIdByName with no other registration.
 */
public interface StatisticsID {

    //首页
    String 首页_banner = "100111";
    /**
     * The numbered banner IDs are consecutive: 首页_banner_n is 100230 + n, so 首页_banner_1 is
     * "100231" and 首页_banner_12 is "100242".
     */
    String 首页_banner_1 = "100231";
    String 首页_banner_2 = "100232";
    String 首页_banner_3 = "100233";
    String 首页_banner_4 = "100234";
    String 首页_banner_5 = "100235";
    String 首页_banner_6 = "100236";
    String 首页_banner_7 = "100237";
    String 首页_banner_8 = "100238";
    String 首页_banner_9 = "100239";
    String 首页_banner_10 = "100240";
    String 首页_banner_11 = "100241";
    String 首页_banner_12 = "100242";


    /**
     * This is a hyphenated key rather than a number; every ID here is a plain string, so callers
     * compare with equals and never by numeric order.
     */
    String 首页搜索 = "new-index-search";
    String 首页_分类 = "100113";
    String 首页_每日上新_更多 = "100110";
    String 首页_天天特惠_更多 = "100108";
    String 首页_巨划算_更多 = "100107";
    String 首页_高收益专场_更多 = "100109";
    String 首页进入每日上新列表 = "100103";
    String 首页进入天天特惠列表 = "100101";
    String 首页进入高毛利列表 = "100102";

    String 首页_列表筛选_奶粉 = "101257";//按品类查找商品
    String 首页_列表筛选_尿不湿 = "101180";

    /**
     * Slots 1 to 14 map to "index100105" through "index100118"; the number is 100104 plus the
     * slot, so slot 9 gives "index100113".
     */
    String 首页_必抢1_每日必抢 = "index100105";
    String 首页_必抢2_通货行情 = "index100106";
    String 首页_必抢3_夏季热销 = "index100107";
    String 首页_必抢4_清仓特卖 = "index100108";
    String 首页_必抢5_返利商品 = "index100109";
    String 首页_必抢6_礼品专区 = "index100110";
    String 首页_必抢7_多品混批 = "index100111";
    String 首页_必抢8_网红单品 = "index100112";
    String 首页_必抢9_主推榜 = "index100113";
    String 首页_必抢10_帮你卖货 = "index100114";
    String 首页_必抢11_店长组团 = "index100115";
    String 首页_必抢12_门店头条 = "index100116";
    String 首页_必抢13_品牌授权 = "index100117";
    String 首页_必抢14_控区控价 = "index100118";
    /**
     * Same value as 首页_查看巨划算列表6_30 below, and the stem of the 首页_聚划算活动N values, which append "-1"
     * to "-5".
     */
    String 首页_查看巨划算列表 = "IndexMain-flushBuy";

    /**
     * Item IDs append their position to a section key, so 首页_上新商品_2 is "IndexMain-everyDayNew-2",
     * while 首页_查看更多上新商品 uses the bare "IndexMain-everyDayNew"; the 特惠 and 返利 groups follow the
     * same scheme.
     */
    String 首页_上新商品_1 = "IndexMain-everyDayNew-1";
    String 首页_上新商品_2 = "IndexMain-everyDayNew-2";
    String 首页_上新商品_3 = "IndexMain-everyDayNew-3";

    String 首页_特惠商品_1 = "IndexMain-specialOffer-1";
    String 首页_特惠商品_2 = "IndexMain-specialOffer-2";
    String 首页_特惠商品_3 = "IndexMain-specialOffer-3";

    String 首页_聚划算活动1 = "IndexMain-flushBuy-1";
    String 首页_聚划算活动2 = "IndexMain-flushBuy-2";
    String 首页_聚划算活动3 = "IndexMain-flushBuy-3";
    String 首页_聚划算活动4 = "IndexMain-flushBuy-4";
    String 首页_聚划算活动5 = "IndexMain-flushBuy-5";

    String 首页_返利商品_1 = "IndexMain-rebateGoods-1";
    String 首页_返利商品_2 = "IndexMain-rebateGoods-2";
    String 首页_返利商品_3 = "IndexMain-rebateGoods-3";

    /**
     * These twelve numbered category IDs are the base set. Many named category constants below
     * repeat these exact values; for example, 首页_类目_孕婴用品 equals 首页_类目_3,
     * "IndexMain-goodsCategory-3".
     */
    String 首页_类目_1 = "IndexMain-goodsCategory-1";
    String 首页_类目_2 = "IndexMain-goodsCategory-2";
    String 首页_类目_3 = "IndexMain-goodsCategory-3";
    String 首页_类目_4 = "IndexMain-goodsCategory-4";
    String 首页_类目_5 = "IndexMain-goodsCategory-5";
    String 首页_类目_6 = "IndexMain-goodsCategory-6";
    String 首页_类目_7 = "IndexMain-goodsCategory-7";
    String 首页_类目_8 = "IndexMain-goodsCategory-8";
    String 首页_类目_9 = "IndexMain-goodsCategory-9";
    String 首页_类目_10 = "IndexMain-goodsCategory-10";
    String 首页_类目_11 = "IndexMain-goodsCategory-11";
    String 首页_类目_12 = "IndexMain-goodsCategory-12";


    String 首页_查看更多特惠商品 = "IndexMain-specialOffer";
    String 首页_查看更多上新商品 = "IndexMain-everyDayNew";
    String 首页_查看更多返利商品 = "IndexMain-rebateGoods";
    /**
     * Each alias here is its own literal, not a reference to 首页_类目_N. Changing a numbered value
     * above leaves its named twin unchanged, and the two then report different IDs.
     */
    String 首页_类目_孕婴用品 = "IndexMain-goodsCategory-3";
    /**
     * 首页_类目_美容彩妆 and 首页_类目_营养辅食 use numeric IDs instead of IndexMain keys, so they never match the
     * numbered category set; 首页_类目_美容彩妆6_30 is a separate value.
     */
    String 首页_类目_美容彩妆 = "100173";
    String 首页_类目_营养辅食 = "100178";
    String 首页_类目_尿不湿 = "IndexMain-goodsCategory-2";
    String 首页_类目_美容彩妆6_30 = "IndexMain-goodsCategory-9";
    String 首页_类目_婴幼辅食6_30 = "IndexMain-goodsCategory-4";
    String 首页_类目_奶粉6_30 = "IndexMain-goodsCategory-1";
    String 首页_类目_婴幼营养 = "IndexMain-goodsCategory-5";
    String 首页_类目_营养保健 = "IndexMain-goodsCategory-8";
    String 首页_类目_儿童玩具6_30 = "IndexMain-goodsCategory-6";
    String 首页_类目_居家百货 = "IndexMain-goodsCategory-7";
    String 首页_类目_个人洗护 = "IndexMain-goodsCategory-10";
    String 首页_类目_环球美食 = "IndexMain-goodsCategory-11";
    String 首页_类目_门店物料 = "IndexMain-goodsCategory-12";


    String 首页_查看巨划算列表6_30 = "IndexMain-flushBuy";

    /**
     * Every mpd value in the floor groups, and 楼层_胶囊, is distinct. Several share the middle
     * number, such as the three beginning "mpd-98-", so any match must use the whole string.
     */
    String 首页_豆_楼层1_必抢6_30 = "mpd-24-0D282";//必抢1
    String 首页_豆_楼层1_通货6_30 = "mpd-98-00B8D";//通货2
    String 首页_豆_楼层1_混批6_30 = "mpd-27-93DDA";//混批7

    String 首页_豆_楼层2_品牌6_30 = "mpd-97-E7618";//品牌
    String 首页_豆_楼层2_控区6_30 = "mpd-58-31950";//控区

    String 首页_豆_楼层3_网红6_30 = "mpd-52-7D7F6";//网红
    String 首页_豆_楼层3_返利6_30 = "mpd-20-C213D";//返利
    String 首页_豆_楼层3_热卖6_30 = "mpd-12-A9985";//热卖
    String 首页_豆_楼层3_主推6_30 = "mpd-4-20E3A";//主推

    String 首页_豆_楼层4_清仓6_30 = "mpd-41-9981E";//清仓

    String 首页_豆_楼层5_卖货6_30 = "mpd-15-E558C";
    String 首页_豆_楼层5_头条6_30 = "mpd-96-1D961";
    String 首页_豆_楼层5_陈列6_30 = "mpd-98-7479D";
    String 首页_豆_楼层5_组团 = "mpd-77-F2B11";
    /**
     * The four gift-floor IDs share one trailing label but are separate values, so each slot
     * reports on its own.
     */
    String 首页_豆_楼层6_礼品100_6_30 = "mpd-88-BBDD2";//礼品
    String 首页_豆_楼层6_礼品50_6_30 = "mpd-7-CF74D";//礼品
    String 首页_豆_楼层6_礼品20_6_30 = "mpd-38-ED86A";//礼品
    String 首页_豆_楼层6_礼品100_PLUS = "mpd-37-D2966";//礼品

    String 首页_豆_楼层7_品牌1_6_30 = "mpd-46-50486";//品牌

    String 首页_豆_楼层8_游乐6_30 = "mpd-2-C22DE";//游乐
    String 首页_豆_楼层8_夏季 = "mpd-4-8C297";//夏季
    String 首页_豆_楼层8_户外 = "mpd-21-189F1";//户外防晒
    String 首页_豆_楼层8_遛娃 = "mpd-64-F5B64";//亲子

    String 首页_豆_楼层9_港澳 = "mpd-66-1B724";//港澳
    String 首页_豆_楼层9_欧美 = "mpd-62-C048C";//欧美
    String 首页_豆_楼层9_澳新 = "mpd-77-F29CC";//澳新
    String 首页_豆_楼层9_日韩 = "mpd-89-93478";//日韩

    String 首页_豆_楼层10_洗澡 = "mpd-18-4C82B";//洗澡洗护
    String 首页_豆_楼层10_喂养 = "mpd-98-CE507";//喂养
    String 首页_豆_楼层10_辅食 = "mpd-54-66C00";//辅食
    String 首页_豆_楼层10_营养 = "mpd-23-D5ED2";//营养

    String 首页_豆_楼层11_彩妆 = "mpd-31-C0088";//彩妆
    String 首页_豆_楼层11_防晒 = "mpd-0-D5A26";//防晒
    String 首页_豆_楼层11_套组 = "mpd-66-3AA18";//套组

    String 首页弹窗跳资质补全页 = "goQualificationInspecting";

    //胶囊
    String 楼层_胶囊 = "mpd-25-869B8";

    /**
     * These three share a "180023_" prefix with C端活动_banner, each with its own suffix, so only the
     * full value tells them apart.
     */
    String 扫码教程 = "180023_V50YqCgX8o";
    String 扫一扫确定 = "180023_G25WOlvPja";
    String 申请入驻 = "180023_gbkluL7NhO";


    //用户中心
    String 资质审核_保存按钮 = "qualificationSubmit_001";
    String 资质审核取消按钮 = "qualificationInspectingClose";
    String 用户_待付款订单 = "user_orderWaitPay";
    String 用户_待发货订单 = "user_orderWaitDeilvery";
    String 用户_待收货订单 = "user_orderWaitReceive";
    String 用户_待评价订单 = "user_orderWaitComment";
    String 用户_我的订单_全部订单 = "user_orderAllType";
    String 用户_售后退款订单 = "user_orderRefund";
    String 用户_我的品牌 = "user_myBrand";
    String 用户_品牌合作_收益 = "user_income";
    String 用户_大贸地址 = "user_bigTrade";
    String 用户_会员中心 = "user_vipCendter";
    String 用户_VIP拨打专线 = "user_vipCall";
    String 用户_跨境地址 = "user_bondedAddress";
    String 用户_使用帮助 = "user_useHelper";
    String 用户_在线客服 = "user_onlineService";
    String 用户_设置 = "user_Settting";
    String 用户_扫码返利 = "user_scanReward";
    String 用户_邀请有礼 = "user_inviteReward";
    String 用户_照片核销 = "user_photoCharge";
    String 用户_优惠券 = "user_coupon";
    String 用户_资质信息 = "userQualificationInformation";
    String 我的品牌1 = "mybrand1";

    //微店
    String 微店_banner = "micro_shop_banner";
    String 微店_素材 = "micro_shop_material";
    String 微店_高奖励商品 = "HighRewardGoods";
    /**
     * 微店_消息 and 微店_退出登录 are numeric, while most IDs around them are descriptive keys.
     */
    String 微店_消息 = "398268";
    String 微店_退出登录 = "425094";
    String 微店_敬请期待 = "ComingSoon";


    String 微店_商品列表_高奖励商品 = "mslist001";
    String 微店_商品列表_本店推荐 = "mslist002";

    String 微店_类目品牌_批量改收益 = "msCategoryBrandProfit";
    String 微店_改收益弹框_确认 = "msModifyProfitCommit";

    String 微店_活动专场 = "857137";
    String 微店_开通海拍客代收 = "687671";

    //微店首页
    String 微店首页banner = "msbanner";
    /**
     * 微店首页_banner_n is "msbanner" followed by n, for n from 1 to 10. 微店首页banner is the bare
     * "msbanner".
     */
    String 微店首页_banner_1 = "msbanner1";
    String 微店首页_banner_2 = "msbanner2";
    String 微店首页_banner_3 = "msbanner3";
    String 微店首页_banner_4 = "msbanner4";
    String 微店首页_banner_5 = "msbanner5";
    String 微店首页_banner_6 = "msbanner6";
    String 微店首页_banner_7 = "msbanner7";
    String 微店首页_banner_8 = "msbanner8";
    String 微店首页_banner_9 = "msbanner9";
    String 微店首页_banner_10 = "msbanner10";
    String 微店首页_收益 = "msIncome";
    String 微店首页_订单 = "msShopOrder";
    String 微店首页_消息 = "msMessage";
    String 微店首页_商品 = "msShopGoods";
    String 微店首页_推广 = "msAdvertising";
    String 微店首页_批量改收益 = "msBatchModifyProfit";
    String 微店首页_微店设置 = "msShopSetting";
    String 微店首页_客户管理 = "msClientManagement";
    String 微店首页_扫码返利 = "msScanCodeRebate";
    String 微店首页_使用帮助 = "msUserHelp";
    String 微店首页_高奖励商品 = "msHighReward";
    String 微店首页_活动分享 = "msOperationSelection";

    //微店商品列表
    String 微店商品列表_管理 = "100401";
    String 微店商品列表_分享 = "100402";
    String 微店商品列表_改价 = "100403";
    String 微店商品列表_改收益 = "100404";
    String 微店商品列表_前往商品详情 = "100405";
    String 微店商品详情_确定前往下单 = "200008";
    String 微店商品详情_分享给客户 = "200009";

    //订单列表
    String 订单列表_去详情 = "100124";
    String 订单列表_取消订单 = "100131";
    String 订单列表_确认收货 = "100132";
    String 订单列表_查看物流 = "100133";
    String 订单列表_支付 = "100130";
    String 订单列表_打电话 = "100129";

    /**
     * The three header tabs use the consecutive IDs 100671 to 100673.
     */
    String 订单列表_头部_选择全部订单 = "100671";
    String 订单列表_头部_选择微信订单 = "100672";
    String 订单列表_头部_选择退款订单 = "100673";

    //大贸下单
    String 提交订单 = "200012";
    String 大贸下单_切换地址 = "200013";
    String 大贸下单_选优惠券 = "200015";

    //保税下单
    String 保税下单_点击常用地址 = "200010";
    String 保税下单_点击消费者地址 = "200011";

    //聚划算下单
    String 聚划算下单_切换配送方式 = "200016";
    String 聚划算下单_切换优惠券 = "200017";
    String 聚划算下单_提交订单 = "200018";

    //巨划算列表
    String 巨划算列表_搜索 = "juList_search";

    //巨划算详情
    String 巨划算详情_购买 = "juDetail_buy";

    //聚划算列表
    String 聚划算列表_去活动详情 = "flashBuyList";

    //开通代运营
    String 开通代运营说明_立即开通 = "100410";
    String 开通代运营设置_下一步 = "100411";
    String 开通代运营设置_新增地址 = "100412";
    String 开通代运营设置_立即开通 = "100413";

    String 开通代运营设置_仅邮寄到店 = "100414";
    String 开通代运营设置_邮寄到家 = "100415";

    //聚划算详情
    String 聚划算详情_去商品详情 = "flashBuyDetail1";

    //全部分类
    String 全部分类_点击品牌 = "200020";

    //搜索
    String 分类_搜索 = "category_search";

    //优惠券
    String 优惠券列表_可领取 = "200021";
    String 优惠券列表_未使用 = "200022";
    String 优惠券列表_已使用 = "200023";
    String 优惠券列表_已过期 = "200024";

    String 优惠券列表_领取 = "200025";
    String 优惠券列表_去使用 = "200026";

    //申请退款
    String 申请退款_查看退款金额标准 = "200032";
    String 申请退款_取消申请 = "200033";
    String 申请退款_提交申请 = "200034";

    //退款详情
    String 退款详情_取消退款 = "200035";
    String 退款详情_修改退款 = "200036";
    String 退款详情_重新申请 = "200037";
    String 退款详情_提交 = "200038";

    //订单详情
    String 订单详情_查看物流 = "200039";
    String 订单详情_取消订单 = "200040";
    String 订单详情_支付 = "200041";
    /**
     * 订单详情_是否收款 and 订单详情_有否收款 both hold "200042", so an event logged under either name carries an
     * identical ID.
     */
    String 订单详情_是否收款 = "200042";
    String 订单详情_有否收款 = "200042";
    String 订单详情_确认收货 = "200043";
    String 订单详情_申请退款 = "200044";
    String 订单详情_查看退款 = "200045";

    //秒杀下单
    String 秒杀保税下单_提交订单 = "200046";
    String 秒杀保税下单_常用地址 = "200047";
    String 秒杀保税下单_消费者地址 = "200048";
    String 秒杀大贸下单_提交订单 = "200049";

    //秒杀商品详情
    String 秒杀商品详情_立即抢购 = "200050";
    String 秒杀商品详情_切换效期 = "200051";
    String 秒杀商品详情_切换生产日期 = "200052";
    String 秒杀商品详情_切换规格 = "200053";
    String 秒杀商品详情_切换配送方式 = "200054";

    //品牌活动
    String C端活动_商品 = "cactivity102";
    String C端活动_活动图 = "cactivity103";
    String C端活动_banner = "180023_cjXNhbZqpl";

    //模板活动
    String 模板活动_点击banner = "activityPage200056";
    String 模板活动_点击活动图 = "activityPage200057";
    String 模板活动_商品点击购买 = "activityPage200060";
    String 模板活动_巨划算点击购买 = "activityPage200061";
    String 模板活动_热销商品购买 = "activityPage200062";
    String 模板活动_加入购物车 = "activityPage200063";
    String 模板活动_马上结算 = "activityPage200064";

    //商品列表
    String 商品列表_搜索 = "100116";
    /**
     * The filter section mixes numeric IDs (100831 to 100834) with "goodsList_filter_" keys, so
     * there is no single pattern for the section.
     */
    String 商品列表_筛选_筛选 = "100834";
    String 商品列表_筛选_确定 = "goodsList_filter_confirm";
    String 商品列表_筛选_分类 = "goodsList_filter_sort";
    String 商品列表_筛选_频道 = "goodsList_filter_channel";
    String 商品列表_筛选_品牌 = "goodsList_filter_brand";
    String 商品列表_筛选_标识 = "goodsList_filter_tag";
    String 商品列表_筛选_类目 = "goodsList_filter_cate";
    String 商品列表_筛选_人气 = "100833";
    String 商品列表_筛选_新品 = "100831";
    String 商品列表_筛选_销量 = "100832";
    String 商品列表_商品 = "100115";
    String 商品列表_巨划算_列表 = "goodsList_ju_list";
    String 商品列表_巨划算_详情 = "goodsList_ju_detail";


    //地址列表
    String 地址列表_编辑 = "200029";
    String 地址列表_设为自提地址 = "200028";
    String 地址列表_新增地址 = "200031";
    String 地址列表_删除 = "200030";

    //新增/编辑地址
    String 新增or编辑地址_保存 = "200027";

    //购物车
    String 购物车_弹出领券 = "100119";
    String 购物车_商品详情 = "100120";
    String 购物车_配送地址 = "100117";
    String 购物车_编辑 = "100118";
    String 购物车_选择配送地址 = "100121";

    //商品详情
    String 商品详情_立即抢购 = "200000";
    String 商品详情_加入进货单 = "200001";
    String 商品详情_切换配送地址 = "200002";
    String 商品详情_切换生产日期 = "200003";
    String 商品详情_切换效期 = "200004";
    String 商品详情_切换规格 = "200005";
    String 商品详情_切换配送方式 = "200006";
    String 商品详情_确定前往下单 = "200007";

    String 批量改收益_使用帮助 = "100125";
    String 批量改收益弹出框_使用帮助 = "100127";
    String 微店商品_改收益 = "100128";


    //素材
    String 素材_一级菜单 = "material_menu";
    String 素材_二级菜单 = "material_extend_menu";
    String 素材_分享 = "material_share";
    String 素材_下载 = "material_download";


    //订单支付
    String 订单支付_选择支付方式 = "100123";

    /**
     * The 支付宝, 微信支付 and 手机银联支付 entries add a suffix to "100123", the value of 订单支付_选择支付方式;
     * 订单支付_确定支付 puts "pay" in front of it instead.
     */
    String 订单支付_选择支付方式_支付宝 = "100123alipay";
    String 订单支付_选择支付方式_微信支付 = "100123wx";
    String 订单支付_选择支付方式_手机银联支付 = "100123eco";
    String 订单支付_选择支付方式_花呗分期 = "100124hbfq";

    String 订单支付_查看更多支付方式 = "100122";
    String 订单支付_确定支付 = "pay100123";

    //照片核销
    // 照片核销参与任务
    String 照片核销_已结束 = "686020";
    String 照片核销任务详情_取消 = "686021";
    String 照片核销任务详情_提交 = "686022";
    String 照片核销任务详情_删除照片 = "686023";
    String 照片核销任务详情_上传照片 = "686024";

    // 消息中心
    String 消息中心_下拉菜单栏点击 = "295100";
    String 消息中心_订单通知 = "719881";
    String 消息中心_订单发货 = "719882";
    String 消息中心_优惠券到账 = "719883";
    String 消息中心_优惠券到期 = "719884";
    String 消息中心_退款 = "719885";
    String 消息中心_网商贷 = "719886";
    String 消息中心_优惠券消息 = "467643";
    String 消息中心_系统消息 = "719888";
    String 消息中心_退款通知 = "467644";
    String 消息中心_系统公告 = "467646";
    String 消息中心_物流消息 = "415044";
    String 消息中心_全部消息 = "467640";
    String 消息中心_用户消息 = "467645";
    String 消息中心_联系客服 = "712484";
    String 消息中心_标记为全部已读 = "299930";
}
