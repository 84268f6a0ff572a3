/*
 * Wraps the fragment_map_point layout, whose root must be a ConstraintLayout. The inflate methods
 * create the view tree and pass its root to bind. bind looks up eight children in field order:
 * four AppCompatButtons, a FrameLayout, an IconTextView, an ImageView and a TextView. It keeps
 * them in public final fields, and callers work on the views only through those fields. A single
 * missing ID aborts bind with a NullPointerException naming that ID.
 */
package com.yt.crm.visit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yt.crm.visit.R;
import com.yt.custom.view.IconTextView;

public final class FragmentMapPointBinding implements ViewBinding {
    /**
     * Root passed to bind, cast to ConstraintLayout and returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The four button fields are all AppCompatButton; bind casts to that type, so each ID must
     * point to an AppCompatButton or a subclass.
     */
    @NonNull
    public final AppCompatButton btnRemote;

    @NonNull
    public final AppCompatButton btnShow;

    @NonNull
    public final AppCompatButton btnShowNote;

    @NonNull
    public final AppCompatButton btnSign;

    /**
     * FrameLayout under flShop; a different container type under that ID makes bind throw
     * ClassCastException.
     */
    @NonNull
    public final FrameLayout flShop;

    /**
     * IconTextView from the custom view package, cast in bind like the other fields.
     */
    @NonNull
    public final IconTextView icClose;

    @NonNull
    public final ImageView ivShop;

    @NonNull
    public final TextView tvName;

    /**
     * Private; only bind calls it, after every lookup returned non-null.
     */
    private FragmentMapPointBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btnRemote, @NonNull AppCompatButton btnShow,
            @NonNull AppCompatButton btnShowNote, @NonNull AppCompatButton btnSign,
            @NonNull FrameLayout flShop, @NonNull IconTextView icClose, @NonNull ImageView ivShop,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.btnRemote = btnRemote;
        this.btnShow = btnShow;
        this.btnShowNote = btnShowNote;
        this.btnSign = btnSign;
        this.flShop = flShop;
        this.icClose = icClose;
        this.ivShop = ivShop;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMapPointBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach; the caller must add getRoot() to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMapPointBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is forced to false so parent only supplies layout params; the addView below
        // attaches instead, and throws NullPointerException if attachToParent is true with a null
        // parent.
        View root = inflater.inflate(R.layout.fragment_map_point, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMapPointBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: each failed lookup breaks out with id still set to the ID just tried, and
        // later lookups are skipped. E.g. if btnShow is absent, the message names btnShow and
        // flShop is never looked up.
        missingId: {
            id = R.id.btnRemote;
            AppCompatButton btnRemote = (AppCompatButton) rootView.findViewById(id);
            if (btnRemote == null) {
                break missingId;
            }
            id = R.id.btnShow;
            AppCompatButton btnShow = (AppCompatButton) rootView.findViewById(id);
            if (btnShow == null) {
                break missingId;
            }
            id = R.id.btnShowNote;
            AppCompatButton btnShowNote = (AppCompatButton) rootView.findViewById(id);
            if (btnShowNote == null) {
                break missingId;
            }
            id = R.id.btnSign;
            AppCompatButton btnSign = (AppCompatButton) rootView.findViewById(id);
            if (btnSign == null) {
                break missingId;
            }
            id = R.id.flShop;
            FrameLayout flShop = (FrameLayout) rootView.findViewById(id);
            if (flShop == null) {
                break missingId;
            }
            id = R.id.icClose;
            IconTextView icClose = (IconTextView) rootView.findViewById(id);
            if (icClose == null) {
                break missingId;
            }
            id = R.id.ivShop;
            ImageView ivShop = (ImageView) rootView.findViewById(id);
            if (ivShop == null) {
                break missingId;
            }
            id = R.id.tvName;
            TextView tvName = (TextView) rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }
            // Casting the root throws ClassCastException unless the layout's top element is a
            // ConstraintLayout.
            return new FragmentMapPointBinding((ConstraintLayout) rootView, btnRemote, btnShow,
                    btnShowNote, btnSign, flShop, icClose, ivShop, tvName);
        }
        // Turns the failed numeric ID into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
