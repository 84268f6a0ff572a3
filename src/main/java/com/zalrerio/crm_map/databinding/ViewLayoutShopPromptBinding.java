/*
 * Binds the view_layout_shop_prompt layout, a FrameLayout root, to its single llLayoutTips
 * container. Both inflate overloads pass the unattached root to bind, which requires that ID in
 * the subtree and otherwise throws NullPointerException naming it.
 */
package com.zalrerio.crm_map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrerio.crm_map.R;

public final class ViewLayoutShopPromptBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llLayoutTips;

  private ViewLayoutShopPromptBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llLayoutTips) {
    this.rootView = rootView;
    this.llLayoutTips = llLayoutTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLayoutShopPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLayoutShopPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the FrameLayout root itself reaches bind; adding it to the parent is a
    // separate step.
    View root = inflater.inflate(R.layout.view_layout_shop_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLayoutShopPromptBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // findViewById also matches the root itself, so the tips view could be the root if it
      // carried this ID.
      id = R.id.llLayoutTips;
      LinearLayout llLayoutTips = rootView.findViewById(id);
      if (llLayoutTips == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException.
      return new ViewLayoutShopPromptBinding((FrameLayout) rootView, llLayoutTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
