/*
 * Binds the act_system_permission layout, a LinearLayout root with a toolbar plus five
 * LinearLayout and five TextView children named for camera, contact, location, photo and voice.
 * The inflate overloads create the tree without attaching it, add it to the parent when
 * attachToParent is true, and pass the root to bind. bind resolves all eleven children by ID in
 * declaration order and either returns a binding in which every field is non-null or throws a
 * NullPointerException naming the first ID it could not find. The fields are final, so the binding
 * always refers to the views found at bind time.
 */
package com.syvatro.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.syvatro.baseui.R;

public final class ActSystemPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCamera;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llPhoto;

  @NonNull
  public final LinearLayout llVoice;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final TextView tvVoice;

  /**
   * The constructor is private, so instances come only from bind, after each view has been found.
   */
  private ActSystemPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCamera, @NonNull LinearLayout llContact,
      @NonNull LinearLayout llLocation, @NonNull LinearLayout llPhoto,
      @NonNull LinearLayout llVoice, @NonNull Toolbar toolbar, @NonNull TextView tvCamera,
      @NonNull TextView tvContact, @NonNull TextView tvLocation, @NonNull TextView tvPhoto,
      @NonNull TextView tvVoice) {
    this.rootView = rootView;
    this.llCamera = llCamera;
    this.llContact = llContact;
    this.llLocation = llLocation;
    this.llPhoto = llPhoto;
    this.llVoice = llVoice;
    this.toolbar = toolbar;
    this.tvCamera = tvCamera;
    this.tvContact = tvContact;
    this.tvLocation = tvLocation;
    this.tvPhoto = tvPhoto;
    this.tvVoice = tvVoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSystemPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree: no parent supplies layout params and nothing is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSystemPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so the returned view is the layout's root. Passing true would
    // return the parent instead, and bind would then search the parent rather than the layout's
    // root.
    View root = inflater.inflate(R.layout.act_system_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSystemPermissionBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    // Order matters only for the error. For example, if llPhoto and tvVoice are both absent, the
    // break after the llPhoto lookup fires first, so the message names llPhoto and tvVoice is
    // never searched.
    missingId: {
      id = R.id.llCamera;
      LinearLayout llCamera = rootView.findViewById(id);
      if (llCamera == null) {
        break missingId;
      }

      id = R.id.llContact;
      LinearLayout llContact = rootView.findViewById(id);
      if (llContact == null) {
        break missingId;
      }

      id = R.id.llLocation;
      LinearLayout llLocation = rootView.findViewById(id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.llPhoto;
      LinearLayout llPhoto = rootView.findViewById(id);
      if (llPhoto == null) {
        break missingId;
      }

      id = R.id.llVoice;
      LinearLayout llVoice = rootView.findViewById(id);
      if (llVoice == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCamera;
      TextView tvCamera = rootView.findViewById(id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tvContact;
      TextView tvContact = rootView.findViewById(id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvPhoto;
      TextView tvPhoto = rootView.findViewById(id);
      if (tvPhoto == null) {
        break missingId;
      }

      id = R.id.tvVoice;
      TextView tvVoice = rootView.findViewById(id);
      if (tvVoice == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all eleven lookups pass, so a wrong root type
      // surfaces as a ClassCastException and not as a missing-view error.
      return new ActSystemPermissionBinding((LinearLayout) rootView, llCamera, llContact,
          llLocation, llPhoto, llVoice, toolbar, tvCamera, tvContact, tvLocation, tvPhoto, tvVoice);
    }
    // id still holds the ID whose lookup failed. getResourceName turns it into a readable
    // package:type/name entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
