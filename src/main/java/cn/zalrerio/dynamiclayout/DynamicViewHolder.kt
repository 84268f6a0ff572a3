/*
 * Fills a row by matching each top-level key of the row's data JSON to the child view with that
 * id, using the map the inflater left on the item view.
 */
package cn.zalrerio.dynamiclayout

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import cn.zalrerio.dynamiclayout.lable.LableView
import cn.zalrerio.dynamiclayout.module.RecyInfo

class DynamicViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), IViewHolder {
    var childrenView: HashMap<String, View>? = null

    init {
        // This is null when the item view has no such tag, and bindView then does nothing.
        childrenView = itemView.getTag(R.id.tag_childrenView) as? HashMap<String, View>
    }

    override fun bindView(recyInfo: RecyInfo) {
        val dataJson = recyInfo.dataJson

        childrenView?.apply {
            val dataEntries = dataJson.entrySet()
            dataEntries.forEach {
                val childView = this[it.key]

                // 数据传递   该字段是JsonObject表示传递的是一个组件
                if (it.value.isJsonObject) {
                    val dataObj = it.value.asJsonObject
                    if (childView is LableView && dataObj != null && !dataObj.isJsonNull) {
                        childView.setJsonData(dataObj)
                    }
                }
            }
        }
    }
}
