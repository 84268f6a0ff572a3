/*
 * Fetches one page of brands for the given filters and sort, and reports loading, data, error or
 * timeout states to the view. Page 1 shows the full loading state with load-more off; later pages
 * switch load-more on. Every callback switches load-more off again. Every view call is guarded
 * against a null view.
 */
package com.syvatro.cbrand.list;

import com.google.gson.JsonArray;
import com.syvatro.baseui.adapter.PagedRecyclerViewAdapter;
import com.yt.kit_rxhttp.http.req.HopReq;
import com.yt.kit_rxhttp.http.req.ReqCallback;
import com.yt.kit_rxhttp.http.res.HttpRes;

import java.util.List;

public class BrandListPresenter implements BrandListContract.Presenter {
    private BrandListContract.View mView;

    public BrandListPresenter(BrandListContract.View view) {
        mView = view;
    }

    @Override
    public void load(int pageIndex, String brandName, JsonArray categoryIds, JsonArray policyTypes
            , JsonArray applyShopTypes, boolean hasPolicy, boolean hasMaterial, boolean hasDdsq
            , int sortType) {
        if (mView == null) return;
        // Only the first page uses the full loading state; later pages show the load-more
        // indicator instead.
        if (pageIndex == 1) {
            mView.setStateLoading();
            mView.setListLoadMore(false);
        } else {
            mView.setListLoadMore(true);
        }

        // pageNo is the caller's index, and pageSize is the adapter's shared PAGE_SIZE, so server
        // pages match the adapter's paging. The filter arrays are sent as given.
        HopReq.createCancellableReq(mView)
                .api("1.0.0/zalrerio.crmapp.brand.queryBrandBListV2.get")
                .addParam("brandName", brandName)
                .addParam("categoryIds", categoryIds)
                .addParam("policyTypes", policyTypes)
                .addParam("applyShopTypes", applyShopTypes)
                .addParam("pageNo", pageIndex)
                .addParam("pageSize", PagedRecyclerViewAdapter.PAGE_SIZE)
                .addParam("hasPolicy", hasPolicy)
                .addParam("hasMaterial", hasMaterial)
                .addParam("hasDdsq", hasDdsq)
                .addParam("sortType", sortType)
                .start(new ReqCallback<List<Brand>>() {
                    @Override
                    public void onSuccess(HttpRes<List<Brand>> res) {
                        if (mView == null) return;
                        mView.setStateInit();
                        mView.setListLoadMore(false);
                        // The page index is passed back with the response so the view knows which
                        // page the result belongs to.
                        mView.setData(pageIndex, res);
                    }

                    @Override
                    public void onFailed(int errCode, String errMessage) {
                        if (mView == null) return;
                        // A server failure shows the error state with the server message.
                        mView.setStateError(errMessage);
                        mView.setListLoadMore(false);
                    }

                    @Override
                    public void onTimeOut(int errCode, String errMessage) {
                        if (mView == null) return;
                        // A timeout shows the no-network state instead.
                        mView.setStateNoNetwork(errMessage);
                        mView.setListLoadMore(false);
                    }
                });
    }
}
