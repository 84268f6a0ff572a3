/*
 * Fetches brands page by page for a SearchBrandBContract.View, searching by the name the view
 * returns. start() resets to page 1, records that name and replaces the view's items; loadMore()
 * requests pageNo with the recorded name and passes the result to addItems. Requests are bound to
 * the view through cancelOnStop, and pageNo and brandName are the state shared by the two calls.
 */
package com.syvatro.cstore.brandb;

import com.yt.custom.view.recyclerview.utils.NetworkUtil;
import com.yt.kit_rxhttp.http.req.HopReq;
import com.yt.kit_rxhttp.http.req.ReqCallback;
import com.yt.kit_rxhttp.http.res.HttpRes;
import com.yt.mall.AppCoreRuntime;
import com.yt.util.Logs;
import com.yt.util.ToastUtils;
import com.syvatro.cstore.model.BrandB;

import java.util.List;

public class SearchBrandBPresenter implements SearchBrandBContract.Presenter {

    SearchBrandBContract.View mView;

    /**
     * Page to request next; advanced only when a response carries data, so a failed page is asked
     * for again by the next loadMore.
     */
    private int pageNo = 1;
    private int pageSize = 20;
    private String brandName;

    public SearchBrandBPresenter(SearchBrandBContract.View view) {
        mView = view;
    }

    @Override
    public void start() {
        // Offline, only the view's no-network callback runs, and pageNo and brandName keep their
        // old values.
        if (!NetworkUtil.isConnectNetwork(AppCoreRuntime.context)) {
            mView.showNoNetwork();
            return;
        }
        pageNo = 1;
        brandName = mView.getBrandBName();
        HopReq.createReq()
                .api("1.0.0/zalrerio.crm.brand.getSimpleBrandBList.app/")
                .cancelOnStop(mView)
                .addNonNullParam("pageNo", pageNo)
                .addNonNullParam("pageSize", pageSize)
                .addNonNullParam("brandName", mView.getBrandBName())
                .start(new ReqCallback<List<BrandB>>() {
                    @Override
                    public void onSuccess(HttpRes<List<BrandB>> response) {
                        // Null data is reported as a failure with no items and a zero total,
                        // leaving pageNo at 1.
                        if (response.data != null) {
                            mView.updateItems(true, response.data, response.totalCount);
                            pageNo++;
                        } else {
                            mView.updateItems(false, null, 0);
                        }
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        mView.updateItems(false, null, 0);
                        // A null message becomes empty before the toast and log, and the toast is
                        // shown even when the message is empty.
                        if (msg == null) {
                            msg = "";
                        }
                        ToastUtils.showShortToast(msg);
                        Logs.e(msg);
                    }
                });
    }

    @Override
    public void loadMore() {
        // Later pages use the search word saved by the last start(), so edits made without
        // searching do not change the paged list.
        HopReq.createReq()
                .api("1.0.0/zalrerio.crm.brand.getSimpleBrandBList.app/")
                .cancelOnStop(mView)
                .addNonNullParam("pageNo", pageNo)
                .addNonNullParam("pageSize", pageSize)
                .addNonNullParam("brandName", brandName)
                .start(new ReqCallback<List<BrandB>>() {
                    @Override
                    public void onSuccess(HttpRes<List<BrandB>> response) {
                        if (response.data != null) {
                            // For example, with pageSize 20, after start and two successful
                            // loadMore calls, pages 1 to 3 are loaded and pageNo is 4.
                            mView.addItems(true, response.data, response.totalCount);
                            pageNo++;
                        } else {
                            mView.addItems(false, null, 0);
                        }
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        mView.addItems(false, null, 0);
                        if (msg == null) {
                            msg = "";
                        }
                        ToastUtils.showShortToast(msg);
                        Logs.e(msg);
                    }
                });
    }

    /**
     * Holds nothing to release; requests are registered with the view through cancelOnStop.
     */
    @Override
    public void destroy() {
    }
}
