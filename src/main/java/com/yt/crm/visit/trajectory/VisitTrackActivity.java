/*
 * Shows one staff member's visit trajectory for one day on a map, with a collapsible panel of
 * visit statistics above it. The person and date come from intent extras or URI query parameters,
 * falling back to the logged-in user and today. initData loads a permission level and asks the
 * presenter to refresh. The presenter calls back into showData, setShopNearBy, setMapIsReset and
 * the error methods. Changing the person, the date or pressing search clears the map and repeats
 * the refresh, while camera moves ask the presenter for nearby shops unless the map is flagged as
 * reset.
 */
package com.yt.crm.visit.trajectory;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MultiPointItem;
import com.amap.api.maps.model.MultiPointOverlay;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.yt.crm.base.permission.UserPermission;
import com.yt.crm.base.scheme.CrmScheme;
import com.yt.crm.base.stat.CrmTrace;
import com.yt.crm.base.user.UserDefault;
import com.yt.crm.basebiz.utils.CollectionUtil;
import com.yt.crm.basebiz.utils.DatePicker;
import com.yt.crm.basebiz.utils.TimeUtils;
import com.yt.crm.basebiz.utils.Util;
import com.yt.crm.visit.R;
import com.yt.crm.visit.R2;
import com.yt.crm.visit.trajectory.models.PlanPoint;
import com.yt.crm.visit.trajectory.models.ShopPoint;
import com.yt.crm.visit.trajectory.models.VisitData;
import com.yt.crm.visit.trajectory.models.VisitStatistic;
import com.yt.custom.view.IconTextView;
import com.yt.util.ToastUtils;
import com.yt.utils.ResourceUtil;
import com.syvatro.baseui.base.BaseToolBarActivity;
import com.syvatro.baseui.widgets.YtMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class VisitTrackActivity extends BaseToolBarActivity implements VisitTrackContract.View {


    /**
     * Puts the person and date under the same extra keys that getVisitData reads back, so a date
     * passed here should be in yyyy-MM-dd form like the default it falls back to.
     */
    public static void startActivity(Context context, String userId, String visitName, String date) {
        Intent intent = new Intent(context, VisitTrackActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("visitName", visitName);
        intent.putExtra("visitDate", date);
        context.startActivity(intent);
    }

    @BindView(R2.id.map)
    YtMap map;
    @BindView(R2.id.tv_label_work_day)
    TextView tvLabelWorkDay;
    @BindView(R2.id.tv_label_work_hour)
    TextView tvLabelWorkHour;
    @BindView(R2.id.tv_label_work_min)
    TextView tvLabelWorkMin;
    @BindView(R2.id.tv_label_visit_day)
    TextView tvLabelVisitDay;
    @BindView(R2.id.tv_label_visit_hour)
    TextView tvLabelVisitHour;
    @BindView(R2.id.tv_label_visit_min)
    TextView tvLabelVisitMin;
    @BindView(R2.id.tv_plan)
    TextView tvPlan;
    @BindView(R2.id.tv_visit_store_num)
    TextView tvVisitStoreNum;
    @BindView(R2.id.tv_work_day)
    TextView tvWorkDay;
    @BindView(R2.id.tv_work_hour)
    TextView tvWorkHour;
    @BindView(R2.id.tv_work_min)
    TextView tvWorkMin;
    @BindView(R2.id.tv_visit_day)
    TextView tvVisitDay;
    @BindView(R2.id.tv_visit_hour)
    TextView tvVisitHour;
    @BindView(R2.id.tv_visit_min)
    TextView tvVisitMin;
    @BindView(R2.id.tv_gmv_a)
    TextView tvGmvA;
    @BindView(R2.id.tv_gmv_b)
    TextView tvGmvB;
    @BindView(R2.id.tv_person_name)
    TextView tvPersonName;
    @BindView(R2.id.tv_date_str)
    TextView tvDateStr;
    @BindView(R2.id.ll_work_hours)
    LinearLayout llWorkHours;
    @BindView(R2.id.ll_visit_hours)
    LinearLayout llVisitHours;
    @BindView(R2.id.tv_visit_title)
    TextView tvVisitTitle;
    @BindView(R2.id.ll_visit_data_header)
    LinearLayout llVisitDataHeader;
    @BindView(R2.id.ll_visit_data_content)
    LinearLayout llVisitDataContent;
    @BindView(R2.id.center_line_1)
    View centerLine1;
    @BindView(R2.id.center_line_2)
    View centerLine2;
    @BindView(R2.id.center_line_3)
    View centerLine3;
    @BindView(R2.id.label_1)
    TextView label1;
    @BindView(R2.id.label_2)
    TextView label2;
    @BindView(R2.id.label_3)
    TextView label3;
    @BindView(R2.id.label_4)
    TextView label4;
    @BindView(R2.id.label_5)
    TextView label5;
    @BindView(R2.id.label_6)
    TextView label6;
    @BindView(R2.id.btn_drop)
    IconTextView btnDrop;
    @BindView(R2.id.btn_search)
    IconTextView btnSearch;
    @BindView(R2.id.btn_back)
    IconTextView btnBack;
    /**
     * Overlay of nearby-shop dots; kept so the previous set can be removed and destroyed before a
     * new one is drawn.
     */
    private MultiPointOverlay mMultiPointOverlay;

    /**
     * Current query and its result; also holds the user id, name and date used for every refresh
     * and for shop navigation.
     */
    private VisitData mVisitData;
    private VisitTrackContract.Presenter mPresenter;
    private static final int REQUEST_CODE_SEARCH_PERSON = 100;

    /**
     * Creates the presenter lazily on first use, so callbacks that run before initData still get a
     * presenter bound to this view.
     */
    private VisitTrackContract.Presenter getPresenter() {
        if (mPresenter == null) {
            mPresenter = new VisitTrackPresenter(this);
        }
        return mPresenter;
    }


    private static final int DEFAULT_PERMISSION_LEVEL = 3;
    /**
     * Starts at the default level, which updatePerson treats as having no right to switch person,
     * until the permission request answers.
     */
    private int mPermissionLevel = DEFAULT_PERMISSION_LEVEL;
    /**
     * Set by the presenter; while true, camera moves do not query nearby shops and setShopNearBy
     * only clears the old overlay.
     */
    private boolean mIsReset = true;
    /**
     * Whether the statistics content is expanded; showData resets it to true and renderVisitData
     * forces it false when there are no statistics.
     */
    private boolean mIsShowVisitData = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The map field is used right after super.onCreate, so the view binding must already be
        // done once it returns.
        super.onCreate(savedInstanceState);
        // The map view needs each lifecycle callback forwarded to it; onResume, onPause,
        // onSaveInstanceState and onDestroy below do the same.
        map.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        CrmTrace.tracePage("拜访轨迹", "901.1.10.0.0");
        map.onResume();
    }


    @Override
    public void onPause() {
        super.onPause();
        map.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        map.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        map.onDestroy();
    }

    @Override
    public int setLayoutResId() {
        return R.layout.act_track;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful staff search with result data changes the person; a cancelled search
        // leaves the current query as it is.
        if ((requestCode == REQUEST_CODE_SEARCH_PERSON && resultCode == RESULT_OK) && data != null) {
            // The search result carries the display name under showValue and the user id under
            // value, matching setPerson's (name, userId) order.
            setPerson(data.getStringExtra("showValue"), data.getStringExtra("value"));
        }
    }

    @Override
    public void initView() {
        CrmTrace.traceClick(btnSearch, "拜访轨迹_搜索按钮", "901.1.10.1.2");
    }

    @Override
    public void initListener() {
        // Every marker title is a JSON string built in renderMapInfo, so this handler parses the
        // title to decide between plan and shop handling; returning true consumes the click.
        map.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                if (marker == null) {
                    return true;
                }
                Gson gson = new Gson();
                JsonObject object = gson.fromJson(marker.getTitle(), JsonObject.class);
                if (object == null) {
                    return true;
                }
                // Visited-shop markers write their own plan flag here, so a shop visited under a
                // plan is handled as a plan marker and opens the plan by planId.
                boolean isPlanMark = object.get("planOrShop").getAsBoolean();

                if (isPlanMark) {
                    CrmTrace.traceOnClick("拜访轨迹_计划ICON", "901.1.10.1.3");
                    String planId = object.get("planId").getAsString();


                    if (TextUtils.isEmpty(planId)) {
                        return true;
                    }
                    // Collapses the statistics panel before showing the plan dialog, presumably so
                    // it does not cover the map; toggling from the shown state never hits the
                    // null-statistics guard.
                    if (mIsShowVisitData) {
                        toggleVisitDataDisplay();
                    }
                    showDialog(VisitPlanFragment.newInstance(planId));
                } else {
                    CrmTrace.traceOnClick("拜访轨迹_拜访门店ICON", "901.1.10.1.4");
                    String shopId = object.get("shopId").getAsString();
                    if (TextUtils.isEmpty(shopId)) {
                        return true;
                    }
                    // Opens the shop info page with the same date, user id and visitor name as the
                    // current query.
                    CrmScheme.INSTANCE.goVisitShopInfo(VisitTrackActivity.this, shopId,
                            getVisitData().searchTime, "cooperativeShop", getVisitData().userId, getVisitData().visitorName);
                }
                return true;
            }
        });
        map.setOnMultiPointClickListener(new AMap.OnMultiPointClickListener() {
            @Override
            public boolean onPointClick(MultiPointItem multiPointItem) {
                // Items in the nearby-shop overlay carry the shop id as their title (set in
                // setShopNearBy), so an empty title means there is no shop to open.
                if (!TextUtils.isEmpty(multiPointItem.getTitle())) {
                    CrmTrace.traceOnClick("拜访轨迹_未拜访门店ICON", "901.1.10.1.5");
                    CrmScheme.INSTANCE.goShopDetail(VisitTrackActivity.this, multiPointItem.getTitle(), false);
                }
                return true;
            }
        });
        map.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // Skips the nearby-shop query while the map is flagged as reset, so camera moves
                // driven by a fresh load do not trigger it.
                if (mIsReset) {
                    return;
                }
                LatLng target = cameraPosition.target;
                int top = map.getTop();
                int bottom = map.getBottom();
                // Radius is the per-pixel scale times half the map view height in pixels; for
                // example a scale of 2 per pixel and a view 1000 px tall gives 2 × 1000 / 2 =
                // 1000.
                float scalePerPixel = map.getScalePerPixel() * (bottom - top) / 2;

                // Coordinates and radius are sent as strings, longitude first.
                getPresenter().getShopNearBy(String.valueOf(target.longitude), String.valueOf(target.latitude), String.valueOf(scalePerPixel));
            }
        });
    }

    @Override
    public void setMapIsReset(boolean isReset) {
        mIsReset = isReset;
    }

    @Override
    public void setShopNearBy(List<ShopPoint> data) {
        // The old overlay is always removed before the reset check, so a reset leaves no stale
        // nearby-shop dots on the map.
        if (mMultiPointOverlay != null) {
            mMultiPointOverlay.remove();
            mMultiPointOverlay.destroy();
            mMultiPointOverlay = null;
        }
        if (mIsReset) {
            return;
        }
        // A null or empty list only clears the overlay; otherwise each shop becomes one point
        // titled with its shop id for the multi-point click handler.
        if (!CollectionUtil.isEmpty(data)) {
            List<MultiPointItem> items = new ArrayList<>();
            MultiPointItem item;
            for (ShopPoint p : data) {
                item = new MultiPointItem(new LatLng(p.latitude, p.longitude));
                item.setTitle(p.shopId);
                items.add(item);
            }
            BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.pink_circle);
            mMultiPointOverlay = map.addMultiPointOverlay(bitmapDescriptor, items);
        }
    }

    @Override
    public void initData() {

        // Loads the permission level on the io scheduler and stores it on the main thread; the
        // refresh below starts without waiting, so updatePerson may still see the default level
        // briefly.
        getCompositeDisposable().add(UserPermission.getUserPermission("mapTrack").subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(
                        new Consumer<Integer>() {
                            @Override
                            public void accept(Integer permissionType) throws Exception {
                                mPermissionLevel = permissionType;

                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                ToastUtils.showShortToast("权限获取失败:" + throwable.getMessage());
                                // A failure falls back to the default level, which blocks
                                // switching person in updatePerson.
                                mPermissionLevel = DEFAULT_PERMISSION_LEVEL;
                                throwable.printStackTrace();
                            }
                        }
                ));
        // Starts the first load; getVisitData fills in user and date from the intent or defaults.
        getPresenter().refreshData(getVisitData().userId, getVisitData().searchTime);
    }

    private VisitData getVisitData() {

        // Rebuilds the query whenever it is missing or lacks a user id or date, so a result object
        // without these fields is replaced by one rebuilt from the intent.
        if (mVisitData == null || TextUtils.isEmpty(mVisitData.userId) || TextUtils.isEmpty(mVisitData.searchTime)) {
            mVisitData = new VisitData();
            if (getIntent() != null) {
                mVisitData.userId = getIntent().getStringExtra("userId");
                mVisitData.visitorName = getIntent().getStringExtra("visitName");
                mVisitData.searchTime = getIntent().getStringExtra("visitDate");
            }
            // URI query parameters are read only when no user id came from the extras, and they
            // then overwrite all three values, including the date.
            if (TextUtils.isEmpty(mVisitData.userId) && getIntent() != null) {
                Uri data = getIntent().getData();
                if (data != null) {
                    mVisitData.userId = data.getQueryParameter("userId");
                    mVisitData.visitorName = data.getQueryParameter("visitName");
                    mVisitData.searchTime = data.getQueryParameter("visitDate");
                }
            }
            // If either the id or the name is missing, both are replaced by the logged-in user, so
            // an id without a name is not kept.
            if (TextUtils.isEmpty(mVisitData.userId) || TextUtils.isEmpty(mVisitData.visitorName)) {
                mVisitData.userId = UserDefault.getUserId();
                mVisitData.visitorName = UserDefault.getUserRealName();
            }

            if (TextUtils.isEmpty(mVisitData.searchTime)) {
                // Defaults to today formatted as yyyy-MM-dd, the same format the date picker and
                // showData use.
                mVisitData.searchTime = TimeUtils.date2Str(Calendar.getInstance().getTime(), "yyyy-MM-dd");
            }

        }
        return mVisitData;
    }

    public void setPerson(String name, String userId) {
        // Both name and id must be non-empty; otherwise the query stays as it is.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(userId)) {
            return;
        }
        // Called only to make sure mVisitData exists before its fields are written.
        getVisitData();
        mVisitData.visitorName = name;
        mVisitData.userId = userId;
        notifyDataChange();
    }

    public void setDate(String date) {
        if (TextUtils.isEmpty(date)) {
            return;
        }
        // Ensures mVisitData exists before the date is overwritten.
        getVisitData();
        mVisitData.searchTime = date;
        notifyDataChange();
    }

    /**
     * Shared by setPerson, setDate and the search button: it resets the stored points, clears
     * every map marker and line, then reloads for the current user and date.
     */
    private void notifyDataChange() {
        mVisitData.resetPoint();
        map.clear();
        getPresenter().refreshData(getVisitData().userId, getVisitData().searchTime);
    }


    @Override
    public void showEmpty() {
        // Clears the map only; the statistics panel and header texts keep their previous values.
        map.clear();
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShortToast(getString(R.string.loading_error) + ":" + msg);
    }

    @Override
    public void showNoNetwork() {
        ToastUtils.showShortToast("网络信号较弱");
    }


    @Override
    public void showData(VisitData data) {
        // The presenter's result replaces the query object; later getVisitData calls return it
        // only while it has a user id and date.
        mVisitData = data;
        // Reformats the yyyy-MM-dd date as month, day and weekday for the panel title.
        String date = TimeUtils.date2Str(TimeUtils.dateStr2Date(getVisitData().searchTime, "yyyy-MM-dd"), "MM月dd日 E");
        tvVisitTitle.setText(String.format("拜访数据（%s）", date));
        // A new result always starts with the panel expanded; renderVisitData collapses it again
        // when the statistics are null.
        mIsShowVisitData = true;
        renderVisitData(data.appVisitStatisticTo);

        tvPersonName.setText(getVisitData().visitorName);
        tvDateStr.setText(getVisitData().searchTime);
        // An empty trajectory only shows a toast; plan and shop markers are still drawn below.
        if (CollectionUtil.isEmpty(mVisitData.bdTrackVoList)) {
            ToastUtils.showShortToast("对不起，该员工暂无拜访轨迹");
        }
        renderMapInfo();
    }

    private void renderVisitData(VisitStatistic visitStatistic) {
        // With no statistics the panel is forced closed and the arrow set to the collapsed state,
        // and the value views keep whatever they last showed.
        if (visitStatistic == null) {

            mIsShowVisitData = false;
            llVisitDataContent.setVisibility(View.GONE);
            btnDrop.setText(ResourceUtil.getString(mIsShowVisitData ? R.string.trajectory_arrow_down : R.string.trajectory_arrow_up));
            return;
        }
        llVisitDataContent.setVisibility(mIsShowVisitData ? View.VISIBLE : View.GONE);
        btnDrop.setText(ResourceUtil.getString(mIsShowVisitData ? R.string.trajectory_arrow_down : R.string.trajectory_arrow_up));
        // Plan progress shows finished over total, for example 3 finished of 5 gives "3 / 5".
        setTextWithTypeface(tvPlan, String.format("%s / %s", visitStatistic.planFinishCount, visitStatistic.planTotalCount));
        setTextWithTypeface(tvVisitStoreNum, String.valueOf(visitStatistic.visitShopCount));

        tvWorkDay.setText(String.valueOf(visitStatistic.dayWork));
        tvWorkHour.setText(String.valueOf(visitStatistic.hourWork));
        tvWorkMin.setText(String.valueOf(visitStatistic.minuteWork));
        tvVisitDay.setText(String.valueOf(visitStatistic.dayShop));
        tvVisitHour.setText(String.valueOf(visitStatistic.hourShop));
        tvVisitMin.setText(String.valueOf(visitStatistic.minuteShop));

        // Day and hour values hide together with their labels when zero, while minutes always
        // show; for example 0 days, 2 hours, 15 minutes shows only the hour and minute parts.
        tvWorkDay.setVisibility(visitStatistic.dayWork > 0 ? View.VISIBLE : View.GONE);
        tvLabelWorkDay.setVisibility(visitStatistic.dayWork > 0 ? View.VISIBLE : View.GONE);
        tvWorkHour.setVisibility(visitStatistic.hourWork > 0 ? View.VISIBLE : View.GONE);
        tvLabelWorkHour.setVisibility(visitStatistic.hourWork > 0 ? View.VISIBLE : View.GONE);
        tvVisitDay.setVisibility(visitStatistic.dayShop > 0 ? View.VISIBLE : View.GONE);
        tvLabelVisitDay.setVisibility(visitStatistic.dayShop > 0 ? View.VISIBLE : View.GONE);
        tvVisitHour.setVisibility(visitStatistic.hourShop > 0 ? View.VISIBLE : View.GONE);
        tvLabelVisitHour.setVisibility(visitStatistic.hourShop > 0 ? View.VISIBLE : View.GONE);

        setTextWithTypeface(tvGmvA, visitStatistic.aGmv);
        setTextWithTypeface(tvGmvB, visitStatistic.bGmv);
    }


    private void renderMapInfo() {

        // The camera fits the trajectory points if there are any, otherwise the plan points,
        // otherwise the visited shop points; only one list decides the bounds.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        if (!CollectionUtil.isEmpty(getVisitData().bdTrackVoList)) {
            for (LatLng p : getVisitData().bdTrackVoList) {
                builder.include(p);
            }
        } else if (!CollectionUtil.isEmpty(getVisitData().bdPlanStatisticVos)) {
            for (PlanPoint p : getVisitData().bdPlanStatisticVos) {
                LatLng latLng = new LatLng(p.latitude, p.longitude);
                builder.include(latLng);
            }
        } else if (!CollectionUtil.isEmpty(getVisitData().visitShopPointVoList)) {
            for (ShopPoint p : getVisitData().visitShopPointVoList) {
                LatLng latLng = new LatLng(p.latitude, p.longitude);
                builder.include(latLng);
            }
        }
        // Fits the chosen points into view with 10 px of padding.
        map.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 10));


        // One 8dp circle view is turned into a single icon and reused for every trajectory point,
        // drawn at z-index 20.
        if (!CollectionUtil.isEmpty(getVisitData().bdTrackVoList)) {
            View locusCircleView = new View(this);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(Util.dp2Px(8), Util.dp2Px(8));
            locusCircleView.setLayoutParams(layoutParams);
            locusCircleView.setBackgroundResource(R.drawable.blue_circle);
            BitmapDescriptor icon = BitmapDescriptorFactory.fromView(locusCircleView);
            for (LatLng p : getVisitData().bdTrackVoList) {
                map.addMarker(icon, p, 20);
            }
        }

        if (!CollectionUtil.isEmpty(getVisitData().bdTrackVoList)) {

            // The trajectory line is drawn at z-index 10, below the point dots (20) and the shop
            // and plan markers (30).
            map.addPolylineWithDrawable(getVisitData().bdTrackVoList, R.drawable.trajectory_line64, Util.dp2Px(32), 10);
        }

        if (!CollectionUtil.isEmpty(getVisitData().visitShopPointVoList)) {
            for (ShopPoint shopPoint : getVisitData().visitShopPointVoList) {
                // Each marker inflates its own view because the bubble text and icon differ per
                // point.
                View view = LayoutInflater.from(this).inflate(R.layout.layout_marker, null);
                TextView tvBubble = view.findViewById(R.id.tv_bubble);
                tvBubble.setText(shopPoint.visitTime);
                tvBubble.setBackgroundResource(R.drawable.bubble_green);
                tvBubble.setTextColor(Color.parseColor("#36C870"));
                ImageView ivMark = view.findViewById(R.id.iv_mark);
                // Shops visited under a plan get the location icon, others the store icon.
                ivMark.setImageResource(shopPoint.plan ? R.drawable.location_green_with_time : R.drawable.store_green);
                BitmapDescriptor icon = BitmapDescriptorFactory.fromView(view);

                // This JSON becomes the marker title that onMarkerClick parses; planOrShop carries
                // the shop's plan flag so planned visits open the plan.
                JsonObject object = new JsonObject();
                object.addProperty("planOrShop", shopPoint.plan);
                object.addProperty("planId", shopPoint.planId);
                object.addProperty("shopId", shopPoint.shopId);

                // Anchor (0.5, 0.72) puts the point horizontally centred and 72% down the marker
                // view.
                map.addMarker(icon, 0.5f, 0.72f, false,
                        new LatLng(shopPoint.latitude, shopPoint.longitude), object.toString(), "", 30);
            }
        }

        if (!CollectionUtil.isEmpty(getVisitData().bdPlanStatisticVos)) {
            for (PlanPoint planPoint : getVisitData().bdPlanStatisticVos) {
                View view = LayoutInflater.from(this).inflate(R.layout.layout_marker, null);
                TextView tvBubble = view.findViewById(R.id.tv_bubble);
                tvBubble.setText(getString(R.string.plan));
                tvBubble.setBackgroundResource(R.drawable.bubble_red);
                tvBubble.setTextColor(Color.parseColor("#ED3A4A"));
                // Plans with status 2 drop the bubble and use the gray icon; every other status
                // shows the plan bubble and red icon.
                tvBubble.setVisibility(planPoint.planStatus == 2 ? View.GONE : View.VISIBLE);
                ImageView ivMark = view.findViewById(R.id.iv_mark);
                ivMark.setImageResource(planPoint.planStatus == 2 ? R.drawable.location_gray_with_time : R.drawable.location_red_with_time);
                BitmapDescriptor icon = BitmapDescriptorFactory.fromView(view);

                JsonObject object = new JsonObject();
                // Plan markers always set planOrShop to true and carry no shopId, so they only
                // reach the plan branch of the click handler.
                object.addProperty("planOrShop", true);
                object.addProperty("planId", planPoint.planId);

                map.addMarker(icon, 0.5f, 0.72f, false,
                        new LatLng(planPoint.latitude, planPoint.longitude), object.toString(), "", 30);
            }
        }

    }


    @OnClick(R2.id.ll_visit_data_header)
    void toggleVisitDataDisplay() {
        // Expanding is refused with a toast when there are no statistics; collapsing is always
        // allowed.
        if (!mIsShowVisitData && getVisitData().appVisitStatisticTo == null) {
            ToastUtils.showShortToast(getString(R.string.loading_error));
            return;
        }
        mIsShowVisitData = !mIsShowVisitData;

        // Redraws with the flipped flag, which sets the content visibility and the arrow text.
        renderVisitData(getVisitData().appVisitStatisticTo);
    }

    @OnClick(R2.id.tv_date_str)
    void updateDate() {
        Calendar calendar = Calendar.getInstance();
        // The picker opens on the date currently shown in the header.
        DatePicker.pickDate(this, tvDateStr.getText() == null ? null : tvDateStr.getText().toString(), null, calendar.getTimeInMillis(), new DatePicker.TimePickCallBack() {
            @Override
            public void onPicked(int year, int month, int dayOfMonth) {
                // Starts from the current time and replaces only year, month and day; the time of
                // day is dropped by the yyyy-MM-dd formatting.
                Calendar current = Calendar.getInstance(Locale.CHINA);
                current.set(Calendar.YEAR, year);
                current.set(Calendar.MONTH, month);
                current.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                setDate(TimeUtils.date2Str(current.getTime(), "yyyy-MM-dd"));
            }
        });
    }

    @OnClick(R2.id.tv_person_name)
    void updatePerson() {
        // The default level means no right to switch person, so the staff search is not opened.
        if (mPermissionLevel == DEFAULT_PERMISSION_LEVEL) {
            ToastUtils.showShortToast("暂无切换人员权限");
            return;
        }
        Intent intent = CrmScheme.INSTANCE.getIntent(this, getString(R.string.scheme_path_SearchStaff));
        // The permission level is passed on as the search type; the chosen person comes back in
        // onActivityResult.
        intent.putExtra("searchType", mPermissionLevel);
        startActivityForResult(intent, REQUEST_CODE_SEARCH_PERSON);
    }

    @OnClick(R2.id.btn_back)
    void closeActivity() {
        onBackPressed();
    }

    @OnClick(R2.id.btn_search)
    void updateData() {
        // Reloads the current person and date without changing either.
        notifyDataChange();
    }

    private void setTextWithTypeface(TextView textView, String text) {
        // A null text leaves the view's previous value in place instead of clearing it.
        if (textView == null || text == null) {
            return;
        }
        textView.setText(text);
    }
}
