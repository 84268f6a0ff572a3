// Stand-in for the AMap (Gaode) map SDK model, whose native renderer can't run here: plain data kept by the map stand-in.
package com.amap.api.maps.model;

/**
 * Style values are only stored as fields and nothing is drawn from them, unlike AMap, whose map
 * renders the location marker and accuracy circle with this style.
 */
public final class MyLocationStyle {
    public static final int LOCATION_TYPE_SHOW = 0;
    public static final int LOCATION_TYPE_LOCATE = 1;
    public static final int LOCATION_TYPE_FOLLOW = 2;
    public static final int LOCATION_TYPE_MAP_ROTATE = 3;
    public static final int LOCATION_TYPE_LOCATION_ROTATE = 4;
    public static final int LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER = 5;
    public static final int LOCATION_TYPE_FOLLOW_NO_CENTER = 6;
    public static final int LOCATION_TYPE_MAP_ROTATE_NO_CENTER = 7;

    private int type = LOCATION_TYPE_LOCATION_ROTATE;
    private BitmapDescriptor icon;
    private boolean show = true;
    private int radiusFillColor, strokeColor;
    private float strokeWidth;
    private long interval = 1000;

    public MyLocationStyle myLocationType(int type) { this.type = type; return this; }
    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) { this.icon = icon; return this; }
    public MyLocationStyle showMyLocation(boolean show) { this.show = show; return this; }
    public MyLocationStyle radiusFillColor(int color) { radiusFillColor = color; return this; }
    public MyLocationStyle strokeColor(int color) { strokeColor = color; return this; }
    public MyLocationStyle strokeWidth(float width) { strokeWidth = width; return this; }
    public MyLocationStyle interval(long interval) { this.interval = interval; return this; }
    public int getMyLocationType() { return type; }
    public BitmapDescriptor getMyLocationIcon() { return icon; }
    public boolean isMyLocationShowing() { return show; }
}
