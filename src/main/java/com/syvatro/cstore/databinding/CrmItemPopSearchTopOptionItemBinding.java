/*
 * Binds one option row of the crm_item_pop_search_top_option_item layout: a text view for the
 * option name and an icon view for the selection mark, under a RelativeLayout root. Each inflate
 * call creates a new row and a new binding. bind alone wraps a row that already exists, checking
 * optionName and then selectMark.
 */
package com.syvatro.cstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yt.custom.view.IconTextView;
import com.syvatro.cstore.R;

public final class CrmItemPopSearchTopOptionItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView optionName;

  @NonNull
  public final IconTextView selectMark;

  private CrmItemPopSearchTopOptionItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView optionName, @NonNull IconTextView selectMark) {
    this.rootView = rootView;
    this.optionName = optionName;
    this.selectMark = selectMark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CrmItemPopSearchTopOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrmItemPopSearchTopOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the row its layout parameters; attachment is left to the check below, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.crm_item_pop_search_top_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrmItemPopSearchTopOptionItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    // If optionName is present but selectMark is not, id is R.id.selectMark at the break and the
    // message names that resource.
    missingId: {
      id = R.id.optionName;
      TextView optionName = rootView.findViewById(id);
      if (optionName == null) {
        break missingId;
      }

      id = R.id.selectMark;
      IconTextView selectMark = rootView.findViewById(id);
      if (selectMark == null) {
        break missingId;
      }

      return new CrmItemPopSearchTopOptionItemBinding((RelativeLayout) rootView, optionName,
          selectMark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
