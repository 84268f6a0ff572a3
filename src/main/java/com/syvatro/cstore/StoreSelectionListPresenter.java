/*
 * Loads pages of stores matching a search word for StoreSelectionActivity, together with one
 * location fix and an optional JSON filter taken from the activity's intent. start(String) checks
 * connectivity, then getLocation obtains coordinates and calls doLoad, which fetches the first
 * page and hands it to updateStores; loadMore fetches the next page and hands it to addStores.
 * pageNo, latitude and longitude are shared by these calls: doLoad resets pageNo to 1, each
 * response with data advances it, and loadMore reuses the coordinates stored by the last
 * successful fix.
 */
package com.syvatro.cstore;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.yt.crm.base.job.location.CrmLocWorker;
import com.yt.crm.base.util.IntentParser;
import com.yt.kit.location.LocInfo;
import com.yt.kit_rxhttp.http.req.HopReq;
import com.yt.kit_rxhttp.http.req.ReqCallback;
import com.yt.kit_rxhttp.http.res.HttpRes;
import com.yt.mall.AppCoreRuntime;
import com.yt.util.Logs;
import com.yt.util.NetworkUtil;
import com.yt.util.ToastUtils;
import com.syvatro.cstore.R;
import com.syvatro.cstore.model.StoreSelection;

import io.reactivex.functions.Consumer;

import java.util.List;

public class StoreSelectionListPresenter implements StoreSelectionListContract.Presenter {

    StoreSelectionActivity mView;

    /**
     * Next page to request; raised only after a response carrying data, so a failed loadMore asks
     * for the same page again.
     */
    int pageNo = 1;
    int pageSize = 20;

    /**
     * Set only by a successful location fix and read by loadMore, which has no coordinate
     * parameters; null until the first fix succeeds.
     */
    String latitude;
    String longitude;

    public StoreSelectionListPresenter(StoreSelectionActivity activity) {
        this.mView = activity;
    }

    @Override
    public void start(String searchKey) {
        // Offline, neither the location fix nor the request is attempted, and the view shows its
        // no-network state.
        if (!NetworkUtil.isNetworkConnected(AppCoreRuntime.context)) {
            mView.showNoNetwork();
            return;
        }
        getLocation(searchKey);
    }

    private void getLocation(final String searchKey) {
        // The subscription is added to the view's composite disposable so it is held with the
        // view's other subscriptions.
        mView.getCompositeDisposable().add(CrmLocWorker.doLocationOnce(mView)
                .subscribe(new Consumer<LocInfo>() {
                    @Override
                    public void accept(LocInfo locInfo) throws Exception {
                        latitude = locInfo.lat + "";
                        longitude = locInfo.lng + "";
                        doLoad(searchKey, latitude, longitude);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        String message = AppCoreRuntime.context.getString(R.string.location_failed_pull_to_reload);

                        // A failed fix still loads the list, with the coordinates of the last
                        // successful fix; for example, a failure on the first search sends null
                        // lat and lng.
                        ToastUtils.showInCenter(throwable != null ? message + ":" + throwable.getMessage() : message);
                        doLoad(searchKey, latitude, longitude);
                    }
                }));
    }

    @Override
    public void doLoad(String queryWord, String lat, String lng) {
        // 上来先重置pageNo
        pageNo = 1;
        HopReq.createReq()
                .api("1.0.0/zalrerio.crmapp.orderList.searchShopByName.get/")
                .addParam("pageNo", pageNo)
                .addParam("pageSize", pageSize)
                .addParam("shopName", queryWord)
                .addParam("lat", lat)
                .addParam("lng", lng)
                .addParam("filter", getFilter())
                .start(new ReqCallback<List<StoreSelection>>() {
                    @Override
                    public void onSuccess(HttpRes<List<StoreSelection>> response) {
                        // Null data is reported as a failure with no items and a zero total, and
                        // pageNo stays at 1.
                        if (response.data != null) {
                            mView.updateStores(true, response.data, response.totalCount);
                            pageNo++;
                        } else {
                            mView.updateStores(false, null, 0);
                        }
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        // Every failure reaches the view; the message is toasted and logged only
                        // when non-empty.
                        mView.updateStores(false, null, 0);
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtils.showInCenter(msg);
                            Logs.e(msg);
                        }
                    }
                });
    }

    @Override
    public void loadMore(String queryWord) {
        // Same request as doLoad, but with the current pageNo and the stored coordinates, and
        // results go to addStores; for example, after doLoad and one loadMore both succeed, pageNo
        // is 3.
        HopReq.createReq()
                .api("1.0.0/zalrerio.crmapp.orderList.searchShopByName.get/")
                .addParam("pageNo", pageNo)
                .addParam("pageSize", pageSize)
                .addParam("shopName", queryWord)
                .addParam("lat", latitude)
                .addParam("lng", longitude)
                .addParam("filter", getFilter())
                .start(new ReqCallback<List<StoreSelection>>() {
                    @Override
                    public void onSuccess(HttpRes<List<StoreSelection>> response) {
                        if (response.data != null) {
                            mView.addStores(true, response.data, response.totalCount);
                            pageNo++;
                        } else {
                            mView.addStores(false, null, 0);
                        }
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        mView.addStores(false, null, 0);
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtils.showInCenter(msg);
                            Logs.e(msg);
                        }
                    }
                });
    }

    /**
     * 获取门店筛选
     */
    private JsonObject getFilter() {
        // The "filter" extra is re-read and parsed as a JSON object on every request; an absent or
        // empty extra, or any parsing exception, gives null.
        JsonObject filter = null;
        try {
            String strFilter = IntentParser.INSTANCE.getStringExtra(mView.getIntent(), "filter");
            if (!TextUtils.isEmpty(strFilter)) {
                filter = new Gson().fromJson(strFilter, JsonObject.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return filter;
    }

    /**
     * Both hooks are empty; loading starts only through start(String).
     */
    @Override
    public void destroy() {

    }

    @Override
    public void start() {

    }
}
