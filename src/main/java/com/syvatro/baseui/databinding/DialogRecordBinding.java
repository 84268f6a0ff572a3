/*
 * Binds the recording dialog layout to typed references for its controls: three rounded text
 * buttons, a Chronometer, two FrameLayout containers, a rounded header, close and mic icons, a
 * title row, a save ProgressBar, and hint and title texts. inflate builds R.layout.dialog_record
 * and hands the root to bind. bind resolves all thirteen children by id in a fixed order, casting
 * each one to its declared widget class. The holder keeps these references for the life of the
 * tree. The first missing id stops construction with a NullPointerException naming that resource.
 */
package com.syvatro.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zalrerio.ui.widget.roundwidget.YTRoundFrameLayout;
import cn.zalrerio.ui.widget.roundwidget.YTRoundTextView;

import com.yt.custom.view.IconTextView;
import com.syvatro.baseui.R;

public final class DialogRecordBinding implements ViewBinding {
  /**
   * The same object that getRoot returns; the dialog's children all live under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final YTRoundTextView recordBtnFinish;

  @NonNull
  public final YTRoundTextView recordBtnInputJump;

  @NonNull
  public final YTRoundTextView recordBtnResave;

  @NonNull
  public final Chronometer recordChronometer;

  @NonNull
  public final FrameLayout recordFlAnimContainer;

  @NonNull
  public final FrameLayout recordFlContainer;

  @NonNull
  public final YTRoundFrameLayout recordHeader;

  @NonNull
  public final IconTextView recordIcClose;

  @NonNull
  public final IconTextView recordIconMic;

  @NonNull
  public final LinearLayout recordLlTitleContainer;

  @NonNull
  public final ProgressBar recordPbSave;

  @NonNull
  public final TextView recordSavingHint;

  @NonNull
  public final TextView recordTvTitle;

  private DialogRecordBinding(@NonNull LinearLayout rootView,
      @NonNull YTRoundTextView recordBtnFinish, @NonNull YTRoundTextView recordBtnInputJump,
      @NonNull YTRoundTextView recordBtnResave, @NonNull Chronometer recordChronometer,
      @NonNull FrameLayout recordFlAnimContainer, @NonNull FrameLayout recordFlContainer,
      @NonNull YTRoundFrameLayout recordHeader, @NonNull IconTextView recordIcClose,
      @NonNull IconTextView recordIconMic, @NonNull LinearLayout recordLlTitleContainer,
      @NonNull ProgressBar recordPbSave, @NonNull TextView recordSavingHint,
      @NonNull TextView recordTvTitle) {
    this.rootView = rootView;
    this.recordBtnFinish = recordBtnFinish;
    this.recordBtnInputJump = recordBtnInputJump;
    this.recordBtnResave = recordBtnResave;
    this.recordChronometer = recordChronometer;
    this.recordFlAnimContainer = recordFlAnimContainer;
    this.recordFlContainer = recordFlContainer;
    this.recordHeader = recordHeader;
    this.recordIcClose = recordIcClose;
    this.recordIconMic = recordIconMic;
    this.recordLlTitleContainer = recordLlTitleContainer;
    this.recordPbSave = recordPbSave;
    this.recordSavingHint = recordSavingHint;
    this.recordTvTitle = recordTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent non-null, its layout params shape the root even though attach is false here;
    // with the one-argument overload, parent is null and the root's params come from the layout
    // alone.
    View root = inflater.inflate(R.layout.dialog_record, parent, false);
    if (attachToParent) {
      // Skipped when attachToParent is false, which the one-argument overload always passes, so a
      // null parent is reached only if a caller asks for attachment without one.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecordBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported.
    int id;
    // Thirteen lookups follow the same pattern: set id, find the view, cast it, then break on null
    // so the error path can name the id.
    missingId: {
      id = R.id.record_btn_finish;
      // The cast needs the view under this id to be a YTRoundTextView; a view of another class
      // throws ClassCastException, which is not reported as a missing view.
      YTRoundTextView recordBtnFinish = (YTRoundTextView) rootView.findViewById(id);
      if (recordBtnFinish == null) {
        break missingId;
      }

      id = R.id.record_btn_input_jump;
      YTRoundTextView recordBtnInputJump = (YTRoundTextView) rootView.findViewById(id);
      if (recordBtnInputJump == null) {
        break missingId;
      }

      id = R.id.record_btn_resave;
      YTRoundTextView recordBtnResave = (YTRoundTextView) rootView.findViewById(id);
      if (recordBtnResave == null) {
        break missingId;
      }

      id = R.id.record_chronometer;
      // findViewById searches the whole subtree, so this Chronometer may sit at any depth below
      // the root, not only as a direct child.
      Chronometer recordChronometer = (Chronometer) rootView.findViewById(id);
      if (recordChronometer == null) {
        break missingId;
      }

      id = R.id.record_fl_anim_container;
      FrameLayout recordFlAnimContainer = (FrameLayout) rootView.findViewById(id);
      if (recordFlAnimContainer == null) {
        break missingId;
      }

      id = R.id.record_fl_container;
      FrameLayout recordFlContainer = (FrameLayout) rootView.findViewById(id);
      if (recordFlContainer == null) {
        break missingId;
      }

      id = R.id.record_header;
      // The header is cast to YTRoundFrameLayout, so changing its widget class in the layout also
      // requires changing this cast and the field type.
      YTRoundFrameLayout recordHeader = (YTRoundFrameLayout) rootView.findViewById(id);
      if (recordHeader == null) {
        break missingId;
      }

      id = R.id.record_ic_close;
      IconTextView recordIcClose = (IconTextView) rootView.findViewById(id);
      if (recordIcClose == null) {
        break missingId;
      }

      id = R.id.record_icon_mic;
      IconTextView recordIconMic = (IconTextView) rootView.findViewById(id);
      if (recordIconMic == null) {
        break missingId;
      }

      id = R.id.record_ll_title_container;
      // A LinearLayout inside the root; the root itself is cast separately when the holder is
      // built.
      LinearLayout recordLlTitleContainer = (LinearLayout) rootView.findViewById(id);
      if (recordLlTitleContainer == null) {
        break missingId;
      }

      id = R.id.record_pb_save;
      ProgressBar recordPbSave = (ProgressBar) rootView.findViewById(id);
      if (recordPbSave == null) {
        break missingId;
      }

      id = R.id.record_saving_hint;
      TextView recordSavingHint = (TextView) rootView.findViewById(id);
      if (recordSavingHint == null) {
        break missingId;
      }

      id = R.id.record_tv_title;
      TextView recordTvTitle = (TextView) rootView.findViewById(id);
      if (recordTvTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; swapping two of the same type, such as the two
      // FrameLayouts or the two IconTextViews, would compile but put the wrong views in the
      // fields.
      return new DialogRecordBinding((LinearLayout) rootView, recordBtnFinish, recordBtnInputJump,
          recordBtnResave, recordChronometer, recordFlAnimContainer, recordFlContainer, recordHeader,
          recordIcClose, recordIconMic, recordLlTitleContainer, recordPbSave, recordSavingHint,
          recordTvTitle);
    }
    // Uses the id from the last assignment before the break, for example R.id.record_pb_save if
    // the ProgressBar lookup was the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
