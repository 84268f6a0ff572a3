/*
 * Binds the choice_dialog_layout tree: a LinearLayout root containing a title area, a message area
 * with both a TextView and an EditText, dividers, and four ViewStubs. bind looks up twelve
 * children by id, uses the root itself as choiceDialogRootLayout, and passes the root plus those
 * thirteen references to the private constructor. The ViewStubs are handed over uninflated, so the
 * caller chooses which ones to inflate; the binding never changes their visibility or content.
 */
package com.syvatro.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvatro.baseui.R;

public final class ChoiceDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View choiceDialogMessageDivide;

  @NonNull
  public final EditText choiceDialogMessageEtv;

  @NonNull
  public final FrameLayout choiceDialogMessageLayout;

  @NonNull
  public final TextView choiceDialogMessageTv;

  /**
   * Refers to the same object as rootView, so getRoot() and this field are interchangeable.
   */
  @NonNull
  public final LinearLayout choiceDialogRootLayout;

  /**
   * Once a ViewStub is inflated it removes itself from the hierarchy, so after that this field
   * still points at the detached stub and not at the inflated content.
   */
  @NonNull
  public final ViewStub choiceDialogStyleCouple;

  @NonNull
  public final ViewStub choiceDialogStyleMulti;

  @NonNull
  public final ViewStub choiceDialogStyleSimple;

  @NonNull
  public final ViewStub choiceDialogStyleSingle;

  @NonNull
  public final TextView choiceDialogSubTitle;

  @NonNull
  public final TextView choiceDialogTitle;

  @NonNull
  public final View choiceDialogTitleDivide;

  @NonNull
  public final LinearLayout choiceDialogTitleLayout;

  /**
   * The parameters are in alphabetical order by field name, which is why the root layout sits
   * between the message arguments and the stub arguments; bind passes rootView twice, once as the
   * private root and once as choiceDialogRootLayout.
   */
  private ChoiceDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull View choiceDialogMessageDivide, @NonNull EditText choiceDialogMessageEtv,
      @NonNull FrameLayout choiceDialogMessageLayout, @NonNull TextView choiceDialogMessageTv,
      @NonNull LinearLayout choiceDialogRootLayout, @NonNull ViewStub choiceDialogStyleCouple,
      @NonNull ViewStub choiceDialogStyleMulti, @NonNull ViewStub choiceDialogStyleSimple,
      @NonNull ViewStub choiceDialogStyleSingle, @NonNull TextView choiceDialogSubTitle,
      @NonNull TextView choiceDialogTitle, @NonNull View choiceDialogTitleDivide,
      @NonNull LinearLayout choiceDialogTitleLayout) {
    this.rootView = rootView;
    this.choiceDialogMessageDivide = choiceDialogMessageDivide;
    this.choiceDialogMessageEtv = choiceDialogMessageEtv;
    this.choiceDialogMessageLayout = choiceDialogMessageLayout;
    this.choiceDialogMessageTv = choiceDialogMessageTv;
    this.choiceDialogRootLayout = choiceDialogRootLayout;
    this.choiceDialogStyleCouple = choiceDialogStyleCouple;
    this.choiceDialogStyleMulti = choiceDialogStyleMulti;
    this.choiceDialogStyleSimple = choiceDialogStyleSimple;
    this.choiceDialogStyleSingle = choiceDialogStyleSingle;
    this.choiceDialogSubTitle = choiceDialogSubTitle;
    this.choiceDialogTitle = choiceDialogTitle;
    this.choiceDialogTitleDivide = choiceDialogTitleDivide;
    this.choiceDialogTitleLayout = choiceDialogTitleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoiceDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoiceDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation expands the layout but leaves the four ViewStubs as placeholders; their target
    // layouts load only when inflate() is called on a stub.
    View root = inflater.inflate(R.layout.choice_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoiceDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.choice_dialog_message_divide;
      // Dividers are looked up as plain Views with no cast, so they can fail only through a
      // missing id.
      View choiceDialogMessageDivide = rootView.findViewById(id);
      if (choiceDialogMessageDivide == null) {
        break missingId;
      }

      id = R.id.choice_dialog_message_etv;
      // The message area exposes both an EditText and a TextView; both must exist in the layout or
      // bind throws, even if a caller uses only one of them.
      EditText choiceDialogMessageEtv = (EditText) rootView.findViewById(id);
      if (choiceDialogMessageEtv == null) {
        break missingId;
      }

      id = R.id.choice_dialog_message_layout;
      FrameLayout choiceDialogMessageLayout = (FrameLayout) rootView.findViewById(id);
      if (choiceDialogMessageLayout == null) {
        break missingId;
      }

      id = R.id.choice_dialog_message_tv;
      TextView choiceDialogMessageTv = (TextView) rootView.findViewById(id);
      if (choiceDialogMessageTv == null) {
        break missingId;
      }

      // The root view itself is the dialog's root layout.
      LinearLayout choiceDialogRootLayout = (LinearLayout) rootView;

      // bind expects the stubs to be uninflated: an inflated ViewStub removes itself from the
      // hierarchy, so binding the same root again afterwards cannot return a ViewStub for this id.
      id = R.id.choice_dialog_style_couple;
      ViewStub choiceDialogStyleCouple = (ViewStub) rootView.findViewById(id);
      if (choiceDialogStyleCouple == null) {
        break missingId;
      }

      id = R.id.choice_dialog_style_multi;
      ViewStub choiceDialogStyleMulti = (ViewStub) rootView.findViewById(id);
      if (choiceDialogStyleMulti == null) {
        break missingId;
      }

      id = R.id.choice_dialog_style_simple;
      ViewStub choiceDialogStyleSimple = (ViewStub) rootView.findViewById(id);
      if (choiceDialogStyleSimple == null) {
        break missingId;
      }

      id = R.id.choice_dialog_style_single;
      ViewStub choiceDialogStyleSingle = (ViewStub) rootView.findViewById(id);
      if (choiceDialogStyleSingle == null) {
        break missingId;
      }

      id = R.id.choice_dialog_sub_title;
      TextView choiceDialogSubTitle = (TextView) rootView.findViewById(id);
      if (choiceDialogSubTitle == null) {
        break missingId;
      }

      id = R.id.choice_dialog_title;
      TextView choiceDialogTitle = (TextView) rootView.findViewById(id);
      if (choiceDialogTitle == null) {
        break missingId;
      }

      id = R.id.choice_dialog_title_divide;
      View choiceDialogTitleDivide = rootView.findViewById(id);
      if (choiceDialogTitleDivide == null) {
        break missingId;
      }

      id = R.id.choice_dialog_title_layout;
      LinearLayout choiceDialogTitleLayout = (LinearLayout) rootView.findViewById(id);
      if (choiceDialogTitleLayout == null) {
        break missingId;
      }

      return new ChoiceDialogLayoutBinding((LinearLayout) rootView, choiceDialogMessageDivide,
          choiceDialogMessageEtv, choiceDialogMessageLayout, choiceDialogMessageTv,
          choiceDialogRootLayout, choiceDialogStyleCouple, choiceDialogStyleMulti,
          choiceDialogStyleSimple, choiceDialogStyleSingle, choiceDialogSubTitle, choiceDialogTitle,
          choiceDialogTitleDivide, choiceDialogTitleLayout);
    }
    // id holds whichever lookup failed first, in the order above; for example, a layout that lacks
    // only choice_dialog_title_layout passes eleven lookups and reports that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
