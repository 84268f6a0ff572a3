/*
 * Wraps one inflated adapter_list_me_item layout and exposes its ConstraintLayout root plus five
 * child views as final fields, so callers can read them without repeated lookups. Both inflate
 * overloads end in bind, and bind can also take a view that was inflated elsewhere. bind resolves
 * every child by id once, and it throws a NullPointerException naming the first id it cannot find,
 * so an instance exists only when every field is non-null.
 */
package com.yt.chome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yt.chome.R;

public final class AdapterListMeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerLeft;

  @NonNull
  public final TextView tvChildDesc;

  @NonNull
  public final TextView tvChildTitle;

  @NonNull
  public final TextView tvChildUnit;

  @NonNull
  public final AppCompatTextView tvChildValue;

  private AdapterListMeItemBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerLeft,
      @NonNull TextView tvChildDesc, @NonNull TextView tvChildTitle, @NonNull TextView tvChildUnit,
      @NonNull AppCompatTextView tvChildValue) {
    this.rootView = rootView;
    this.dividerLeft = dividerLeft;
    this.tvChildDesc = tvChildDesc;
    this.tvChildTitle = tvChildTitle;
    this.tvChildUnit = tvChildUnit;
    this.tvChildValue = tvChildValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterListMeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterListMeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root its layout params from parent
    // while still returning the layout root itself. Attaching here would make inflate return
    // parent instead of the root that bind expects.
    View root = inflater.inflate(R.layout.adapter_list_me_item, parent, false);
    // A true attachToParent requires a non-null parent; the one-argument overload always passes
    // null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterListMeItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Lookups run in a fixed order, so when several ids are absent only the first in this order is
    // reported; dividerLeft is checked before tvChildDesc, and so on.
    missingId: {
      id = R.id.dividerLeft;
      View dividerLeft = rootView.findViewById(id);
      if (dividerLeft == null) {
        break missingId;
      }

      id = R.id.tvChildDesc;
      TextView tvChildDesc = rootView.findViewById(id);
      if (tvChildDesc == null) {
        break missingId;
      }

      id = R.id.tvChildTitle;
      TextView tvChildTitle = rootView.findViewById(id);
      if (tvChildTitle == null) {
        break missingId;
      }

      id = R.id.tvChildUnit;
      TextView tvChildUnit = rootView.findViewById(id);
      if (tvChildUnit == null) {
        break missingId;
      }

      id = R.id.tvChildValue;
      // The found view is cast to AppCompatTextView on assignment, so a view with this id of
      // another type throws ClassCastException instead of taking the missing-id path.
      AppCompatTextView tvChildValue = rootView.findViewById(id);
      if (tvChildValue == null) {
        break missingId;
      }

      // rootView must itself be the ConstraintLayout root of this layout; any other root type
      // throws ClassCastException here.
      return new AdapterListMeItemBinding((ConstraintLayout) rootView, dividerLeft, tvChildDesc,
          tvChildTitle, tvChildUnit, tvChildValue);
    }
    // getResourceName turns the numeric id back into its full name, such as
    // com.yt.chome:id/tvChildUnit, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
