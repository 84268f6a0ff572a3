/*
 * Builds RecyclerView holders from a JsonObject group description. When isLocal is true, the
 * holder comes from the local processor if one is given. Without a processor, the class registered
 * for groupType supplies its layout id, and its View constructor is called reflectively. Anything
 * left unresolved yields an EmptyViewHolder. Otherwise DynamicLayoutInflater builds the view and
 * DynamicViewHolder wraps it.
 */
package cn.zalrerio.dynamiclayout

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import cn.zalrerio.dynamiclayout.anno.LayoutId

import com.google.gson.JsonObject

import java.util.HashMap

class ViewHolderFactory {
    companion object {

        fun createDynamicVH(context: Context, groupInfo: JsonObject?): RecyclerView.ViewHolder {
            return createDynamicVH(context, groupInfo, null, null)
        }

        fun createDynamicVH(context: Context, groupInfo: JsonObject?, localTemplateMap: HashMap<String /*groupType*/, Class<*>>?, localProcessor: ILocalTemplateProcessor?): RecyclerView.ViewHolder {
            // A null group, a missing key or false all take the dynamic inflater branch.
            val isLocal = groupInfo?.get("isLocal")?.asBoolean ?: false
            if (isLocal) {
                val groupType = groupInfo?.get("groupType")?.asString ?: ""
                if (localProcessor != null) {
                    return localProcessor.createHolder(groupType, groupInfo) ?: EmptyViewHolder(View(context))
                } else {
                    // layout id comes from the @LayoutId annotation, or else from a static layoutId() method
                    val layoutId = localTemplateMap?.get(groupType)?.getAnnotation(LayoutId::class.java)?.value
                            ?: localTemplateMap?.get(groupType)?.getDeclaredMethod("layoutId")?.invoke(null)?.toString()?.toInt()
                        if (layoutId != null) {
                            val itemView = LayoutInflater.from(context).inflate(layoutId, null, false)
                            val holderCls = localTemplateMap?.get(groupType)?.getConstructor(View::class.java)?.newInstance(itemView)
                            // The registered class must extend RecyclerView.ViewHolder and have a
                            // public constructor taking a View. Otherwise reflection or this cast
                            // throws.
                            return holderCls as RecyclerView.ViewHolder
                        }
                    return EmptyViewHolder(View(context))
                }
        } else {
                val view = DynamicLayoutInflater.inflate(context, groupInfo)
            return DynamicViewHolder(view)
        }
    }
}
}
