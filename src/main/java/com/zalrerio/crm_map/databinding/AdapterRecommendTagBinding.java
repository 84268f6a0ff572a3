/*
 * Binds the adapter_recommend_tag layout, whose root is a FrameLayout, to its tag list container
 * and its two text views. Callers get an instance from inflate or bind, and the fields are filled
 * only after all three IDs have been found under the root. A missing ID stops binding with a
 * NullPointerException that names the resource.
 */
package com.zalrerio.crm_map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrerio.crm_map.R;

public final class AdapterRecommendTagBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llTagList;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  private AdapterRecommendTagBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llTagList, @NonNull TextView tvNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llTagList = llTagList;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRecommendTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRecommendTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root stays unattached during inflation, so the returned view is the FrameLayout that
    // bind expects, not the parent.
    View root = inflater.inflate(R.layout.adapter_recommend_tag, parent, false);
    // A null parent combined with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRecommendTagBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Checked in the order llTagList, tvNum, tvTitle; the first one not found is the one named
      // in the exception.
      id = R.id.llTagList;
      LinearLayout llTagList = rootView.findViewById(id);
      if (llTagList == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a FrameLayout.
      return new AdapterRecommendTagBinding((FrameLayout) rootView, llTagList, tvNum, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
