/*
 * Wraps the fragment_battle_select layout, whose root must be a LinearLayoutCompat. The inflate
 * methods create the view tree and pass its root to bind. bind resolves three children (a confirm
 * button, a close icon and a RecyclerView) into public final fields. After that, callers reach
 * every view through the fields instead of repeated findViewById calls. Construction goes only
 * through bind, so any instance holds all three views.
 */
package com.yt.crm.visit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.yt.crm.visit.R;
import com.yt.custom.view.IconTextView;

public final class FragmentBattleSelectBinding implements ViewBinding {
    /**
     * Same object as the view passed to bind, typed as LinearLayoutCompat; getRoot exposes it.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatButton btnConfirm;

    @NonNull
    public final IconTextView icClose;

    @NonNull
    public final RecyclerView rvList;

    private FragmentBattleSelectBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatButton btnConfirm, @NonNull IconTextView icClose,
            @NonNull RecyclerView rvList) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.icClose = icClose;
        this.rvList = rvList;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBattleSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach; the caller must add getRoot() to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBattleSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach forced to false, so parent only supplies layout params; the
        // optional addView below is what attaches, and it throws NullPointerException if
        // attachToParent is true but parent is null.
        View root = inflater.inflate(R.layout.fragment_battle_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBattleSelectBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order; each sets id first, so a break leaves id pointing at the
        // missing view, e.g. icClose if btnConfirm exists but icClose does not.
        missingId: {
            id = R.id.btnConfirm;
            AppCompatButton btnConfirm = (AppCompatButton) rootView.findViewById(id);
            if (btnConfirm == null) {
                break missingId;
            }
            id = R.id.icClose;
            IconTextView icClose = (IconTextView) rootView.findViewById(id);
            if (icClose == null) {
                break missingId;
            }
            id = R.id.rvList;
            RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
            if (rvList == null) {
                break missingId;
            }
            // Casting the root throws ClassCastException if the layout's top element is not a
            // LinearLayoutCompat.
            return new FragmentBattleSelectBinding((LinearLayoutCompat) rootView, btnConfirm, icClose, rvList);
        }
        // Builds the error text from the resource name of the failed ID, so the
        // NullPointerException names the view rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
