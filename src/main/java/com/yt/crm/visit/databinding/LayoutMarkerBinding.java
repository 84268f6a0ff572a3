/*
 * Gives typed access to the layout_marker layout: a LinearLayout root holding the ImageView ivMark
 * and the TextView tvBubble. inflate builds the layout, can attach it to a parent, and passes the
 * root to bind. bind resolves both children by id and throws, naming the first one missing.
 */
package com.yt.crm.visit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yt.crm.visit.R;

public final class LayoutMarkerBinding implements
        ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivMark;

    @NonNull
    public final TextView tvBubble;

    /**
     * Reached only from bind, after both children have been found.
     */
    private LayoutMarkerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMark,
            @NonNull TextView tvBubble) {
        this.rootView = rootView;
        this.ivMark = ivMark;
        this.tvBubble = tvBubble;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMarkerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, since addView is called on it.
     */
    @NonNull
    public static LayoutMarkerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view the layout root, which bind expects, rather than the
        // parent.
        View root = inflater.inflate(R.layout.layout_marker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMarkerBinding bind(@NonNull View rootView) {
        // On the first missing view, leaves the block with its id for the error message.
        int id;
        // The ids here are iv_mark and tv_bubble, not the field names. Renaming either id in the
        // layout means changing it here too.
        missingId:
        {
            id = R.id.iv_mark;
            ImageView ivMark = rootView.findViewById(id);
            if (ivMark == null) {
                break missingId;
            }

            id = R.id.tv_bubble;
            TextView tvBubble = rootView.findViewById(id);
            if (tvBubble == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException after both
            // lookups have succeeded.
            return new LayoutMarkerBinding((LinearLayout) rootView, ivMark, tvBubble);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
