/*
 * Binds the choice_dialog_style_multi layout, a LinearLayout root whose only required child is the
 * ListView choice_dialog_list. bind looks that child up once and either returns the holder or
 * throws a NullPointerException naming the id. inflate creates the tree and calls bind.
 */
package com.syvatro.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvatro.baseui.R;

public final class ChoiceDialogStyleMultiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the ListView is exposed; the binding sets no adapter, choice mode or item click handling
   * on it.
   */
  @NonNull
  public final ListView choiceDialogList;

  private ChoiceDialogStyleMultiBinding(@NonNull LinearLayout rootView,
      @NonNull ListView choiceDialogList) {
    this.rootView = rootView;
    this.choiceDialogList = choiceDialogList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoiceDialogStyleMultiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoiceDialogStyleMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When the parent is null, as it is from the one-argument overload, the inflater drops the
    // layout params that the root declares in XML.
    View root = inflater.inflate(R.layout.choice_dialog_style_multi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoiceDialogStyleMultiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.choice_dialog_list;
      ListView choiceDialogList = (ListView) rootView.findViewById(id);
      if (choiceDialogList == null) {
        break missingId;
      }

      return new ChoiceDialogStyleMultiBinding((LinearLayout) rootView, choiceDialogList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
