/*
 * Holds one app-wide static Typeface, null until some code assigns it.
 */
package com.zalrerio.view;

import android.graphics.Typeface;

public class WidgetConstant {

    public static Typeface typeface;

}
