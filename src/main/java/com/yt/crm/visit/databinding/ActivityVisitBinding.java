/*
 * Binds the views of the visit screen layout to typed fields, so callers reach the back icon, map,
 * list, tabs, toolbar and two text views without repeating lookups. Unlike the other bindings, it
 * can only inflate into an existing parent and then binds against that parent, so the returned
 * root is the parent itself. bind looks each view up in a fixed order and throws on the first one
 * that is absent.
 */
package com.yt.crm.visit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.TextureMapView;
import com.google.android.material.tabs.TabLayout;
import com.yt.crm.visit.R;
import com.yt.crm.visit.visit.VisitRecyclerView;
import com.yt.custom.view.IconTextView;

import java.util.Objects;

public final class ActivityVisitBinding implements ViewBinding {
  /**
   * Holds the view that bind was given; for a binding made by inflate, this is the caller's
   * parent, not a view from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final IconTextView icToolBack;

  @NonNull
  public final TextureMapView mapView;

  @NonNull
  public final VisitRecyclerView rv;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvRecord;

  @NonNull
  public final TextView tvTitle;

  private ActivityVisitBinding(@NonNull View rootView, @NonNull IconTextView icToolBack,
      @NonNull TextureMapView mapView, @NonNull VisitRecyclerView rv, @NonNull TabLayout tabs,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView tvRecord, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.icToolBack = icToolBack;
    this.mapView = mapView;
    this.rv = rv;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.tvRecord = tvRecord;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisitBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout is attached directly to it and every later lookup
    // runs against it; a null parent throws here with the message parent, before the inflater is
    // reached.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent when parent is non-null, so
    // no separate addView is needed.
    inflater.inflate(R.layout.activity_visit, parent);
    return bind(parent);
  }

  @NonNull
  public static ActivityVisitBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so when a view is absent and control breaks out of the
    // block, id still names that view for the error message.
    missingId: {
      id = R.id.icToolBack;
      IconTextView icToolBack = (IconTextView) rootView.findViewById(id);
      if (icToolBack == null) {
        break missingId;
      }

      id = R.id.mapView;
      TextureMapView mapView = (TextureMapView) rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rv;
      VisitRecyclerView rv = (VisitRecyclerView) rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = (TabLayout) rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvRecord;
      AppCompatTextView tvRecord = (AppCompatTextView) rootView.findViewById(id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityVisitBinding(rootView, icToolBack, mapView, rv, tabs, toolbar, tvRecord,
          tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // shows the layout id rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
