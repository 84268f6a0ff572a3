/*
 * Pairs the visit-record screen with its loader: the presenter pulls filter conditions from the
 * view and hands results back through setData along with the page number it requested.
 */
package com.yt.crm.visit.record;

import com.yt.kit_rxhttp.http.res.HttpRes;
import com.syvatro.baseui.mvp.BasePresenter;
import com.syvatro.baseui.mvp.BaseView;
import com.syvatro.baseui.widgets.crmfilter.CrmFilterConditions;

import java.util.List;

public class VisitRecordContract {


	public interface View extends BaseView<Presenter> {

		CrmFilterConditions getConditions();

		void setData(int pageNum, HttpRes<List<VisitRecord>> recordHttpRes);

		void showData();

		void showLoadMore();

		void hideLoadMore();

		void showDataLoading();
	}

	public interface Presenter extends BasePresenter {

		void load(int page);

	}

}
