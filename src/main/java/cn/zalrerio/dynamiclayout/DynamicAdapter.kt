/*
 * Turns a layout JSON array and a data JSON object into RecyclerView rows. Layout groups are
 * stored by groupType in groupMap. parseData walks the groups in that order, picks each group's
 * data by its id key and makes one RecyInfo per data object, with a view type from
 * GroupTypeGenerator, a span size and a position in its group. onCreateViewHolder maps the view
 * type back to its group JSON for ViewHolderFactory, and onBindViewHolder hands the row to its
 * IViewHolder. The layout must be loaded before any data is parsed.
 */
package cn.zalrerio.dynamiclayout

import android.text.TextUtils
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.zalrerio.dynamiclayout.module.RecyInfo

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject

class DynamicAdapter constructor(layoutJson: String, var maxSpanCount: Int) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    //自定义组件
    var localProcessor: ILocalTemplateProcessor? = null

    //groupType to 本地模板类
    private val localTemplateMap = HashMap<String, Class<*>>()

    /**
     * A later call with the same groupType replaces the class. The map is passed to
     * ViewHolderFactory each time a holder is created.
     */
    fun registerLocalTemplateKV(groupType: String, clazz: Class<*>) {
        localTemplateMap[groupType] = clazz
    }

    //数据源
    var dataList = arrayListOf<RecyInfo>()

    //group_type to group_json
    /**
     * @field groupType 组类型
     * @field column    一行多少列
     * @field id        dataJson中的key
     */
    var groupMap = LinkedHashMap<String, JsonObject>()

    /**
     * Each element must be an object with a string groupType. A repeated groupType keeps the last
     * object in the first one's place, because LinkedHashMap keeps insertion order when a key is
     * reassigned.
     */
    init {
        val jArray = Gson().fromJson(layoutJson, JsonArray::class.java)
        for (jObj in jArray) {
            groupMap[(jObj.asJsonObject["groupType"]).asString] = jObj.asJsonObject
        }
    }

    /**
     * Does the same as refreshLayout and also changes maxSpanCount. Rows already in dataList keep
     * the spanSize they were parsed with.
     */
    fun update(layoutJson: String, maxSpanCount: Int) {
        val jArray = Gson().fromJson(layoutJson, JsonArray::class.java)
        groupMap.clear()
        for (jObj in jArray) {
            groupMap[(jObj.asJsonObject["groupType"]).asString] = jObj.asJsonObject
        }
        this.maxSpanCount = maxSpanCount
    }


    fun refreshLayout(layoutJ: String) {
        val jArray = Gson().fromJson(layoutJ, JsonArray::class.java)
        groupMap.clear()
        for (jObj in jArray) {
            groupMap[jObj.asJsonObject["groupType"].asString] = jObj.asJsonObject
        }
    }

    /**
     * If the view type maps to no stored group, the factory gets null as its group JSON.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolderFactory.createDynamicVH(
            parent.context,
            groupMap[GroupTypeGenerator.instance.fromInt(viewType)],
            localTemplateMap,
            localProcessor
        )
    }

    override fun getItemViewType(position: Int): Int {
        return dataList[position].viewType
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val data = dataList[position]
        // The row is tagged before binding. The holder must implement IViewHolder or the cast
        // throws.
        viewHolder.itemView.setTag(R.id.tag_recyInfo, data)
        (viewHolder as IViewHolder).bindView(data)
    }

    fun setData(dataJson: String) {
        // Because parsing happens before the clear, a parse that throws leaves the old rows in
        // place.
        val items = parseData(dataJson)
        dataList.clear()
        dataList.addAll(items)
    }

    fun addData(dataJson: String) {
        val items = parseData(dataJson)
        //修改groupIndex
        if (items.size > 0 && itemCount > 0) {
            val last = dataList[itemCount - 1]
            val first = items[0]
            if (last.getGroupId() == first.getGroupId()) {
                if (last.groupIndex == RecyInfo.GROUP_ONLY_ONE) {
                    last.groupIndex = RecyInfo.GROUP_INDEX_FIRST
                    if (items.size > 1 && items[1].getGroupId() == first.getGroupId()) {
                        first.groupIndex = RecyInfo.GROUP_INDEX_MIDDLE
                    } else {
                        first.groupIndex = RecyInfo.GROUP_INDEX_LAST
                    }
                } else if (last.groupIndex == RecyInfo.GROUP_INDEX_LAST) {
                    last.groupIndex = RecyInfo.GROUP_INDEX_MIDDLE
                    if (items.size > 1 && items[1].getGroupId() == first.getGroupId()) {
                        first.groupIndex = RecyInfo.GROUP_INDEX_MIDDLE
                    } else {
                        first.groupIndex = RecyInfo.GROUP_INDEX_LAST
                    }
                }
            }
        }
        dataList.addAll(items)
    }

    //根据groupJson参数解析数据json
    fun parseData(dataJson: String): ArrayList<RecyInfo> {
        val result = arrayListOf<RecyInfo>()
        val dataObj = Gson().fromJson(dataJson, JsonObject::class.java)
        // Rows follow layout order, not the key order of the data. A group with no id, an empty id
        // or no matching data adds nothing.
        for (entry in groupMap.entries) {
            val str_json_key = (entry.value["id"])?.asString
            if (!TextUtils.isEmpty(str_json_key)) {
                val data = dataObj[str_json_key]
                if (data != null) {
                    val column = (entry.value["column"])?.asInt ?: 1
                    if (data.isJsonArray) {
                        //data -> dataList
                        val dataArray = data.asJsonArray
                        dataArray.forEachIndexed { index, dataObject ->
                            val dataJsonObj = dataObject.asJsonObject
                            val info =
                                RecyInfo(
                                    GroupTypeGenerator.instance.toInt(entry.key),
                                    dataJsonObj
                                )
                            // This is integer division: maxSpanCount 4 and column 3 give 1. A
                            // column of 0 throws ArithmeticException.
                            info.spanSize = maxSpanCount / column
                            info.groupInfo = entry.value
                            when {
                                dataArray.size() == 1 -> {
                                    info.groupIndex = RecyInfo.GROUP_ONLY_ONE
                                }
                                index == 0 -> {
                                    info.groupIndex = RecyInfo.GROUP_INDEX_FIRST
                                }
                                index < dataArray.size() - 1 -> {
                                    info.groupIndex = RecyInfo.GROUP_INDEX_MIDDLE
                                }
                                else -> {
                                    info.groupIndex = RecyInfo.GROUP_INDEX_LAST
                                }
                            }
                            result.add(info)
                        }
                    } else if (data.isJsonObject) {
                        //data对象 -> info
                        val dataJsonObj = data.asJsonObject
                        // A single-object row gets no groupIndex here, so it keeps RecyInfo's
                        // default.
                        val info =
                            RecyInfo(GroupTypeGenerator.instance.toInt(entry.key), dataJsonObj)
                        info.spanSize = maxSpanCount / column
                        info.groupInfo = entry.value
                        result.add(info)
                    }
                }
            }
        }
        return result
    }

}
