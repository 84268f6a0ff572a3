/*
 * Builds a dialog row with one EditText prefilled with msg and showing hint, styled by overridable
 * getters. vEditText keeps a reference to the field so getText can read the typed text later.
 */
package cn.zalrerio.ui.widget.dialog

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText

import cn.zalrerio.ui.R

open class YTDialogItemEdit(internal var msg:String? = null, internal var hint:String? = null): ItemViewLayout(){
    var vEditText: EditText? = null

    override fun createView(context: Context, dialog: YTCommonDialog) : View {
        val view = LayoutInflater.from(context).inflate(R.layout.ytui_common_dialog_item_edit, null, false)
        vEditText = view.findViewById(R.id.item_edit)
        vEditText?.setTextColor(getTextColor())
        vEditText?.setHintTextColor(getTextColorHint())
        vEditText?.setTextSize(TypedValue.COMPLEX_UNIT_SP, getTextSize())
        vEditText?.text = Editable.Factory.getInstance().newEditable(msg ?: "")
        vEditText?.hint = hint ?:""

        view.setOnClickListener {
            setOnItemClick()
        }

        // Places the cursor after the prefilled text. This must come after the text is set,
        // because a position past the current length is out of range. When msg is null, the text
        // falls back to empty and the cursor to 0.
        vEditText?.setSelection(msg?.length ?: 0)
        return view
    }

    open fun getTextColor() : Int{
        return Color.parseColor("#666666")
    }

    open fun getTextColorHint() : Int{
        return Color.parseColor("#B0B0B0")
    }

    open fun getTextSize() : Float{
        return 14f
    }

    fun getText(): String{
        return vEditText?.text.toString()
    }

    override fun setOnItemClick() {
    }

}
