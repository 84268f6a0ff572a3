/*
 * Open subclass that forwards all four standard view constructors to the material FlowLayout, so
 * it can be inflated from XML with or without style attributes and can be extended.
 */
package com.syvatro.baseui.widgets.labels

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.internal.FlowLayout

/**
 * Flow layout that wraps its children into lines, with lineSpacing/itemSpacing between them.
 */
open class AndroidXFlowLayout : FlowLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
        super(context, attrs, defStyleAttr, defStyleRes)
}
