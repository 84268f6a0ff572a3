/*
 * Binds the activity_sign_video layout under a ConstraintLayout root: a CameraView, a VideoView, a
 * play frame, a round progress bar, retake, submit and take controls, back and camera icons, and
 * text views for location, name and time. bind resolves the 13 children in order and throws naming
 * the first absent id; otherwise every field is a non-null view from the same tree. inflate only
 * builds the tree, optionally attaches it, and delegates to bind.
 */
package com.yt.crm.visit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalrerio.view.progressbar.RoundProgressBar;
import com.otaliastudios.cameraview.CameraView;
import com.yt.crm.visit.R;
import com.yt.custom.view.IconTextView;

public final class ActivitySignVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnRetake;

  @NonNull
  public final AppCompatButton btnSubmit;

  /**
   * btnTaken is an AppCompatTextView, not a button class, so code that expects a Button API on
   * this field will not compile.
   */
  @NonNull
  public final AppCompatTextView btnTaken;

  /**
   * camera is the CameraView from the otaliastudios library; the binding only holds the reference
   * and does not start or configure it.
   */
  @NonNull
  public final CameraView camera;

  @NonNull
  public final FrameLayout flPlay;

  @NonNull
  public final IconTextView iconBack;

  @NonNull
  public final IconTextView iconCamera;

  @NonNull
  public final LinearLayout llTaken;

  @NonNull
  public final RoundProgressBar rpb;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final VideoView videoView;

  /**
   * Private and called only from bind once all thirteen lookups pass. Parameter order mirrors the
   * fields, and the three TextView parameters tvLocation, tvName and tvTime could be swapped
   * without a compile error.
   */
  private ActivitySignVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnRetake, @NonNull AppCompatButton btnSubmit,
      @NonNull AppCompatTextView btnTaken, @NonNull CameraView camera,
      @NonNull FrameLayout flPlay, @NonNull IconTextView iconBack,
      @NonNull IconTextView iconCamera, @NonNull LinearLayout llTaken,
      @NonNull RoundProgressBar rpb, @NonNull TextView tvLocation, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.btnRetake = btnRetake;
    this.btnSubmit = btnSubmit;
    this.btnTaken = btnTaken;
    this.camera = camera;
    this.flPlay = flPlay;
    this.iconBack = iconBack;
    this.iconCamera = iconCamera;
    this.llTaken = llTaken;
    this.rpb = rpb;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false lets the inflater take layout params from parent without adding the
    // view; the addView below then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sign_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignVideoBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so that the code after the labelled block can name whichever
    // view broke out of it.
    int id;
    missingId: {
      id = R.id.btnRetake;
      AppCompatButton btnRetake = rootView.findViewById(id);
      if (btnRetake == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btnTaken;
      AppCompatTextView btnTaken = rootView.findViewById(id);
      if (btnTaken == null) {
        break missingId;
      }

      // The assignment casts the found view to CameraView, so a view with this id of another class
      // throws ClassCastException, not the missing-view error.
      id = R.id.camera;
      CameraView camera = rootView.findViewById(id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.flPlay;
      FrameLayout flPlay = rootView.findViewById(id);
      if (flPlay == null) {
        break missingId;
      }

      id = R.id.iconBack;
      IconTextView iconBack = rootView.findViewById(id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.iconCamera;
      IconTextView iconCamera = rootView.findViewById(id);
      if (iconCamera == null) {
        break missingId;
      }

      id = R.id.llTaken;
      LinearLayout llTaken = rootView.findViewById(id);
      if (llTaken == null) {
        break missingId;
      }

      id = R.id.rpb;
      RoundProgressBar rpb = rootView.findViewById(id);
      if (rpb == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // videoView is the last child checked; when it is absent, the message names it only because
      // every earlier id was found.
      id = R.id.videoView;
      VideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      return new ActivitySignVideoBinding((ConstraintLayout) rootView, btnRetake, btnSubmit,
          btnTaken, camera, flPlay, iconBack, iconCamera, llTaken, rpb, tvLocation, tvName, tvTime,
          videoView);
    }
    // getResourceName converts the id to its package:type/entry name, which is appended to the
    // message of the NullPointerException thrown for the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
