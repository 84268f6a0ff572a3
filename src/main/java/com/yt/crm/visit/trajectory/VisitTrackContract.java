/*
 * Pairs the visit-track view and presenter: the presenter fetches one user's visit data for a
 * time, and nearby shops for a coordinate and radius, then passes results to the view.
 */
package com.yt.crm.visit.trajectory;

import com.yt.crm.visit.trajectory.models.ShopPoint;
import com.yt.crm.visit.trajectory.models.VisitData;
import com.syvatro.baseui.mvp.BasePresenter;
import com.syvatro.baseui.mvp.BaseView;

import java.util.List;

public class VisitTrackContract {

    public interface View extends BaseView<Presenter> {

        void showData(VisitData data);

        void setShopNearBy(List<ShopPoint> points);

        void setMapIsReset(boolean isReset);
    }

    public interface Presenter extends BasePresenter {

        void refreshData(String userId, String searchTime);

        void getShopNearBy(String lng, String lat,String radius);
    }
}
