/*
 * Shows a filter's options as a vertical list in a popup and turns each tap into search actions
 * tagged with the popup's actionScope. A tap updates the options' checked flags in place, redraws
 * the whole list, sends ClickOption and then Refresh to searchManager(), and closes the popup. The
 * dismiss listener set in init sends CancelFilter for the same scope on every close, including the
 * one after a tap.
 */
package com.syvatro.cstore.vm

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import cn.zalrerio.vm.model.redpill.collect
import cn.zalrerio.vm.model.search.SearchFilterOptionVO
import cn.zalrerio.vm.model.search.SearchFilterVO
import cn.zalrerio.vm.search.ActionScope
import cn.zalrerio.vm.search.SearchAction
import cn.zalrerio.vm.search.top.TopFilterPop
import com.zalrerio.holder.BaseViewHolder
import com.zalrerio.holder.ItemType
import com.zalrerio.holder.ItemTypePool
import com.zalrerio.holder.OneAdapter
import com.zalrerio.ktx.click
import com.zalrerio.ktx.setVisible
import com.syvatro.cstore.R
import com.yt.custom.view.IconTextView

class CrmTopFilterPop(context: Context, filter: SearchFilterVO?, val actionScope: ActionScope) :
    TopFilterPop(context, filter) {

    /**
     * Every position gets view type 0 and a CrmTopPopOptionHolder inflated from the same layout,
     * so registerType has nothing to record.
     */
    inner class CrmPopItemTypePool : ItemTypePool {
        override fun <T> newInstance(parent: ViewGroup?, viewType: Int): BaseViewHolder<T> {
            return CrmTopPopOptionHolder(
                LayoutInflater.from(parent?.context).inflate(
                    R.layout.crm_item_pop_search_top_option_item,
                    parent,
                    false
                )
            ) as BaseViewHolder<T>
        }

        override fun registerType(type: ItemType?) {
        }

        override fun <T> getItemType(item: T?, position: Int): Int {
            return 0
        }
    }

    inner class CrmTopPopOptionHolder(itemView: View) : BaseViewHolder<SearchFilterOptionVO>(itemView) {

        /**
         * Both views are looked up on first use, so each holder searches its item view only once.
         */
        private val selectMark by lazy {
            itemView.findViewById<IconTextView>(R.id.selectMark)
        }

        private val optionName by lazy {
            itemView.findViewById<TextView>(R.id.optionName)
        }

        override fun initView() {
            itemView.click {
                data?.let { data ->
                    topFilter?.let {
                        // Radio: check only the clicked option, or clear it if it was already checked
                        if (it.isRadio) {
                            // Options are matched by optionCode and null entries are skipped; for
                            // example, with A checked, tapping B unchecks A and checks B.
                            dataList?.filterNotNull()?.forEach {
                                it.isOptionChecked = TextUtils.equals(
                                    it.optionCode,
                                    data.optionCode
                                ) && !it.isOptionChecked
                            }
                        }

                        if (it.isCheckbox) {
                            // In checkbox mode only the tapped option flips, and the other options
                            // keep their state.
                            data.isOptionChecked = data.isOptionChecked.not()
                        }

                        // The whole list is redrawn because radio mode can change rows other than
                        // the tapped one.
                        adapter.notifyDataSetChanged()
                        searchManager()?.addAction(SearchAction.ClickOption(data, actionScope))
                        searchManager()?.addAction(SearchAction.Refresh())

                        data.redPill.collect()
                        dismiss()
                    }
                }
            }
        }

        override fun onBindData(data: SearchFilterOptionVO?) {
            selectMark.visibility = if (data?.isOptionChecked == true) View.VISIBLE else View.GONE
            optionName.text = data?.optionName
        }
    }

    init {
        // The popup is not focusable, and the angle and bottom layouts are hidden, so only the
        // option list shows.
        isFocusable = false
        angleLayout?.setVisible(false)
        bottomLayout?.setVisible(false)
        recyclerTopOption?.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        setOnDismissListener {
            searchManager()?.addAction(SearchAction.CancelFilter(actionScope))
        }
    }

    /**
     * Rows come from CrmPopItemTypePool, so each one is a CrmTopPopOptionHolder.
     */
    override fun generateAdapter(): OneAdapter<SearchFilterOptionVO> {
        return OneAdapter(CrmPopItemTypePool())
    }

    override fun xOffset(): Int {
        return 0
    }

}
