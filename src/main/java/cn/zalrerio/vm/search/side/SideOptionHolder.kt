/*
 * Shows one filter option cell with its name, an optional remark and a selected state, and turns a
 * tap into search actions.
 */
package cn.zalrerio.vm.search.side

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import cn.zalrerio.vm.model.redpill.collect
import cn.zalrerio.vm.model.search.SearchFilterOptionVO
import cn.zalrerio.vm.search.ActionScope
import cn.zalrerio.vm.search.R
import cn.zalrerio.vm.search.SearchAction
import cn.zalrerio.vm.search.SearchManager
import com.zalrerio.holder.BaseViewHolder
import com.zalrerio.ktx.click

internal class SideOptionHolder(itemView: View) : BaseViewHolder<SearchFilterOptionVO>(itemView) {

    private val optionName: TextView by lazy { itemView.findViewById(R.id.optionName) }

    private val optionNameRemark: TextView by lazy { itemView.findViewById(R.id.optionNameRemark) }

    override fun initView() {
        click(itemView) {
            data?.also { option ->
                SearchManager.getInstance(this.context.toString())?.apply {
                    addAction(SearchAction.HeartBeat(ActionScope.SIDE))
                }
                SearchManager.getInstance(this.context.toString())?.apply {
                    // The heartbeat is posted first, then the click action with the SIDE and TOP
                    // scopes combined. The red pill is collected after both, whether or not a
                    // manager was found.
                    addAction(SearchAction.ClickOption(option, ActionScope.SIDE or ActionScope.TOP))
                }
                option.redPill.collect()
            }
        }
    }

    override fun onBindData(item: SearchFilterOptionVO?) {
        //option
        optionName.text = item?.optionName ?: ""
        optionNameRemark.text = item?.optionNameRemark ?: ""
        optionNameRemark.visibility =
            if (!TextUtils.isEmpty(item?.optionNameRemark)) View.VISIBLE else View.GONE

        //状态
        itemView.isSelected = item?.isOptionChecked ?: false
    }
}
