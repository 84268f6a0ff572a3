/*
 * Holds typed references to the views of the fragment_me layout so callers can reach them without
 * repeated lookups. Callers either inflate, which builds the layout and then delegates to bind, or
 * call bind directly on an existing root. bind resolves each required child by ID and stops at the
 * first one that is absent. The root FrameLayout also serves as flRoot, so getRoot and flRoot
 * return the same object.
 */
package com.yt.chome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.yt.chome.R;
import com.yt.custom.view.IconTextView;

public final class FragmentMeBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final IconTextView iconScan;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTitle;

  private FragmentMeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRoot,
      @NonNull IconTextView iconScan, @NonNull ImageView ivSetting, @NonNull RecyclerView rvList,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.iconScan = iconScan;
    this.ivSetting = ivSetting;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while refusing attachment lets the inflater build layout params from parent.
    // Attachment, if asked for, happens on the next line, and a null parent with attachToParent
    // true throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root itself is used as flRoot, so a root that is not a FrameLayout fails here with
      // ClassCastException before any child lookup.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.iconScan;
      IconTextView iconScan = rootView.findViewById(id);
      if (iconScan == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentMeBinding((FrameLayout) rootView, flRoot, iconScan, ivSetting, rvList,
          tvTitle);
    }
    // id still holds the last ID tried. For example, if ivSetting is absent, the message names
    // ivSetting, and rvList and tvTitle are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
