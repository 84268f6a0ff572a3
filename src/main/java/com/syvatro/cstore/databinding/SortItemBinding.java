/*
 * Binds one sort_item row: a LinearLayout root with a selection icon and a name text view. bind
 * looks up label_selected, reuses the root as layoutItem, then looks up tv_name, and returns an
 * immutable instance holding all four references. A missing child raises a NullPointerException
 * naming it.
 */
package com.syvatro.cstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yt.custom.view.IconTextView;
import com.syvatro.cstore.R;

public final class SortItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconTextView labelSelected;

  /**
   * Refers to the root itself, so it and getRoot return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final TextView tvName;

  private SortItemBinding(@NonNull LinearLayout rootView, @NonNull IconTextView labelSelected,
      @NonNull LinearLayout layoutItem, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.labelSelected = labelSelected;
    this.layoutItem = layoutItem;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the row joins parent below only on request,
    // and then parent must not be null.
    View root = inflater.inflate(R.layout.sort_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    missingId: {
      id = R.id.label_selected;
      IconTextView labelSelected = rootView.findViewById(id);
      if (labelSelected == null) {
        break missingId;
      }

      // The root cast sits between the two lookups: a non-LinearLayout root with label_selected
      // present throws ClassCastException here before tv_name is searched, while a missing
      // label_selected is reported first.
      LinearLayout layoutItem = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new SortItemBinding((LinearLayout) rootView, labelSelected, layoutItem, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
