/*
 * Defines the MVP contract for the opportunity list. The view shows location and GPS problems and
 * receives result pages. The presenter takes the same filter arguments in each of its three load
 * entry points.
 */
package com.yt.copportunity;

import android.app.Activity;

import com.yt.copportunity.model.OpportunityBean;
import com.syvatro.baseui.mvp.BasePresenter;
import com.syvatro.baseui.mvp.BaseView;

import java.util.List;

public class OpportunityListContract {
    public interface View extends BaseView<Presenter> {
        void showLocationError(String hint);

        void showGpsDisable();

        /**
         * Replaces the shown list with a first page. On failure it is called with false, null and
         * 0.
         */
        void updateStores(boolean isSuccess, List<OpportunityBean> stores, int totalCnt);

        /**
         * Appends a following page to the list. On failure it is called with false, null and 0.
         */
        void addStores(boolean isSuccess, List<OpportunityBean> stores, int totalCnt);
        //获取授权界面
        Activity getOppActivity();

    }

    public interface Presenter extends BasePresenter {
        /**
         * Entry point that may check GPS and get a location fix before loading.
         */
        void start(String moreCondition, String startTime, String endTime, String province, String city, String area,String street, List<String> afterServer);

        /**
         * Reloads from the first page.
         */
        void doLoad(String moreCondition, String startTime, String endTime, String province, String city, String area,String street, List<String> afterServer);

        /**
         * Requests the next page after the last one that loaded.
         */
        void loadMore(String moreCondition, String startTime, String endTime, String province, String city, String area,String street, List<String> afterServer);
    }
}
