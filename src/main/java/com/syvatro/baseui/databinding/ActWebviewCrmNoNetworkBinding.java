/*
 * Binds the act_webview_crm_no_network layout, a LinearLayout root with an icon, a message text
 * and a reload text view. The inflate overloads create the tree unattached, add it to the parent
 * if asked, and pass the root to bind. bind finds each child by ID and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.syvatro.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvatro.baseui.R;

public final class ActWebviewCrmNoNetworkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView noNetworkText;

  @NonNull
  public final TextView reloadButton;

  private ActWebviewCrmNoNetworkBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView noNetworkText, @NonNull TextView reloadButton) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.noNetworkText = noNetworkText;
    this.reloadButton = reloadButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWebviewCrmNoNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWebviewCrmNoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the returned view is the layout root, and parent only shapes
    // its layout params.
    View root = inflater.inflate(R.layout.act_webview_crm_no_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWebviewCrmNoNetworkBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.no_network_text;
      TextView noNetworkText = rootView.findViewById(id);
      if (noNetworkText == null) {
        break missingId;
      }

      id = R.id.reload_button;
      TextView reloadButton = rootView.findViewById(id);
      if (reloadButton == null) {
        break missingId;
      }

      // The cast happens only after the three lookups succeed. A root that is not a LinearLayout
      // throws ClassCastException here.
      return new ActWebviewCrmNoNetworkBinding((LinearLayout) rootView, ivIcon, noNetworkText,
          reloadButton);
    }
    // This line is reached only through a break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
