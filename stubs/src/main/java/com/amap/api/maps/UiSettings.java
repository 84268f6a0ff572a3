// Stand-in for the AMap (Gaode) map SDK's UiSettings: the switches are kept; the map stand-in honours the
// scroll/zoom gesture ones.
package com.amap.api.maps;

public class UiSettings {
    private boolean compass, myLocationButton, rotate = true, scaleControls, scroll = true, tilt = true,
            zoomControls = true, zoomGestures = true;
    private int logoPosition, zoomPosition = AMapOptions.ZOOM_POSITION_RIGHT_BUTTOM;

    public void setAllGesturesEnabled(boolean enabled) {
        rotate = scroll = tilt = zoomGestures = enabled;
    }

    public boolean isCompassEnabled() { return compass; }
    public void setCompassEnabled(boolean e) { compass = e; }
    public boolean isMyLocationButtonEnabled() { return myLocationButton; }
    public void setMyLocationButtonEnabled(boolean e) { myLocationButton = e; }
    public boolean isRotateGesturesEnabled() { return rotate; }
    public void setRotateGesturesEnabled(boolean e) { rotate = e; }
    public boolean isScaleControlsEnabled() { return scaleControls; }
    public void setScaleControlsEnabled(boolean e) { scaleControls = e; }
    public boolean isScrollGesturesEnabled() { return scroll; }
    public void setScrollGesturesEnabled(boolean e) { scroll = e; }
    public boolean isTiltGesturesEnabled() { return tilt; }
    public void setTiltGesturesEnabled(boolean e) { tilt = e; }
    public boolean isZoomControlsEnabled() { return zoomControls; }
    public void setZoomControlsEnabled(boolean e) { zoomControls = e; }
    public boolean isZoomGesturesEnabled() { return zoomGestures; }
    public void setZoomGesturesEnabled(boolean e) { zoomGestures = e; }
    public int getLogoPosition() { return logoPosition; }
    public void setLogoPosition(int p) { logoPosition = p; }
    public int getZoomPosition() { return zoomPosition; }
    public void setZoomPosition(int p) { zoomPosition = p; }
}
