/*
 * Declares the view and presenter interfaces for the store selection list. The view takes
 * updateStores to replace the rows and addStores to append a page, each with the total count used
 * to decide whether more pages exist. The presenter takes the search text for the first load and
 * for the next page, and its doLoad takes a query word plus latitude and longitude as strings.
 */
package com.syvatro.cstore;

import com.syvatro.baseui.mvp.BasePresenter;
import com.syvatro.baseui.mvp.BaseView;
import com.syvatro.cstore.model.StoreSelection;

import java.util.List;

public class StoreSelectionListContract {
    public interface View extends BaseView<Presenter> {
        void updateStores(boolean success, List<StoreSelection> stores,int total);

        void addStores(boolean success, List<StoreSelection> stores,int total);
    }

    public interface Presenter extends BasePresenter {

        void start(String searchKey);

        void doLoad(String queryWord, String lat, String lng);

        void loadMore(String searchKey);
    }
}
