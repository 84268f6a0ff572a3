/*
 * Binds the view_map layout, whose root is the AMap TextureMapView itself, so getRoot and mapView
 * return one object. bind does no ID lookup: it rejects null and casts the root.
 */
package com.zalrerio.crm_map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.TextureMapView;
import com.zalrerio.crm_map.R;

public final class ViewMapBinding implements ViewBinding {
  @NonNull
  private final TextureMapView rootView;

  @NonNull
  public final TextureMapView mapView;

  private ViewMapBinding(@NonNull TextureMapView rootView, @NonNull TextureMapView mapView) {
    this.rootView = rootView;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public TextureMapView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMapBinding bind(@NonNull View rootView) {
    // Null is rejected here with the message "rootView", before the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child search: the map view is the root, and a root of any other type throws
    // ClassCastException.
    TextureMapView mapView = (TextureMapView) rootView;

    // rootView and mapView end up holding the same reference.
    return new ViewMapBinding((TextureMapView) rootView, mapView);
  }
}
