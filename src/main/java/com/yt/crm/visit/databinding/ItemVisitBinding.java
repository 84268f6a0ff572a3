/*
 * Gives typed access to the child views of the item_visit layout, so callers reach each one
 * without doing their own lookups. Both inflate forms build the layout from R.layout.item_visit
 * and can attach it to a parent, then pass the root to bind. bind looks up each required child by
 * id, in field order. It either builds the holder through the private constructor or throws,
 * naming the first id it could not resolve. All fields are final and set once, so a holder never
 * changes after bind returns it.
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

import cn.zalrerio.ui.widget.roundwidget.YTRoundTextView;

import com.yt.crm.visit.R;

public final class ItemVisitBinding implements
        ViewBinding {
    /**
     * Root of the bound layout. It is private and reached only through getRoot, so the ViewBinding
     * contract hands back the concrete ConstraintLayout type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Every public view field below is non-null once bind returns, because bind throws instead of
     * building the holder when any lookup fails.
     */
    @NonNull
    public final YTRoundTextView btnShowShop;

    @NonNull
    public final YTRoundTextView btnVisitNormal;

    @NonNull
    public final YTRoundTextView btnVisitValid;

    @NonNull
    public final View dividerVisitAction;

    @NonNull
    public final View dividerVisitItemH;

    @NonNull
    public final YTRoundTextView labelApply;

    @NonNull
    public final YTRoundTextView labelCompanion;

    @NonNull
    public final YTRoundTextView labelVisitMode;

    @NonNull
    public final TextView tvVisitShopDuration;

    @NonNull
    public final TextView tvVisitShopDurationLabel;

    @NonNull
    public final TextView tvVisitShopName;

    @NonNull
    public final TextView tvVisitShopResultContent;

    @NonNull
    public final TextView tvVisitShopResultLabel;

    @NonNull
    public final TextView tvVisitShopStatus;

    @NonNull
    public final TextView tvVisitShopTime;

    @NonNull
    public final TextView tvVisitShopTimeLabel;

    @NonNull
    public final View viewPadding;

    /**
     * Private, so bind is the only way to get an instance, and bind has already checked every
     * argument against null. Arguments arrive in the same order as the fields they fill.
     */
    private ItemVisitBinding(@NonNull ConstraintLayout rootView,
            @NonNull YTRoundTextView btnShowShop,
            @NonNull YTRoundTextView btnVisitNormal,
            @NonNull YTRoundTextView btnVisitValid,
            @NonNull View dividerVisitAction,
            @NonNull View dividerVisitItemH,
            @NonNull YTRoundTextView labelApply,
            @NonNull YTRoundTextView labelCompanion,
            @NonNull YTRoundTextView labelVisitMode,
            @NonNull TextView tvVisitShopDuration,
            @NonNull TextView tvVisitShopDurationLabel,
            @NonNull TextView tvVisitShopName,
            @NonNull TextView tvVisitShopResultContent,
            @NonNull TextView tvVisitShopResultLabel,
            @NonNull TextView tvVisitShopStatus,
            @NonNull TextView tvVisitShopTime,
            @NonNull TextView tvVisitShopTimeLabel,
            @NonNull View viewPadding) {
        this.rootView = rootView;
        this.btnShowShop = btnShowShop;
        this.btnVisitNormal = btnVisitNormal;
        this.btnVisitValid = btnVisitValid;
        this.dividerVisitAction = dividerVisitAction;
        this.dividerVisitItemH = dividerVisitItemH;
        this.labelApply = labelApply;
        this.labelCompanion = labelCompanion;
        this.labelVisitMode = labelVisitMode;
        this.tvVisitShopDuration = tvVisitShopDuration;
        this.tvVisitShopDurationLabel = tvVisitShopDurationLabel;
        this.tvVisitShopName = tvVisitShopName;
        this.tvVisitShopResultContent = tvVisitShopResultContent;
        this.tvVisitShopResultLabel = tvVisitShopResultLabel;
        this.tvVisitShopStatus = tvVisitShopStatus;
        this.tvVisitShopTime = tvVisitShopTime;
        this.tvVisitShopTimeLabel = tvVisitShopTimeLabel;
        this.viewPadding = viewPadding;
    }

    /**
     * Returns the exact view that was passed to bind. Every child field sits somewhere beneath it.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Form without a parent: nothing is attached, and the root gets no layout params from a
     * container.
     */
    @NonNull
    public static ItemVisitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is then called on it.
     */
    @NonNull
    public static ItemVisitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root rather than the parent, and
        // that root is what bind needs. The parent, if given, still shapes the root's layout
        // params.
        View root = inflater.inflate(R.layout.item_visit, parent, false);
        // Attaching happens here, after inflation, so the returned binding wraps the inflated root
        // whatever the flag.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves each child under rootView with findViewById, which also checks rootView itself. The
     * declared field type must match the view class in the layout, or the assignment throws
     * ClassCastException.
     */
    @NonNull
    public static ItemVisitBinding bind(@NonNull View rootView) {
        // On the first missing view, leaves the block with its id for the error message.
        int id;
        // The labeled block exists only to jump to the throw below. id is reset before each
        // lookup, so it names the view being looked up. Example: if btnShowShop and btnVisitNormal
        // resolve but btnVisitValid does not, the break leaves id set to R.id.btnVisitValid.
        missingId:
        {
            id = R.id.btnShowShop;
            YTRoundTextView btnShowShop = rootView.findViewById(id);
            if (btnShowShop == null) {
                break missingId;
            }

            id = R.id.btnVisitNormal;
            YTRoundTextView btnVisitNormal = rootView.findViewById(id);
            if (btnVisitNormal == null) {
                break missingId;
            }

            id = R.id.btnVisitValid;
            YTRoundTextView btnVisitValid = rootView.findViewById(id);
            if (btnVisitValid == null) {
                break missingId;
            }

            id = R.id.dividerVisitAction;
            View dividerVisitAction = rootView.findViewById(id);
            if (dividerVisitAction == null) {
                break missingId;
            }

            id = R.id.dividerVisitItemH;
            View dividerVisitItemH = rootView.findViewById(id);
            if (dividerVisitItemH == null) {
                break missingId;
            }

            id = R.id.labelApply;
            YTRoundTextView labelApply = rootView.findViewById(id);
            if (labelApply == null) {
                break missingId;
            }

            id = R.id.labelCompanion;
            YTRoundTextView labelCompanion = rootView.findViewById(id);
            if (labelCompanion == null) {
                break missingId;
            }

            id = R.id.labelVisitMode;
            YTRoundTextView labelVisitMode = rootView.findViewById(id);
            if (labelVisitMode == null) {
                break missingId;
            }

            id = R.id.tvVisitShopDuration;
            TextView tvVisitShopDuration = rootView.findViewById(id);
            if (tvVisitShopDuration == null) {
                break missingId;
            }

            id = R.id.tvVisitShopDurationLabel;
            TextView tvVisitShopDurationLabel = rootView.findViewById(id);
            if (tvVisitShopDurationLabel == null) {
                break missingId;
            }

            id = R.id.tvVisitShopName;
            TextView tvVisitShopName = rootView.findViewById(id);
            if (tvVisitShopName == null) {
                break missingId;
            }

            id = R.id.tvVisitShopResultContent;
            TextView tvVisitShopResultContent = rootView.findViewById(id);
            if (tvVisitShopResultContent == null) {
                break missingId;
            }

            id = R.id.tvVisitShopResultLabel;
            TextView tvVisitShopResultLabel = rootView.findViewById(id);
            if (tvVisitShopResultLabel == null) {
                break missingId;
            }

            id = R.id.tvVisitShopStatus;
            TextView tvVisitShopStatus = rootView.findViewById(id);
            if (tvVisitShopStatus == null) {
                break missingId;
            }

            id = R.id.tvVisitShopTime;
            TextView tvVisitShopTime = rootView.findViewById(id);
            if (tvVisitShopTime == null) {
                break missingId;
            }

            id = R.id.tvVisitShopTimeLabel;
            TextView tvVisitShopTimeLabel = rootView.findViewById(id);
            if (tvVisitShopTimeLabel == null) {
                break missingId;
            }

            id = R.id.viewPadding;
            View viewPadding = rootView.findViewById(id);
            if (viewPadding == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null. A root that is not a
            // ConstraintLayout fails here with ClassCastException, not the missing-view error.
            return new ItemVisitBinding((ConstraintLayout) rootView, btnShowShop, btnVisitNormal,
                    btnVisitValid, dividerVisitAction, dividerVisitItemH, labelApply, labelCompanion,
                    labelVisitMode, tvVisitShopDuration, tvVisitShopDurationLabel, tvVisitShopName,
                    tvVisitShopResultContent, tvVisitShopResultLabel, tvVisitShopStatus, tvVisitShopTime,
                    tvVisitShopTimeLabel, viewPadding);
        }
        // getResourceName turns the numeric id into its package-qualified name, ending in
        // id/btnVisitValid for the example above, so the message shows which view the layout
        // lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
