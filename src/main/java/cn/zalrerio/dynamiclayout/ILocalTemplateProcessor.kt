package cn.zalrerio.dynamiclayout

import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject

/** Creates the holder of a local (native) template group; null falls back to an empty holder. */
interface ILocalTemplateProcessor {
    fun createHolder(groupType: String, groupInfo: JsonObject?): RecyclerView.ViewHolder?
}
