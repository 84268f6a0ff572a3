// Stand-in for the AMap (Gaode) map SDK's CameraUpdateFactory: camera changes in web-mercator terms.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    static final float MIN_ZOOM = 3, MAX_ZOOM = 20;

    static float clamp(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }

    public static CameraUpdate newCameraPosition(final CameraPosition p) {
        return new CameraUpdate((from, w, h) -> new CameraPosition(p.target, clamp(p.zoom), p.tilt, p.bearing));
    }

    public static CameraUpdate newLatLng(final LatLng target) {
        return new CameraUpdate((from, w, h) -> new CameraPosition(target, from.zoom, from.tilt, from.bearing));
    }

    public static CameraUpdate newLatLngZoom(final LatLng target, final float zoom) {
        return new CameraUpdate((from, w, h) -> new CameraPosition(target, clamp(zoom), from.tilt, from.bearing));
    }

    public static CameraUpdate zoomTo(final float zoom) {
        return new CameraUpdate((from, w, h) -> new CameraPosition(from.target, clamp(zoom), from.tilt, from.bearing));
    }

    public static CameraUpdate zoomIn() {
        return new CameraUpdate((from, w, h) -> new CameraPosition(from.target, clamp(from.zoom + 1), from.tilt, from.bearing));
    }

    public static CameraUpdate zoomOut() {
        return new CameraUpdate((from, w, h) -> new CameraPosition(from.target, clamp(from.zoom - 1), from.tilt, from.bearing));
    }

    /** Centres the bounds and takes the largest zoom at which they fit the view less the padding. */
    public static CameraUpdate newLatLngBounds(final LatLngBounds b, final int padding) {
        return new CameraUpdate((from, w, h) -> {
            LatLng c = new LatLng((b.southwest.latitude + b.northeast.latitude) / 2, (b.southwest.longitude + b.northeast.longitude) / 2);
            double dx = AMap.worldX(b.northeast.longitude, 0) - AMap.worldX(b.southwest.longitude, 0);
            double dy = AMap.worldY(b.southwest.latitude, 0) - AMap.worldY(b.northeast.latitude, 0);
            double fw = Math.max(1, (w > 0 ? w : 1080) - 2 * padding), fh = Math.max(1, (h > 0 ? h : 1920) - 2 * padding);
            double scale = Math.min(dx > 0 ? fw / dx : Double.MAX_VALUE, dy > 0 ? fh / dy : Double.MAX_VALUE);
            float zoom = scale == Double.MAX_VALUE ? from.zoom : (float) (Math.log(scale) / Math.log(2));
            return new CameraPosition(c, clamp(zoom), from.tilt, from.bearing);
        });
    }
}
