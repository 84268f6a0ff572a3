/*
 * Binds the environment-editor dialog layout, a LinearLayout with an EditText and a RecyclerView,
 * to a typed holder. inflate builds R.layout.env_editor_dialog and passes the root to bind. bind
 * resolves both children by id and throws a NullPointerException naming the first one that is
 * missing.
 */
package com.syvatro.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvatro.baseui.R;

public final class EnvEditorDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText choiceEditorEtv;

  @NonNull
  public final RecyclerView recyView;

  private EnvEditorDialogBinding(@NonNull LinearLayout rootView,
      @NonNull EditText choiceEditorEtv, @NonNull RecyclerView recyView) {
    this.rootView = rootView;
    this.choiceEditorEtv = choiceEditorEtv;
    this.recyView = recyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnvEditorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnvEditorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attach is false, the parent only supplies layout params; when attachToParent is true,
    // it must be non-null because addView is called on it below.
    View root = inflater.inflate(R.layout.env_editor_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnvEditorDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported.
    int id;
    // The EditText is checked before the RecyclerView; if both are absent, only choice_editor_etv
    // is reported.
    missingId: {
      id = R.id.choice_editor_etv;
      EditText choiceEditorEtv = (EditText) rootView.findViewById(id);
      if (choiceEditorEtv == null) {
        break missingId;
      }

      id = R.id.recy_view;
      // The cast needs androidx RecyclerView under this id; a view of another class fails with
      // ClassCastException, not the missing-view error.
      RecyclerView recyView = (RecyclerView) rootView.findViewById(id);
      if (recyView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, and both children have already been confirmed non-null.
      return new EnvEditorDialogBinding((LinearLayout) rootView, choiceEditorEtv, recyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
