/*
 * Binds the choice_dialog_style_couple layout, a LinearLayout root with two TextViews,
 * choice_dialog_button_negative and choice_dialog_button_positive, plus a View divider. bind
 * resolves the negative button, the positive button and then the divider, stopping at the first
 * absent id and reporting it in a NullPointerException. inflate only creates the tree and calls
 * bind. The binding exposes the views and sets no listeners or text.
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

public final class ChoiceDialogStyleCoupleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so the layout element may be a TextView or any subclass of it; anything
   * else fails the cast in bind.
   */
  @NonNull
  public final TextView choiceDialogButtonNegative;

  @NonNull
  public final TextView choiceDialogButtonPositive;

  /**
   * Held as a plain View, so bind accepts any view type under choice_dialog_divider.
   */
  @NonNull
  public final View choiceDialogDivider;

  private ChoiceDialogStyleCoupleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView choiceDialogButtonNegative, @NonNull TextView choiceDialogButtonPositive,
      @NonNull View choiceDialogDivider) {
    this.rootView = rootView;
    this.choiceDialogButtonNegative = choiceDialogButtonNegative;
    this.choiceDialogButtonPositive = choiceDialogButtonPositive;
    this.choiceDialogDivider = choiceDialogDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoiceDialogStyleCoupleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoiceDialogStyleCoupleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because inflation never attaches and the root is added by hand, the root gets layout params
    // from the parent whether or not it is attached; when attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.choice_dialog_style_couple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoiceDialogStyleCoupleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.choice_dialog_button_negative;
      TextView choiceDialogButtonNegative = (TextView) rootView.findViewById(id);
      if (choiceDialogButtonNegative == null) {
        break missingId;
      }

      id = R.id.choice_dialog_button_positive;
      TextView choiceDialogButtonPositive = (TextView) rootView.findViewById(id);
      if (choiceDialogButtonPositive == null) {
        break missingId;
      }

      id = R.id.choice_dialog_divider;
      View choiceDialogDivider = rootView.findViewById(id);
      if (choiceDialogDivider == null) {
        break missingId;
      }

      return new ChoiceDialogStyleCoupleBinding((LinearLayout) rootView, choiceDialogButtonNegative,
          choiceDialogButtonPositive, choiceDialogDivider);
    }
    // When all three views are present this line is never reached; otherwise id is the first
    // missing one, such as the divider when both buttons exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
