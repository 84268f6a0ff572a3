/*
 * Builds and fills RecyclerView view holders that map data keys (from) to child view ids (to),
 * driven by a FromTo bundle. createVH inflates the layout whose resource id is the view type and
 * wraps it in a BaseViewHolder, which collects the child views by id and routes clicks on
 * clickable ones to one shared listener. bindVH then walks those children in order, tags clickable
 * ones with the item, lets an optional ViewBinder take over, and otherwise sets text or an image
 * from the value found for each key.
 */
package com.yt.mall.common.recyadapter;

import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.common.image.imageloader.ImageLoader;
import com.zalrerio.codeless.agent.PluginAgent;

import java.util.ArrayList;
import java.util.List;

public class ViewHodlerFactory {

    /**
     * The view type doubles as the layout resource id; attachToRoot is false because RecyclerView
     * attaches item views itself.
     */
    public static RecyclerView.ViewHolder createVH(ViewGroup parent, int viewType, FromTo fromTo) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new BaseViewHolder(view, fromTo.mFrom, fromTo.mTo, fromTo.mViewBinder, fromTo.mChildViewClickListener);
    }

    public static void bindVH(final RecyclerView.ViewHolder holder, final int position, RecyItem data) {
        final BaseViewHolder viewHolder = ((BaseViewHolder) holder);
        final int count = viewHolder.mTo.length;
        final String[] from = viewHolder.mFrom;
        List<View> mChildViews = viewHolder.mChildViews;
        ViewBinder binder = viewHolder.mViewBinder;

        View v;
        // Child i is paired with key from[i], so the order of mFrom and mTo must match.
        for (int i = 0; i < count; i++) {
            v = mChildViews.get(i);
            // Tagging clickable children with the item lets the shared click listener read the
            // bound data back through getTag.
            if (v.isClickable()) {
                v.setTag(data);
            }

            // Children beyond the key array still receive the tag but get no value.
            if (i > (from.length - 1)) continue;
            if (binder != null) {
                // A binder returning true has handled this view itself, so the default binding is
                // skipped.
                boolean bound = binder.setViewValue(v, data, from[i]);
                if (bound) {
                    continue;
                }
            }

            ValueEntity valueEntity = RetrieveHandler.getValueAndAnnotaitonFromKey(from[i], data);

            // A null value becomes an empty string, which setViewImage then ignores.
            String text = valueEntity.value != null ? valueEntity.value.toString() : "";

            if (valueEntity.handleAnnotation(v)) continue;

            if (v instanceof TextView) {
                setViewText((TextView) v, valueEntity.value);
            } else if (v instanceof ImageView) {
                setViewImage((ImageView) v, text);
            } else {
                // Only TextView and ImageView children can be bound by default; any other view
                // type must be handled by a ViewBinder or the annotation step.
                throw new IllegalStateException(v.getClass().getName() + " is not a " +
                        " view that can be bounds by this SimpleCursorAdapter");
            }
        }
    }

    /**
     * set image to an view
     */
    public static void setViewImage(ImageView v, String value) {
        // A numeric string is used as a drawable resource id, for example "2131230720" goes to
        // setImageResource; any other non-empty string is passed to ImageLoader, and an empty one
        // loads nothing.
        try {
            v.setImageResource(Integer.parseInt(value));
        } catch (NumberFormatException nfe) {
            if (!TextUtils.isEmpty(value)) {
                ImageLoader.loadNoneScaleType(v, value);
            }
        }
    }

    /**
     * A Spanned value is set as is so its styling survives; other objects use toString and null
     * clears the text.
     */
    public static void setViewText(TextView v, Object text) {
        if (text != null) {
            if (text instanceof Spanned) {
                v.setText((Spanned) text);
            } else {
                v.setText(text.toString());
            }
        } else {
            v.setText("");
        }
    }

    public static class BaseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private int[] mTo;

        private ViewBinder mViewBinder;

        /**
         * Holds the found child views in mTo order, skipping ids that are not present in the item
         * layout.
         */
        List<View> mChildViews = new ArrayList<>();

        private String[] mFrom;

        private View.OnClickListener mChildViewClickListener;

        public BaseViewHolder(View itemView, String[] mFrom, int[] mTo, ViewBinder binder, View.OnClickListener childViewClickListener) {
            super(itemView);
            this.mTo = mTo;
            this.mFrom = mFrom;
            this.mViewBinder = binder;
            this.mChildViewClickListener = childViewClickListener;
            // Clickable children are made non-focusable and send their clicks to this holder,
            // which forwards them to the shared listener.
            for (int i = 0; i < this.mTo.length; i++) {
                View v = itemView.findViewById(this.mTo[i]);
                if (v != null) {
                    if (v.isClickable()) {
                        v.setFocusable(false);
                        v.setFocusableInTouchMode(false);
                        v.setOnClickListener(this);
                    }
                    mChildViews.add(v);
                }
            }
        }

        @Override
        public void onClick(View v) {
            // Every click is first reported to PluginAgent, then passed to the listener if one was
            // given.
            PluginAgent.onClick(v);
            if (mChildViewClickListener != null) {
                mChildViewClickListener.onClick(v);
            }
        }
    }


    /**
     * Returns true when it has set the view itself, false to fall back to the default text or
     * image binding.
     */
    public interface ViewBinder {
        boolean setViewValue(View view, Object data, String textRepresentation);
    }
}
