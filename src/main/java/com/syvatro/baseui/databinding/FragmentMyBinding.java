/*
 * Binds fragment_my, whose ScrollView root holds five ItemLayout views, a Button and a
 * CircleImageView. bind resolves these seven views one by one and stops at the first one absent,
 * throwing with its resource name. A complete set yields an instance whose final fields callers
 * use directly, with getRoot returning the ScrollView.
 */
package com.syvatro.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yt.widgets.CircleImageView;
import com.syvatro.baseui.R;
import com.syvatro.baseui.widgets.ItemLayout;

public final class FragmentMyBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ItemLayout accountCache;

  @NonNull
  public final ItemLayout accountMobile;

  @NonNull
  public final ItemLayout accountUserName;

  @NonNull
  public final ItemLayout accountVersion;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final ItemLayout tvHelp;

  @NonNull
  public final CircleImageView userFacePic;

  private FragmentMyBinding(@NonNull ScrollView rootView, @NonNull ItemLayout accountCache,
      @NonNull ItemLayout accountMobile, @NonNull ItemLayout accountUserName,
      @NonNull ItemLayout accountVersion, @NonNull Button btnLogout, @NonNull ItemLayout tvHelp,
      @NonNull CircleImageView userFacePic) {
    this.rootView = rootView;
    this.accountCache = accountCache;
    this.accountMobile = accountMobile;
    this.accountUserName = accountUserName;
    this.accountVersion = accountVersion;
    this.btnLogout = btnLogout;
    this.tvHelp = tvHelp;
    this.userFacePic = userFacePic;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root, and attaching happens
    // by hand afterwards. attachToParent true with a null parent throws at addView. The
    // one-argument overload passes a null parent, so the root has no parent layout params.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so when one returns null the break leaves that id for the
    // message. The order written decides which missing view is reported first.
    missingId: {
      id = R.id.account_cache;
      ItemLayout accountCache = rootView.findViewById(id);
      if (accountCache == null) {
        break missingId;
      }

      id = R.id.account_mobile;
      ItemLayout accountMobile = rootView.findViewById(id);
      if (accountMobile == null) {
        break missingId;
      }

      id = R.id.account_user_name;
      ItemLayout accountUserName = rootView.findViewById(id);
      if (accountUserName == null) {
        break missingId;
      }

      id = R.id.account_version;
      ItemLayout accountVersion = rootView.findViewById(id);
      if (accountVersion == null) {
        break missingId;
      }

      id = R.id.btn_logout;
      Button btnLogout = rootView.findViewById(id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.tv_help;
      // tv_help is read as an ItemLayout. A view of another class at that id throws
      // ClassCastException before the null check.
      ItemLayout tvHelp = rootView.findViewById(id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.user_face_pic;
      // A view at user_face_pic that is not a CircleImageView fails the same way with
      // ClassCastException.
      CircleImageView userFacePic = rootView.findViewById(id);
      if (userFacePic == null) {
        break missingId;
      }

      // The ScrollView cast of the root happens only after all seven children are found.
      return new FragmentMyBinding((ScrollView) rootView, accountCache, accountMobile,
          accountUserName, accountVersion, btnLogout, tvHelp, userFacePic);
    }
    // For example, if account_cache and account_mobile exist but account_user_name does not, that
    // entry's resource name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
