// Stand-in for the AMap (Gaode) map controller, whose native renderer can't run here: it keeps the camera
// and every overlay it is given, moves the camera in web-mercator terms and tells the listeners as AMap does;
// TextureMapView draws the overlays plainly and passes taps on.
package com.amap.api.maps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.CameraPosition;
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

import java.util.ArrayList;
import java.util.List;

public class AMap implements Marker.Overlays {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_NIGHT = 3;
    public static final int MAP_TYPE_NAVI = 4;
    public static final int MAP_TYPE_BUS = 5;

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMultiPointClickListener {
        boolean onPointClick(MultiPointItem item);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMapLongClickListener {
        void onMapLongClick(LatLng latLng);
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    public interface OnMarkerDragListener {
        void onMarkerDragStart(Marker marker);

        void onMarkerDrag(Marker marker);

        void onMarkerDragEnd(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    public interface OnMapScreenShotListener {
        void onMapScreenShot(Bitmap bitmap);

        void onMapScreenShot(Bitmap bitmap, int status);
    }

    private final View view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    final List<Object> overlays = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10, 0, 0);
    private int centerX = -1, centerY = -1;
    private int mapType = MAP_TYPE_NORMAL;
    private boolean myLocationEnabled, trafficEnabled, loaded;
    private MyLocationStyle myLocationStyle;
    private int nextId;
    OnCameraChangeListener cameraChangeListener;
    OnMarkerClickListener markerClickListener;
    OnMultiPointClickListener multiPointClickListener;
    OnMapClickListener mapClickListener;
    OnMapLongClickListener mapLongClickListener;
    OnMapLoadedListener mapLoadedListener;
    OnMapTouchListener mapTouchListener;
    OnMarkerDragListener markerDragListener;
    OnInfoWindowClickListener infoWindowClickListener;
    InfoWindowAdapter infoWindowAdapter;

    AMap(View view, CameraPosition initial) {
        this.view = view;
        if (initial != null) camera = initial;
    }

    static double worldX(double lng, float zoom) {
        return (lng + 180) / 360 * 256 * Math.pow(2, zoom);
    }

    static double worldY(double lat, float zoom) {
        double s = Math.sin(Math.toRadians(lat));
        return (0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI)) * 256 * Math.pow(2, zoom);
    }

    int centerX() {
        return centerX >= 0 ? centerX : view.getWidth() / 2;
    }

    int centerY() {
        return centerY >= 0 ? centerY : view.getHeight() / 2;
    }

    /** Screen x/y of a coordinate under the current camera. */
    float[] toScreen(LatLng p) {
        float z = camera.zoom;
        return new float[]{(float) (worldX(p.longitude, z) - worldX(camera.target.longitude, z) + centerX()),
                (float) (worldY(p.latitude, z) - worldY(camera.target.latitude, z) + centerY())};
    }

    LatLng fromScreen(float x, float y) {
        double n = 256 * Math.pow(2, camera.zoom);
        double wx = worldX(camera.target.longitude, camera.zoom) + x - centerX();
        double wy = worldY(camera.target.latitude, camera.zoom) + y - centerY();
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * wy / n))));
        return new LatLng(lat, wx / n * 360 - 180);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void setPointToCenter(int x, int y) {
        centerX = x;
        centerY = y;
        view.invalidate();
    }

    public void moveCamera(CameraUpdate update) {
        animateCamera(update, 0, null);
    }

    public void animateCamera(CameraUpdate update) {
        animateCamera(update, 250, null);
    }

    public void animateCamera(CameraUpdate update, CancelableCallback callback) {
        animateCamera(update, 250, callback);
    }

    /** The camera jumps at once (nothing renders frames here); the listeners hear of it on the main thread. */
    public void animateCamera(CameraUpdate update, long durationMs, final CancelableCallback callback) {
        camera = update.change.apply(camera, view.getWidth(), view.getHeight());
        final CameraPosition now = camera;
        view.invalidate();
        handler.post(() -> {
            if (cameraChangeListener != null) {
                cameraChangeListener.onCameraChange(now);
                cameraChangeListener.onCameraChangeFinish(now);
            }
            if (callback != null) callback.onFinish();
        });
    }

    public void stopAnimation() {
    }

    /** Metres per pixel at the camera's centre. */
    public float getScalePerPixel() {
        return (float) (156543.03392 * Math.cos(Math.toRadians(camera.target.latitude)) / Math.pow(2, camera.zoom));
    }

    private <T> T add(T overlay) {
        overlays.add(overlay);
        view.invalidate();
        return overlay;
    }

    public Marker addMarker(MarkerOptions options) {
        return add(new Marker(this, "Marker" + (nextId++), options));
    }

    /**
     * moveToCenter is ignored and the camera stays put, unlike AMap, which moves the camera to the
     * markers when it is true.
     */
    public ArrayList<Marker> addMarkers(ArrayList<MarkerOptions> options, boolean moveToCenter) {
        ArrayList<Marker> list = new ArrayList<>();
        for (MarkerOptions o : options) list.add(addMarker(o));
        return list;
    }

    public Polygon addPolygon(PolygonOptions options) {
        return add(new Polygon(this, options));
    }

    public Polyline addPolyline(PolylineOptions options) {
        return add(new Polyline(this, options));
    }

    public Circle addCircle(CircleOptions options) {
        return add(new Circle(this, options));
    }

    public MultiPointOverlay addMultiPointOverlay(MultiPointOverlayOptions options) {
        return add(new MultiPointOverlay(this, options));
    }

    /**
     * Returns every marker added, on screen or not, unlike AMap, which returns only the markers
     * inside the current visible area.
     */
    public List<Marker> getMapScreenMarkers() {
        List<Marker> list = new ArrayList<>();
        for (Object o : overlays) if (o instanceof Marker) list.add((Marker) o);
        return list;
    }

    @Override
    public void removeOverlay(Object overlay) {
        overlays.remove(overlay);
        view.invalidate();
    }

    public void clear() {
        overlays.clear();
        view.invalidate();
    }

    /** The my-location dot is no overlay here, so keeping it or not clears the same overlays. */
    public void clear(boolean keepMyLocationOverlay) {
        clear();
    }

    public void getMapScreenShot(final OnMapScreenShotListener listener) {
        handler.post(() -> {
            Bitmap b = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(b));
            listener.onMapScreenShot(b);
            listener.onMapScreenShot(b, 0);
        });
    }

    void onLoaded() {
        if (loaded) return;
        loaded = true;
        if (mapLoadedListener != null) mapLoadedListener.onMapLoaded();
    }

    public void setMapType(int type) { mapType = type; view.invalidate(); }
    public int getMapType() { return mapType; }
    /**
     * Only stored; no traffic layer is drawn here, unlike AMap, which shows live traffic on the
     * roads when it is enabled.
     */
    public void setTrafficEnabled(boolean enabled) { trafficEnabled = enabled; }
    public boolean isTrafficEnabled() { return trafficEnabled; }
    /**
     * Only stored; nothing starts locating and no location dot is drawn, unlike AMap, which
     * locates the device and shows its position in the given MyLocationStyle when it is enabled.
     */
    public void setMyLocationEnabled(boolean enabled) { myLocationEnabled = enabled; }
    public boolean isMyLocationEnabled() { return myLocationEnabled; }
    public void setMyLocationStyle(MyLocationStyle style) { myLocationStyle = style; }
    public MyLocationStyle getMyLocationStyle() { return myLocationStyle; }
    public void setOnCameraChangeListener(OnCameraChangeListener l) { cameraChangeListener = l; }
    public void setOnMarkerClickListener(OnMarkerClickListener l) { markerClickListener = l; }
    public void setOnMultiPointClickListener(OnMultiPointClickListener l) { multiPointClickListener = l; }
    public void setOnMapClickListener(OnMapClickListener l) { mapClickListener = l; }
    public void setOnMapLongClickListener(OnMapLongClickListener l) { mapLongClickListener = l; }
    public void setOnMapTouchListener(OnMapTouchListener l) { mapTouchListener = l; }
    public void setOnMarkerDragListener(OnMarkerDragListener l) { markerDragListener = l; }
    public void setOnInfoWindowClickListener(OnInfoWindowClickListener l) { infoWindowClickListener = l; }
    public void setInfoWindowAdapter(InfoWindowAdapter a) { infoWindowAdapter = a; }

    public void setOnMapLoadedListener(OnMapLoadedListener l) {
        mapLoadedListener = l;
        if (loaded && l != null) handler.post(l::onMapLoaded);
    }

    static BitmapDescriptor icon(Object overlay) {
        if (overlay instanceof Marker) return ((Marker) overlay).getIcon();
        if (overlay instanceof MultiPointOverlay) return ((MultiPointOverlay) overlay).getIcon();
        return null;
    }
}
