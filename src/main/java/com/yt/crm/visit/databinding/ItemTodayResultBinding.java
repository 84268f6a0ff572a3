/*
 * Wraps the item_today_result layout, whose root must be a ConstraintLayout. Its views come in
 * left and right pairs (content, prompt, title and unit text views) plus two divider views and a
 * spacer text view. The inflate methods build the tree and pass its root to bind. bind resolves
 * all eleven children in field order into public final fields. It throws a NullPointerException
 * naming the first ID it cannot find.
 */
package com.yt.crm.visit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yt.crm.visit.R;

public final class ItemTodayResultBinding implements ViewBinding {
    /**
     * Root given to bind, cast to ConstraintLayout; getRoot returns this same object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Plain View: bind applies no cast for either divider, so any view class under dividerH or
     * dividerV is accepted.
     */
    @NonNull
    public final View dividerH;

    @NonNull
    public final View dividerV;

    @NonNull
    public final TextView tvResultContentL;

    @NonNull
    public final TextView tvResultContentR;

    @NonNull
    public final TextView tvResultPromptL;

    @NonNull
    public final TextView tvResultPromptR;

    /**
     * Both title fields are AppCompatTextView; bind casts to that type, so a plain TextView under
     * these IDs throws ClassCastException.
     */
    @NonNull
    public final AppCompatTextView tvResultTitleL;

    @NonNull
    public final AppCompatTextView tvResultTitleR;

    @NonNull
    public final TextView tvResultUnitL;

    @NonNull
    public final TextView tvResultUnitR;

    /**
     * TextView under tvSpace; required like the others, so it must be present in the layout.
     */
    @NonNull
    public final TextView tvSpace;

    /**
     * Private; only bind constructs instances, after checking all eleven views for null.
     */
    private ItemTodayResultBinding(@NonNull ConstraintLayout rootView, @NonNull View dividerH,
            @NonNull View dividerV, @NonNull TextView tvResultContentL,
            @NonNull TextView tvResultContentR, @NonNull TextView tvResultPromptL,
            @NonNull TextView tvResultPromptR, @NonNull AppCompatTextView tvResultTitleL,
            @NonNull AppCompatTextView tvResultTitleR, @NonNull TextView tvResultUnitL,
            @NonNull TextView tvResultUnitR, @NonNull TextView tvSpace) {
        this.rootView = rootView;
        this.dividerH = dividerH;
        this.dividerV = dividerV;
        this.tvResultContentL = tvResultContentL;
        this.tvResultContentR = tvResultContentR;
        this.tvResultPromptL = tvResultPromptL;
        this.tvResultPromptR = tvResultPromptR;
        this.tvResultTitleL = tvResultTitleL;
        this.tvResultTitleR = tvResultTitleR;
        this.tvResultUnitL = tvResultUnitL;
        this.tvResultUnitR = tvResultUnitR;
        this.tvSpace = tvSpace;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTodayResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach; the caller must add getRoot() to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTodayResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach forced to false, so parent only supplies layout params; attaching
        // is done by the addView below, which throws NullPointerException if attachToParent is
        // true and parent is null.
        View root = inflater.inflate(R.layout.item_today_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTodayResultBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup assigns id first, so a null result breaks out with id naming that view. E.g.
        // if dividerH and dividerV exist but tvResultContentL does not, the message names
        // tvResultContentL and the remaining eight lookups are skipped.
        missingId: {
            id = R.id.dividerH;
            // No cast needed, since findViewById already returns View.
            View dividerH = rootView.findViewById(id);
            if (dividerH == null) {
                break missingId;
            }
            id = R.id.dividerV;
            View dividerV = rootView.findViewById(id);
            if (dividerV == null) {
                break missingId;
            }
            id = R.id.tvResultContentL;
            TextView tvResultContentL = (TextView) rootView.findViewById(id);
            if (tvResultContentL == null) {
                break missingId;
            }
            id = R.id.tvResultContentR;
            TextView tvResultContentR = (TextView) rootView.findViewById(id);
            if (tvResultContentR == null) {
                break missingId;
            }
            id = R.id.tvResultPromptL;
            TextView tvResultPromptL = (TextView) rootView.findViewById(id);
            if (tvResultPromptL == null) {
                break missingId;
            }
            id = R.id.tvResultPromptR;
            TextView tvResultPromptR = (TextView) rootView.findViewById(id);
            if (tvResultPromptR == null) {
                break missingId;
            }
            id = R.id.tvResultTitleL;
            AppCompatTextView tvResultTitleL = (AppCompatTextView) rootView.findViewById(id);
            if (tvResultTitleL == null) {
                break missingId;
            }
            id = R.id.tvResultTitleR;
            AppCompatTextView tvResultTitleR = (AppCompatTextView) rootView.findViewById(id);
            if (tvResultTitleR == null) {
                break missingId;
            }
            id = R.id.tvResultUnitL;
            TextView tvResultUnitL = (TextView) rootView.findViewById(id);
            if (tvResultUnitL == null) {
                break missingId;
            }
            id = R.id.tvResultUnitR;
            TextView tvResultUnitR = (TextView) rootView.findViewById(id);
            if (tvResultUnitR == null) {
                break missingId;
            }
            id = R.id.tvSpace;
            TextView tvSpace = (TextView) rootView.findViewById(id);
            if (tvSpace == null) {
                break missingId;
            }
            // Reached only when all eleven lookups succeed; the root cast throws
            // ClassCastException if the layout's top element is not a ConstraintLayout.
            return new ItemTodayResultBinding((ConstraintLayout) rootView, dividerH, dividerV,
                    tvResultContentL, tvResultContentR, tvResultPromptL, tvResultPromptR,
                    tvResultTitleL, tvResultTitleR, tvResultUnitL, tvResultUnitR, tvSpace);
        }
        // getResourceName converts the failed ID to its package:id/entry name, which is appended
        // to the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
