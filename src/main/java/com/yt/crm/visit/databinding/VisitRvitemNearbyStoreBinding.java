/*
 * Gives typed access to the visit_rvitem_nearby_store layout: a ConstraintLayout root with seven
 * children, four TextViews and three IconTextViews. inflate builds the layout and can attach it to
 * a parent, then passes the root to bind. bind looks up the children in field order, builds the
 * holder through the private constructor, or throws, naming the first missing id. All fields are
 * final, so a holder keeps the same views for its whole life.
 */
package com.yt.crm.visit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yt.crm.visit.R;
import com.yt.custom.view.IconTextView;

public final class VisitRvitemNearbyStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain TextView, unlike the three visitItvItemIcon fields that follow, which are
   * IconTextView.
   */
  @NonNull
  public final TextView visitItvItemAddress;

  @NonNull
  public final IconTextView visitItvItemIconAddress;

  @NonNull
  public final IconTextView visitItvItemIconPerson;

  @NonNull
  public final IconTextView visitItvItemIconPhone;

  @NonNull
  public final TextView visitTvItemHostName;

  /**
   * Declared as TextView even though its name contains Icon. The layout's view must be assignable
   * to TextView.
   */
  @NonNull
  public final TextView visitTvItemIconDistance;

  @NonNull
  public final TextView visitTvItemName;

  /**
   * Private. bind is the only caller, and it passes the seven children in field order after
   * checking each one against null.
   */
  private VisitRvitemNearbyStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView visitItvItemAddress, @NonNull IconTextView visitItvItemIconAddress,
      @NonNull IconTextView visitItvItemIconPerson, @NonNull IconTextView visitItvItemIconPhone,
      @NonNull TextView visitTvItemHostName, @NonNull TextView visitTvItemIconDistance,
      @NonNull TextView visitTvItemName) {
    this.rootView = rootView;
    this.visitItvItemAddress = visitItvItemAddress;
    this.visitItvItemIconAddress = visitItvItemIconAddress;
    this.visitItvItemIconPerson = visitItvItemIconPerson;
    this.visitItvItemIconPhone = visitItvItemIconPhone;
    this.visitTvItemHostName = visitTvItemHostName;
    this.visitTvItemIconDistance = visitTvItemIconDistance;
    this.visitTvItemName = visitTvItemName;
  }

  /**
   * Returns the ConstraintLayout given to bind. Every child field lies beneath it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitRvitemNearbyStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is called on it.
   */
  @NonNull
  public static VisitRvitemNearbyStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false gives the root layout params suited to that parent while
    // returning the item's own root, which bind expects.
    View root = inflater.inflate(R.layout.visit_rvitem_nearby_store, parent, false);
    // Attaching after inflation means the binding wraps the item root in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitRvitemNearbyStoreBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error message.
    int id;
    // Lookups run in field order, and id is reset before each one. Example: if the first three
    // resolve and visitItvItemIconPhone does not, id still holds R.id.visitItvItemIconPhone when
    // the break reaches the throw.
    missingId: {
      id = R.id.visitItvItemAddress;
      TextView visitItvItemAddress = rootView.findViewById(id);
      if (visitItvItemAddress == null) {
        break missingId;
      }

      id = R.id.visitItvItemIconAddress;
      IconTextView visitItvItemIconAddress = rootView.findViewById(id);
      if (visitItvItemIconAddress == null) {
        break missingId;
      }

      id = R.id.visitItvItemIconPerson;
      IconTextView visitItvItemIconPerson = rootView.findViewById(id);
      if (visitItvItemIconPerson == null) {
        break missingId;
      }

      id = R.id.visitItvItemIconPhone;
      IconTextView visitItvItemIconPhone = rootView.findViewById(id);
      if (visitItvItemIconPhone == null) {
        break missingId;
      }

      id = R.id.visitTvItemHostName;
      TextView visitTvItemHostName = rootView.findViewById(id);
      if (visitTvItemHostName == null) {
        break missingId;
      }

      id = R.id.visitTvItemIconDistance;
      TextView visitTvItemIconDistance = rootView.findViewById(id);
      if (visitTvItemIconDistance == null) {
        break missingId;
      }

      id = R.id.visitTvItemName;
      TextView visitTvItemName = rootView.findViewById(id);
      if (visitTvItemName == null) {
        break missingId;
      }

      // Runs only when all seven lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new VisitRvitemNearbyStoreBinding((ConstraintLayout) rootView, visitItvItemAddress,
          visitItvItemIconAddress, visitItvItemIconPerson, visitItvItemIconPhone,
          visitTvItemHostName, visitTvItemIconDistance, visitTvItemName);
    }
    // The message carries the package-qualified resource name, ending in id/visitItvItemIconPhone
    // for the example above.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
