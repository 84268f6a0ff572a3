/*
 * Binds the photo-source popup layout, a LinearLayout with a title and take, select and cancel
 * texts, to typed fields. inflate builds R.layout.dialog_selecte_photo_popupwindow and calls bind.
 * bind looks up the four children in order and stops with a NullPointerException that names the
 * first missing id. The resulting holder exposes the root and the four views for the caller to
 * wire up.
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

public final class DialogSelectePhotoPopupwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDialogCancel;

  @NonNull
  public final TextView tvDialogSelect;

  @NonNull
  public final TextView tvDialogTake;

  @NonNull
  public final TextView tvTitle;

  private DialogSelectePhotoPopupwindowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDialogCancel, @NonNull TextView tvDialogSelect,
      @NonNull TextView tvDialogTake, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvDialogCancel = tvDialogCancel;
    this.tvDialogSelect = tvDialogSelect;
    this.tvDialogTake = tvDialogTake;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectePhotoPopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectePhotoPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it supplies layout params for the root; attachToParent then decides
    // separately whether the root is added to it.
    View root = inflater.inflate(R.layout.dialog_selecte_photo_popupwindow, parent, false);
    if (attachToParent) {
      // parent must be non-null here; the one-argument overload avoids this path by passing false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectePhotoPopupwindowBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported.
    int id;
    // Order is cancel, select, take, title; the first of these that is missing is the only one
    // named in the exception.
    missingId: {
      id = R.id.tv_dialog_cancel;
      TextView tvDialogCancel = (TextView) rootView.findViewById(id);
      if (tvDialogCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_select;
      TextView tvDialogSelect = (TextView) rootView.findViewById(id);
      if (tvDialogSelect == null) {
        break missingId;
      }

      id = R.id.tv_dialog_take;
      TextView tvDialogTake = (TextView) rootView.findViewById(id);
      if (tvDialogTake == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // A generic id like tv_title is resolved only within rootView's subtree, so other views with
      // the same id elsewhere in the window are not matched.
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogSelectePhotoPopupwindowBinding((LinearLayout) rootView, tvDialogCancel,
          tvDialogSelect, tvDialogTake, tvTitle);
    }
    // getResourceName gives the full resource name, such as a package-qualified id/tv_title form,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
