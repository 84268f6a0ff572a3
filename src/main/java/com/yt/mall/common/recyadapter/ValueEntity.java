/*
 * Pairs a value with its annotations. handleAnnotation applies the first VisibleForView found to
 * the view's visibility and reports whether binding should stop.
 */
package com.yt.mall.common.recyadapter;

import android.text.TextUtils;
import android.view.View;

import com.yt.mall.common.recyadapter.annotations.VisibleForView;

import java.lang.annotation.Annotation;

public class ValueEntity {
    public Object value;
    public Annotation[] annotations;


    public boolean handleAnnotation(View itemView) {
        // A null value is treated as the empty string.
        String valuestr = value != null ? value.toString() : "";

        if (annotations == null) {
            return false;
        }

        for (int i=0;i<annotations.length;i++) {
            Annotation annotation = annotations[i];
            if (annotation instanceof VisibleForView) {
                VisibleForView item = (VisibleForView) annotation;
                String v = item.value();
                boolean takeStop = item.setValue();
                // "not_null" shows the view only for a non-empty value; any other annotation value
                // shows the view only on an exact string match. For example, value 1 with
                // annotation "1" is shown.
                if ("not_null".equals(v)) {
                    itemView.setVisibility(TextUtils.isEmpty(valuestr) ? View.GONE : View.VISIBLE);
                } else {
                    itemView.setVisibility(v.equals(valuestr) ? View.VISIBLE : View.GONE);
                }
                // Returns true if setValue is false or the view ended up hidden. For example,
                // setValue true with a visible view returns false.
                return !takeStop || itemView.getVisibility() == View.GONE;
            }
        }

        return false;
    }
}
