/*
 * Wraps an inflated hsp_fire_brand_item2 layout, whose root is an AcView, and keeps final
 * references to its thirteen required children of three view types. inflate creates the view tree
 * and hands it to bind, and bind can also be used alone on a tree that already exists. bind finds
 * every child by ID in a fixed order and either returns a complete binding or throws. Because the
 * constructor is private and only bind calls it, no field is ever null in a returned instance.
 */
package com.yt.chome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zalrerio.dynamiclayout.lable.AcView;
import cn.zalrerio.dynamiclayout.lable.YtProgressView;
import cn.zalrerio.dynamiclayout.lable.YtSpannableTextView;
import cn.zalrerio.dynamiclayout.lable.YtTextView;

import com.yt.chome.R;

public final class HspFireBrandItem2Binding implements ViewBinding {
  /**
   * Private, and returned by getRoot as the concrete AcView type rather than as a plain View.
   */
  @NonNull
  private final AcView rootView;

  @NonNull
  public final YtTextView fireG7ItemDivider1;

  @NonNull
  public final YtProgressView fireG7ItemProgress1;

  @NonNull
  public final YtProgressView fireG7ItemProgress2;

  @NonNull
  public final YtSpannableTextView fireG7ItemRichtxt1;

  @NonNull
  public final YtSpannableTextView fireG7ItemRichtxt2;

  @NonNull
  public final YtSpannableTextView fireG7ItemRichtxt3;

  @NonNull
  public final YtSpannableTextView fireG7ItemRichtxt4;

  @NonNull
  public final YtTextView fireG7ItemTag;

  @NonNull
  public final YtTextView fireG7ItemTxt1;

  @NonNull
  public final YtTextView fireG7ItemTxt2;

  @NonNull
  public final YtTextView fireG7ItemTxt3;

  @NonNull
  public final YtTextView fireG7ItemTxt4;

  @NonNull
  public final YtTextView fireG7ItemTxt5;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private HspFireBrandItem2Binding(@NonNull AcView rootView,
      @NonNull YtTextView fireG7ItemDivider1, @NonNull YtProgressView fireG7ItemProgress1,
      @NonNull YtProgressView fireG7ItemProgress2, @NonNull YtSpannableTextView fireG7ItemRichtxt1,
      @NonNull YtSpannableTextView fireG7ItemRichtxt2,
      @NonNull YtSpannableTextView fireG7ItemRichtxt3,
      @NonNull YtSpannableTextView fireG7ItemRichtxt4, @NonNull YtTextView fireG7ItemTag,
      @NonNull YtTextView fireG7ItemTxt1, @NonNull YtTextView fireG7ItemTxt2,
      @NonNull YtTextView fireG7ItemTxt3, @NonNull YtTextView fireG7ItemTxt4,
      @NonNull YtTextView fireG7ItemTxt5) {
    this.rootView = rootView;
    this.fireG7ItemDivider1 = fireG7ItemDivider1;
    this.fireG7ItemProgress1 = fireG7ItemProgress1;
    this.fireG7ItemProgress2 = fireG7ItemProgress2;
    this.fireG7ItemRichtxt1 = fireG7ItemRichtxt1;
    this.fireG7ItemRichtxt2 = fireG7ItemRichtxt2;
    this.fireG7ItemRichtxt3 = fireG7ItemRichtxt3;
    this.fireG7ItemRichtxt4 = fireG7ItemRichtxt4;
    this.fireG7ItemTag = fireG7ItemTag;
    this.fireG7ItemTxt1 = fireG7ItemTxt1;
    this.fireG7ItemTxt2 = fireG7ItemTxt2;
    this.fireG7ItemTxt3 = fireG7ItemTxt3;
    this.fireG7ItemTxt4 = fireG7ItemTxt4;
    this.fireG7ItemTxt5 = fireG7ItemTxt5;
  }

  @Override
  @NonNull
  public AcView getRoot() {
    return rootView;
  }

  @NonNull
  public static HspFireBrandItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the inflater has no parent to build layout params from and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HspFireBrandItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can create layout params. Attaching is left to the
    // next step so it stays under the caller's control.
    View root = inflater.inflate(R.layout.hsp_fire_brand_item2, parent, false);
    // A true attachToParent with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HspFireBrandItem2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets any failed lookup jump straight to the shared error path below,
    // skipping the constructor.
    missingId: {
      // Each step records the ID before searching, so at a break id names exactly the view that
      // was missing. Lookups stop at the first absent view.
      id = R.id.fire_g7_item_divider1;
      YtTextView fireG7ItemDivider1 = rootView.findViewById(id);
      if (fireG7ItemDivider1 == null) {
        break missingId;
      }

      id = R.id.fire_g7_item_progress1;
      // findViewById searches rootView and all its descendants, so these children may sit at any
      // depth under the AcView root.
      YtProgressView fireG7ItemProgress1 = rootView.findViewById(id);
      if (fireG7ItemProgress1 == null) {
        break missingId;
      }

      id = R.id.fire_g7_item_progress2;
      YtProgressView fireG7ItemProgress2 = rootView.findViewById(id);
      if (fireG7ItemProgress2 == null) {
        break missingId;
      }

      id = R.id.fire_g7_item_richtxt1;
      YtSpannableTextView fireG7ItemRichtxt1 = rootView.findViewById(id);
      if (fireG7ItemRichtxt1 == null) {
        break missingId;
      }

      id = R.id.fire_g7_item_richtxt2;
      YtSpannableTextView fireG7ItemRichtxt2 = rootView.findViewById(id);
      if (fireG7ItemRichtxt2 == null) {
        break missingId;
      }

      id = R.id.fire_g7_item_richtxt3;
      YtSpannableTextView fireG7ItemRichtxt3 = rootView.findViewById(id);
      if (fireG7ItemRichtxt3 == null) {
        break missingId;
      }

      id = R.id.fire_g7_item_richtxt4;
      YtSpannableTextView fireG7ItemRichtxt4 = rootView.findViewById(id);
      if (fireG7ItemRichtxt4 == null) {
        break missingId;
      }

      id = R.id.fire_g7_item_tag;
      YtTextView fireG7ItemTag = rootView.findViewById(id);
      if (fireG7ItemTag == null) {
        break missingId;
      }

      id = R.id.fire_g7_item_txt1;
      YtTextView fireG7ItemTxt1 = rootView.findViewById(id);
      if (fireG7ItemTxt1 == null) {
        break missingId;
      }

      id = R.id.fire_g7_item_txt2;
      YtTextView fireG7ItemTxt2 = rootView.findViewById(id);
      if (fireG7ItemTxt2 == null) {
        break missingId;
      }

      id = R.id.fire_g7_item_txt3;
      YtTextView fireG7ItemTxt3 = rootView.findViewById(id);
      if (fireG7ItemTxt3 == null) {
        break missingId;
      }

      id = R.id.fire_g7_item_txt4;
      YtTextView fireG7ItemTxt4 = rootView.findViewById(id);
      if (fireG7ItemTxt4 == null) {
        break missingId;
      }

      id = R.id.fire_g7_item_txt5;
      YtTextView fireG7ItemTxt5 = rootView.findViewById(id);
      if (fireG7ItemTxt5 == null) {
        break missingId;
      }

      // Runs only after all thirteen children were found. The cast throws ClassCastException if
      // rootView is not an AcView.
      return new HspFireBrandItem2Binding((AcView) rootView, fireG7ItemDivider1, fireG7ItemProgress1, fireG7ItemProgress2, fireG7ItemRichtxt1, fireG7ItemRichtxt2, fireG7ItemRichtxt3, fireG7ItemRichtxt4, fireG7ItemTag, fireG7ItemTxt1, fireG7ItemTxt2, fireG7ItemTxt3, fireG7ItemTxt4, fireG7ItemTxt5);
    }
    // For example, if fire_g7_item_tag is missing, the seven earlier lookups succeed and id is
    // left at R.id.fire_g7_item_tag. The five text-view lookups after it never run, and
    // getResourceName turns that ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
