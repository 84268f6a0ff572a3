/*
 * Binds the layout_upload_dialog tree, a FrameLayout root holding a cancel IconTextView, a
 * RoundProgressBar, a progress TextView and a LinearLayout. inflate creates the tree and calls
 * bind. bind resolves the four children in a fixed order and throws a NullPointerException naming
 * the first absent one. Callers reach each child through the public final fields and the root
 * through getRoot.
 */
package com.syvatro.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrerio.view.progressbar.RoundProgressBar;
import com.yt.custom.view.IconTextView;
import com.syvatro.baseui.R;

public final class LayoutUploadDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final IconTextView cancelAction;

  /**
   * Typed as RoundProgressBar, so the view carrying the progress id in this layout must be of that
   * class.
   */
  @NonNull
  public final RoundProgressBar progress;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final LinearLayout uploadRootLayout;

  private LayoutUploadDialogBinding(@NonNull FrameLayout rootView,
      @NonNull IconTextView cancelAction, @NonNull RoundProgressBar progress,
      @NonNull TextView progressText, @NonNull LinearLayout uploadRootLayout) {
    this.rootView = rootView;
    this.cancelAction = cancelAction;
    this.progress = progress;
    this.progressText = progressText;
    this.uploadRootLayout = uploadRootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUploadDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUploadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_upload_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUploadDialogBinding bind(@NonNull View rootView) {
    // Look up each child view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.cancel_action;
      IconTextView cancelAction = rootView.findViewById(id);
      if (cancelAction == null) {
        break missingId;
      }

      // This is the library's own R.id.progress, not android.R.id.progress, so the two ids differ
      // even though their names match.
      id = R.id.progress;
      RoundProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = rootView.findViewById(id);
      if (progressText == null) {
        break missingId;
      }

      // uploadRootLayout is a descendant found by id, not the root itself; the FrameLayout root is
      // reachable only through getRoot.
      id = R.id.upload_root_layout;
      LinearLayout uploadRootLayout = rootView.findViewById(id);
      if (uploadRootLayout == null) {
        break missingId;
      }

      return new LayoutUploadDialogBinding((FrameLayout) rootView, cancelAction, progress,
          progressText, uploadRootLayout);
    }
    // After a break, id still holds the failing lookup's id; for example, a missing progress_text
    // yields a message ending in that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
