/*
 * Finds views by id inside an Activity or a parent View and attaches click, long-click and key
 * listeners, swallowing exceptions instead of throwing them. Every typed finder delegates to one
 * of the two generic findViewById methods. The bind methods skip null views and ids that match
 * nothing, so absent views are ignored silently.
 */
package com.yt.utils;

import android.app.Activity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnKeyListener;
import android.view.View.OnLongClickListener;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.viewpager.widget.ViewPager;

import com.yt.custom.view.IconTextView;

public class UIUtil {

	public static View findViewById(Activity activity, int viewId) {
		return findViewById(activity, viewId, View.class);
	}

	public static Button findButtonById(Activity activity, int viewId) {
		return findViewById(activity, viewId, Button.class);
	}

	public static ImageView findImageViewById(Activity activity, int viewId) {
		return findViewById(activity, viewId, ImageView.class);
	}

	public static IconTextView findIconTextViewById(Activity activity, int viewId) {
		return findViewById(activity, viewId, IconTextView.class);
	}

	public static TextView findTextViewById(Activity activity, int viewId) {
		return findViewById(activity, viewId, TextView.class);
	}

	public static EditText findEditTextById(Activity activity, int viewId) {
		return findViewById(activity, viewId, EditText.class);
	}

	public static WebView findWebViewById(Activity activity, int viewId) {
		return findViewById(activity, viewId, WebView.class);
	}

	public static ViewPager findViewPagerById(Activity activity, int viewId) {
		return findViewById(activity, viewId, ViewPager.class);
	}

	public static ListView findListViewById(Activity activity, int viewId) {
		return findViewById(activity, viewId, ListView.class);
	}

	public static GridView findListGridViewById(Activity activity, int viewId) {
		return findViewById(activity, viewId, GridView.class);
	}

	public static RatingBar findRatingBarById(Activity activity, int viewId) {
		return findViewById(activity, viewId, RatingBar.class);
	}

	public static ScrollView findScrollViewById(Activity activity, int viewId) {
		return findViewById(activity, viewId, ScrollView.class);
	}

	/**
	 * These overloads do the same typed lookups, but search a parent view's subtree instead of an
	 * activity's content.
	 */
	public static View findViewById(View view, int viewId) {
		return findViewById(view, viewId, View.class);
	}

	public static Button findButtonById(View view, int viewId) {
		return findViewById(view, viewId, Button.class);
	}

	public static ImageView findImageViewById(View view, int viewId) {
		return findViewById(view, viewId, ImageView.class);
	}

	public static TextView findTextViewById(View view, int viewId) {
		return findViewById(view, viewId, TextView.class);
	}

	public static EditText findEditTextById(View view, int viewId) {
		return findViewById(view, viewId, EditText.class);
	}

	public static ScrollView findScrollViewById(View view, int viewId) {
		return findViewById(view, viewId, ScrollView.class);
	}

	public static ListView findListViewById(View view, int viewId) {
		return findViewById(view, viewId, ListView.class);
	}

	public static RatingBar findRatingBarById(View view, int viewId) {
		return findViewById(view, viewId, RatingBar.class);
	}

	public static ViewSwitcher findViewSwitcherById(View view, int viewId) {
		return findViewById(view, viewId, ViewSwitcher.class);
	}

	public static ViewPager findViewPagerById(View view, int viewId) {
		return findViewById(view, viewId, ViewPager.class);
	}

	/**
	 * The cast to T is unchecked because of erasure, so clazz only fixes T and is not checked at
	 * runtime. A view of another type is returned unchanged and fails with ClassCastException
	 * where the caller assigns it. A null activity is caught and gives null, as does an id with no
	 * match.
	 */
	public static <T> T findViewById(Activity activity, int viewId, Class<T> clazz) {
		try {
			return (T) activity.findViewById(viewId);
		} catch (Exception e) {
			return null;
		}
	}

	public static <T> T findViewById(View view, int viewId, Class<T> clazz) {
		try {
			return (T) view.findViewById(viewId);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Used by the single-view and id-based overloads. A null view's NullPointerException is
	 * caught, so binding to it does nothing.
	 */
	private static void bindViewListener(View view, OnClickListener listener) {
		try {
			view.setOnClickListener(listener);
		} catch (Exception e) {
		}
	}
	public static void bindClickListener(View view, OnClickListener listener) {
		bindViewListener(view, listener);
	}

	/**
	 * views and any of its entries may be null; null entries are skipped. Each bind replaces the
	 * view's existing click listener.
	 */
	public static void bindClickListener(OnClickListener listener, View... views) {
		try {
			if (views != null) {
				for (View view : views) {
					if (view != null) {
						bindViewListener(view, listener);
					}
				}
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Each id is looked up under view, and ids that match nothing are skipped. A null view throws
	 * on the first lookup, and the catch ends the loop with nothing bound.
	 */
	public static void bindClickListener(View view, OnClickListener listener, int... viewIds) {
		try {
			for (int viewId : viewIds) {
				View v = view.findViewById(viewId);
				if (v != null) {
					bindViewListener(v, listener);
				}
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Same as the view-based version, but searches the activity's content. An empty id list binds
	 * nothing.
	 */
	public static void bindClickListener(Activity activity, OnClickListener listener, int... viewIds) {
		try {
			for (int viewId : viewIds) {
				View view = activity.findViewById(viewId);
				if (view != null) {
					bindViewListener(view, listener);
				}
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Replaces any existing long-click listener; a null view is caught and ignored.
	 */
	public static void bindLongClickListener(View view, OnLongClickListener listener) {
		try {
			view.setOnLongClickListener(listener);
		} catch (Exception e) {
		}
	}

	/**
	 * The null check on views comes before the try, and null entries are skipped inside the loop.
	 */
	public static void bindLongClickListener(OnLongClickListener listener, View... views) {
		if (views != null) {
			try {
				for (View view : views) {
					if (view != null) {
						view.setOnLongClickListener(listener);
					}
				}
			} catch (Exception e) {
			}
		}
	}

	/**
	 * A null view is caught and ignored.
	 */
	public static void bindKeyListener(View view, OnKeyListener onKeyListener) {
		try {
			view.setOnKeyListener(onKeyListener);
		} catch (Exception e) {
		}
	}

	/**
	 * Sets the same OnKeyListener on each non-null view in views.
	 */
	public static void bindKeyClickListener(OnKeyListener listener, View... views) {
		if (views != null) {
			try {
				for (View view : views) {
					if (view != null) {
						view.setOnKeyListener(listener);
					}
				}
			} catch (Exception e) {
			}
		}
	}
}
