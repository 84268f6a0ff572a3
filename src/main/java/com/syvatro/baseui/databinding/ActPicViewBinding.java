/*
 * Holds typed references to the seven views of the act_pic_view layout, which is inflated directly
 * into a container supplied by the caller. inflate adds the layout's views to the parent and then
 * binds that parent, so the binding's root is the container itself. bind finds each view by ID in
 * a fixed order and either builds the binding or throws a NullPointerException that names the
 * first ID it could not find.
 */
package com.syvatro.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.syvatro.baseui.R;

import java.util.Objects;

public final class ActPicViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout llTxt;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final View viewSpace;

  @NonNull
  public final ViewPager vp;

  private ActPicViewBinding(@NonNull View rootView, @NonNull LinearLayout llTxt,
                            @NonNull Toolbar toolbar, @NonNull AppCompatTextView tvContent,
                            @NonNull TextView tvTitle, @NonNull TextView tvToolbarTitle,
                            @NonNull View viewSpace, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.llTxt = llTxt;
    this.toolbar = toolbar;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvToolbarTitle = tvToolbarTitle;
    this.viewSpace = viewSpace;
    this.vp = vp;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPicViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the two-argument inflate attaches the layout's views to it. A
    // null parent fails here with a NullPointerException whose message is "parent".
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.act_pic_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ActPicViewBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that was
    // not found, so the constructor call is skipped.
    missingId: {
      id = R.id.llTxt;
      LinearLayout llTxt = rootView.findViewById(id);
      if (llTxt == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = rootView.findViewById(id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.viewSpace;
      View viewSpace = rootView.findViewById(id);
      if (viewSpace == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      return new ActPicViewBinding(rootView, llTxt, toolbar, tvContent, tvTitle, tvToolbarTitle,
          viewSpace, vp);
    }
    // getResourceName turns the integer ID into its full package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
