/*
 * Binds the flow_crm layout, which has a RelativeLayout root holding an InShopView, a
 * WatermarkView and two TextViews. bind resolves each of these once and exposes them as final
 * fields. Both inflate overloads end in bind, so a layout missing any of the four looked-up
 * children fails when the binding is created, not when a field is first used.
 */
package com.syvatro.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yt.crm.basebiz.flows.visit.InShopView;
import com.yt.crm.basebiz.flows.watermark.WatermarkView;
import com.syvatro.baseui.R;

public final class FlowCrmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final InShopView flowInShop;

  @NonNull
  public final RelativeLayout flowRoot;

  @NonNull
  public final WatermarkView flowWaterMark;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private FlowCrmBinding(@NonNull RelativeLayout rootView, @NonNull InShopView flowInShop,
      @NonNull RelativeLayout flowRoot, @NonNull WatermarkView flowWaterMark,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flowInShop = flowInShop;
    this.flowRoot = flowRoot;
    this.flowWaterMark = flowWaterMark;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowCrmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowCrmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is done by addView afterwards, so the
    // returned root is the inflated layout and never the parent. A null parent with attachToParent
    // set throws at addView.
    View root = inflater.inflate(R.layout.flow_crm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowCrmBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so breaking out of the labeled block leaves the failing
    // id for the error message below. The checks run in the order written, so only the first
    // missing view is reported even if several are absent.
    missingId: {
      id = R.id.flowInShop;
      InShopView flowInShop = rootView.findViewById(id);
      if (flowInShop == null) {
        break missingId;
      }

      // flowRoot is the root cast, not a lookup. A root of another type throws ClassCastException
      // before the remaining views are checked.
      RelativeLayout flowRoot = (RelativeLayout) rootView;

      id = R.id.flowWaterMark;
      WatermarkView flowWaterMark = rootView.findViewById(id);
      if (flowWaterMark == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FlowCrmBinding((RelativeLayout) rootView, flowInShop, flowRoot, flowWaterMark,
          tvDesc, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
