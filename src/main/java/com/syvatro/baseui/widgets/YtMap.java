/*
 * A map widget built on TextureMapView that takes the AMap instance and its UiSettings once at
 * construction, then passes camera, gesture, listener and overlay calls straight to them. A
 * separate one-shot location flow runs in a fixed order: startLocation checks the system location
 * service, isLocationPermissionsEnabled checks or requests permission, and locationing builds the
 * shared location client on first use and starts a request. Each stage reports to the single
 * YtMapLocationStateListener, whose field is read at callback time. The host must call onDestroy,
 * which releases the location client before the map view itself is torn down.
 */
package com.syvatro.baseui.widgets;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Binder;
import android.os.Build;
import android.util.AttributeSet;

import androidx.core.content.PermissionChecker;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapOptions;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MultiPointItem;
import com.amap.api.maps.model.MultiPointOverlay;
import com.amap.api.maps.model.MultiPointOverlayOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.yt.crm.basebiz.utils.CommonUtils;
import com.yt.crm.basebiz.utils.RxPermissionsUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图
 */
@Deprecated
public class YtMap extends TextureMapView {

    /**
     * Set by init from getMap and used by every map method below, so each constructor has to run
     * init before anything else touches it.
     */
    private AMap mAMap;
    /**
     * Taken from mAMap in init; every gesture and control setter writes through this object, so it
     * must be set before initMapUiSetting runs.
     */
    private UiSettings mUiSettings;


    /**定位*/
    private AMapLocationClient mLocationClient;
    /**
     * Kept together with mLocationClient: onDestroy nulls both, and locationing rebuilds both when
     * either one is null.
     */
    private AMapLocationClientOption mLocationOption;
    private AMapLocation mLocation;
    /**
     * Only one listener is held. Every callback site checks it for null first, so results that
     * arrive while it is unset are dropped without any error.
     */
    private YtMapLocationStateListener mYtMapLocationStateListener;


    /**
     * Each constructor passes its arguments to the matching TextureMapView constructor and then
     * calls init. The map handle and the default gesture and control setup are therefore in place
     * before the caller gets the view.
     */
    public YtMap(Context context) {
        super(context);
        init();
    }

    public YtMap(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public YtMap(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * The options go to the superclass first. initMapUiSetting runs afterwards, so the tilt,
     * compass, zoom-control and scale settings it applies win over any carried in these options.
     */
    public YtMap(Context context, AMapOptions aMapOptions) {
        super(context, aMapOptions);
        init();
    }

    private void init() {
        // The map is fetched once and cached; later calls never go back to getMap.
        if (mAMap == null) {
            mAMap = getMap();
        }
        // This must come after mAMap is assigned, because initMapUiSetting and all the setters
        // below depend on mUiSettings.
        mUiSettings = mAMap.getUiSettings();
        initMapUiSetting();
    }

    /**
     * Order matters here: enabling all gestures first and then turning tilt off leaves scroll,
     * zoom and rotate on and only tilt off. If the order were reversed, the blanket call would
     * turn tilt back on.
     */
    private void initMapUiSetting() {
        //允许所有手势
        setAllGesturesEnabled(true);
        setTiltGesturesEnabled(false); //设置地图是否允许倾斜
        setCompassEnabled(false); //指南针
        setZoomControlsEnabled(false); //缩放按钮
        setMyLocationButtonEnabled(false); //定位按钮
        setScaleControlsEnabled(false);
    }

    /**
     * 显示地图定位的默认样式并开始定位
     */
    public void initLocationSetting(boolean isShowIcon, BitmapDescriptor icon) {
        //显示地图定位的默认样式
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(1);
        //设置圆形的边框颜色
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        //radiusFillColor 设置圆形的填充颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        //strokeWidth：设置圆形的边框粗细
        myLocationStyle.strokeWidth(0);
        //showMyLocation 设置是否显示定位小蓝点
        myLocationStyle.showMyLocation(isShowIcon);
        // When icon is null, no icon is set, so the style keeps its default location icon.
        if (icon != null) {
            //myLocationIcon(BitmapDescriptor myLocationIcon) 设置定位蓝点的Icon图标方法
            myLocationStyle.myLocationIcon(icon);
        }
        //设置定位蓝点的Style
        mAMap.setMyLocationStyle(myLocationStyle);
        // Passing true keeps the my-location layer but removes every other overlay. Markers, lines
        // and shapes added before this call are gone afterwards, and their handles no longer show
        // on the map.
        mAMap.clear(true);
        //setMyLocationEnabled 设置true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位
        mAMap.setMyLocationEnabled(true);
        // The location dot layer is already enabled at this point. If the service or permission
        // checks inside startLocation fail, the listener is told, but the layer stays enabled.
        startLocation();
    }

    /**
     * Builds a new option object on every call, set up for a single high-accuracy fix that
     * includes an address. setLocationProtocol is called on the class rather than on this object,
     * so it applies to every client in the process, not just this one.
     */
    private AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption option = new AMapLocationClientOption();
        //设置高精度定位模式
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位场景为签到
        option.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        //设置定位间隔,单位毫秒
        option.setInterval(2000);
        //设置是否需要返回地址描述。
        option.setNeedAddress(true);
        //mock:设置是否允许模拟位置。
        option.setMockEnable(true);
        //设置联网超时时间,单位毫秒
        option.setHttpTimeOut(15000);
        //设置是否单次定位
        option.setOnceLocation(true);
        /**
         * 设置是否允许返回最新后的定位结果
         */
        option.setOnceLocationLatest(true);
        //设置定位协议类型
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        //设置是否使用传感器。
        option.setSensorEnable(false);
        option.setWifiScan(true);
        option.setLocationCacheEnable(true);
        // locationing calls this only when it creates a new client. Changes here therefore reach a
        // live view only after onDestroy has cleared the cached client and option.
        return option;
    }

    private void locationing() {
        // The client and its options are built together once and then reused. If the constructor
        // throws, both stay null, nothing starts and the listener gets locationFail, so the next
        // call tries again from scratch.
        if (mLocationClient == null || mLocationOption == null) {
            try {
                // 初始化定位
                mLocationClient = new AMapLocationClient(getContext());
            } catch (Exception e) {
                e.printStackTrace();
                if (mYtMapLocationStateListener != null) {
                    mYtMapLocationStateListener.locationFail();
                }
                return;
            }
            // 设置定位回调监听
            mLocationClient.setLocationListener(new AMapLocationListener() {
                // This callback reads mYtMapLocationStateListener when a result arrives, not when
                // the client was built. A listener set after the request started still receives
                // the outcome.
                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    // The code treats error code 0 as success. A null result or any other code
                    // collapses into locationFail, which carries no detail about the error.
                    if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                        if (mYtMapLocationStateListener != null) {
                            mYtMapLocationStateListener.locationSuccess(aMapLocation);
                        }
                    } else {
                        if (mYtMapLocationStateListener != null) {
                            mYtMapLocationStateListener.locationFail();
                        }
                    }
                }
            });
            // 初始化AMapLocationClientOption对象
            mLocationOption = getDefaultOption();
            // 设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
        }
        // The same client is reused across calls, so any request still running is stopped first.
        // Each call to startLocation then begins a fresh one-shot request instead of leaving an
        // earlier one in flight.
        mLocationClient.stopLocation();
        // 启动定位
        mLocationClient.startLocation();
        // This fires as soon as the request is issued, before any result. Success or failure comes
        // later through the AMapLocationListener set above.
        if (mYtMapLocationStateListener != null) {
            mYtMapLocationStateListener.startLocation();
        }
    }

    /**
     * Stops and destroys the location client and nulls both it and its option, so a later
     * locationing builds fresh ones instead of using a destroyed client. The map view is destroyed
     * only after that.
     */
    @Override
    public void onDestroy() {
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
            mLocationOption = null;
        }
        super.onDestroy();
    }

    /**mAmap.clear()
     * 移除地图上的所有覆盖物
     * */
    public void clear() {
        // Unlike the clear(true) call in initLocationSetting, this overload passes no flag asking
        // to keep the location layer.
        mAMap.clear();
    }

    /**
     * @param isKeepMyLocationOverlay 是否保留定位图层
     */
    public void clear(boolean isKeepMyLocationOverlay) {
        mAMap.clear(isKeepMyLocationOverlay);
    }

    /**
     * 设置手势
     *
     * @param isEnable
     */
    public void setAllGesturesEnabled(boolean isEnable) {
        // This is a blanket switch over every gesture, so call it before any single-gesture setter
        // whose result should stick, as initMapUiSetting does.
        mUiSettings.setAllGesturesEnabled(isEnable);
    }

    /**
     * @param isEnable 该方法用于改变地图手势的滑动手势。
     */
    public void setScrollGesturesEnabled(boolean isEnable) {
        mUiSettings.setScrollGesturesEnabled(isEnable);
    }

    /**
     * @param isEnable 该方法用于改变地图的手势缩放手势。
     */
    public void setZoomGesturesEnabled(boolean isEnable) {
        mUiSettings.setZoomGesturesEnabled(isEnable);
    }

    /**
     * @param isEnable 该方法用于改变地图的倾斜手势。
     */
    public void setTiltGesturesEnabled(boolean isEnable) {
        mUiSettings.setTiltGesturesEnabled(isEnable);
    }

    /**
     * @param isEnable 该方法用于改变地图 旋转 手势。
     */
    public void setRotateGesturesEnabled(boolean isEnable) {
        mUiSettings.setRotateGesturesEnabled(isEnable);
    }

    /**
     * @param isEnable 该方法用于设置地图缩放控件的可见性。
     */
    public void setZoomControlsEnabled(boolean isEnable) {
        mUiSettings.setZoomControlsEnabled(isEnable);
    }

    public void setMyLocationButtonEnabled(boolean isEnable) {
        mUiSettings.setMyLocationButtonEnabled(isEnable);
    }

    public void setScaleControlsEnabled(boolean isEnable) {
        mUiSettings.setScaleControlsEnabled(isEnable);
    }

    /**
     * 此方法用于设置地图指南针显示或隐藏。
     *
     * @param isEnable
     */
    public void setCompassEnabled(boolean isEnable) {
        mUiSettings.setCompassEnabled(isEnable);
    }

    /**
     * 设置地图缩放控件的位置
     * mapView.getMap().getUiSettings(). setZoomPosition(AMapOptions.ZOOM_POSITION_RIGHT_CENTER);
     *
     * @param position
     */
    public void setZoomPosition(int position) {
        mUiSettings.setZoomPosition(position);
    }

    public void setLogoPosition(int position) {
        mUiSettings.setLogoPosition(position);
    }

    // 当前地图在屏幕上显示范围跟实际地理范围的比例尺
    public float getScalePerPixel() {
        // The value depends on the current zoom, so read it again after any camera move.
        return mAMap.getScalePerPixel();
    }

    /**
     * 停止移动地图正在执行的动画
     */
    public void stopAnimation() {
        mAMap.stopAnimation();
    }

    public void moveCamera(CameraUpdate cameraUpdate) {
        mAMap.moveCamera(cameraUpdate);
    }

    public void animateCamera(CameraUpdate cameraUpdate) {
        // Uses the map's default duration, whereas the callback overload below always animates
        // over 1000 ms.
        mAMap.animateCamera(cameraUpdate);
    }

    public void animateCamera(CameraUpdate cameraUpdate, AMap.CancelableCallback cancelableCallback) {
        // The duration is fixed at 1000 ms. zoomIn and zoomOut call this with a null callback when
        // they want animation and don't need notice of the end.
        mAMap.animateCamera(cameraUpdate, 1000, cancelableCallback);
    }

    /**
     * Changes the zoom by one level, for example 15 to 16. isAnimate chooses between the 1000 ms
     * animated path and an immediate jump through moveCamera.
     */
    public void zoomIn(boolean isAnimate) {
        if (isAnimate) {
            animateCamera(CameraUpdateFactory.zoomIn(), null);
        } else {
            moveCamera(CameraUpdateFactory.zoomIn());

        }
    }

    /**
     * Mirrors zoomIn in the other direction, for example 15 to 14, with the same choice between
     * animated and immediate.
     */
    public void zoomOut(boolean isAnimate) {
        if (isAnimate) {
            animateCamera(CameraUpdateFactory.zoomOut(), null);
        } else {
            moveCamera(CameraUpdateFactory.zoomOut());
        }
    }

    /**
     * This and the listener setters that follow hand the listener to the cached AMap unchanged; no
     * wrapping or bookkeeping happens here.
     */
    public void setOnMapClickListener(AMap.OnMapClickListener onMapClickListener) {
        mAMap.setOnMapClickListener(onMapClickListener);
    }

    public void setOnMapLongClickListener(AMap.OnMapLongClickListener onMapLongClickListener) {
        mAMap.setOnMapLongClickListener(onMapLongClickListener);
    }
    public void setOnCameraChangeListener(AMap.OnCameraChangeListener onCameraChangeListener){
        mAMap.setOnCameraChangeListener(onCameraChangeListener);
    }

    public void setOnMapTouchListener(AMap.OnMapTouchListener onMapTouchListener) {
        mAMap.setOnMapTouchListener(onMapTouchListener);
    }

    /**
     * 设置地图样式类型  @MAP_TYPE_NORMAL 普通地图  @MAP_TYPE_SATELLITE  卫星地图
     *
     * @param maptype
     */
    public void setMapType(int maptype) {
        mAMap.setMapType(maptype);
    }

    public void setTrafficEnabled(boolean isTrafficEnabled) {
        mAMap.setTrafficEnabled(isTrafficEnabled);
    }

    /**
     * @param mScreenShotListener 地图截屏
     */
    public void getMapScreenShot(AMap.OnMapScreenShotListener mScreenShotListener) {
        mAMap.getMapScreenShot(mScreenShotListener);
    }

    /**
     * Uses z-index 0.
     */
    public Polyline addPolylineWithColor(List<LatLng> latLngs, int color, float width) {
        return addPolylineWithColor(latLngs, color, width, 0);
    }

    /**
     * Points are taken from the list in order. The returned Polyline is the only handle to the
     * line for later changes or removal, and a clear call removes it from the map.
     */
    public Polyline addPolylineWithColor(List<LatLng> latLngs,
                                         int color,
                                         float width,
                                         float index) {
        PolylineOptions polylineOptions = new PolylineOptions();
        /**设置画线的颜色*/
        polylineOptions.color(color);
        polylineOptions.zIndex(index);
        polylineOptions.setUseTexture(true);
        polylineOptions.width(width);
        polylineOptions.addAll(latLngs);
        return mAMap.addPolyline(polylineOptions);
    }

    public Polyline addPolylineWithColor(List<LatLng> latLngs,
                                         List<Integer> colors,
                                         float width) {
        return addPolylineWithColor(latLngs, colors, width, 0);
    }

    /**
     * Colours go through colorValues in place of a single colour. Apart from that, the build
     * matches the single-colour overload.
     */
    public Polyline addPolylineWithColor(List<LatLng> latLngs,
                                         List<Integer> colors,
                                         float width,
                                         float index) {
        PolylineOptions polylineOptions = new PolylineOptions();
        /**设置画线的颜色集合*/
        polylineOptions.colorValues(colors);
        polylineOptions.zIndex(index);
        polylineOptions.setUseTexture(true);
        polylineOptions.width(width);
        polylineOptions.addAll(latLngs);
        return mAMap.addPolyline(polylineOptions);
    }

    /**
     * Delegates with an index of 0.
     */
    public Polyline addPolylineWithDrawable(List<LatLng> latLngs, int drawable, float width) {
        return addPolylineWithDrawable(latLngs, drawable, width, 0);
    }

    /**
     * drawable is an Android resource ID. It is turned into a texture descriptor, and the whole
     * line is drawn with that one image.
     */
    public Polyline addPolylineWithDrawable(List<LatLng> latLngs,
                                            int drawable, float width, float index) {
        PolylineOptions polylineOptions = new PolylineOptions();
        /**设置画线为图片*/
        polylineOptions.setCustomTexture(BitmapDescriptorFactory.fromResource(drawable));
        /**设置使用纹理绘制*/
        polylineOptions.setUseTexture(true);
        polylineOptions.width(width);
        polylineOptions.zIndex(1.0f);
        polylineOptions.addAll(latLngs);
        return mAMap.addPolyline(polylineOptions);
    }

    /**
     * @param latLngs        点的
     * @param drawableIntLis 图片 资源
     * @param width
     * @return
     */
    public Polyline addPolylineWithDrawable(Iterable<LatLng> latLngs,
                                            List<Integer> drawableIntLis,
                                            float width) {
        return addPolylineWithDrawable(latLngs, drawableIntLis, width, 0);
    }

    /**
     * @param latLngs        点的
     * @param drawableIntLis 图片 资源
     * @param width          宽度
     * @param index
     * @return
     */
    public Polyline addPolylineWithDrawable(Iterable<LatLng> latLngs,
                                            List<Integer> drawableIntLis,
                                            float width,
                                            float index) {
        // Builds two parallel lists: one descriptor per resource ID, and the indices 0..n-1. For
        // resources [a, b, c] this gives descriptors [A, B, C] and indices [0, 1, 2]. An empty
        // resource list gives two empty lists.
        List<BitmapDescriptor> bitmapDescriptorList = new ArrayList<>();
        List<Integer> index_drawables_list = new ArrayList<>();
        for (int i = 0; i < drawableIntLis.size(); i++) {
            bitmapDescriptorList.add(BitmapDescriptorFactory.fromResource(drawableIntLis.get(i)));
            index_drawables_list.add(i);
        }

        PolylineOptions polylineOptions = new PolylineOptions();
        /**设置画线为图片列表*/
        polylineOptions.setCustomTextureList(bitmapDescriptorList);
        // The index list picks a texture for each segment by position. With 0..n-1, the first
        // segment uses the first texture, the second uses the second, and so on.
        polylineOptions.setCustomTextureIndex(index_drawables_list);
        polylineOptions.zIndex(index);
        polylineOptions.setUseTexture(true);
        polylineOptions.width(width);
        polylineOptions.addAll(latLngs);
        return mAMap.addPolyline(polylineOptions);
    }

    /**
     * The points are added in the order they are iterated. The stroke and fill are set here once,
     * and the returned Polygon is the handle for later changes.
     */
    public Polygon addPolygon(Iterable<LatLng> latLngs, int fillColor, int strokeColor, float width) {
        return mAMap.addPolygon(new PolygonOptions()
                .addAll(latLngs)
                .fillColor(fillColor)
                .strokeColor(strokeColor)
                .strokeWidth(width));

    }

    /**
     * @param latLng      点
     * @param radius      半径
     * @param fillColor   内部填充颜色
     * @param strokeColor 描边颜色
     * @param strokeWidth 描边宽度
     * @return 已经画出的圆
     */
    public Circle addCircle(LatLng latLng, double radius, int fillColor, int strokeColor, float strokeWidth) {
        // The radius is a distance in metres around latLng, not in screen pixels. Changing the
        // zoom therefore changes how large the circle appears.
        return mAMap.addCircle(new CircleOptions()
                .center(latLng)
                .radius(radius)
                .fillColor(fillColor)
                .strokeColor(strokeColor)
                .strokeWidth(strokeWidth));
    }

    /**
     * Every short overload ends in the full addMarker with anchor (0.5, 0.5), so the icon is
     * centred on the point. The marker is not draggable, the title and snippet are empty unless
     * given, and the z-index is 0 unless given.
     */
    public Marker addMarker(LatLng latLng) {
        return addMarker(null, 0.5f, 0.5f, false, latLng, "", "", 0);
    }

    public Marker addMarker(LatLng latLng, float index) {
        return addMarker(null, 0.5f, 0.5f, false, latLng, "", "", index);
    }

    public Marker addMarker(BitmapDescriptor bitmapDescriptor, LatLng latLng) {
        return addMarker(bitmapDescriptor, 0.5f, 0.5f, false, latLng, "", "", 0);
    }

    public Marker addMarker(BitmapDescriptor bitmapDescriptor, LatLng latLng, float index) {
        return addMarker(bitmapDescriptor, 0.5f, 0.5f, false, latLng, "", "", index);
    }

    public Marker addMarker(LatLng latLng, String title, String describe) {
        return addMarker(null, 0.5f, 0.5f, false, latLng, title, describe, 0);
    }

    public Marker addMarker(LatLng latLng, String title, String describe, float index) {
        return addMarker(null, 0.5f, 0.5f, false, latLng, title, describe, index);
    }

    public Marker addMarker(BitmapDescriptor bitmapDescriptor, LatLng latLng, String title, String describe) {
        return addMarker(bitmapDescriptor, 0.5f, 0.5f, false, latLng, title, describe, 0);
    }

    public Marker addMarker(BitmapDescriptor bitmapDescriptor, LatLng latLng, String title, String describe, float index) {
        return addMarker(bitmapDescriptor, 0.5f, 0.5f, false, latLng, title, describe, index);
    }

    /**
     * setFlat(false) keeps the marker upright and facing the screen, instead of lying flat on the
     * map and turning with it.
     */
    public Marker addMarker(BitmapDescriptor bitmapDescriptor,
                            float anchorU,
                            float anchorV,
                            boolean isDraggable,
                            LatLng latLng,
                            String title,
                            String describe,
                            float index) {
        MarkerOptions markerOptions = new MarkerOptions()
                .anchor(anchorU, anchorV)
                .draggable(isDraggable)
                .title(title)
                .snippet(describe)
                .position(latLng)
                .zIndex(index)
                .setFlat(false);
        // The icon is applied only when one is given, so a null descriptor leaves the library's
        // default marker image.
        if (bitmapDescriptor != null) {
            markerOptions.icon(bitmapDescriptor);
        }
        return mAMap.addMarker(markerOptions);
    }

    public void setOnMarkerDragListener(AMap.OnMarkerDragListener onMarkerDragListener) {
        mAMap.setOnMarkerDragListener(onMarkerDragListener);
    }

    public void setOnMapLoadedListener(AMap.OnMapLoadedListener onMapLoadedListener) {
        mAMap.setOnMapLoadedListener(onMapLoadedListener);
    }

    public void setOnMarkerClickListener(AMap.OnMarkerClickListener onMarkerClickListener) {
        mAMap.setOnMarkerClickListener(onMarkerClickListener);
    }

    public void setOnInfoWindowClickListener(AMap.OnInfoWindowClickListener onInfoWindowClickListener) {
        mAMap.setOnInfoWindowClickListener(onInfoWindowClickListener);
    }

    public void setInfoWindowAdapter(AMap.InfoWindowAdapter infoWindowAdapter) {
        mAMap.setInfoWindowAdapter(infoWindowAdapter);
    }

    /*******************************定位************************************/

    public interface YtMapLocationStateListener {
        /**
         * 定位权限是否授予
         */
        void isPermissionsEnable(boolean isPermissionsEnable);

        /**
         * 定位服务是否开启
         */
        void isLocationEnabled(boolean isLocationEnabled);

        /**
         * 开始定位
         */
        void startLocation();

        /**
         * 定位成功
         */
        void locationSuccess(AMapLocation aMapLocation);

        /**
         * 定位失败
         */
        void locationFail();
    }

    /**
     * Replaces any earlier listener. Because the callbacks read the field each time, the swap
     * takes effect even for a request already running.
     */
    public void setYtMapLocationStateListener(YtMapLocationStateListener ytMapLocationStateListener) {
        this.mYtMapLocationStateListener = ytMapLocationStateListener;
    }

    /**
     * Entry point of the location flow. If the location service is off, only
     * isLocationEnabled(false) is reported and nothing starts. No call in this code ever reports
     * isLocationEnabled(true); when the service is on, the flow moves straight to the permission
     * stage.
     */
    public void startLocation() {
        if (CommonUtils.isLocationServiceEnabled()) {
            isLocationPermissionsEnabled();
        } else {
            if (mYtMapLocationStateListener != null) {
                mYtMapLocationStateListener.isLocationEnabled(false);
            }
        }
    }

    /**
     * On Android M and above, coarse and fine location are requested at runtime through
     * RxPermissionsUtil. Below M, only coarse location is checked, with no prompt. Both paths
     * report isPermissionsEnable before starting, and only a grant reaches locationing.
     */
    private void isLocationPermissionsEnabled() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            RxPermissionsUtil.request(getContext(), new RxPermissionsUtil.OnPermission() {

                @Override
                public void onPermissionGranted(Context context) {
                    if (mYtMapLocationStateListener != null) {
                        mYtMapLocationStateListener.isPermissionsEnable(true);
                    }
                    mLocation = null;
                    locationing();
                }

                @Override
                public void onPermissionCancel(Context context) {
                    if (mYtMapLocationStateListener != null) {
                        mYtMapLocationStateListener.isPermissionsEnable(false);
                    }
                }
            }, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        } else {
            //检查是否已授予定位权限
            if (PermissionChecker.checkPermission(getContext(),
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Binder.getCallingPid(),
                    Binder.getCallingUid(),
                    getContext().getPackageName()) == PackageManager.PERMISSION_GRANTED) {
                if (mYtMapLocationStateListener != null) {
                    mYtMapLocationStateListener.isPermissionsEnable(true);
                }
                mLocation = null;
                locationing();
            } else {
                if (mYtMapLocationStateListener != null) {
                    mYtMapLocationStateListener.isPermissionsEnable(false);
                }
            }
        }
    }

    /**
     * The icon is centred on each point by the 0.5, 0.5 anchor. The items are set on the overlay
     * after the map has created it, and the overlay is returned so the caller can update or remove
     * it later.
     */
    public MultiPointOverlay addMultiPointOverlay(BitmapDescriptor bitmapDescriptor, List<MultiPointItem> list) {
        MultiPointOverlayOptions multiPointOverlayOptions = new MultiPointOverlayOptions();
        multiPointOverlayOptions.icon(bitmapDescriptor);
        multiPointOverlayOptions.anchor(0.5f, 0.5f);
        MultiPointOverlay multiPointOverlay = mAMap.addMultiPointOverlay(multiPointOverlayOptions);
        multiPointOverlay.setItems(list);
        return multiPointOverlay;
    }

    /**
     * The listener is set on the map rather than on one overlay, so it receives clicks from every
     * multi-point overlay added through addMultiPointOverlay.
     */
    public void setOnMultiPointClickListener(AMap.OnMultiPointClickListener onMultiPointClickListener) {
        mAMap.setOnMultiPointClickListener(onMultiPointClickListener);
    }
}
