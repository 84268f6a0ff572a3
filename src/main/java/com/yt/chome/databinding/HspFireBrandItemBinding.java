/*
 * Binds the hsp_fire_brand_item layout, an AcView root holding six required children: a
 * YtIconView, a LinearLayout and four YtTextView fields. inflate builds the tree and passes it to
 * bind. bind resolves every child by ID in a fixed order and either returns a fully populated
 * binding or throws naming the first missing view.
 */
package com.yt.chome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zalrerio.dynamiclayout.lable.AcView;
import cn.zalrerio.dynamiclayout.lable.YtIconView;
import cn.zalrerio.dynamiclayout.lable.YtTextView;

import com.yt.chome.R;

public final class HspFireBrandItemBinding implements ViewBinding {
  @NonNull
  private final AcView rootView;

  @NonNull
  public final YtTextView fireG7Divider1;

  @NonNull
  public final YtIconView fireG7Icon1;

  @NonNull
  public final LinearLayout fireG7List;

  @NonNull
  public final YtTextView fireG7Txt1;

  @NonNull
  public final YtTextView fireG7Txt2;

  @NonNull
  public final YtTextView fireG7Txt3;

  private HspFireBrandItemBinding(@NonNull AcView rootView, @NonNull YtTextView fireG7Divider1,
      @NonNull YtIconView fireG7Icon1, @NonNull LinearLayout fireG7List,
      @NonNull YtTextView fireG7Txt1, @NonNull YtTextView fireG7Txt2, @NonNull YtTextView fireG7Txt3) {
    this.rootView = rootView;
    this.fireG7Divider1 = fireG7Divider1;
    this.fireG7Icon1 = fireG7Icon1;
    this.fireG7List = fireG7List;
    this.fireG7Txt1 = fireG7Txt1;
    this.fireG7Txt2 = fireG7Txt2;
    this.fireG7Txt3 = fireG7Txt3;
  }

  @Override
  @NonNull
  public AcView getRoot() {
    return rootView;
  }

  @NonNull
  public static HspFireBrandItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HspFireBrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent but not attached, so parent supplies layout params. A true
    // attachToParent with a null parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.hsp_fire_brand_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HspFireBrandItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup that returns null breaks out of this block. Control lands on the error path
    // with id still set to the ID just searched.
    missingId: {
      id = R.id.fire_g7_divider1;
      YtTextView fireG7Divider1 = rootView.findViewById(id);
      if (fireG7Divider1 == null) {
        break missingId;
      }

      id = R.id.fire_g7_icon1;
      YtIconView fireG7Icon1 = rootView.findViewById(id);
      if (fireG7Icon1 == null) {
        break missingId;
      }

      // findViewById searches rootView and its descendants, so the list is found even when it is
      // nested inside other children.
      id = R.id.fire_g7_list;
      LinearLayout fireG7List = rootView.findViewById(id);
      if (fireG7List == null) {
        break missingId;
      }

      id = R.id.fire_g7_txt1;
      YtTextView fireG7Txt1 = rootView.findViewById(id);
      if (fireG7Txt1 == null) {
        break missingId;
      }

      id = R.id.fire_g7_txt2;
      YtTextView fireG7Txt2 = rootView.findViewById(id);
      if (fireG7Txt2 == null) {
        break missingId;
      }

      id = R.id.fire_g7_txt3;
      YtTextView fireG7Txt3 = rootView.findViewById(id);
      if (fireG7Txt3 == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The AcView cast throws ClassCastException for
      // any other root type.
      return new HspFireBrandItemBinding((AcView) rootView, fireG7Divider1, fireG7Icon1,
          fireG7List, fireG7Txt1, fireG7Txt2, fireG7Txt3);
    }
    // For example, a missing fire_g7_txt2 leaves id at R.id.fire_g7_txt2 after four successful
    // lookups, so fire_g7_txt3 is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
