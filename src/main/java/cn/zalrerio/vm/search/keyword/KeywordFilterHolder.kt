/*
 * Item holder for one keyword chip that shows its optionValue. A tap posts a RemoveFilter for the
 * bound filter to the SearchManager keyed by the context string, where the keyword consumer
 * deletes by optionCode.
 */
package cn.zalrerio.vm.search.keyword

import android.widget.TextView

import cn.zalrerio.vm.model.search.KeywordFilter
import cn.zalrerio.vm.search.R
import cn.zalrerio.vm.search.SearchAction
import cn.zalrerio.vm.search.SearchManager

import android.view.View
import com.zalrerio.holder.BaseViewHolder
import com.zalrerio.ktx.Nullable
import com.zalrerio.ktx.click

class KeywordFilterHolder(itemView: View) : BaseViewHolder<KeywordFilter>(itemView) {

    private lateinit var tvWord: TextView

    override fun initView() {
        tvWord = itemView.findViewById(R.id.tvWord)
        itemView.click {
            // data is read at tap time, so the latest bound filter is used. Nothing is posted when
            // it is null.
            val current = data
            current?.let { filter ->
                SearchManager.getInstance(this.context.toString())
                    ?.addAction(SearchAction.RemoveFilter(filter))
            }
            Nullable(current)
        }
    }

    override fun onBindData(data: KeywordFilter?) {
        // Null data or a null optionValue shows an empty chip.
        tvWord.text = data?.optionValue ?: ""
    }
}
