/*
 * Text view that limits its text to two lines ending in "..." unless it is expanded, and computes
 * its own height. setText(text, expanded, callback) stores the full text, the state and the
 * listener. setChanged changes only the state and asks for a new layout. Each onMeasure pass lays
 * out the full text at content width, then picks one case: collapsed, expanded, or short enough to
 * fit. It shows the matching text, tells the callback which case applied, and sets the height from
 * the lines it shows.
 */
package com.syvatro.baseui.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.yt.util.Logs;

public class ExpandTextView extends AppCompatTextView {

    public interface Callback {
        void onExpand();

        void onCollapse();

        void onLoss();
    }

    boolean mExpanded;
    Callback mCallback;
    /**
     * Full text, kept apart from the displayed text because the collapsed display is a shortened
     * copy, and expanding has to restore the original.
     */
    CharSequence mText;

    /**
     * onMeasure shortens line index 1, the second line, which is the last visible line for this
     * value.
     */
    final int maxLineCount = 2;
    final String ellipsizeText = "...";

    public ExpandTextView(Context context) {
        super(context);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // mText stays null until the three-argument setText is called, so plain setText calls are
        // measured the normal TextView way.
        if (mText == null) {
            return;
        }
        // Width without padding makes the wrapping match the text area. The layout uses line
        // spacing 1.3 and includes font padding.
        final StaticLayout layout = new StaticLayout(
                mText, getPaint(),
                getMeasuredWidth() - getPaddingLeft() - getPaddingRight(),
                Layout.Alignment.ALIGN_NORMAL, 1.3f, 0, true);
        // 字体的底部间距
        float descent = getPaint().getFontMetrics().descent;
        Logs.e("descent", descent + "");
        final int lineCount = layout.getLineCount();
        int currentHeight = 0;
        final int showLineCount;
        if (lineCount > maxLineCount) {
            if (!mExpanded) {
                showLineCount = maxLineCount;
                final float textWidth = getPaint().measureText(ellipsizeText);

                int start = layout.getLineStart(1);
                int end = layout.getLineEnd(1);
                String line = mText.toString().substring(start, end);
                // Walks back from the line's end until the tail is at least as wide as "...".
                // Example: if "..." is 12px and each char is 5px, the loop stops on a 15px tail of
                // three chars, and those three are replaced.
                int i = line.length() - 1;
                for (; i >= 0; i--) {
                    String tail = line.substring(i);
                    float tailWidth = getPaint().measureText(tail);
                    if (tailWidth >= textWidth) {
                        break;
                    }
                }
                // When the whole line is narrower than "...", the loop ends at -1. Clamping to 0
                // replaces the entire line.
                if (i < 0) {
                    i = 0;
                }

                line = line.substring(0, i) + ellipsizeText;

                // Keeps the first line as it is and adds the shortened second line, giving the
                // collapsed copy.
                String text = mText.toString().substring(0, start) + line;

                setText(text);
                // mCallback is called on every pass once it has been set, together with mText,
                // through setText(text, expanded, callback).
                mCallback.onCollapse();
            } else {
                showLineCount = lineCount;
                setText(mText);
                mCallback.onExpand();
            }
        } else {
            showLineCount = lineCount;
            setText(mText);
            mCallback.onLoss();
        }
        // Each shown line adds its bounds height plus the font descent, and padding is added
        // after. So a collapsed view is only as tall as two lines.
        for (int i = 0; i < showLineCount; i++) {
            Rect bounds = new Rect();
            layout.getLineBounds(i, bounds);
            currentHeight += bounds.height() + descent;
        }
        int height = currentHeight + (getPaddingTop() + getPaddingBottom());
        setMeasuredDimension(getMeasuredWidth(), height);
    }

    public void setText(CharSequence text, boolean expanded, Callback callback) {
        mText = text;
        mExpanded = expanded;
        mCallback = callback;
        setText(text);
    }

    /**
     * requestLayout leads to onMeasure, which rebuilds the displayed text for the new state.
     */
    public void setChanged(boolean expanded) {
        mExpanded = expanded;
        requestLayout();
    }

}
