/*
 * Binds the adapter_visit_today_visit layout, a ConstraintLayout root, to four child views in
 * final fields. inflate builds and binds in one pass, while bind alone wraps an already inflated
 * tree. Either way, a missing id aborts with an exception that names it.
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

public final class AdapterVisitTodayVisitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llTodayVisitTitle;

  @NonNull
  public final LinearLayout llTodayVisits;

  @NonNull
  public final TextView tvEmptyVisit;

  @NonNull
  public final TextView tvTodayVisitNum;

  /**
   * Only bind calls this private constructor, after checking each of the four views for null.
   */
  private AdapterVisitTodayVisitBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llTodayVisitTitle, @NonNull LinearLayout llTodayVisits,
      @NonNull TextView tvEmptyVisit, @NonNull TextView tvTodayVisitNum) {
    this.rootView = rootView;
    this.llTodayVisitTitle = llTodayVisitTitle;
    this.llTodayVisits = llTodayVisits;
    this.tvEmptyVisit = tvEmptyVisit;
    this.tvTodayVisitNum = tvTodayVisitNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVisitTodayVisitBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): nothing is attached and no parent shapes the
    // root's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVisitTodayVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns this layout's root; the manual addView below needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_visit_today_visit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVisitTodayVisitBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // With four ordered lookups, the message names llTodayVisitTitle if it is absent, even when
    // tvEmptyVisit is missing too.
    missingId: {
      id = R.id.llTodayVisitTitle;
      LinearLayout llTodayVisitTitle = rootView.findViewById(id);
      if (llTodayVisitTitle == null) {
        break missingId;
      }

      id = R.id.llTodayVisits;
      LinearLayout llTodayVisits = rootView.findViewById(id);
      if (llTodayVisits == null) {
        break missingId;
      }

      id = R.id.tvEmptyVisit;
      TextView tvEmptyVisit = rootView.findViewById(id);
      if (tvEmptyVisit == null) {
        break missingId;
      }

      id = R.id.tvTodayVisitNum;
      TextView tvTodayVisitNum = rootView.findViewById(id);
      if (tvTodayVisitNum == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups, so a non-ConstraintLayout root throws
      // ClassCastException rather than the missing-view error.
      return new AdapterVisitTodayVisitBinding((ConstraintLayout) rootView, llTodayVisitTitle,
          llTodayVisits, tvEmptyVisit, tvTodayVisitNum);
    }
    // id is the constant of the first lookup that returned null; its resource name is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
