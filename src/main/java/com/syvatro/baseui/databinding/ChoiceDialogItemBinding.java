/*
 * Binds the choice_dialog_item layout, a LinearLayout root containing a plain View, bottom_line,
 * and a TextView, choice_dialog_item_title. bind resolves both children in that order and throws a
 * NullPointerException naming the first id it cannot find. inflate wraps LayoutInflater and then
 * calls bind.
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

public final class ChoiceDialogItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as View because bind applies no cast to it, so any view class under bottom_line is
   * accepted.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView choiceDialogItemTitle;

  private ChoiceDialogItemBinding(@NonNull LinearLayout rootView, @NonNull View bottomLine,
      @NonNull TextView choiceDialogItemTitle) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.choiceDialogItemTitle = choiceDialogItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoiceDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoiceDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.choice_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoiceDialogItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_line;
      // Unlike the title lookup, this one has no cast, so the only way this step can fail is a
      // missing id.
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.choice_dialog_item_title;
      TextView choiceDialogItemTitle = (TextView) rootView.findViewById(id);
      if (choiceDialogItemTitle == null) {
        break missingId;
      }

      // Both children are non-null at this point, so the root cast is the only way bind can still
      // fail.
      return new ChoiceDialogItemBinding((LinearLayout) rootView, bottomLine, choiceDialogItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
