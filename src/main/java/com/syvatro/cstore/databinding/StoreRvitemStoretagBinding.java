/*
 * Binds the store_rvitem_storetag layout, whose whole tree is one YtTagView. inflate builds it and
 * passes it to bind, which casts the root once and stores that same object both as rootView and as
 * storeTagview.
 */
package com.syvatro.cstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zalrerio.ui.widget.YtTagView;

import com.syvatro.cstore.R;

public final class StoreRvitemStoretagBinding implements ViewBinding {
  @NonNull
  private final YtTagView rootView;

  /**
   * This is the same instance as rootView, so changes made through either field affect the one
   * view.
   */
  @NonNull
  public final YtTagView storeTagview;

  private StoreRvitemStoretagBinding(@NonNull YtTagView rootView, @NonNull YtTagView storeTagview) {
    this.rootView = rootView;
    this.storeTagview = storeTagview;
  }

  @Override
  @NonNull
  public YtTagView getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreRvitemStoretagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreRvitemStoretagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.store_rvitem_storetag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreRvitemStoretagBinding bind(@NonNull View rootView) {
    // The explicit check gives a null argument the message rootView instead of failing inside the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a YtTagView.
    YtTagView storeTagview = (YtTagView) rootView;

    return new StoreRvitemStoretagBinding((YtTagView) rootView, storeTagview);
  }
}
