/*
 * Binds the adapter_pop_b_level layout, a LinearLayout root holding one TextView under the id
 * cbLevel, which is exposed as a final field. inflate passes the new root to bind, which throws
 * naming cbLevel if that id is absent.
 */
package com.zalrerio.crm_map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalrerio.crm_map.R;

public final class AdapterPopBLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so any TextView subclass in the layout is accepted, but only TextView
   * members are reachable here without a cast.
   */
  @NonNull
  public final TextView cbLevel;

  private AdapterPopBLevelBinding(@NonNull LinearLayout rootView, @NonNull TextView cbLevel) {
    this.rootView = rootView;
    this.cbLevel = cbLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPopBLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPopBLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is not attached during inflation, so the returned view is the layout's root; a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_pop_b_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPopBLevelBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    missingId: {
      id = R.id.cbLevel;
      TextView cbLevel = (TextView) rootView.findViewById(id);
      if (cbLevel == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; otherwise
      // ClassCastException is thrown.
      return new AdapterPopBLevelBinding((LinearLayout) rootView, cbLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
