/*
 * Builds a SpannableString from fixed text and marks substrings as clickable through a fluent
 * chain. text(...) creates the builder and clickable(...) starts a span. The span's setters set
 * its colour, underline and listener, apply() adds it to the string, and attach(...) puts the
 * result on a TextView. Clickable is an inner class so that apply can reach the outer builder.
 * ClickMovementMethod sends taps on spans to the span and passes other completed taps to the
 * TextView's parent.
 */
package cn.zalrerio.ui.widget.text;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

public class SpannableText {

    private final String text;
    private final SpannableString spannableString;

    private SpannableText(String text) {
        this.text = text;
        this.spannableString = SpannableString.valueOf(text);
    }

    public static SpannableText text(String text) {
        return new SpannableText(text);
    }

    public Clickable clickable(String clickText) {
        return new Clickable(clickText);
    }

    private SpannableText applyClickable(Clickable clickable) {
        String clickText = clickable.clickText;
        // Only the first occurrence is marked; if the substring is absent, nothing is added and
        // the builder is still returned. Example: "agree to terms" with "terms" marks the range 9
        // to 14.
        final int index = text.indexOf(clickText);
        if (index != -1) {
            spannableString.setSpan(clickable, index, index + clickText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    public void attach(TextView textView) {
        textView.setText(spannableString);
        textView.setMovementMethod(ClickMovementMethod.getInstance());
        // A transparent highlight keeps a pressed span from showing a coloured background.
        textView.setHighlightColor(Color.TRANSPARENT);
    }

    public static class ClickMovementMethod extends LinkMovementMethod {

        /**
         * A single shared instance, created on first use.
         */
        private static ClickMovementMethod sInstance;

        public static MovementMethod getInstance() {
            if (sInstance == null) {
                sInstance = new ClickMovementMethod();
            }
            return sInstance;
        }

        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            boolean result = super.onTouchEvent(widget, buffer, event);
            // When no span handled the touch, the release becomes a click on the parent ViewGroup,
            // so taps on plain text still reach a clickable container around the TextView.
            if (!result && event.getAction() == MotionEvent.ACTION_UP) {
                ViewParent parent = widget.getParent();
                if (parent instanceof ViewGroup) {
                    return ((ViewGroup) parent).performClick();
                }
            }
            return result;
        }
    }

    public class Clickable extends ClickableSpan {

        private String clickText;
        /**
         * Applied in updateDrawState; it stays 0 unless color() is called.
         */
        private int color;
        private boolean underlineEnable = false;
        private View.OnClickListener listener;

        private Clickable(String clickText) {
            this.clickText = clickText;
        }

        public Clickable color(int color) {
            this.color = color;
            return this;
        }

        public Clickable onClick(View.OnClickListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Returns the outer builder so the chain can mark further substrings or call attach.
         */
        public SpannableText apply() {
            return applyClickable(this);
        }

        public Clickable underline(boolean enable) {
            this.underlineEnable = enable;
            return this;
        }

        @Override
        public void onClick(View widget) {
            if (listener != null) {
                listener.onClick(widget);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // super applies the default link colour and underline, and the next two lines replace
            // both.
            super.updateDrawState(ds);
            ds.setColor(color);
            ds.setUnderlineText(underlineEnable);
        }
    }
}
