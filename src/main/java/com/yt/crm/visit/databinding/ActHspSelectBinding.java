/*
 * Holds typed references to the views of the act_hsp_select layout: a list, a search view, an
 * empty-state text and the rounded frame at the top. The inflate methods build the view tree and
 * hand it to bind. bind looks up each child by id and either returns a binding whose final fields
 * stay fixed, or throws naming the first id it could not find. Callers place the tree with getRoot
 * and fill it through the public fields.
 */
package com.yt.crm.visit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.zalrerio.ui.widget.YTSearchView;
import cn.zalrerio.ui.widget.roundwidget.YTRoundFrameLayout;

import com.yt.crm.visit.R;

public final class ActHspSelectBinding implements ViewBinding {
  @NonNull
  private final YTRoundFrameLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final YTRoundFrameLayout root;

  @NonNull
  public final YTSearchView searchView;

  @NonNull
  public final TextView tvEmpty;

  private ActHspSelectBinding(@NonNull YTRoundFrameLayout rootView, @NonNull RecyclerView list,
      @NonNull YTRoundFrameLayout root, @NonNull YTSearchView searchView,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.list = list;
    this.root = root;
    this.searchView = searchView;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public YTRoundFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActHspSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActHspSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout params, and the view
    // is only added below, so attachToParent true with a null parent fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.act_hsp_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActHspSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      // The root is cast without a lookup, so a tree whose top view is not a YTRoundFrameLayout
      // throws ClassCastException here, after the list check, rather than the missing-view error;
      // root and rootView end up as the same object.
      YTRoundFrameLayout root = (YTRoundFrameLayout) rootView;

      id = R.id.searchView;
      YTSearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new ActHspSelectBinding((YTRoundFrameLayout) rootView, list, root, searchView,
          tvEmpty);
    }
    // getResourceName turns the numeric id left in id into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
