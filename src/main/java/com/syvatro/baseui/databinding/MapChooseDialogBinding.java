/*
 * Holds typed references to the three TextViews of the map_choose_dialog layout under a
 * LinearLayout root. inflate builds the tree and hands it to bind, which finds tv_baidu_map,
 * tv_cancel and tv_gaode_map in that order. The first null lookup stops the search and becomes a
 * NullPointerException carrying that view's resource name, so only a fully resolved tree yields a
 * holder.
 */
package com.syvatro.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvatro.baseui.R;

public final class MapChooseDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBaiduMap;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGaodeMap;

  private MapChooseDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBaiduMap,
      @NonNull TextView tvCancel, @NonNull TextView tvGaodeMap) {
    this.rootView = rootView;
    this.tvBaiduMap = tvBaiduMap;
    this.tvCancel = tvCancel;
    this.tvGaodeMap = tvGaodeMap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapChooseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapChooseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; when attachToParent is true the addView
    // below needs it non-null.
    View root = inflater.inflate(R.layout.map_choose_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapChooseDialogBinding bind(@NonNull View rootView) {
    // Look up each child view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.tv_baidu_map;
      // The lookup is typed by assignment, so a view with this id that is not a TextView throws
      // ClassCastException instead of being reported missing.
      TextView tvBaiduMap = rootView.findViewById(id);
      if (tvBaiduMap == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_gaode_map;
      TextView tvGaodeMap = rootView.findViewById(id);
      if (tvGaodeMap == null) {
        break missingId;
      }

      return new MapChooseDialogBinding((LinearLayout) rootView, tvBaiduMap, tvCancel, tvGaodeMap);
    }
    // For example, if tv_cancel is absent, id still holds R.id.tv_cancel and the message ends with
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
