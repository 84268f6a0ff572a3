// Stand-in for the AMap (Gaode) map SDK model, whose native renderer can't run here: plain data kept by the map stand-in.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {
    private final Marker.Overlays owner;
    private final PolylineOptions options;
    private boolean visible = true;

    public Polyline(Marker.Overlays owner, PolylineOptions options) {
        this.owner = owner;
        this.options = options;
    }

    public List<LatLng> getPoints() { return new ArrayList<>(options.points); }
    public void setPoints(List<LatLng> points) { options.points.clear(); options.points.addAll(points); }
    public float getWidth() { return options.width; }
    public int getColor() { return options.color; }
    public boolean isVisible() { return visible; }
    public void setVisible(boolean visible) { this.visible = visible; }
    public void remove() { owner.removeOverlay(this); }
}
