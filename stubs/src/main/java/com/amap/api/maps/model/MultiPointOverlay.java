// Stand-in for the AMap (Gaode) map SDK model, whose native renderer can't run here: plain data kept by the map stand-in.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class MultiPointOverlay {
    private final Marker.Overlays owner;
    private final MultiPointOverlayOptions options;
    private final List<MultiPointItem> items = new ArrayList<>();
    private boolean enabled = true;

    public MultiPointOverlay(Marker.Overlays owner, MultiPointOverlayOptions options) {
        this.owner = owner;
        this.options = options;
    }

    public void setItems(List<MultiPointItem> list) {
        items.clear();
        if (list != null) items.addAll(list);
    }

    public List<MultiPointItem> getItems() { return new ArrayList<>(items); }
    public BitmapDescriptor getIcon() { return options.icon; }
    public void setEnable(boolean enable) { enabled = enable; }
    public boolean isEnabled() { return enabled; }
    public void remove() { owner.removeOverlay(this); }
    public void destroy() { remove(); items.clear(); }
}
