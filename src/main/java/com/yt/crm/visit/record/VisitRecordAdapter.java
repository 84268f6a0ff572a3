/*
 * Feeds a paged list of visit records into a RecyclerView with one fixed header row showing a
 * result count, the record rows, and an optional load-more footer. setData replaces the list for a
 * fresh query and addData appends a later page; both store the server's total count, which hasMore
 * compares against the loaded size and getNextPageNum turns into the next page number.
 * showLoadMore toggles the footer, and every change triggers a full refresh. Positions are shifted
 * by the header, so adapter position p shows record p-1.
 */
package com.yt.crm.visit.record;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.zalrerio.ui.widget.roundwidget.YTRoundIconTextView;

import com.yt.crm.visit.R;
import com.yt.crm.visit.R2;
import com.yt.kit_rxhttp.http.res.HttpRes;
import com.yt.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class VisitRecordAdapter extends RecyclerView.Adapter {
	/**
	 * View type codes; getItemViewType returns one of them and onCreateViewHolder switches on it.
	 */
	private static final int S_TYPE_HEADER = 0;
	private static final int S_TYPE_FOOTER = 1;
	private static final int S_TYPE_DATA = 2;
	/**
	 * mTotal is the server's total count; mFooterCount is 0 or 1 and mHeaderCount stays 1, and
	 * both are added to the record count in getItemCount.
	 */
	private int mTotal,mFooterCount = 0,mHeaderCount=1;
	/**
	 * One header TextView built in the constructor and handed to every header holder, so
	 * setResultNum can change its text without a rebind.
	 */
	private TextView mHeaderView;
	private List<VisitRecord> mData = new ArrayList<>();
	private View.OnClickListener mOnItemClickListener, mOnShopNameClickListener;

	public VisitRecordAdapter(Context context) {
		mHeaderView = new TextView(context);
		mHeaderView.setTextColor(context.getResources().getColor(R.color.color_a8a8a8));
		mHeaderView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,12);
	}

	/**
	 * Appends one page; a null response changes nothing, and a null or empty page keeps the old
	 * rows but still takes the new total.
	 */
	public void addData(HttpRes<List<VisitRecord>> pageData) {
		if (pageData == null) {
			return;
		}
		if (pageData.data != null && !pageData.data.isEmpty()) {
			mData.addAll(pageData.data);
		}
		mTotal = pageData.totalCount;
		notifyDataSetChanged();
	}

	public List<VisitRecord> getData() {
		return mData;
	}

	/**
	 * Takes the response's own list object rather than a copy, so later addData calls append into
	 * that list; a null response resets to an empty list with total 0.
	 */
	public void setData(HttpRes<List<VisitRecord>> pageData) {
		if (pageData == null) {
			mData = new ArrayList<>();
			mTotal = 0;
			notifyDataSetChanged();
			return;
		}
		if (pageData.data == null) {
			mData = new ArrayList<>();
		} else {
			mData = pageData.data;
		}
		mTotal = pageData.totalCount;
		notifyDataSetChanged();
	}

	public void setOnItemClickListener(View.OnClickListener listener) {
		mOnItemClickListener = listener;
	}

	public void setOnShopNameClickListener(View.OnClickListener listener) {
		mOnShopNameClickListener = listener;
	}

	/**
	 * True only while some rows are loaded and the total is larger: total 45 with 40 loaded gives
	 * true, 45 loaded gives false, and a total of 0 gives false.
	 */
	public boolean hasMore() {
		return mData != null && !mData.isEmpty() && mTotal != 0 && mTotal > mData.size();
	}

	/**
	 * Integer division by the page size plus one, because pages start at 1: 40 loaded rows with
	 * size 20 gives 40/20+1 = 3.
	 */
	public int getNextPageNum() {
		return mData.size() / VisitRecordPresenter.PAGE_SIZE + 1; //pageNum是从1开始
	}

	public void showLoadMore(boolean show) {
		// Skips the refresh when the footer is already in the requested state.
		if ((show ? 1 : 0) == mFooterCount) return;
		mFooterCount = show ? 1 : 0;
		notifyDataSetChanged();
	}

	public boolean isLoadingMore() {
		return mFooterCount > 0;
	}

	@Override
	public int getItemCount() {
		// Header and footer count as rows, so 3 records with the footer on give 5 rows.
		return mData.size() + mFooterCount + mHeaderCount;
	}

	public int getDataCount() {
		return mData.size();
	}

	@Override
	public int getItemViewType(int position) {
		// Position 0 is the header; when the footer is on it sits right after the last record at
		// position size+1, e.g. position 4 for 3 records, and everything between is data.
		if(position==0){
			return S_TYPE_HEADER;
		}
		if (mFooterCount == 0) {
			return S_TYPE_DATA;
		}
		if (position == mData.size() + mHeaderCount) {
			return S_TYPE_FOOTER;
		}
		return S_TYPE_DATA;
	}

	/**
	 * Writes the count into the shared header view; when the filter has a non-empty start day it
	 * uses the filter-result string resource, otherwise the built-in default text.
	 */
	public void setResultNum(VisitRecordActivity context, int total) {
		if (mHeaderView == null || context == null) {
			return;
		}
		if(context.getConditions()!=null&&context.getConditions().getReqParams()!=null){
			Object START_DATE_OBJ = context.getConditions().getReqParams().get("KEY_START_DAY");
			if (START_DATE_OBJ != null && !TextUtils.isEmpty(START_DATE_OBJ.toString())) {
				// The red span starts at index 7 of the formatted resource text, so that text has
				// to place the count there; the span length is the count's number of digits.
				SpannableString spannableString = new SpannableString(context.getString(R.string.visit_record_filter_result_num,
						String.valueOf(total)));
				spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.red_ed3a4a)),
						7, 7 + String.valueOf(total).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				mHeaderView.setText(spannableString);
				return;
			}

		}
		// The default text's prefix before the count is 9 characters long, so the span 9 to
		// 9+digits colours just the number, e.g. 9 to 11 for total 12.
		SpannableString spannableString = new SpannableString("默认展示近3个月共"+total+"个拜访记录");
		spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.red_ed3a4a)),
				9, 9 + String.valueOf(total).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		mHeaderView.setText(spannableString);
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		Context context = parent.getContext();
		if (viewType == S_TYPE_HEADER) {
			// Every header holder wraps the same mHeaderView instance.
			return new HeaderViewHolder(mHeaderView);
		}
		if (viewType == S_TYPE_FOOTER) {
			View v = LayoutInflater.from(context).inflate(R.layout.footer_loadmore, parent, false);
			return new FooterViewHolder(v);
		}
		View v = LayoutInflater.from(context).inflate(R.layout.adapter_visit_record, parent, false);
		ViewHolder holder = new ViewHolder(v);
		// Listeners are attached once per created holder, not per bind, so a listener set after
		// rows exist does not reach those rows; handlers tell rows apart through the record stored
		// as the view tag in onBindViewHolder.
		if (mOnShopNameClickListener != null) {
			holder.mTvShopName.setOnClickListener(mOnShopNameClickListener);
		}
		if (mOnItemClickListener != null) {
			holder.itemView.setOnClickListener(mOnItemClickListener);
		}
		return holder;
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		// Header text comes from setResultNum, not from binding.
		if(holder instanceof HeaderViewHolder) return;
		if (holder instanceof FooterViewHolder) {
			holder.itemView.setVisibility(mFooterCount > 0 ? View.VISIBLE : View.GONE);
			return;
		}
		Context context = holder.itemView.getContext();
		ViewHolder viewHolder = (ViewHolder) holder;
		// Minus one for the header row at position 0.
		VisitRecord visitRecord = mData.get(position-1);
		// The record goes on both the row and the shop name as tag so each click listener can read
		// which record was tapped.
		viewHolder.itemView.setTag(visitRecord);
		viewHolder.mTvShopName.setTag(visitRecord);
		viewHolder.mTvShopName.setText(visitRecord.shopName);
		viewHolder.mTvStatus.setText(visitRecord.visitStatusStr);
		// The status view is enabled only for visitStatus 1; every other value disables it.
		viewHolder.mTvStatus.setEnabled(visitRecord.visitStatus == 1);
		viewHolder.mTvBizOpportunity.setVisibility(visitRecord.applyShop ? View.VISIBLE : View.GONE);
		viewHolder.mTvVisitType.setText(TextUtils.isEmpty(visitRecord.visitModeStr) ? "" : visitRecord.visitModeStr);
		viewHolder.mTvVisitType.setVisibility(TextUtils.isEmpty(visitRecord.visitModeStr) ? View.GONE : View.VISIBLE);
		viewHolder.mTvDistance.setText(visitRecord.distanceStr);
		viewHolder.mTvDistance.setVisibility(TextUtils.isEmpty(visitRecord.distanceStr) ? View.GONE : View.VISIBLE);
		viewHolder.mTvVisitTime.setText(visitRecord.visitTimeStr);
		// Each optional block is hidden when its text is empty and shown otherwise; since holders
		// are recycled, both branches set visibility on every bind.
		if (TextUtils.isEmpty(visitRecord.timeAtShop)) {
			viewHolder.mLlForth.setVisibility(View.GONE);
		} else {
			viewHolder.mLlForth.setVisibility(View.VISIBLE);
			viewHolder.mTvVisitTimeLength.setText(visitRecord.timeAtShop);
		}
		viewHolder.mTvVisitPerson.setText(visitRecord.visitName);

		if (TextUtils.isEmpty(visitRecord.timeLengthStr)) {
			viewHolder.mLlCallDuration.setVisibility(View.GONE);
		} else {
			viewHolder.mLlCallDuration.setVisibility(View.VISIBLE);
			viewHolder.mTvCallDuration.setText(visitRecord.timeLengthStr);
		}
		// The pictures, aims and recording block appears only for visitStatus 2.
		if (visitRecord.visitStatus != 2) {
			viewHolder.mLlSixth.setVisibility(View.GONE);
		} else {
			viewHolder.mLlSixth.setVisibility(View.VISIBLE);
			viewHolder.mTvPicNum.setText(context.getString(R.string.visit_pic_num, String.valueOf(visitRecord.picCount)));
			// String.format with %s writes "null" when visitAims is null instead of failing.
			viewHolder.mTvVisitAim.setText(String.format("%s", visitRecord.visitAims));
			if (TextUtils.isEmpty(visitRecord.voiceTimeLengthStr)) {
				viewHolder.mTvVisitContentRecord.setVisibility(View.GONE);
			} else {
				viewHolder.mTvVisitContentRecord.setVisibility(View.VISIBLE);
				// Example: duration "12s" and no content gives "【录音 12s】"; the prefix is four
				// characters, so the span 0 to 5+3=8 covers prefix, duration and closing bracket.
				String record = "【录音 " + visitRecord.voiceTimeLengthStr + "】" + (TextUtils.isEmpty(visitRecord.voiceContent) ? "" : visitRecord.voiceContent);
				SpannableString spannableString = new SpannableString(record);
				spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_2a2a2a)),
						0, 5 + visitRecord.voiceTimeLengthStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				viewHolder.mTvVisitContentRecord.setText(spannableString);
			}
		}
		if (TextUtils.isEmpty(visitRecord.withFlagStr)) {
			viewHolder.mTvCompany.setVisibility(View.GONE);
		} else {
			viewHolder.mTvCompany.setVisibility(View.VISIBLE);
			viewHolder.mTvCompany.setText(visitRecord.withFlagStr);
		}

		if(visitRecord.discardTag==null){
			viewHolder.mTvScrap.setVisibility(View.GONE);
		}else {
			viewHolder.mTvScrap.setVisibility(View.VISIBLE);
			try {
			char ture = (char)Integer.parseInt( "e71a",16);
			viewHolder.mTvScrap.setText(ture+" "+visitRecord.discardTag.getName());
			// Color.parseColor throws on a colour string it cannot read, and the catch then hides
			// the tag rather than showing it half styled.
			viewHolder.mTvScrap.setTextColor(Color.parseColor(visitRecord.discardTag.getStyle()));
			viewHolder.mTvScrap.setYtBackgroundColor(Color.parseColor(visitRecord.discardTag.getBgColor()));
			} catch (Exception e) {
				e.printStackTrace();
				viewHolder.mTvScrap.setVisibility(View.GONE);
			}
		}
		// With a tag the shop name keeps 84dp free on its right and the right-hand group is pulled
		// 80dp left over it; without a tag both use 20dp.
		if(visitRecord.discardTag!=null){
			viewHolder.mTvShopName.setPadding(0,0,DisplayUtil.dip2px(84),0);
		}else {
			viewHolder.mTvShopName.setPadding(0,0,DisplayUtil.dip2px(20),0);
		}
		// The cast holds only while the right-hand group sits inside a RelativeLayout in the row
		// layout.
		RelativeLayout.LayoutParams lp = ( RelativeLayout.LayoutParams)viewHolder.mLlShopNameRightRoot.getLayoutParams();
		if(lp!=null){
			if(visitRecord.discardTag!=null){
				lp.setMargins(-DisplayUtil.dip2px(80),0,0,0);
			}else {
				lp.setMargins(-DisplayUtil.dip2px(20),0,0,0);
			}
			// Setting the params again makes the view apply the changed margin.
			viewHolder.mLlShopNameRightRoot.setLayoutParams(lp);
		}
	}

	static class HeaderViewHolder extends RecyclerView.ViewHolder {
		public HeaderViewHolder(@NonNull View itemView) {
			super(itemView);
		}
	}
	static class FooterViewHolder extends RecyclerView.ViewHolder {
		public FooterViewHolder(@NonNull View itemView) {
			super(itemView);
		}
	}

	/**
	 * The bound fields are filled by the binding class when the constructor calls
	 * ButterKnife.bind; the adapter never assigns them itself.
	 */
	static class ViewHolder extends RecyclerView.ViewHolder {
		@BindView(R2.id.tv_shop_name)
		TextView mTvShopName;
		@BindView(R2.id.llShopNameRightRoot)
		LinearLayout mLlShopNameRightRoot;
		@BindView(R2.id.tv_ic_right)
		ImageView mTvIcRight;
		@BindView(R2.id.tv_status)
		TextView mTvStatus;
		@BindView(R2.id.tv_biz_opportunity)
		TextView mTvBizOpportunity;
		@BindView(R2.id.tvProgressAndResult)
		TextView mTvProgressAndResult;//进展与结果
		@BindView(R2.id.tv_visit_type)
		TextView mTvVisitType;
		@BindView(R2.id.tv_distance)
		TextView mTvDistance;
		@BindView(R2.id.tv_visit_time)
		TextView mTvVisitTime;
		@BindView(R2.id.ll_third)
		LinearLayout mLlThird;
		@BindView(R2.id.tv_visit_time_length)
		TextView mTvVisitTimeLength;
		@BindView(R2.id.ll_forth)
		LinearLayout mLlForth;
		@BindView(R2.id.tv_visit_person)
		TextView mTvVisitPerson;
		@BindView(R2.id.ll_call_duration)
		LinearLayout mLlCallDuration;
		@BindView(R2.id.tv_call_duration)
		TextView mTvCallDuration;
		@BindView(R2.id.ll_fifth)
		LinearLayout mLlFifth;
		@BindView(R2.id.tv_pic_num)
		TextView mTvPicNum;
		@BindView(R2.id.tvVisitAim)
		TextView mTvVisitAim;
		@BindView(R2.id.tv_visit_content_record)
		TextView mTvVisitContentRecord;
		@BindView(R2.id.ll_sixth)
		RelativeLayout mLlSixth;
		@BindView(R2.id.tv_company)
		TextView mTvCompany;
		@BindView(R2.id.tvScrap)
		YTRoundIconTextView mTvScrap;

		public ViewHolder(View v) {
			super(v);
			ButterKnife.bind(this, v);
		}
	}
}
