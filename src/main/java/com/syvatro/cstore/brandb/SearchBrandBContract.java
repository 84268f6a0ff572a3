/*
 * Defines the brand search MVP pair: the presenter adds loadMore for paging, and the view supplies
 * the search word and receives first pages through updateItems and later pages through addItems.
 */
package com.syvatro.cstore.brandb;

import com.syvatro.baseui.mvp.BasePresenter;
import com.syvatro.baseui.mvp.BaseView;
import com.syvatro.cstore.model.BrandB;

import java.util.List;

public class SearchBrandBContract {

    public interface Presenter extends BasePresenter {
        void loadMore();
    }

    public interface View extends BaseView<SearchBrandBContract.Presenter> {
        String getBrandBName();
        void updateItems(boolean success, List<BrandB> items, int count);
        void addItems(boolean success, List<BrandB> items, int count);
    }
}
