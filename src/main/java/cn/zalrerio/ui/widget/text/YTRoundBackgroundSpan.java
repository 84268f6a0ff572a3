/*
 * Replaces a text range with the same text drawn at its own size inside a rounded rectangle,
 * either filled or outlined. getSize switches the shared paint to the span's text size, measures
 * the range, and reports that width plus a fixed dp margin. draw depends on getSize having run
 * first, since it reuses the measured width and the original paint size saved there. The text size
 * and corner radius are passed in as dp and converted to pixels once, in the constructor.
 */
package cn.zalrerio.ui.widget.text;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import com.yt.util.DensityUtil;

public class YTRoundBackgroundSpan extends ReplacementSpan {

	public static final int STYLE_FILL = 0;
	public static final int STYLE_STROCK = 1;
	private int mStyle = STYLE_FILL;
	private int mBgColor;
	private int mTxtColor;
	private int mSize;
	/**
	 * The paint size before getSize changed it; draw restores it so the rectangle's height follows
	 * the ascent and descent of the surrounding text.
	 */
	private float mOriginSize;
	private float mCurrentSize;
	private Paint mPaint;
	private Context mContext;
	private int mRadius;

	public YTRoundBackgroundSpan(Context context, int bgcolor, int txtColor, int textsize, int radius) {
		mContext = context;
		mBgColor = bgcolor;
		mTxtColor = txtColor;
		this.mCurrentSize = DensityUtil.dp2px(context, textsize);
		mRadius = DensityUtil.dp2px(mContext, radius);
		mPaint = new Paint();
	}

	public YTRoundBackgroundSpan(Context context, int style, int bgcolor, int txtColor, int textsize, int radius) {
		this(context, bgcolor, txtColor, textsize, radius);
		mStyle = style;
	}

	@Override
	public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
		mOriginSize = paint.getTextSize();
		paint.setTextSize(mCurrentSize);
		mSize = (int) paint.measureText(text, start, end);
		// The reported width is the text width plus 13 dp, while draw's rectangle covers only the
		// text width plus 8 dp, which leaves 5 dp after the box.
		return mSize + DensityUtil.dp2px(mContext, 13.0F);
	}

	@Override
	public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom,
			Paint paint) {
		mPaint.setAntiAlias(true);
		// Both branches set the same colour; only the paint style differs.
		if (mStyle == STYLE_STROCK) {
			mPaint.setColor(mBgColor);
			mPaint.setStyle(Paint.Style.STROKE);
		} else {
			mPaint.setColor(mBgColor);
			mPaint.setStyle(Paint.Style.FILL);
		}
		paint.setTextSize(mOriginSize);
		// The rectangle runs from baseline + ascent to baseline + descent, measured at the
		// surrounding text size.
		RectF oval = new RectF(x, y + paint.ascent(), x + mSize + DensityUtil.dp2px(mContext, 8), y + paint.descent());
		canvas.drawRoundRect(oval, mRadius, mRadius, mPaint);
		paint.setTextSize(mCurrentSize);
		paint.setColor(mTxtColor);

		// Centres the glyph band vertically. Example: an ascent of -30 and a descent of 10 put the
		// baseline 10 below the centre, so the glyphs span from centre - 20 to centre + 20.
		float offsetY = oval.centerY() - (paint.descent() + paint.ascent()) / 2;
		// Half of the leftover width is added to x; since the text was measured at the same size,
		// the leftover is 8 dp and the text starts 4 dp in.
		float offsetX = x
				+ (int) (mSize + DensityUtil.dp2px(mContext, 8) - paint.measureText(text.subSequence(start, end).toString()))
				/ 2;
		canvas.drawText(text, start, end, offsetX, offsetY, paint);
	}

	private void drawTagText(Canvas canvas, CharSequence text, float x, int start, int end, int y, Paint paint) {
		paint.setTextSize(mCurrentSize);
		paint.setColor(mTxtColor);
		paint.setAntiAlias(true);
		paint.setTextAlign(Paint.Align.CENTER);

		Paint.FontMetricsInt metricsInt = paint.getFontMetricsInt();
		// With Align.CENTER, x is the text's midpoint, so offsetX sits at half the measured width.
		int offsetX = (int) x + mSize / 2;
		int offsetY = (y - metricsInt.descent - metricsInt.ascent) / 2 + metricsInt.descent;

		canvas.drawText(text.subSequence(start, end).toString(), offsetX, offsetY, paint);
	}
}
