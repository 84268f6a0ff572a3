// Stand-in for the AMap (Gaode) TextureMapView, whose native renderer can't run here: a plain FrameLayout
// that draws the map's markers, points, lines and shapes on a blank ground, and passes taps to the map.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MultiPointItem;
import com.amap.api.maps.model.MultiPointOverlay;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.Polyline;

import java.util.ArrayList;
import java.util.List;

public class TextureMapView extends FrameLayout {
    private final AMap map;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestures;

    public TextureMapView(Context context) {
        this(context, (AttributeSet) null);
    }

    public TextureMapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextureMapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        map = init(context, null);
        gestures = gestures(context);
    }

    public TextureMapView(Context context, AMapOptions options) {
        super(context);
        map = init(context, options);
        gestures = gestures(context);
    }

    private AMap init(Context context, AMapOptions options) {
        BitmapDescriptorFactory.init(context);
        setWillNotDraw(false);
        return new AMap(this, options == null ? null : options.camera);
    }

    private GestureDetector gestures(Context context) {
        return new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                tap(e.getX(), e.getY());
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (map.mapLongClickListener != null) map.mapLongClickListener.onMapLongClick(map.fromScreen(e.getX(), e.getY()));
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (!map.getUiSettings().isScrollGesturesEnabled()) return false;
                LatLng c = map.fromScreen(map.centerX() + dx, map.centerY() + dy);
                map.moveCamera(CameraUpdateFactory.newLatLng(c));
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (map.getUiSettings().isZoomGesturesEnabled()) map.animateCamera(CameraUpdateFactory.zoomIn());
                return true;
            }
        });
    }

    public AMap getMap() {
        return map;
    }

    /**
     * Empty here, as are onResume, onPause, onLowMemory and onSaveInstanceState; in the SDK these
     * lifecycle calls drive the native map and must be forwarded by the app.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.clear();
    }

    public void onLowMemory() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(map::onLoaded);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (map.mapTouchListener != null) map.mapTouchListener.onTouch(event);
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    private void tap(float x, float y) {
        List<Object> overlays = new ArrayList<>(map.overlays);
        for (int i = overlays.size() - 1; i >= 0; i--) {
            Object o = overlays.get(i);
            if (o instanceof Marker) {
                Marker m = (Marker) o;
                if (m.isVisible() && m.getPosition() != null && hit(m.getPosition(), AMap.icon(m) == null ? null : AMap.icon(m).getBitmap(),
                        m.getAnchorU(), m.getAnchorV(), x, y)) {
                    if (map.markerClickListener == null || !map.markerClickListener.onMarkerClick(m)) m.showInfoWindow();
                    return;
                }
            } else if (o instanceof MultiPointOverlay && map.multiPointClickListener != null) {
                MultiPointOverlay mp = (MultiPointOverlay) o;
                Bitmap b = mp.getIcon() == null ? null : mp.getIcon().getBitmap();
                for (MultiPointItem item : mp.getItems()) {
                    if (hit(item.getLatLng(), b, 0.5f, 0.5f, x, y)) {
                        map.multiPointClickListener.onPointClick(item);
                        return;
                    }
                }
            }
        }
        if (map.mapClickListener != null) map.mapClickListener.onMapClick(map.fromScreen(x, y));
    }

    private boolean hit(LatLng p, Bitmap b, float u, float v, float x, float y) {
        float[] s = map.toScreen(p);
        int w = b == null ? 40 : Math.max(40, b.getWidth()), h = b == null ? 40 : Math.max(40, b.getHeight());
        float left = s[0] - u * w, top = s[1] - v * h;
        return x >= left && x <= left + w && y >= top && y <= top + h;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(0xFFF2EFE9);
        // Overlays are drawn in list order, with no map tiles beneath and no regard for marker
        // z-index, unlike the SDK.
        for (Object o : new ArrayList<>(map.overlays)) {
            if (o instanceof Polygon) {
                Polygon pg = (Polygon) o;
                Path path = path(pg.getPoints(), true);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(pg.getFillColor());
                canvas.drawPath(path, paint);
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(pg.getStrokeColor());
                paint.setStrokeWidth(pg.getStrokeWidth());
                canvas.drawPath(path, paint);
            } else if (o instanceof Polyline) {
                Polyline pl = (Polyline) o;
                paint.setStyle(Paint.Style.STROKE);
                // An opaque black colour is swapped for blue and widths above 16 are capped, where
                // the SDK draws a polyline with the colour and width it was given.
                paint.setColor(pl.getColor() == 0xFF000000 ? 0xFF3F7FEF : pl.getColor());
                paint.setStrokeWidth(Math.min(pl.getWidth(), 16));
                canvas.drawPath(path(pl.getPoints(), false), paint);
            } else if (o instanceof Circle) {
                Circle c = (Circle) o;
                float[] s = map.toScreen(c.getCenter());
                paint.setStyle(Paint.Style.STROKE);
                // The circle's own fill colour, stroke colour and stroke width are ignored for a
                // fixed blue outline, unlike the SDK.
                paint.setColor(0xFF3F7FEF);
                paint.setStrokeWidth(3);
                canvas.drawCircle(s[0], s[1], (float) (c.getRadius() / map.getScalePerPixel()), paint);
            } else if (o instanceof MultiPointOverlay) {
                MultiPointOverlay mp = (MultiPointOverlay) o;
                for (MultiPointItem item : mp.getItems()) drawIcon(canvas, item.getLatLng(), mp.getIcon() == null ? null : mp.getIcon().getBitmap(), 0.5f, 0.5f);
            } else if (o instanceof Marker && ((Marker) o).isVisible() && ((Marker) o).getPosition() != null) {
                Marker m = (Marker) o;
                drawIcon(canvas, m.getPosition(), m.getIcon() == null ? null : m.getIcon().getBitmap(), m.getAnchorU(), m.getAnchorV());
            }
        }
    }

    private Path path(List<LatLng> points, boolean close) {
        Path path = new Path();
        for (int i = 0; i < points.size(); i++) {
            float[] s = map.toScreen(points.get(i));
            if (i == 0) path.moveTo(s[0], s[1]); else path.lineTo(s[0], s[1]);
        }
        if (close) path.close();
        return path;
    }

    private void drawIcon(Canvas canvas, LatLng p, Bitmap b, float u, float v) {
        float[] s = map.toScreen(p);
        if (b != null && !b.isRecycled()) {
            canvas.drawBitmap(b, s[0] - u * b.getWidth(), s[1] - v * b.getHeight(), null);
        } else {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFFE53935);
            canvas.drawCircle(s[0], s[1], 8, paint);
        }
    }
}
