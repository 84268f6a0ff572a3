/*
 * Binds the crm_fire_myproject_item layout: an AcView root holding a divider, an icon, three text
 * views and a LinearLayout, each kept as a final field. inflate produces the layout and delegates
 * to bind. bind resolves the six ids in order and stops with a NullPointerException naming the
 * first one that is absent.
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

public final class CrmFireMyprojectItemBinding implements ViewBinding {
  @NonNull
  private final AcView rootView;

  @NonNull
  public final YtTextView fireG6Divider1;

  @NonNull
  public final YtIconView fireG6Icon1;

  @NonNull
  public final LinearLayout fireG6List;

  @NonNull
  public final YtTextView fireG6Txt1;

  @NonNull
  public final YtTextView fireG6Txt2;

  @NonNull
  public final YtTextView fireG6Txt3;

  private CrmFireMyprojectItemBinding(@NonNull AcView rootView,
      @NonNull YtTextView fireG6Divider1, @NonNull YtIconView fireG6Icon1,
      @NonNull LinearLayout fireG6List, @NonNull YtTextView fireG6Txt1,
      @NonNull YtTextView fireG6Txt2, @NonNull YtTextView fireG6Txt3) {
    this.rootView = rootView;
    this.fireG6Divider1 = fireG6Divider1;
    this.fireG6Icon1 = fireG6Icon1;
    this.fireG6List = fireG6List;
    this.fireG6Txt1 = fireG6Txt1;
    this.fireG6Txt2 = fireG6Txt2;
    this.fireG6Txt3 = fireG6Txt3;
  }

  @Override
  @NonNull
  public AcView getRoot() {
    return rootView;
  }

  @NonNull
  public static CrmFireMyprojectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrmFireMyprojectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Leaves attach false so that the AcView root, not parent, is what reaches bind; a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.crm_fire_myproject_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrmFireMyprojectItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.fire_g6_divider1;
      // The divider id resolves to a YtTextView. A view of another type under this id fails the
      // assignment cast with ClassCastException.
      YtTextView fireG6Divider1 = rootView.findViewById(id);
      if (fireG6Divider1 == null) {
        break missingId;
      }

      id = R.id.fire_g6_icon1;
      YtIconView fireG6Icon1 = rootView.findViewById(id);
      if (fireG6Icon1 == null) {
        break missingId;
      }

      id = R.id.fire_g6_list;
      // fire_g6_list is the only plain LinearLayout child. It is looked up like the others and
      // must exist even if it holds no children.
      LinearLayout fireG6List = rootView.findViewById(id);
      if (fireG6List == null) {
        break missingId;
      }

      id = R.id.fire_g6_txt1;
      YtTextView fireG6Txt1 = rootView.findViewById(id);
      if (fireG6Txt1 == null) {
        break missingId;
      }

      id = R.id.fire_g6_txt2;
      YtTextView fireG6Txt2 = rootView.findViewById(id);
      if (fireG6Txt2 == null) {
        break missingId;
      }

      id = R.id.fire_g6_txt3;
      YtTextView fireG6Txt3 = rootView.findViewById(id);
      if (fireG6Txt3 == null) {
        break missingId;
      }

      // All six lookups passed; the root must be an AcView or this cast throws ClassCastException.
      return new CrmFireMyprojectItemBinding((AcView) rootView, fireG6Divider1, fireG6Icon1,
          fireG6List, fireG6Txt1, fireG6Txt2, fireG6Txt3);
    }
    // Reached only through a break, with id still holding the last value assigned, which is the
    // one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
