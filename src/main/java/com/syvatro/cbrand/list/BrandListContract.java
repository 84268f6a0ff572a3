/*
 * Pairs the brand list screen's view and presenter. The presenter loads one filtered, sorted page,
 * and the view receives it with its page number.
 */
package com.syvatro.cbrand.list;

import androidx.lifecycle.LifecycleObserver;

import com.google.gson.JsonArray;
import com.yt.kit_rxhttp.http.res.HttpRes;
import com.syvatro.baseui.base.BasePresenterView;

import java.util.List;

public class BrandListContract {
    public interface View extends BasePresenterView {
        /**
         * load is the page index that was passed to Presenter.load.
         */
        void setData(int load, HttpRes<List<Brand>> data);
    }

    public interface Presenter extends LifecycleObserver {
        void load(int pageIndex, String brandName, JsonArray categoryIds, JsonArray policyTypes, JsonArray applyShopTypes
                , boolean hasPolicy, boolean hasMaterial, boolean hasDdsq, int sortType);
    }
}
