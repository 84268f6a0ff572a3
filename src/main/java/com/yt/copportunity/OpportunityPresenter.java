/*
 * Loads a paged list of opportunities from one remote API. The filters come from the selections in
 * the OpportunityConditions singleton, and the region, time range and after-server IDs come from
 * the caller. start returns early when there is no network. When the selected sort has extraValue
 * "2", start also requires GPS and runs one location fix, then calls doLoad whether the fix
 * succeeds or fails. doLoad resets to page 1 and reports results through updateStores. loadMore
 * requests the current page and reports through addStores. Both advance pageNo only when the
 * response has data. Coordinates come from stored preferences, not from the location result.
 */
package com.yt.copportunity;

import com.zalrerio.codeless.util.StringUtil;
import com.yt.copportunity.activity.OpportunityListActivity;
import com.yt.copportunity.model.OpportunityBean;
import com.yt.copportunity.model.OrderConfigs;
import com.yt.crm.base.job.location.CrmLocWorker;
import com.yt.crm.basebiz.utils.JsonArrayUtil;
import com.yt.kit.location.LocInfo;
import com.yt.kit.location.LocWorker;
import com.yt.kit_rxhttp.http.req.HopReq;
import com.yt.kit_rxhttp.http.req.ReqCallback;
import com.yt.kit_rxhttp.http.res.HttpRes;
import com.yt.mall.AppCoreRuntime;
import com.yt.util.NetworkUtil;
import com.yt.utils.SPUtil;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class OpportunityPresenter implements OpportunityListContract.Presenter {

    /**
     * Typed as the concrete activity rather than the contract View because the presenter also
     * calls showNoNetwork and getCompositeDisposable, and uses the activity as the request owner.
     */
    private OpportunityListActivity          mView;
    /**
     * The next page to request. For example, doLoad sends page 1 and moves it to 2 on success,
     * then loadMore sends page 2 and moves it to 3.
     */
    private int                              pageNo   = 1;
    private int                              pageSize = 20;

    public OpportunityPresenter(OpportunityListActivity view) {
        this.mView = view;
    }

    /**
     * The no-argument lifecycle start does nothing. Loading only starts through the overload that
     * takes filters.
     */
    @Override
    public void start() {

    }

    @Override
    public void destroy() {

    }

    /**
     * 第一次加载添加gps参数
     */
    @Override
    public void start(String moreCondition, String startTime, String endTime, String province, String city, String area, String street, List<String> afterServer) {
        // Without a network connection nothing is requested and pageNo is left as it was.
        if (!NetworkUtil.isNetworkConnected(AppCoreRuntime.context)) {
            mView.showNoNetwork();
            return;
        }
        //获取排序类型
        List<OrderConfigs> sortTypes = OpportunityConditions.getInstance().sortTypes;
        Integer orderParam = null;
        // If more than one sort is selected, the last one wins. parseInt throws if extraValue is
        // null or not a number.
        for (int i = 0; i < sortTypes.size(); i++) {
            if (sortTypes.get(i).select) {
                orderParam = Integer.parseInt(sortTypes.get(i).extraValue);
            }
        }
        // The null check must come first, because comparing the Integer with 2 unboxes it.
        if (orderParam != null && orderParam == 2) {
            if (!LocWorker.isGpsEnable(AppCoreRuntime.context)) {
                mView.showGpsDisable();
                return;
            }
            // Both the success and the error callback call doLoad, so a failed fix still loads,
            // using whatever coordinates are already stored. The subscription is added to the
            // view's CompositeDisposable, which lets the view dispose of it.
            mView.getCompositeDisposable().add(CrmLocWorker.doLocationOnce(mView.getOppActivity()).subscribe(new Consumer<LocInfo>() {
                @Override
                public void accept(LocInfo locInfo) throws Exception {
                    doLoad(moreCondition, startTime, endTime, province, city, area, street, afterServer);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    doLoad(moreCondition, startTime, endTime, province, city, area, street, afterServer);
                }
            }));
        } else {
            // Other sorts, or no sort selected, load right away without any location step.
            doLoad(moreCondition, startTime, endTime, province, city, area, street, afterServer);
        }

    }

    @Override
    public void doLoad(String moreCondition, String startTime, String endTime, String province, String city, String area, String street, List<String> afterServer) {
        // Reset before the request goes out, so a successful first page moves pageNo from 1 to 2.
        pageNo = 1;
        // Every selected status is collected. If none is selected the list is empty and is sent as
        // an empty JSON array.
        List<Integer> applyShopStatus = new ArrayList<>();
        for (int i = 0; i < OpportunityConditions.getInstance().orderState.size(); i++) {
            if (OpportunityConditions.getInstance().orderState.get(i).select) {
                applyShopStatus.add(Integer.parseInt(OpportunityConditions.getInstance().orderState.get(i).extraValue));
            }
        }
        List<Integer> applyShopTypes = new ArrayList<>();
        for (int i = 0; i < OpportunityConditions.getInstance().order3.size(); i++) {
            if (OpportunityConditions.getInstance().order3.get(i).select) {
                applyShopTypes.add(Integer.parseInt(OpportunityConditions.getInstance().order3.get(i).extraValue));
            }
        }
        // A single value where the last selection wins. Entries with an empty extraValue, such as
        // the default "no limit" option, leave hasMarked null.
        Integer hasMarked = null;
        for (int i = 0; i < OpportunityConditions.getInstance().order4.size(); i++) {
            if (OpportunityConditions.getInstance().order4.get(i).select) {
                if (!StringUtil.empty(OpportunityConditions.getInstance().order4.get(i).extraValue)) {
                    hasMarked = Integer.parseInt(OpportunityConditions.getInstance().order4.get(i).extraValue);
                }
            }
        }
        //获取排序类型
        List<OrderConfigs> sortTypes = OpportunityConditions.getInstance().sortTypes;
        Integer orderParam = null;
        for (int i = 0; i < sortTypes.size(); i++) {
            if (sortTypes.get(i).select) {
                orderParam = Integer.parseInt(sortTypes.get(i).extraValue);
            }
        }
        //获取搜索类型
        List<OrderConfigs> shopTypes = OpportunityConditions.getInstance().shopTypes;
        // Works the same way as hasMarked: empty extraValue is skipped and the last selected value
        // wins. With nothing selected, searchParam stays null.
        Integer searchParam = null;
        for (int i = 0; i < shopTypes.size(); i++) {
            if (shopTypes.get(i).select) {
                if (!StringUtil.empty(shopTypes.get(i).extraValue)) {
                    searchParam = Integer.parseInt(shopTypes.get(i).extraValue);
                }
            }
        }
        // The request is built with mView as its cancellable owner. Coordinates come from the
        // "longitude" and "latitude" preference keys, with null as the fallback.
        HopReq.createCancellableReq(mView).api("1.0.0/zalrerio.crmapp.applyShop.list.get/")
                .addParam("pageNo", pageNo)
                .addParam("pageSize", pageSize)
                .addParam("moreCondition", moreCondition)
                .addParam("sortType", orderParam)
                .addParam("searchType", searchParam)
                .addParam("provinceId", province) //省ID
                .addParam("cityId", city)  //城市ID
                .addParam("areaId", area) //区ID
                .addParam("addressId", street) //街道或者乡镇
                .addParam("afterServerIds", JsonArrayUtil.toJsonArray(afterServer)) //后服ID~后服ID
                .addParam("createStartTime", startTime) //创建开始时间
                .addParam("createEndTime", endTime) //创建结束时间
                .addParam("applyShopStatus", JsonArrayUtil.toJsonArray(applyShopStatus)) //申请商铺状态：1=待首次联系，2=跟进中，3=已合作 4=已废弃
                .addParam("applyShopTypes", JsonArrayUtil.toJsonArray(applyShopTypes)) //商铺类型：1=销售录入，2=自主加盟，3=小二录入，4=门店邀请，5=在线录入
                .addParam("hasMarked", hasMarked) //是否有标注：0=未标注，1=已标注
                .addParam("longitude", SPUtil.getStringByKey("longitude", null))
                .addParam("latitude", SPUtil.getStringByKey("latitude", null))//经度//纬度
                .start(new ReqCallback<List<OpportunityBean>>() {
                    @Override
                    public void onSuccess(HttpRes<List<OpportunityBean>> res) {
                        // A response with null data is treated as a failure, and pageNo is not
                        // advanced.
                        if (res.data != null) {
                            mView.updateStores(true, res.data, res.totalCount);
                            pageNo++;
                        } else {
                            mView.updateStores(false, null, 0);
                        }
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        // The error code and message are not passed on; the view only gets the
                        // failed, empty result.
                        mView.updateStores(false, null, 0);
                    }
                });
    }

    /**
     * Does not reset pageNo. After a failed doLoad, pageNo is still 1, so this call requests page
     * 1 again and appends it.
     */
    @Override
    public void loadMore(String moreCondition, String startTime, String endTime, String province, String city, String area, String street, List<String> afterServer) {
        //申请商铺状态：1=待首次联系，2=跟进中，3=已合作 4=已废弃
        List<Integer> applyShopStatus = new ArrayList<>();
        // Filters are read fresh from the singleton on each call, so conditions changed since
        // doLoad apply to this page.
        for (int i = 0; i < OpportunityConditions.getInstance().orderState.size(); i++) {
            if (OpportunityConditions.getInstance().orderState.get(i).select) {
                applyShopStatus.add(Integer.parseInt(OpportunityConditions.getInstance().orderState.get(i).extraValue));
            }
        }
        //商铺类型：1=销售录入，2=自主加盟，3=小二录入，4=门店邀请，5=在线录入
        List<Integer> applyShopTypes = new ArrayList<>();
        for (int i = 0; i < OpportunityConditions.getInstance().order3.size(); i++) {
            if (OpportunityConditions.getInstance().order3.get(i).select) {
                applyShopTypes.add(Integer.parseInt(OpportunityConditions.getInstance().order3.get(i).extraValue));
            }
        }
        //是否有标注：0=未标注，1=已标注
        Integer hasMarked = null;
        for (int i = 0; i < OpportunityConditions.getInstance().order4.size(); i++) {
            if (OpportunityConditions.getInstance().order4.get(i).select) {
                if (!StringUtil.empty(OpportunityConditions.getInstance().order4.get(i).extraValue)) {
                    hasMarked = Integer.parseInt(OpportunityConditions.getInstance().order4.get(i).extraValue);
                }
            }
        }
        //获取排序类型
        List<OrderConfigs> sortTypes = OpportunityConditions.getInstance().sortTypes;
        // Same last-selected-wins parsing as in doLoad, so a null or non-numeric extraValue also
        // throws here.
        Integer orderParam = null;
        for (int i = 0; i < sortTypes.size(); i++) {
            if (sortTypes.get(i).select) {
                orderParam = Integer.parseInt(sortTypes.get(i).extraValue);
            }
        }
        //获取搜索类型
        List<OrderConfigs> shopTypes = OpportunityConditions.getInstance().shopTypes;
        Integer searchParam = null;
        for (int i = 0; i < shopTypes.size(); i++) {
            if (shopTypes.get(i).select) {
                if (!StringUtil.empty(shopTypes.get(i).extraValue)) {
                    searchParam = Integer.parseInt(shopTypes.get(i).extraValue);
                }
            }
        }
        // Same endpoint and parameters as doLoad. Only the page number and the view callback
        // differ.
        HopReq.createCancellableReq(mView).api("1.0.0/zalrerio.crmapp.applyShop.list.get/")
                .addParam("pageNo", pageNo)
                .addParam("pageSize", pageSize)
                .addParam("moreCondition", moreCondition)
                .addParam("sortType", orderParam)
                .addParam("searchType", searchParam)
                .addParam("provinceId", province) //省ID
                .addParam("cityId", city)  //城市ID
                .addParam("areaId", area) //区ID
                .addParam("addressId", street) //街道或者乡镇
                .addParam("afterServerIds", JsonArrayUtil.toJsonArray(afterServer)) //后服ID~后服ID
                .addParam("createStartTime", startTime) //创建开始时间
                .addParam("createEndTime", endTime) //创建结束时间
                .addParam("applyShopStatus", JsonArrayUtil.toJsonArray(applyShopStatus)) //申请商铺状态：1=待首次联系，2=跟进中，3=已合作 4=已废弃
                .addParam("applyShopTypes", JsonArrayUtil.toJsonArray(applyShopTypes)) //商铺类型：1=销售录入，2=自主加盟，3=小二录入，4=门店邀请，5=在线录入
                .addParam("hasMarked", hasMarked)
                .addParam("longitude", SPUtil.getStringByKey("longitude", null))
                .addParam("latitude", SPUtil.getStringByKey("latitude", null))//纬度
                .start(new ReqCallback<List<OpportunityBean>>() {
                    @Override
                    public void onSuccess(HttpRes<List<OpportunityBean>> res) {
                        // The increment happens only after data arrives. A second loadMore sent
                        // before this response would therefore request the same page.
                        if (res.data != null) {
                            mView.addStores(true, res.data, res.totalCount);
                            pageNo++;
                        } else {
                            mView.addStores(false, null, 0);
                        }
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        // Failure leaves pageNo unchanged, so the next loadMore retries the same
                        // page.
                        mView.addStores(false, null, 0);
                    }
                });
    }
}
