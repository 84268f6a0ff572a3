/*
 * Base for fragment dialogs whose subclasses supply a layout id and fill in its views, while this
 * class sizes and places the dialog window. onCreate applies a no-title style and reads the layout
 * id, onCreateView inflates it and hands a ViewHolder to bindViews, and onStart pushes the stored
 * dim, gravity, size, animation and cancelable settings onto the window. The fluent setters only
 * store values, so they must be called before the dialog starts for that start to use them.
 */
package com.lansatec.lenzenginelibrary.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.Spanned;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.lansatec.lenzenginelibrary.R;

public abstract class BaseDialog extends DialogFragment {
    Context context;
    protected int layoutResId;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Theme_dialog) ;
        // Read once here, before onCreateView inflates it.
        layoutResId = getLayoutResId();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(layoutResId, container, false);
        // Subclasses fill views in here, so any text or listeners they use must already be set.
        bindViews(ViewHolder.create(view), this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog window exists by now, so its attributes can be changed.
        applyWindowParams();
    }

    /*
     * Cancelable state that is applied to the dialog when it starts.
     */
    private boolean cancelable = true;
    public BaseDialog setCancelable2(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }
    @SuppressWarnings("deprecation")
    private void applyWindowParams() {
        Window dialogWindow = getDialog().getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams params = dialogWindow.getAttributes();
            params.dimAmount = dimAmount;
            if (gravityBottom) {
                params.gravity = Gravity.BOTTOM;
            }
            if (width == 0) {
                // A width of zero means screen width minus the margin on both sides: a 1080 px
                // screen at density 3 with a 16 dp margin gives 1080 - 48 * 2 = 984 px.
                params.width = getScreenWidth(getContext()) - dpToPx(getContext(), marginDp) * 2;
            } else {
                // A nonzero width is taken in dp.
                params.width = dpToPx(getContext(), width);
            }
            if (height == 0) {
                // A height of zero wraps the content; any other value is in dp.
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            } else {
                params.height = dpToPx(getContext(), height);
            }
            // Zero leaves the window's animations as they are.
            if (windowAnimations != 0) {
                dialogWindow.setWindowAnimations(windowAnimations);
            }
            dialogWindow.setAttributes(params);
        }

        // Runs on every start, even when the window is null.
        setCancelable(cancelable);
    }

    private float dimAmount = 0.5f;
    public BaseDialog setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    private boolean gravityBottom;
    /**
     * False does not reset gravity; the window's own gravity is kept.
     */
    public BaseDialog setGravityBottom(boolean bottom) {
        this.gravityBottom = bottom;
        return this;
    }

    private int width;
    private int height;
    /**
     * Both values are in dp; zero selects the defaults set in applyWindowParams.
     */
    public BaseDialog setSize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    private int marginDp = 0;
    /**
     * The margin is taken off both the left and right sides, and only when the width is zero.
     */
    public BaseDialog setMarginDp(int leftMarginDp) {
        this.marginDp = leftMarginDp;
        return this;
    }

    private int windowAnimations = 0;
    public BaseDialog setWindowAnimations(int styleAnimation) {
        this.windowAnimations = styleAnimation;
        return this;
    }

    public abstract int getLayoutResId();
    public abstract void bindViews(ViewHolder holder, BaseDialog baseDialog);

    /**
     * Caches views by id, so repeated lookups of the same id skip findViewById.
     */
    static class ViewHolder {

        View root;
        SparseArray<View> views;

        private ViewHolder(View root) {
            this.root = root;
            this.views = new SparseArray<>();
        }

        public static ViewHolder create(View root) {
            return new ViewHolder(root);
        }

        @SuppressWarnings("unchecked")
        public <T extends View> T findView(@IdRes int viewId) {
            // A null result is also stored, but because get returns null it is looked up again
            // next time.
            View view = views.get(viewId);
            if (view == null) {
                view = root.findViewById(viewId);
                views.put(viewId, view);
            }
            return (T) view;
        }

        public void setText2(@IdRes int viewId, String text) {
            ((TextView) findView(viewId)).setText(text);
        }

        public void setHtmlText(@IdRes int viewId, Spanned htmlText) {
            ((TextView) findView(viewId)).setText(htmlText);
        }

        public void setTextColor2(@IdRes int viewId, int color) {
            ((TextView) findView(viewId)).setTextColor(color);
        }

        public void setBackgroundRes(@IdRes int viewId, @DrawableRes int backgroundRes) {
            findView(viewId).setBackgroundResource(backgroundRes);
        }

        public void setBackgroundColor2(@IdRes int viewId, int color) {
            findView(viewId).setBackgroundColor(color);
        }

        public void setOnClickListener2(@IdRes int viewId, View.OnClickListener listener) {
            findView(viewId).setOnClickListener(listener);
        }

        public void setVisible(@IdRes int viewId, boolean visible) {
            if (visible) {
                findView(viewId).setVisibility(View.VISIBLE);
            } else {
                // GONE rather than INVISIBLE, so a hidden view takes no space in the layout.
                findView(viewId).setVisibility(View.GONE);
            }
        }
    }

    public BaseDialog showDialog(FragmentManager fragmentManager) {
        // The tag is the current time in milliseconds, so each call gets a new tag unless two fall
        // in the same millisecond.
        super.show(fragmentManager, System.currentTimeMillis() + "");
        return this;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel: 15 dp at density 1.5 gives 22.5
        // + 0.5 = 23 px.
        return (int) (dp * scale + 0.5f);
    }
}
