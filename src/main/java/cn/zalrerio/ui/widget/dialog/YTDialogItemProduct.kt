/*
 * Builds a dialog row showing a product image, name and price taken from the constructor. The name
 * and price get their color and size from overridable getters, and the image view is handed to
 * ImageLoader together with imgUrl. A tap on the row calls setOnItemClick, which is empty by
 * default.
 */
package cn.zalrerio.ui.widget.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.zalrerio.ui.R

import com.common.image.imageloader.ImageLoader

open class YTDialogItemProduct(internal var imgUrl: String,
                          internal var name:String,
                          internal var price:String): ItemViewLayout(){

    override fun createView(context: Context, dialog: YTCommonDialog) : View {
        val view = LayoutInflater.from(context).inflate(R.layout.ytui_common_dialog_item_product, null, false)
        view.findViewById<TextView>(R.id.tv_name).setTextColor(getNameColor())
        // Assigning textSize uses TextView's one-argument setter, which reads the value as sp, so
        // the default 13 means 13 sp, the same unit the other dialog items pass explicitly.
        view.findViewById<TextView>(R.id.tv_name).textSize = getNameSize()
        view.findViewById<TextView>(R.id.tv_name).text = name
        view.findViewById<TextView>(R.id.tv_price).setTextColor(getPriceColor())
        view.findViewById<TextView>(R.id.tv_price).textSize = getPriceSize()
        view.findViewById<TextView>(R.id.tv_price).text = price

        ImageLoader.loadStringRes(view.findViewById<ImageView>(R.id.iv_img), imgUrl)
        view.setOnClickListener {
            setOnItemClick()
        }
        return view
    }

    open fun getNameColor() : Int{
        return Color.parseColor("#666666")
    }

    open fun getNameSize() : Float{
        return 13f
    }
    open fun getPriceColor() : Int{
        return Color.parseColor("#FA3246")
    }
    open fun getPriceSize() : Float{
        return 16f
    }

    override fun setOnItemClick() {
    }

}
