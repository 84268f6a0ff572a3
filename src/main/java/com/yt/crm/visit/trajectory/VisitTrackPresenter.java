/*
 * Turns visit-track requests into HTTP calls and passes the results to the view. refreshData
 * checks its inputs, marks the map as resetting and shows loading. On success, failure or timeout
 * it clears both, then shows the data, an error or the no-network state. getShopNearBy sends the
 * coordinate and radius unchanged and gives the view the shop list, or null on failure.
 */
package com.yt.crm.visit.trajectory;

import android.text.TextUtils;

import com.yt.crm.visit.trajectory.models.ShopPoint;
import com.yt.crm.visit.trajectory.models.VisitData;
import com.yt.kit_rxhttp.http.req.HopReq;
import com.yt.kit_rxhttp.http.req.ReqCallback;
import com.yt.kit_rxhttp.http.res.HttpRes;

import java.util.List;

public class VisitTrackPresenter implements VisitTrackContract.Presenter {

    private VisitTrackContract.View mView;

    public VisitTrackPresenter(VisitTrackContract.View view) {
        mView = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void refreshData(final String userId, String searchTime) {
        // A null or empty user id or time returns with no request and no change to the view, so
        // loading is never shown without a matching hide.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(searchTime)){
            return;
        }
        // The flag goes true before the request, and each callback sets it false first, so it
        // stays true only while a track request is pending.
        mView.setMapIsReset(true);
        mView.showLoading(true);
        HopReq.createCancellableReq(mView)
                .api("1.0.0/zalrerio.crm.maptrack.queryVisitorMapTrack.app")
                .addParam("userId", userId)
                .addParam("visitTime", searchTime)
                .start(new ReqCallback<VisitData>() {
                    @Override
                    public void onSuccess(HttpRes<VisitData> httpRes) {
                        mView.setMapIsReset(false);
                        mView.hideLoading();
                        // Stamps the requested user id onto the result so the view knows whose
                        // track it is showing.
                        httpRes.data.userId = userId;
                        mView.showData(httpRes.data);
                    }

                    @Override
                    public void onFailed(int errorCode, String errorMsg) {
                        mView.setMapIsReset(false);
                        mView.hideLoading();
                        mView.showError(errorMsg);
                    }

                    @Override
                    public void onTimeOut(int errorCode, String errorMsg) {
                        mView.setMapIsReset(false);
                        mView.hideLoading();
                        mView.showNoNetwork();
                    }
                });
    }

    @Override
    public void getShopNearBy(String lng, String lat,String radius) {
        HopReq.createCancellableReq(mView)
                .api("1.0.0/zalrerio.crm.maptrack.queryCooperateShopNearBy.app")
                .addParam("longitude", lng)
                .addParam("latitude", lat)
                .addParam("radius", radius)
                .start(new ReqCallback<List<ShopPoint>>() {
                    @Override
                    public void onSuccess(HttpRes<List<ShopPoint>> httpRes) {
                        mView.setShopNearBy(httpRes.data);
                    }

                    @Override
                    public void onFailed(int errorCode, String errorMsg) {
                        // Failure arrives as a null list, so setShopNearBy must accept null.
                        mView.setShopNearBy(null);
                    }
                });
    }
}
