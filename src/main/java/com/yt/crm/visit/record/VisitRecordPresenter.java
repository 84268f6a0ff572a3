/*
 * Builds the visit-history request from the view's current filter conditions and passes the
 * outcome back to the view. load picks footer or full-screen loading by page number and turns each
 * filter entry into a request parameter. Every callback hides both loading indicators before
 * showing data, an error or the no-network state.
 */
package com.yt.crm.visit.record;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.gson.JsonArray;
import com.yt.crm.basebiz.model.staff.Staff;
import com.yt.crm.basebiz.model.store.Store;
import com.yt.kit_rxhttp.http.req.HopReq;
import com.yt.kit_rxhttp.http.req.ReqCallback;
import com.yt.kit_rxhttp.http.res.HttpRes;
import com.syvatro.baseui.widgets.crmfilter.CrmFilterConditions;

import java.util.HashMap;
import java.util.List;

public class VisitRecordPresenter implements VisitRecordContract.Presenter{
	/**
	 * Rows per page; the adapter divides by it to work out the next page number.
	 */
	public static final int PAGE_SIZE = 20;
	private VisitRecordContract.View mView;

	public VisitRecordPresenter(VisitRecordContract.View view) {
		mView = view;
	}

	@Override
	public void start() {

	}

	@Override
	public void destroy() {

	}
	/**
	 * Runs on the stop event of an observed lifecycle, clearing the loading indicator and showing
	 * whatever data is present.
	 */
	@OnLifecycleEvent(Lifecycle.Event.ON_STOP)
	public void stop(){
		mView.hideLoading();
		mView.showData();
	}
	@Override
	public void load(final int pageNum) {
		final CrmFilterConditions conditions = mView.getConditions();
		// Without filter conditions no request is made and the empty state is shown.
		if (conditions == null) {
			mView.showEmpty();
			return;
		}
		// Page 1 is a fresh load with the full-screen indicator; later pages use the list footer.
		if (pageNum > 1) {
			mView.showLoadMore();
		} else {
			mView.showDataLoading();
		}
		HashMap<String, Object> map = conditions.getReqParams();
		//拜访人
		Staff visitPerson = (Staff) map.get("crmappv2/visit_record_list/filter/visit_person");
		JsonArray idList = new JsonArray();
		// The person list holds zero or one id, and an empty array is sent when no person is
		// chosen.
		if (visitPerson != null && visitPerson.userId != null) {
			idList.add(visitPerson.userId);
		}
		int dateType = 3;//默认展示最近三月
		// Falls back to 3 when the entry is missing, because toString on null throws, or when it
		// is not an integer.
		try {
			dateType = Integer.parseInt(map.get("crmappv2/visit_record_list/filter/date_permission").toString());
		} catch (Exception e) {
			e.printStackTrace();
		}

		//门店
		Store.Shop store = (Store.Shop) map.get("crmappv2/visit_record_list/filter/choose_shop");

		//拜访方式
		JsonArray visitTypes = (JsonArray) map.get("crmappv2/visit_record_list/filter/visit_way");
		//开始时间
		String filterStartTime = (String) map.get("KEY_START_DAY");
		//结束时间
		String filterEndTime = (String) map.get("KEY_END_DAY");

		JsonArray is_company = (JsonArray) map.get("crmappv2/visit_record_list/filter/is_company");

		// Any non-empty selection becomes 1; otherwise null is passed as the withFlag value.
		int is_company_num = 0;
		if(is_company!=null&&is_company.size()>0){
			is_company_num = 1;
		}

		//请求
		HopReq.createCancellableReq(mView)
				.api("1.0.0/zalrerio.crm.visit.queryVisitHistoryByParam.app")
				.addParam("afterServerIdList", idList)
				.addParam("pageNo", pageNum)
				.addParam("pageSize", PAGE_SIZE)
				.addParam("searchType", dateType)
				.addParam("shopId", store == null ? "" : store.shopId)
				.addParam("visitModes", visitTypes == null ? new JsonArray() : visitTypes)
				.addParam("visitTimeEnd", filterEndTime == null ? "" : filterEndTime)
				.addParam("visitTimeStart", filterStartTime == null ? "" : filterStartTime)
				.addParam("withFlag", is_company_num == 1 ? is_company_num : null)
				.start(new ReqCallback<List<VisitRecord>>() {

					@Override
					public void onSuccess(final HttpRes<List<VisitRecord>> res) {
						if (mView == null) {
							return;
						}
						mView.hideLoading();
						mView.hideLoadMore();
						// Passes back the page number this request was made for, together with the
						// response.
						mView.setData(pageNum, res);
					}

					@Override
					public void onFailed(int code, String msg) {
						if (mView == null) {
							return;
						}
						mView.hideLoading();
						mView.hideLoadMore();
						mView.showError(msg);

					}

					@Override
					public void onTimeOut(int code, String msg) {
						if (mView == null) {
							return;
						}
						mView.hideLoading();
						mView.hideLoadMore();
						mView.showNoNetwork();
					}
				});
	}


}
