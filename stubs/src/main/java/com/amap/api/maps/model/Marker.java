// Stand-in for the AMap (Gaode) map SDK model, whose native renderer can't run here: plain data kept by the map stand-in.
package com.amap.api.maps.model;

import com.amap.api.maps.model.animation.Animation;

public final class Marker {
    private final Overlays owner;
    private final String id;
    private LatLng position;
    private String title, snippet;
    private BitmapDescriptor icon;
    private float anchorU, anchorV, zIndex;
    private boolean visible, draggable, removed, infoWindowShown;
    private Object object;
    private Animation animation;
    private Animation.AnimationListener animationListener;

    /** The map stand-in's list of its overlays, which a removed overlay leaves. */
    public interface Overlays {
        void removeOverlay(Object overlay);
    }

    public Marker(Overlays owner, String id, MarkerOptions o) {
        this.owner = owner;
        this.id = id;
        position = o.position;
        title = o.title;
        snippet = o.snippet;
        icon = o.icon;
        anchorU = o.anchorU;
        anchorV = o.anchorV;
        zIndex = o.zIndex;
        visible = o.visible;
        draggable = o.draggable;
    }

    public String getId() { return id; }
    public LatLng getPosition() { return position; }
    public void setPosition(LatLng position) { this.position = position; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getSnippet() { return snippet; }
    public void setSnippet(String snippet) { this.snippet = snippet; }
    public BitmapDescriptor getIcon() { return icon; }
    public void setIcon(BitmapDescriptor icon) { this.icon = icon; }
    public float getAnchorU() { return anchorU; }
    public float getAnchorV() { return anchorV; }
    public void setAnchor(float u, float v) { anchorU = u; anchorV = v; }
    public float getZIndex() { return zIndex; }
    public void setZIndex(float zIndex) { this.zIndex = zIndex; }
    public boolean isVisible() { return visible; }
    public void setVisible(boolean visible) { this.visible = visible; }
    public boolean isDraggable() { return draggable; }
    public void setDraggable(boolean draggable) { this.draggable = draggable; }
    public Object getObject() { return object; }
    public void setObject(Object object) { this.object = object; }
    public boolean isRemoved() { return removed; }
    /**
     * Only sets a flag; unlike the SDK, no info window is drawn.
     */
    public void showInfoWindow() { infoWindowShown = true; }
    public void hideInfoWindow() { infoWindowShown = false; }
    public boolean isInfoWindowShown() { return infoWindowShown; }
    public Animation getAnimation() { return animation; }
    public void setAnimation(Animation animation) { this.animation = animation; }
    public void setAnimationListener(Animation.AnimationListener listener) { animationListener = listener; }

    /** No renderer animates here: the listener sees the animation start and end at once. */
    public boolean startAnimation() {
        if (animation == null) return false;
        if (animationListener != null) {
            animationListener.onAnimationStart();
            animationListener.onAnimationEnd();
        }
        return true;
    }

    public void remove() {
        if (removed) return;
        removed = true;
        owner.removeOverlay(this);
    }

    public void destroy() {
        remove();
        object = null;
    }
}
