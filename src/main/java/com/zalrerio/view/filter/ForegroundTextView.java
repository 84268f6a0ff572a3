/*
 * A text view with two looks, normal and selected, each a background drawable plus a text color.
 * Callers set both colors and the selected drawable, record the normal background, then call
 * selected() or unSelected() to swap background and text color together.
 */
package com.zalrerio.view.filter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

public class ForegroundTextView  extends AppCompatTextView {

    /**
     * Both colors stay 0 until set, and 0 is a fully transparent color, so text would vanish after
     * selected() or unSelected().
     */
    int normalColor;

   int selectedColor;

    Drawable selectedDrawable;

    Drawable normalDrawable;

    public ForegroundTextView(@NonNull Context context) {
        super(context);
    }

    public ForegroundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ForegroundTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Keeps the current background as the normal one; the argument is not used.
    public void setNormalBackground(Drawable normalDrawable){
        // Reads the background at call time, so call this after the normal background is applied
        // and before selected() replaces it.
        this.normalDrawable = getBackground();
    }

    @Override
    public void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);


    }

    public void setSelectedDrawable(Drawable selectedDrawable){
        this.selectedDrawable = selectedDrawable;
    }


    public void selected(){
        setBackground(this.selectedDrawable);
        setTextColor(selectedColor);
    }

    public void unSelected(){
        setBackground(this.normalDrawable);
        setTextColor(normalColor);
    }

    public void setNormalTextColor(int color){
        this.normalColor = color;
    }

    public void setSelectedTextColor(int color){
        this.selectedColor = color;
    }
}
