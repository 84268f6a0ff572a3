/*
 * A RecyclerView whose own touch handling can be switched off through interceptTouch, with all
 * other behaviour left unchanged.
 */
package com.yt.crm.visit.visit

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class VisitRecyclerView: RecyclerView {
    constructor(context: Context) : super(context)
    constructor(context: Context,attributeSet: AttributeSet?):super(context,attributeSet)
    constructor(context: Context,attributeSet: AttributeSet?,defStyleAttr:Int):super(context,attributeSet,defStyleAttr)

    /**
     * When true, onTouchEvent reports every event as unhandled; onInterceptTouchEvent is not
     * overridden, so children still receive touches.
     */
    var interceptTouch:Boolean=false
    override fun onTouchEvent(e: MotionEvent?): Boolean {
        if (interceptTouch){
            return false
        }
        return super.onTouchEvent(e)
    }

}
