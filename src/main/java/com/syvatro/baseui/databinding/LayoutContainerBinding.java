/*
 * Wraps layout_container, whose root is a TextureMapView with no child views bound. The binding
 * only gives typed access to that root through getRoot.
 */
package com.syvatro.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.TextureMapView;
import com.syvatro.baseui.R;

public final class LayoutContainerBinding implements ViewBinding {
  @NonNull
  private final TextureMapView rootView;

  private LayoutContainerBinding(@NonNull TextureMapView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextureMapView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the map view itself. attachToParent true with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContainerBinding bind(@NonNull View rootView) {
    // With no child lookup that could fail first, this check is what rejects a null root. Casting
    // null would succeed, and the binding would otherwise hold a null root despite getRoot being
    // marked non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than TextureMapView throws ClassCastException here.
    return new LayoutContainerBinding((TextureMapView) rootView);
  }
}
