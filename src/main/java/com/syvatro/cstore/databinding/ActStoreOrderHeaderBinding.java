/*
 * Gives typed access to the act_store_order_header layout, whose only bound child is the tv_acount
 * text view. inflate turns the layout into views and passes the root to bind, which finds that
 * child, checks it exists and wraps it with the root in an immutable instance.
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

import com.syvatro.cstore.R;

public final class ActStoreOrderHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAcount;

  private ActStoreOrderHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvAcount) {
    this.rootView = rootView;
    this.tvAcount = tvAcount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActStoreOrderHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActStoreOrderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it shape the root's layout parameters without attaching; the
    // addView below attaches only on request, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.act_store_order_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActStoreOrderHeaderBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    missingId: {
      id = R.id.tv_acount;
      TextView tvAcount = rootView.findViewById(id);
      if (tvAcount == null) {
        break missingId;
      }

      return new ActStoreOrderHeaderBinding((RelativeLayout) rootView, tvAcount);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
