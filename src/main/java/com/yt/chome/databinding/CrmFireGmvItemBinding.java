/*
 * Holds direct references to the AcView root of the crm_fire_gmv_item layout and its ten required
 * children: two icon views, one progress view, six plain text views and one spannable text view.
 * Both inflate overloads produce the layout and route it through bind, and bind can also wrap a
 * view that was inflated elsewhere. bind resolves each id once, in a fixed order, so the fields
 * never need further findViewById calls and are all non-null once an instance exists. The first
 * absent id aborts with a NullPointerException that names it.
 */
package com.yt.chome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.zalrerio.dynamiclayout.lable.AcView;
import cn.zalrerio.dynamiclayout.lable.YtIconView;
import cn.zalrerio.dynamiclayout.lable.YtProgressView;
import cn.zalrerio.dynamiclayout.lable.YtSpannableTextView;
import cn.zalrerio.dynamiclayout.lable.YtTextView;

import com.yt.chome.R;

public final class CrmFireGmvItemBinding implements ViewBinding {
  @NonNull
  private final AcView rootView;

  @NonNull
  public final YtIconView fireG5Icon1;

  @NonNull
  public final YtIconView fireG5Icon2;

  @NonNull
  public final YtProgressView fireG5Progress;

  @NonNull
  public final YtTextView fireG5Txt1;

  @NonNull
  public final YtTextView fireG5Txt2;

  @NonNull
  public final YtTextView fireG5Txt3;

  @NonNull
  public final YtSpannableTextView fireG5Txt4;

  @NonNull
  public final YtTextView fireG5Txt5;

  @NonNull
  public final YtTextView fireG5Txt6;

  @NonNull
  public final YtTextView fireG5Txt7;

  private CrmFireGmvItemBinding(@NonNull AcView rootView, @NonNull YtIconView fireG5Icon1,
      @NonNull YtIconView fireG5Icon2, @NonNull YtProgressView fireG5Progress,
      @NonNull YtTextView fireG5Txt1, @NonNull YtTextView fireG5Txt2,
      @NonNull YtTextView fireG5Txt3, @NonNull YtSpannableTextView fireG5Txt4,
      @NonNull YtTextView fireG5Txt5, @NonNull YtTextView fireG5Txt6,
      @NonNull YtTextView fireG5Txt7) {
    this.rootView = rootView;
    this.fireG5Icon1 = fireG5Icon1;
    this.fireG5Icon2 = fireG5Icon2;
    this.fireG5Progress = fireG5Progress;
    this.fireG5Txt1 = fireG5Txt1;
    this.fireG5Txt2 = fireG5Txt2;
    this.fireG5Txt3 = fireG5Txt3;
    this.fireG5Txt4 = fireG5Txt4;
    this.fireG5Txt5 = fireG5Txt5;
    this.fireG5Txt6 = fireG5Txt6;
    this.fireG5Txt7 = fireG5Txt7;
  }

  @Override
  @NonNull
  public AcView getRoot() {
    return rootView;
  }

  @NonNull
  public static CrmFireGmvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params for the root, so the root's
    // layout_ attributes are dropped. Use the three-argument overload when the item goes into a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrmFireGmvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the returned view is the AcView root; attaching is done
    // separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.crm_fire_gmv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrmFireGmvItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // Order matters only for error reporting. If fire_g5_icon1 and fire_g5_txt3 were both
      // absent, the message would name fire_g5_icon1 and the later lookups would not run.
      id = R.id.fire_g5_icon1;
      YtIconView fireG5Icon1 = rootView.findViewById(id);
      if (fireG5Icon1 == null) {
        break missingId;
      }

      id = R.id.fire_g5_icon2;
      YtIconView fireG5Icon2 = rootView.findViewById(id);
      if (fireG5Icon2 == null) {
        break missingId;
      }

      id = R.id.fire_g5_progress;
      YtProgressView fireG5Progress = rootView.findViewById(id);
      if (fireG5Progress == null) {
        break missingId;
      }

      id = R.id.fire_g5_txt1;
      YtTextView fireG5Txt1 = rootView.findViewById(id);
      if (fireG5Txt1 == null) {
        break missingId;
      }

      id = R.id.fire_g5_txt2;
      YtTextView fireG5Txt2 = rootView.findViewById(id);
      if (fireG5Txt2 == null) {
        break missingId;
      }

      id = R.id.fire_g5_txt3;
      YtTextView fireG5Txt3 = rootView.findViewById(id);
      if (fireG5Txt3 == null) {
        break missingId;
      }

      id = R.id.fire_g5_txt4;
      // This child is typed YtSpannableTextView, unlike its text neighbours. A view under this id
      // that is not a YtSpannableTextView fails the assignment cast with ClassCastException
      // instead of breaking out.
      YtSpannableTextView fireG5Txt4 = rootView.findViewById(id);
      if (fireG5Txt4 == null) {
        break missingId;
      }

      id = R.id.fire_g5_txt5;
      YtTextView fireG5Txt5 = rootView.findViewById(id);
      if (fireG5Txt5 == null) {
        break missingId;
      }

      id = R.id.fire_g5_txt6;
      YtTextView fireG5Txt6 = rootView.findViewById(id);
      if (fireG5Txt6 == null) {
        break missingId;
      }

      id = R.id.fire_g5_txt7;
      YtTextView fireG5Txt7 = rootView.findViewById(id);
      if (fireG5Txt7 == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the root must be an AcView or the cast throws
      // ClassCastException.
      return new CrmFireGmvItemBinding((AcView) rootView, fireG5Icon1, fireG5Icon2, fireG5Progress,
          fireG5Txt1, fireG5Txt2, fireG5Txt3, fireG5Txt4, fireG5Txt5, fireG5Txt6, fireG5Txt7);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
