/*
 * Looks up strings, drawables and colors through the app-wide context in AppCoreRuntime. It also
 * builds rounded GradientDrawable shapes whose corner radius and stroke width are given in dp and
 * converted to pixels.
 */
package com.yt.utils;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import androidx.core.content.ContextCompat;

import com.yt.mall.AppCoreRuntime;
import com.yt.util.DensityUtil;

public class ResourceUtil {

	public static String getString(int id) {
		return AppCoreRuntime.context.getString(id);
	}

	public static String getString(int id, Object... param) {
		return AppCoreRuntime.context.getString(id, param);
	}

	public static String getString(String property, Object... param) {
		return String.format(I118Util.getLanguageTag(), property, param);
	}

	public static Drawable getDrawable(int key) {
		return AppCoreRuntime.context.getResources().getDrawable(key);
	}

	public static int getColor(int id) {
		return AppCoreRuntime.context.getResources().getColor(id);
	}

	public static GradientDrawable getStrokeShape(int strokeColor, int fillColor, float radius) {
		GradientDrawable drawable = new GradientDrawable();
		drawable.setCornerRadius(DensityUtil.dp2px(AppCoreRuntime.context, radius));
		// 0 and -1 mean no stroke. Any other value is treated as a color resource id and resolved
		// through ContextCompat. The stroke width is fixed at 1dp.
		if (strokeColor != 0 && strokeColor != -1) {
			drawable.setStroke(DensityUtil.dp2px(AppCoreRuntime.context, 1.0f),
					ContextCompat.getColor(AppCoreRuntime.context, strokeColor));
		}
		if (fillColor != 0 && fillColor != -1) {
			drawable.setColor(ContextCompat.getColor(AppCoreRuntime.context, fillColor));
		}
		return drawable;
	}

	public static GradientDrawable getSolidShape(int fillColor, float radius) {
		GradientDrawable drawable = new GradientDrawable();
		drawable.setCornerRadius(DensityUtil.dp2px(AppCoreRuntime.context, radius));
		// 0 or -1 leaves the shape unfilled; any other value is treated as a color resource id.
		if (fillColor != 0 && fillColor != -1) {
			drawable.setColor(ContextCompat.getColor(AppCoreRuntime.context, fillColor));
		}
		return drawable;
	}
}
