/*
 * A clickable LinearLayout that acts as one checkbox. Its own mChecked is the source of truth, and
 * the first CheckBox child only mirrors the checked and enabled state and never takes clicks
 * itself. The starting state comes from the yt_checked and yt_enabled attributes. A click anywhere
 * on the row toggles the state and notifies up to two listeners.
 */
package cn.zalrerio.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.SoundEffectConstants
import android.widget.CheckBox
import android.widget.Checkable
import android.widget.LinearLayout
import cn.zalrerio.ui.R

class YTCheckbox @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr), Checkable {

    private var mChecked = false
    private var mEnabled = true
    private var mTargetCheckBox: CheckBox? = null
    private var mOnCheckedChangeListener: OnCheckedChangeListener? = null
    private var mOnCheckedChangeWidgetListener: OnCheckedChangeListener? = null

    init {
        isClickable = true
        initAttrs(context, attrs, defStyleAttr)
    }

    private fun initAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.YTCheckbox, defStyleAttr, 0)
        mChecked = ta.getBoolean(R.styleable.YTCheckbox_yt_checked, false)
        mEnabled = ta.getBoolean(R.styleable.YTCheckbox_yt_enabled, true)
        // mChecked already holds the attribute value, so this setChecked call sees no change and
        // fires no listener; the child is synced later, in onFinishInflate.
        setChecked(mChecked)
        isEnabled = mEnabled
        ta.recycle()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Only the first CheckBox child is adopted, and it is made non-clickable so taps go to
        // this layout's performClick.
        for (i in 0 until childCount) {
            if (getChildAt(i) is CheckBox) {
                mTargetCheckBox = getChildAt(i) as? CheckBox
                mTargetCheckBox?.isChecked = mChecked
                mTargetCheckBox?.isEnabled = mEnabled
                mTargetCheckBox?.isClickable = false
                break
            }
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        mEnabled = enabled
        mTargetCheckBox?.isEnabled = mEnabled
    }

    override fun setChecked(checked: Boolean) {
        // Setting the same value does nothing, so listeners fire only on a real change, the public
        // listener before the internal one.
        if (mChecked != checked) {
            mChecked = checked
            mTargetCheckBox?.isChecked = checked
            if (null != mOnCheckedChangeListener) {
                mOnCheckedChangeListener!!.onCheckedChanged(this, mChecked)
            }
            if (null != mOnCheckedChangeWidgetListener) {
                mOnCheckedChangeWidgetListener!!.onCheckedChanged(this, mChecked)
            }
        }
    }

    override fun isChecked(): Boolean {
        return mChecked
    }

    override fun toggle() {
        isChecked = !mChecked
    }

    override fun performClick(): Boolean {
        // The state is toggled before super.performClick, so a click listener already sees the new
        // state; the sound is played here only when no listener handled the click.
        toggle()
        val handled = super.performClick()
        if (!handled) {
            playSoundEffect(SoundEffectConstants.CLICK)
        }
        return handled
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener) {
        mOnCheckedChangeListener = listener
    }

    internal fun setOnCheckedChangeWidgetListener(listener: OnCheckedChangeListener?) {
        mOnCheckedChangeWidgetListener = listener
    }

    interface OnCheckedChangeListener {
        fun onCheckedChanged(ytCheckBox: YTCheckbox, isChecked: Boolean)
    }
}
