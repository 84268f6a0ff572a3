/*
 * Loads a paged, filterable list of marketing materials for the view and accumulates the pages in
 * one shared list. It also fetches a video URL, records a share and finishes a sub-duty. The
 * constructor registers itself with the view, and every request is tied to the view through
 * cancelOnStop. getList with page 1 clears the accumulated list and reports the result count,
 * while later pages append to it. After each page it tells the view whether more pages remain by
 * comparing the accumulated size with the server's total.
 */
package com.syvatro.cmarketing.material.presenter;

import android.text.TextUtils;

import com.yt.kit_rxhttp.http.req.HopReq;
import com.yt.kit_rxhttp.http.req.ReqCallback;
import com.yt.kit_rxhttp.http.res.HttpRes;
import com.yt.mall.AppCoreRuntime;
import com.yt.util.Logs;
import com.yt.util.NetworkUtil;
import com.syvatro.cmarketing.material.MaterialContract;
import com.syvatro.cmarketing.material.model.MaterialItem;
import com.syvatro.cmarketing.material.model.VideoItem;

import java.util.ArrayList;
import java.util.List;

public class MaterialGroupPresenter implements MaterialContract.GroupPresenter {

    private MaterialContract.GroupView view;
    /**
     * Fixed page size sent with every page request; whether more pages remain is decided from
     * totalCount, not from this value.
     */
    private int pageSize=20;
    /**
     * Accumulated rows across pages, cleared only when a page-1 response succeeds; the same
     * instance is handed to renderData every time.
     */
    private List<MaterialItem> list=new ArrayList<>();

    public MaterialGroupPresenter(MaterialContract.GroupView view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void getMaterialInfo(int cardType, long typeLinkKey) {
        // Only the network check is done here; with a network available the method does nothing
        // further.
        if(!NetworkUtil.isNetworkAvailable(AppCoreRuntime.context)){
            view.showNoNetwork();
            return;
        }
    }

    @Override
    public void getList(int pageNo) {
        // Passes true only for the first page; what that means is up to the view.
        view.showArrowUp(pageNo == 1);
        if (!NetworkUtil.isNetworkAvailable(AppCoreRuntime.context)) {
            view.showNoNetwork();
            return;
        }
        // Filters are read once and captured as finals, so the callback computes isFilter from the
        // values actually sent, not from later view state.
        final long brandId = view.getBrandId();
        final long groupId = view.getGroupId();
        final long materialId = view.getMaterialId();
        final String materialTextLike = view.getMaterialTextLike();
        final String tagStrLike = view.getTagStrLike();
        // A zero id means "no filter" and is passed as null instead of 0.
        HopReq.createReq().api("1.0.0/zalrerio.crm.material.queryMaterialByParam.app")
                .cancelOnStop(view)
                .addNonNullParam("brandId",brandId==0?null:brandId)
                .addNonNullParam("materialId",materialId==0?null:materialId)
                .addNonNullParam("groupId",groupId==0?null:groupId)
                .addNonNullParam("pageNo",pageNo)
                .addNonNullParam("pageSize", pageSize)
                .addNonNullParam("materialNameLike", materialTextLike)
                .addNonNullParam("tagStrLike", tagStrLike)
                .start(new ReqCallback<List<MaterialItem>>() {
                    @Override
                    public void onSuccess(HttpRes<List<MaterialItem>> res) {
                        // Starts from an empty list so that addAll below works when the response
                        // has no data.
                        List<MaterialItem> dataList = new ArrayList<>();
                        if (res.data != null ) {
                            dataList = res.data;
                        }
                        // Page 1 replaces the accumulated rows and resets the scroll position; any
                        // other page appends.
                        if (pageNo== 1) {
                            list.clear();
                            view.resetPosition();
                            boolean isFilter = brandId != 0
                                            ||groupId != 0
                                            || materialId != 0
                                            ||!TextUtils.isEmpty(materialTextLike)
                                            ||!TextUtils.isEmpty(tagStrLike);
                            // An empty result is reported as unfiltered, e.g. brandId=5 with
                            // totalCount=0 gives setResultCount(0, false).
                            if (res.totalCount == 0) {
                                isFilter = false;
                            }
                            view.setResultCount(res.totalCount, isFilter);
                        }

                        list.addAll(dataList);
                        view.renderData(list, "");
                        // list is never null here; an empty result stops loading with load-more
                        // off.
                        if (list==null||list.size() == 0) {
                            view.hideLoading(false);
                            return;
                        }
                        boolean isLoadMore = true;
                        // Example: totalCount=45 and page 2 leaves 40 rows, so load-more stays on;
                        // page 3 adds 5, and 45 >= 45 turns it off.
                        if (list.size() >= res.totalCount) {
                            isLoadMore = false;
                        }
                        view.hideLoading(isLoadMore);
                    }

                    @Override
                    public void onFailed(final int errCode, String errMsg) {
                        // On failure, load-more is switched off and a null message becomes an
                        // empty string.
                        view.hideLoading(false);
                        view.showError(errMsg == null ? "" : errMsg);
                    }
                });
    }

    @Override
    public void getVideoUrl(long id) {
        HopReq.createReq().api("1.0.0/zalrerio.crm.material.getVideoById.app")
                .cancelOnStop(view)
                .addNonNullParam("id", id)
                .start(new ReqCallback<VideoItem>() {
                    @Override
                    public void onSuccess(HttpRes<VideoItem> res) {
                        // Only a non-null payload updates the view; a failure is just logged.
                        if (res != null && res.data != null) {
                            String videoUrl=res.data.videoUrl;
                            view.setVideoUrl(videoUrl);
                        }
                    }

                    @Override
                    public void onFailed(int i, String s) {
                        Logs.e(s == null ? "" : s);
                    }
                });
    }


    @Override
    public void finishSubDuty(String dutyId) {
        if (TextUtils.isEmpty(dutyId)) {
            return;
        }
        // A non-numeric dutyId makes parseLong throw, because nothing here catches it.
        long id = Long.parseLong(dutyId);
        HopReq.createReq().api("1.0.0/crmapp.duty.finishSubDutyDeal")
                .cancelOnStop(view)
                .addNonNullParam("id", id)
                .start(new ReqCallback<Object>() {
                    @Override
                    public void onSuccess(HttpRes<Object> httpRes) {
                        Logs.e(httpRes.data + "");
                    }

                    @Override
                    public void onFailed(int i, String s) {
                        Logs.e(s);
                    }
                });
    }

    @Override
    public void shareRecord(long id) {
        // The share is recorded on the server; the outcome is only logged.
        HopReq.createReq().api("1.0.0/zalrerio.crm.material.recordShare.app")
                .cancelOnStop(view)
                .addNonNullParam("id", id)
                .start(new ReqCallback<Object>() {
                    @Override
                    public void onSuccess(HttpRes<Object> httpRes) {
                        Logs.e(httpRes.data + "");
                    }

                    @Override
                    public void onFailed(int i, String s) {
                        Logs.e(s);
                    }
                });
    }

    @Override
    public void destroy() {
    }
}
