/*
 * Resolves the four views of the activity_map_search layout, an EditText, an IconTextView, a
 * ListView and a TextView, under a FrameLayout root into a binding whose fields are fixed at
 * construction. inflate builds the view tree and passes it to bind. bind also works on a tree
 * inflated elsewhere, as long as its root is a FrameLayout and all four IDs are present.
 */
package com.syvatro.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yt.custom.view.IconTextView;
import com.syvatro.baseui.R;

public final class ActivityMapSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final IconTextView itvBack;

  @NonNull
  public final ListView lvSearchResult;

  @NonNull
  public final TextView tvButtonSearch;

  private ActivityMapSearchBinding(@NonNull FrameLayout rootView, @NonNull EditText etSearch,
      @NonNull IconTextView itvBack, @NonNull ListView lvSearchResult,
      @NonNull TextView tvButtonSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.itvBack = itvBack;
    this.lvSearchResult = lvSearchResult;
    this.tvButtonSearch = tvButtonSearch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout's own root; the optional parent supplies layout params
    // only.
    View root = inflater.inflate(R.layout.activity_map_search, parent, false);
    // A null parent with attachToParent true fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapSearchBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in field order and stop at the first null, leaving id at that ID.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.itv_back;
      IconTextView itvBack = rootView.findViewById(id);
      if (itvBack == null) {
        break missingId;
      }

      id = R.id.lv_search_result;
      ListView lvSearchResult = rootView.findViewById(id);
      if (lvSearchResult == null) {
        break missingId;
      }

      id = R.id.tv_button_search;
      TextView tvButtonSearch = rootView.findViewById(id);
      if (tvButtonSearch == null) {
        break missingId;
      }

      // Succeeds only with a FrameLayout root; other root types raise ClassCastException.
      return new ActivityMapSearchBinding((FrameLayout) rootView, etSearch, itvBack,
          lvSearchResult, tvButtonSearch);
    }
    // Turns the numeric ID into its resource name for the exception text, for example
    // package:id/lv_search_result when that list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
