/*
 * Builds a view tree from one group's layout JSON. The root is either the given AcView, emptied
 * first, or a new one. addChildrenView then creates a view for each subviews entry by its type,
 * recursing into nested AcView entries, and records every view in one map keyed by id, with the
 * root under group_root. Each view carries its own JSON in a tag, and that JSON is applied to
 * every LableView only after the whole tree exists. The map is left on the root so holders can
 * find children by id.
 */
package cn.zalrerio.dynamiclayout

import android.content.Context
import android.view.View
import android.view.ViewGroup

import cn.zalrerio.dynamiclayout.lable.AcView
import cn.zalrerio.dynamiclayout.lable.LableView
import cn.zalrerio.dynamiclayout.lable.YtIconView
import cn.zalrerio.dynamiclayout.lable.YtImageView
import cn.zalrerio.dynamiclayout.lable.YtProgressView
import cn.zalrerio.dynamiclayout.lable.YtSpannableTextView
import cn.zalrerio.dynamiclayout.lable.YtTextView

import com.google.gson.JsonArray
import com.google.gson.JsonObject

class DynamicLayoutInflater {
    companion object {
        fun inflate(context: Context, groupInfo: JsonObject?): View {
            return inflate(context, null, groupInfo)
        }


        fun inflate(context: Context, rootV: AcView?, groupInfo: JsonObject?): View {
            if (null != rootV) {
                // Emptying a reused root stops a second inflate from stacking the old children
                // under the new ones.
                if (rootV.childCount > 0) {
                    rootV.removeAllViews()
                }
            }
            val childrenMap = hashMapOf<String, View>()

            // Without a given root, a new AcView is used. A missing or different type leaves that
            // choice as it is.
            var rootView: ViewGroup = rootV ?: AcView(context)
            when (groupInfo?.get("type")?.asString) {
                "AcView" -> {
                    if (rootView !is AcView) {
                        rootView = rootV ?: AcView(context)
                    }
                }
            }
            // With the group JSON on the root's tag, the loop below treats the root like any
            // child.
            rootView.setTag(R.id.tag_layoutJsonParams, groupInfo)
            childrenMap["group_root"] = rootView

            val subviews = groupInfo?.get("subviews")?.asJsonArray
            addChildrenView(rootView, subviews, childrenMap)

            // Params are applied in a second pass, so every view is already attached to its parent
            // when its JSON is read.
            childrenMap.forEach {
                val view = it.value
                val json = view.getTag(R.id.tag_layoutJsonParams)

                if (json != null && view is LableView) {
                    view.setLayoutJsonParams(json as JsonObject)
                }
            }
            rootView.setTag(R.id.tag_childrenView, childrenMap)
            return rootView
        }


        /**
         * 根据subviews json数据，解析view构建成层级结构
         * @param rootView 父节点view
         * @param subviews 子json数据
         * @param childrenView 构建的结果view集合
         */
        private fun addChildrenView(
            rootView: ViewGroup,
            subviews: JsonArray?,
            childrenView: HashMap<String, View>
        ) {
            // Every entry needs a string type and a string id, or reading them throws. Unknown
            // types are skipped and get no view. A repeated id, or the id group_root, replaces the
            // earlier map entry, but both views stay in the tree.
            subviews?.forEach {
                val json = it.asJsonObject
                val type = json["type"].asString
                val id = json["id"].asString

                when (type) {
                    //基础组件 start
                    "Text" -> {
                        val tempV = YtTextView(rootView.context)
                        ViewIdGenerator.instance.setViewId(tempV, id)
                        childrenView[id] = tempV
                        rootView.addView(tempV)
                        tempV.setTag(R.id.tag_layoutJsonParams, json)
                    }

                    "Img" -> {
                        val tempV = YtImageView(rootView.context)
                        ViewIdGenerator.instance.setViewId(tempV, id)
                        childrenView[id] = tempV
                        rootView.addView(tempV)
                        tempV.setTag(R.id.tag_layoutJsonParams, json)
                    }

                    "Icon" -> {
                        val tempV = YtIconView(rootView.context)
                        ViewIdGenerator.instance.setViewId(tempV, id)
                        childrenView[id] = tempV
                        rootView.addView(tempV)
                        tempV.setTag(R.id.tag_layoutJsonParams, json)
                    }

                    "ProgressBar" -> {
                        val tempV = YtProgressView(rootView.context)
                        ViewIdGenerator.instance.setViewId(tempV, id)
                        childrenView[id] = tempV
                        rootView.addView(tempV)
                        tempV.setTag(R.id.tag_layoutJsonParams, json)
                    }

                    "RichText" -> {
                        val tempV = YtSpannableTextView(rootView.context)
                        ViewIdGenerator.instance.setViewId(tempV, id)
                        childrenView[id] = tempV
                        rootView.addView(tempV)
                        tempV.setTag(R.id.tag_layoutJsonParams, json)
                    }
                    //基础组件 end

                    "AcView" -> {
                        val sub = AcView(rootView.context)
                        ViewIdGenerator.instance.setViewId(sub, id)
                        childrenView[id] = sub
                        rootView.addView(sub)
                        sub.setTag(R.id.tag_layoutJsonParams, json)

                        // A nested AcView must have a subviews array. The recursion shares one
                        // map, so ids are flat across all levels.
                        val sub_subviews = json["subviews"].asJsonArray
                        addChildrenView(sub, sub_subviews, childrenView)
                    }
                }

            }
        }

    }


}
