/*
 * Binds R.layout.dialog_privacy_disagree, a LinearLayout root with agree and disagree buttons and
 * a privacy text, to typed fields. The child ids are the same three used by the privacy dialog
 * binding, but here they are resolved inside a different layout. inflate creates the tree and
 * calls bind. bind checks the children in order and throws a NullPointerException naming the first
 * one it cannot find.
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

public final class DialogPrivacyDisagreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAgree;

  @NonNull
  public final TextView btnDisagree;

  @NonNull
  public final TextView tvPrivacy;

  private DialogPrivacyDisagreeBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAgree,
      @NonNull TextView btnDisagree, @NonNull TextView tvPrivacy) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnDisagree = btnDisagree;
    this.tvPrivacy = tvPrivacy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyDisagreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyDisagreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView by hand gives the same result as
    // attaching directly, but keeps the returned view as the layout's own root.
    View root = inflater.inflate(R.layout.dialog_privacy_disagree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyDisagreeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported.
    int id;
    // The block is left normally only through the return; every null lookup jumps past it to the
    // error path below.
    missingId: {
      id = R.id.btnAgree;
      TextView btnAgree = (TextView) rootView.findViewById(id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btnDisagree;
      TextView btnDisagree = (TextView) rootView.findViewById(id);
      if (btnDisagree == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      TextView tvPrivacy = (TextView) rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      // Succeeds only after all three lookups have returned non-null, and only if the root really
      // is a LinearLayout.
      return new DialogPrivacyDisagreeBinding((LinearLayout) rootView, btnAgree, btnDisagree,
          tvPrivacy);
    }
    // Resources.getResourceName throws its own NotFoundException if the id is not a known
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
