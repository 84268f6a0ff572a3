/*
 * Wraps a layout whose root is a single TextView and exposes that view both as the root and as
 * tvNoTerritory. inflate builds the view and passes it to bind, which needs no ID lookup.
 */
package com.zalrerio.crm_map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrerio.crm_map.R;

public final class ViewNoTerritoryPromptBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvNoTerritory;

  private ViewNoTerritoryPromptBinding(@NonNull TextView rootView,
      @NonNull TextView tvNoTerritory) {
    this.rootView = rootView;
    this.tvNoTerritory = tvNoTerritory;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoTerritoryPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoTerritoryPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_no_territory_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoTerritoryPromptBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException naming the parameter, before the cast
    // below is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the prompt text, so both fields refer to the same view. A root of any
    // other type throws ClassCastException here.
    TextView tvNoTerritory = (TextView) rootView;

    return new ViewNoTerritoryPromptBinding((TextView) rootView, tvNoTerritory);
  }
}
