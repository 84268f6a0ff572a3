/*
 * Wraps the view_am_empty_staff layout: it inflates the layout and collects four required child
 * views into final fields. The inflate overloads end in bind, which is also the entry point when
 * the caller already has the inflated root. Any absent child aborts construction with an exception
 * naming that id.
 */
package com.syvatro.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvatro.baseui.R;

/**
 * Instances come only from bind, so every public field refers to a view found under the root
 * passed there.
 */
public final class ViewAmEmptyStaffBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnEmptyFilter;

  @NonNull
  public final ImageView ivFind;

  @NonNull
  public final TextView tvChangeFilterCondition;

  @NonNull
  public final TextView tvNoAttendanceRecord;

  private ViewAmEmptyStaffBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnEmptyFilter, @NonNull ImageView ivFind,
      @NonNull TextView tvChangeFilterCondition, @NonNull TextView tvNoAttendanceRecord) {
    this.rootView = rootView;
    this.btnEmptyFilter = btnEmptyFilter;
    this.ivFind = ivFind;
    this.tvChangeFilterCondition = tvChangeFilterCondition;
    this.tvNoAttendanceRecord = tvNoAttendanceRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAmEmptyStaffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAmEmptyStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout params. Adding
    // the view is done by hand so that bind receives the layout's own root.
    View root = inflater.inflate(R.layout.view_am_empty_staff, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAmEmptyStaffBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each findViewById. A break out of this block therefore leaves the id of
    // the first missing view for the message built below.
    missingId: {
      id = R.id.btn_empty_filter;
      Button btnEmptyFilter = rootView.findViewById(id);
      if (btnEmptyFilter == null) {
        break missingId;
      }

      id = R.id.iv_find;
      ImageView ivFind = rootView.findViewById(id);
      if (ivFind == null) {
        break missingId;
      }

      id = R.id.tv_change_filter_condition;
      TextView tvChangeFilterCondition = rootView.findViewById(id);
      if (tvChangeFilterCondition == null) {
        break missingId;
      }

      id = R.id.tv_no_attendance_record;
      TextView tvNoAttendanceRecord = rootView.findViewById(id);
      if (tvNoAttendanceRecord == null) {
        break missingId;
      }

      // The root is cast unchecked, so a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new ViewAmEmptyStaffBinding((ConstraintLayout) rootView, btnEmptyFilter, ivFind,
          tvChangeFilterCondition, tvNoAttendanceRecord);
    }
    // The message reads "Missing required view with ID: " followed by the resource name that
    // getResourceName resolves from id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
