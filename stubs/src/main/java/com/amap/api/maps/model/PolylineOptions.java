// Stand-in for the AMap (Gaode) map SDK model, whose native renderer can't run here: plain data kept by the map stand-in.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder values are only recorded: the width, colour list, textures and z-index drive no drawing
 * here, unlike AMap, whose map renders the line with them.
 */
public final class PolylineOptions {
    final List<LatLng> points = new ArrayList<>();
    float width = 10, zIndex;
    int color = 0xFF000000;
    List<Integer> colorValues;
    BitmapDescriptor customTexture;
    List<BitmapDescriptor> customTextureList;
    List<Integer> customTextureIndex;
    boolean useTexture = true;

    public PolylineOptions add(LatLng... p) { Collections.addAll(points, p); return this; }
    public PolylineOptions addAll(Iterable<LatLng> ps) { for (LatLng p : ps) points.add(p); return this; }
    public PolylineOptions width(float width) { this.width = width; return this; }
    public PolylineOptions color(int color) { this.color = color; return this; }
    public PolylineOptions colorValues(List<Integer> colors) { colorValues = colors; return this; }
    public PolylineOptions zIndex(float z) { zIndex = z; return this; }
    public PolylineOptions setCustomTexture(BitmapDescriptor texture) { customTexture = texture; return this; }
    public PolylineOptions setCustomTextureList(List<BitmapDescriptor> list) { customTextureList = list; return this; }
    public PolylineOptions setCustomTextureIndex(List<Integer> index) { customTextureIndex = index; return this; }
    public PolylineOptions setUseTexture(boolean use) { useTexture = use; return this; }
    public List<LatLng> getPoints() { return points; }
    public float getWidth() { return width; }
    public int getColor() { return color; }
}
