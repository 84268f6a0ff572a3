/*
 * Binds the adapter_visit_status layout, a ConstraintLayout root holding twelve looked-up child
 * views, into one object of final fields. inflate builds the tree and hands its root to bind. bind
 * finds the children in a fixed order, throws on the first one missing, and otherwise constructs
 * the instance. viewStatus is not looked up at all: it is the root itself, so it and getRoot()
 * return the same object.
 */
package com.yt.crm.visit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yt.crm.visit.R;

public final class AdapterVisitStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The layout must declare AppCompatButton or a subclass for R.id.btnGoAppeal, whereas btnPlan,
   * btnSignOff and btnSummary only need a TextView.
   */
  @NonNull
  public final AppCompatButton btnGoAppeal;

  @NonNull
  public final TextView btnPlan;

  @NonNull
  public final TextView btnSignOff;

  @NonNull
  public final TextView btnSummary;

  /**
   * Typed as plain View, so any view class satisfies R.id.dividerStatusSignOff and only View
   * methods are available through the field; dividerSummary is the same.
   */
  @NonNull
  public final View dividerStatusSignOff;

  @NonNull
  public final View dividerSummary;

  @NonNull
  public final LinearLayout llStatusAttendance;

  @NonNull
  public final LinearLayout llStatusPlan;

  @NonNull
  public final TextView tvStatusAttendance;

  @NonNull
  public final TextView tvStatusPlanNum;

  @NonNull
  public final TextView tvStatusSignOff;

  @NonNull
  public final TextView tvStatusSummary;

  @NonNull
  public final ConstraintLayout viewStatus;

  /**
   * rootView and viewStatus arrive as the same object from bind, so a change made through one is
   * visible through the other.
   */
  private AdapterVisitStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnGoAppeal, @NonNull TextView btnPlan,
      @NonNull TextView btnSignOff, @NonNull TextView btnSummary,
      @NonNull View dividerStatusSignOff, @NonNull View dividerSummary,
      @NonNull LinearLayout llStatusAttendance, @NonNull LinearLayout llStatusPlan,
      @NonNull TextView tvStatusAttendance, @NonNull TextView tvStatusPlanNum,
      @NonNull TextView tvStatusSignOff, @NonNull TextView tvStatusSummary,
      @NonNull ConstraintLayout viewStatus) {
    this.rootView = rootView;
    this.btnGoAppeal = btnGoAppeal;
    this.btnPlan = btnPlan;
    this.btnSignOff = btnSignOff;
    this.btnSummary = btnSummary;
    this.dividerStatusSignOff = dividerStatusSignOff;
    this.dividerSummary = dividerSummary;
    this.llStatusAttendance = llStatusAttendance;
    this.llStatusPlan = llStatusPlan;
    this.tvStatusAttendance = tvStatusAttendance;
    this.tvStatusPlanNum = tvStatusPlanNum;
    this.tvStatusSignOff = tvStatusSignOff;
    this.tvStatusSummary = tvStatusSummary;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterVisitStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterVisitStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because the root is added to it by hand
    // after inflating with attachToRoot false.
    View root = inflater.inflate(R.layout.adapter_visit_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterVisitStatusBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // If, say, btnPlan and tvStatusSummary are both missing, id holds R.id.btnPlan when the block
    // exits, since btnPlan is checked first.
    missingId: {
      id = R.id.btnGoAppeal;
      AppCompatButton btnGoAppeal = rootView.findViewById(id);
      if (btnGoAppeal == null) {
        break missingId;
      }

      id = R.id.btnPlan;
      TextView btnPlan = rootView.findViewById(id);
      if (btnPlan == null) {
        break missingId;
      }

      id = R.id.btnSignOff;
      TextView btnSignOff = rootView.findViewById(id);
      if (btnSignOff == null) {
        break missingId;
      }

      id = R.id.btnSummary;
      TextView btnSummary = rootView.findViewById(id);
      if (btnSummary == null) {
        break missingId;
      }

      id = R.id.dividerStatusSignOff;
      View dividerStatusSignOff = rootView.findViewById(id);
      if (dividerStatusSignOff == null) {
        break missingId;
      }

      id = R.id.dividerSummary;
      View dividerSummary = rootView.findViewById(id);
      if (dividerSummary == null) {
        break missingId;
      }

      id = R.id.llStatusAttendance;
      LinearLayout llStatusAttendance = rootView.findViewById(id);
      if (llStatusAttendance == null) {
        break missingId;
      }

      id = R.id.llStatusPlan;
      LinearLayout llStatusPlan = rootView.findViewById(id);
      if (llStatusPlan == null) {
        break missingId;
      }

      id = R.id.tvStatusAttendance;
      TextView tvStatusAttendance = rootView.findViewById(id);
      if (tvStatusAttendance == null) {
        break missingId;
      }

      id = R.id.tvStatusPlanNum;
      TextView tvStatusPlanNum = rootView.findViewById(id);
      if (tvStatusPlanNum == null) {
        break missingId;
      }

      id = R.id.tvStatusSignOff;
      TextView tvStatusSignOff = rootView.findViewById(id);
      if (tvStatusSignOff == null) {
        break missingId;
      }

      id = R.id.tvStatusSummary;
      TextView tvStatusSummary = rootView.findViewById(id);
      if (tvStatusSummary == null) {
        break missingId;
      }

      // No lookup here, so this step never breaks out of the block; the cast still throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout viewStatus = (ConstraintLayout) rootView;

      // rootView is cast again, so the constructor receives the same object twice: once as the
      // private root and once as viewStatus.
      return new AdapterVisitStatusBinding((ConstraintLayout) rootView, btnGoAppeal, btnPlan,
          btnSignOff, btnSummary, dividerStatusSignOff, dividerSummary, llStatusAttendance,
          llStatusPlan, tvStatusAttendance, tvStatusPlanNum, tvStatusSignOff, tvStatusSummary,
          viewStatus);
    }
    // The name comes from the root's Resources, so the message shows the resource name of the
    // first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
