// Stand-in for the AMap (Gaode) map SDK model, whose native renderer can't run here: plain data kept by the map stand-in.
package com.amap.api.maps.model;

public final class MultiPointOverlayOptions {
    BitmapDescriptor icon;
    float anchorU = 0.5f, anchorV = 0.5f;

    public MultiPointOverlayOptions icon(BitmapDescriptor icon) { this.icon = icon; return this; }
    public MultiPointOverlayOptions anchor(float u, float v) { anchorU = u; anchorV = v; return this; }
    public BitmapDescriptor getIcon() { return icon; }
}
