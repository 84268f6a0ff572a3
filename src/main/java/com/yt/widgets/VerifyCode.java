/*
 * Keeps the current code as a string and draws it on a light grey background. refresh picks a new
 * code and invalidates, and a tap calls refresh. Checking compares the trimmed input without
 * regard to case.
 */
package com.yt.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

/** A picture captcha: draws four random letters/digits with noise lines; a tap draws a new code. */
public class VerifyCode extends View {
    private static final String CHARS = "23456789abcdefghjkmnpqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ";
    private static final int LENGTH = 4;

    private final Random random = new Random();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String code;

    public VerifyCode(Context context) {
        this(context, null);
    }

    public VerifyCode(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.parseColor("#EEEEEE"));
        setOnClickListener(v -> refresh());
        refresh();
    }

    public void refresh() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < LENGTH; i++) sb.append(CHARS.charAt(random.nextInt(CHARS.length())));
        code = sb.toString();
        invalidate();
    }

    public String getCode() {
        return code;
    }

    public boolean isEqualsIgnoreCase(String input) {
        // A null input returns false rather than throwing; for example, " ab3K " matches the code
        // AB3k.
        return input != null && code.equalsIgnoreCase(input.trim());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth(), h = getHeight();
        // Skips drawing until the view has a size, because nextInt(w) needs a positive bound.
        if (w == 0 || h == 0) return;
        paint.setTextSize(h * 0.6f);
        // Splits the width into five steps for four characters. For example, width 200 gives step
        // 40 and x positions 24, 64, 104 and 144.
        float step = w / (float) (LENGTH + 1);
        for (int i = 0; i < LENGTH; i++) {
            // Colours, bold and vertical jitter are picked anew on every onDraw, so any redraw
            // changes the look while getCode stays the same.
            paint.setColor(Color.rgb(random.nextInt(150), random.nextInt(150), random.nextInt(150)));
            paint.setFakeBoldText(random.nextBoolean());
            canvas.drawText(String.valueOf(code.charAt(i)), step * (i + 0.6f), h * 0.7f + random.nextInt(h / 5 + 1) - h / 10f, paint);
        }
        for (int i = 0; i < 3; i++) {
            paint.setColor(Color.rgb(random.nextInt(200), random.nextInt(200), random.nextInt(200)));
            canvas.drawLine(random.nextInt(w), random.nextInt(h), random.nextInt(w), random.nextInt(h), paint);
        }
    }
}
