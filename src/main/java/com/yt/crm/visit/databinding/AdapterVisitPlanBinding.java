/*
 * Gives typed access to the views of the adapter_visit_plan layout, whose root is a
 * ConstraintLayout. Callers either inflate the layout through one of the two inflate methods or
 * hand an already inflated tree to bind. Both paths end in bind, which looks up eight child views
 * by id and passes them, with the root, to the private constructor. An instance holds only final
 * references into that tree, so it adds no state of its own.
 */
package com.yt.crm.visit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yt.crm.visit.R;
import com.yt.custom.view.IconTextView;

public final class AdapterVisitPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconTextView icFolder;

  @NonNull
  public final LinearLayout llFolder;

  @NonNull
  public final LinearLayout llPlanList;

  @NonNull
  public final LinearLayout llPlanTitle;

  @NonNull
  public final TextView tvFolder;

  @NonNull
  public final TextView tvPlanEmpty;

  @NonNull
  public final TextView tvPlanWaitFinish;

  @NonNull
  public final TextView tvPlanWaitFinishNum;

  /**
   * Being private, the constructor is reached only from bind, so every field holds a view that
   * bind has already checked for null.
   */
  private AdapterVisitPlanBinding(@NonNull ConstraintLayout rootView, @NonNull IconTextView icFolder,
      @NonNull LinearLayout llFolder, @NonNull LinearLayout llPlanList,
      @NonNull LinearLayout llPlanTitle, @NonNull TextView tvFolder,
      @NonNull TextView tvPlanEmpty, @NonNull TextView tvPlanWaitFinish,
      @NonNull TextView tvPlanWaitFinishNum) {
    this.rootView = rootView;
    this.icFolder = icFolder;
    this.llFolder = llFolder;
    this.llPlanList = llPlanList;
    this.llPlanTitle = llPlanTitle;
    this.tvFolder = tvFolder;
    this.tvPlanEmpty = tvPlanEmpty;
    this.tvPlanWaitFinish = tvPlanWaitFinish;
    this.tvPlanWaitFinishNum = tvPlanWaitFinishNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVisitPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVisitPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters that fit its type, while
    // attaching is done by hand below. Because attachToRoot is false, inflate returns the layout's
    // own root, which is what bind needs.
    View root = inflater.inflate(R.layout.adapter_visit_plan, parent, false);
    // Passing true needs a non-null parent, since addView is called on it; the one-argument
    // inflate passes null with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVisitPlanBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in a fixed order, so when several ids are missing the message names the first of
    // them, for example icFolder ahead of llFolder.
    missingId: {
      id = R.id.icFolder;
      IconTextView icFolder = rootView.findViewById(id);
      if (icFolder == null) {
        break missingId;
      }

      id = R.id.llFolder;
      LinearLayout llFolder = rootView.findViewById(id);
      if (llFolder == null) {
        break missingId;
      }

      id = R.id.llPlanList;
      LinearLayout llPlanList = rootView.findViewById(id);
      if (llPlanList == null) {
        break missingId;
      }

      id = R.id.llPlanTitle;
      LinearLayout llPlanTitle = rootView.findViewById(id);
      if (llPlanTitle == null) {
        break missingId;
      }

      id = R.id.tvFolder;
      TextView tvFolder = rootView.findViewById(id);
      if (tvFolder == null) {
        break missingId;
      }

      id = R.id.tvPlanEmpty;
      TextView tvPlanEmpty = rootView.findViewById(id);
      if (tvPlanEmpty == null) {
        break missingId;
      }

      id = R.id.tvPlanWaitFinish;
      TextView tvPlanWaitFinish = rootView.findViewById(id);
      if (tvPlanWaitFinish == null) {
        break missingId;
      }

      id = R.id.tvPlanWaitFinishNum;
      TextView tvPlanWaitFinishNum = rootView.findViewById(id);
      if (tvPlanWaitFinishNum == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed, so a root that is not a
      // ConstraintLayout fails here with ClassCastException instead of the missing-view error.
      return new AdapterVisitPlanBinding((ConstraintLayout) rootView, icFolder, llFolder, llPlanList,
          llPlanTitle, tvFolder, tvPlanEmpty, tvPlanWaitFinish, tvPlanWaitFinishNum);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
