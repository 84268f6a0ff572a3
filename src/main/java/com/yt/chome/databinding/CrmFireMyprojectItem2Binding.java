/*
 * Binds the crm_fire_myproject_item2 layout, an AcView root with seven required YtTextView
 * children, into one object whose final fields give callers direct access to each. The inflate
 * overloads inflate the layout and pass the root to bind, and bind can also be called on a view
 * inflated elsewhere. bind looks up the seven ids once, in suffix order 1 to 7, and throws a
 * NullPointerException naming the first one missing. An instance therefore only exists when every
 * field is non-null.
 */
package com.yt.chome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zalrerio.dynamiclayout.lable.AcView;
import cn.zalrerio.dynamiclayout.lable.YtTextView;

import com.yt.chome.R;

public final class CrmFireMyprojectItem2Binding implements ViewBinding {
  @NonNull
  private final AcView rootView;

  @NonNull
  public final YtTextView fireG6ItemTxt1;

  @NonNull
  public final YtTextView fireG6ItemTxt2;

  @NonNull
  public final YtTextView fireG6ItemTxt3;

  @NonNull
  public final YtTextView fireG6ItemTxt4;

  @NonNull
  public final YtTextView fireG6ItemTxt5;

  @NonNull
  public final YtTextView fireG6ItemTxt6;

  @NonNull
  public final YtTextView fireG6ItemTxt7;

  private CrmFireMyprojectItem2Binding(@NonNull AcView rootView,
      @NonNull YtTextView fireG6ItemTxt1, @NonNull YtTextView fireG6ItemTxt2,
      @NonNull YtTextView fireG6ItemTxt3, @NonNull YtTextView fireG6ItemTxt4,
      @NonNull YtTextView fireG6ItemTxt5, @NonNull YtTextView fireG6ItemTxt6,
      @NonNull YtTextView fireG6ItemTxt7) {
    this.rootView = rootView;
    this.fireG6ItemTxt1 = fireG6ItemTxt1;
    this.fireG6ItemTxt2 = fireG6ItemTxt2;
    this.fireG6ItemTxt3 = fireG6ItemTxt3;
    this.fireG6ItemTxt4 = fireG6ItemTxt4;
    this.fireG6ItemTxt5 = fireG6ItemTxt5;
    this.fireG6ItemTxt6 = fireG6ItemTxt6;
    this.fireG6ItemTxt7 = fireG6ItemTxt7;
  }

  @Override
  @NonNull
  public AcView getRoot() {
    return rootView;
  }

  @NonNull
  public static CrmFireMyprojectItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrmFireMyprojectItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while attach stays false, so inflate returns the item root
    // itself rather than parent.
    View root = inflater.inflate(R.layout.crm_fire_myproject_item2, parent, false);
    // Adding the root after inflating keeps the returned root the same either way. A true flag
    // with a null parent throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrmFireMyprojectItem2Binding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // findViewById searches rootView and all its descendants, so a matching id nested at any
      // depth is accepted.
      id = R.id.fire_g6_item_txt1;
      YtTextView fireG6ItemTxt1 = rootView.findViewById(id);
      if (fireG6ItemTxt1 == null) {
        break missingId;
      }

      id = R.id.fire_g6_item_txt2;
      YtTextView fireG6ItemTxt2 = rootView.findViewById(id);
      if (fireG6ItemTxt2 == null) {
        break missingId;
      }

      id = R.id.fire_g6_item_txt3;
      YtTextView fireG6ItemTxt3 = rootView.findViewById(id);
      if (fireG6ItemTxt3 == null) {
        break missingId;
      }

      id = R.id.fire_g6_item_txt4;
      YtTextView fireG6ItemTxt4 = rootView.findViewById(id);
      if (fireG6ItemTxt4 == null) {
        break missingId;
      }

      id = R.id.fire_g6_item_txt5;
      YtTextView fireG6ItemTxt5 = rootView.findViewById(id);
      if (fireG6ItemTxt5 == null) {
        break missingId;
      }

      id = R.id.fire_g6_item_txt6;
      YtTextView fireG6ItemTxt6 = rootView.findViewById(id);
      if (fireG6ItemTxt6 == null) {
        break missingId;
      }

      id = R.id.fire_g6_item_txt7;
      YtTextView fireG6ItemTxt7 = rootView.findViewById(id);
      if (fireG6ItemTxt7 == null) {
        break missingId;
      }

      // All seven lookups passed; a root that is not an AcView throws ClassCastException at this
      // cast.
      return new CrmFireMyprojectItem2Binding((AcView) rootView, fireG6ItemTxt1, fireG6ItemTxt2,
          fireG6ItemTxt3, fireG6ItemTxt4, fireG6ItemTxt5, fireG6ItemTxt6, fireG6ItemTxt7);
    }
    // getResourceName maps the int id back to its full name, such as
    // com.yt.chome:id/fire_g6_item_txt5, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
