// Stand-in for the AMap (Gaode) map SDK model, whose native renderer can't run here: plain data kept by the map stand-in.
package com.amap.api.maps.model;

public final class Circle {
    private final Marker.Overlays owner;
    private final CircleOptions options;

    public Circle(Marker.Overlays owner, CircleOptions options) {
        this.owner = owner;
        this.options = options;
    }

    public LatLng getCenter() { return options.center; }
    public double getRadius() { return options.radius; }

    /** Whether p lies within the radius (metres, haversine). */
    public boolean contains(LatLng p) {
        LatLng c = options.center;
        double dLat = Math.toRadians(p.latitude - c.latitude), dLng = Math.toRadians(p.longitude - c.longitude);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(c.latitude)) * Math.cos(Math.toRadians(p.latitude)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a)) <= options.radius;
    }

    public void remove() { owner.removeOverlay(this); }
}
