/*
 * Binds the frag_workspace layout: a FrameLayout root with a WorkspaceHeaderView, an ImageView, a
 * RecyclerView list and a SwipeRefreshLayout, each held in a final field. inflate creates the
 * layout and hands it to bind. bind finds the four ids in order and throws a NullPointerException
 * naming the first one that is missing.
 */
package com.yt.chome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.yt.chome.R;
import com.yt.chome.workspace.WorkspaceHeaderView;

public final class FragWorkspaceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WorkspaceHeaderView headerView;

  @NonNull
  public final ImageView ivCustomerService;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout srl;

  private FragWorkspaceBinding(@NonNull FrameLayout rootView,
      @NonNull WorkspaceHeaderView headerView, @NonNull ImageView ivCustomerService,
      @NonNull RecyclerView rvList, @NonNull SwipeRefreshLayout srl) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.ivCustomerService = ivCustomerService;
    this.rvList = rvList;
    this.srl = srl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragWorkspaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragWorkspaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout params; attaching happens separately, so bind always receives
    // the FrameLayout root.
    View root = inflater.inflate(R.layout.frag_workspace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragWorkspaceBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.headerView;
      // headerView must be a WorkspaceHeaderView or a subclass, otherwise the assignment cast
      // throws ClassCastException.
      WorkspaceHeaderView headerView = rootView.findViewById(id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.ivCustomerService;
      ImageView ivCustomerService = rootView.findViewById(id);
      if (ivCustomerService == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srl;
      // findViewById searches all descendants, so srl and rvList both resolve from rootView
      // however they are nested.
      SwipeRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must be a FrameLayout or the cast
      // fails.
      return new FragWorkspaceBinding((FrameLayout) rootView, headerView, ivCustomerService, rvList,
          srl);
    }
    // id still holds the failed lookup's value, which getResourceName turns into a readable name
    // such as com.yt.chome:id/srl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
