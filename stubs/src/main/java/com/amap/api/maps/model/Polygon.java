// Stand-in for the AMap (Gaode) map SDK model, whose native renderer can't run here: plain data kept by the map stand-in.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Shape state is plain fields over the options' point list; setVisible only flips a flag, unlike
 * AMap, where it shows or hides the drawn polygon.
 */
public final class Polygon {
    private final Marker.Overlays owner;
    private final PolygonOptions options;
    private boolean visible = true;

    public Polygon(Marker.Overlays owner, PolygonOptions options) {
        this.owner = owner;
        this.options = options;
    }

    public List<LatLng> getPoints() { return new ArrayList<>(options.points); }
    public int getFillColor() { return options.fillColor; }
    public int getStrokeColor() { return options.strokeColor; }
    public float getStrokeWidth() { return options.strokeWidth; }
    public boolean isVisible() { return visible; }
    public void setVisible(boolean visible) { this.visible = visible; }

    /** Ray casting over the polygon's points. */
    public boolean contains(LatLng p) {
        List<LatLng> pts = options.points;
        boolean in = false;
        for (int i = 0, j = pts.size() - 1; i < pts.size(); j = i++) {
            LatLng a = pts.get(i), b = pts.get(j);
            if ((a.latitude > p.latitude) != (b.latitude > p.latitude)
                    && p.longitude < (b.longitude - a.longitude) * (p.latitude - a.latitude) / (b.latitude - a.latitude) + a.longitude) {
                in = !in;
            }
        }
        return in;
    }

    public void remove() { owner.removeOverlay(this); }
}
