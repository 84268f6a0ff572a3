/*
 * Binds the store_rvitem_storebuttons layout, whose whole tree is a single TextView. inflate
 * builds that view and hands it to bind, which casts it and stores the same object twice, as the
 * root and as storeItemBtn.
 */
package com.syvatro.cstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvatro.cstore.R;

public final class StoreRvitemStorebuttonsBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * This is the same object as rootView, so text or listeners set through either field act on the
   * one view.
   */
  @NonNull
  public final TextView storeItemBtn;

  private StoreRvitemStorebuttonsBinding(@NonNull TextView rootView,
      @NonNull TextView storeItemBtn) {
    this.rootView = rootView;
    this.storeItemBtn = storeItemBtn;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreRvitemStorebuttonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreRvitemStorebuttonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.store_rvitem_storebuttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreRvitemStorebuttonsBinding bind(@NonNull View rootView) {
    // The explicit check makes a null argument fail with the message rootView instead of inside
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a TextView.
    TextView storeItemBtn = (TextView) rootView;

    return new StoreRvitemStorebuttonsBinding((TextView) rootView, storeItemBtn);
  }
}
