/*
 * Binds a plain side filter by handing the whole row to an anonymous SideFilterHolder built on the
 * same item view. This holder supplies the option list itself: all options normally, or at most
 * the first three while the filter is collapsed.
 */
package cn.zalrerio.vm.search.side

import android.view.View
import cn.zalrerio.vm.model.search.SearchFilterOptionVO
import cn.zalrerio.vm.model.search.SideNormalFilter
import com.zalrerio.holder.BaseViewHolder

internal class SideNormalHolder(itemView: View) :
    BaseViewHolder<SideNormalFilter>(itemView) {

    private lateinit var sideHolder: SideFilterHolder

    override fun initView() {
        sideHolder = object : SideFilterHolder(itemView){
            override fun renderDataList(): List<SearchFilterOptionVO> {
                return dataListWithStatus
            }
        }
    }

    override fun onBindData(item: SideNormalFilter?) {
        sideHolder.bindData(item)
    }

    private val dataListWithStatus: List<SearchFilterOptionVO>
        get() {
            // 收起填充数据
            val dataList = when (data.filterStatus) {
                "collapse" -> collapseDataList
                else -> data.optionList
            }
            return dataList
        }

    private val collapseDataList: List<SearchFilterOptionVO>
        get() {
            // subList returns a view over the first three options, so five options show indices 0
            // to 2. Lists of three or fewer are returned whole.
            return with(data.optionList) { if (size > 3) subList(0, 3) else this }
        }

}
