/*
 * Binds the act_visit_record layout, a FrameLayout root holding one RecyclerView of records. bind
 * looks up that list by id and throws naming it if it is absent; otherwise it returns a binding
 * that callers reach through getRoot and listRecords.
 */
package com.yt.crm.visit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.yt.crm.visit.R;

public final class ActVisitRecordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView listRecords;

  private ActVisitRecordBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView listRecords) {
    this.rootView = rootView;
    this.listRecords = listRecords;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActVisitRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActVisitRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that parent only provides layout params; with attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.act_visit_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActVisitRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list_records;
      RecyclerView listRecords = rootView.findViewById(id);
      if (listRecords == null) {
        break missingId;
      }

      // The FrameLayout cast happens after the list lookup, so a root of the wrong type throws
      // ClassCastException only once the list has been found.
      return new ActVisitRecordBinding((FrameLayout) rootView, listRecords);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
