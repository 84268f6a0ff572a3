/*
 * View holder for the keyword bar. It lists the chips through a RecyclerView of
 * KeywordFilterHolder items, shows a hint when there are none, and offers a clear button. initView
 * sets every lateinit field, so it must run before onBindData. Taps do not change the list
 * directly; they post actions to the SearchManager found by this holder's context string.
 */
package cn.zalrerio.vm.search.keyword

import android.graphics.Rect
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.zalrerio.ui.widget.roundwidget.YTRoundIconTextView
import cn.zalrerio.vm.model.search.KeywordFilter
import cn.zalrerio.vm.model.search.KeywordFilterList
import cn.zalrerio.vm.search.ActionScope
import cn.zalrerio.vm.search.R
import cn.zalrerio.vm.search.SearchAction
import cn.zalrerio.vm.search.SearchManager

import com.zalrerio.holder.BaseViewHolder
import com.zalrerio.holder.OneAdapter
import com.zalrerio.ktx.click
import com.zalrerio.ktx.toDp
import com.yt.utils.SPUtil

class KeywordActionResponder(itemView: View) : BaseViewHolder<KeywordFilterList>(itemView) {

    private lateinit var hint: TextView
    private lateinit var adapter: OneAdapter<KeywordFilter>
    private lateinit var recyclerTopWords: RecyclerView
    private lateinit var clearKeywords: View

    override fun initView() {
        hint = itemView.findViewById(R.id.mTvKeyWord)
        recyclerTopWords = itemView.findViewById(R.id.recyclerTopWords)
        clearKeywords = itemView.findViewById<YTRoundIconTextView>(R.id.clearKeywords)

        // Posts the reset, refresh and input actions in this order. The keyword consumer clears
        // its list on the KEYWORD ResetFilter.
        clearKeywords.click {
            searchManager()?.addAction(SearchAction.ResetFilter(ActionScope.KEYWORD))
            searchManager()?.addAction(SearchAction.Refresh())
            searchManager()?.addAction(SearchAction.GoInput())
        }

        // A tap elsewhere on the bar opens input and also posts a RedPill with KEYWORD_INPUT.
        itemView.click {
            searchManager()?.addAction(SearchAction.GoInput())
            searchManager()?.addAction(SearchAction.RedPill(SearchAction.RedPill.KEYWORD_INPUT))
        }

        adapter = OneAdapter()
        adapter.register(
            KeywordFilter::class.java,
            KeywordFilterHolder::class.java,
            R.layout.item_search_keyword_item
        )
        recyclerTopWords.adapter = adapter
        recyclerTopWords.addItemDecoration(TopWordItemDecoration())
    }

    override fun onBindData(data: KeywordFilterList?) {
        val keywordList = data?.keywordList
        adapter.notifyDataSetChanged(keywordList, true)
        // The hint shows only with no chips: first the hint from Update, otherwise
        // SPUtil.getSearchHint().
        if (keywordList.isNullOrEmpty()) {
            hint.hint = data?.searchHint ?: SPUtil.getSearchHint()
        } else {
            hint.hint = ""
        }
        // Zero or one chip hides the clear button; two or more show it.
        clearKeywords.visibility = if ((keywordList?.size ?: 0) <= 1) View.GONE else View.VISIBLE
    }

    private fun searchManager(): SearchManager? {
        // KeywordFilterHolder uses the same context-string key, so its RemoveFilter reaches the
        // same manager.
        return SearchManager.getInstance(context.toString())
    }

    inner class TopWordItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val layoutParams = view.layoutParams as RecyclerView.LayoutParams
            // The first item gets no left gap. Each later one gets 8 converted with toDp, so chips
            // are spaced without an offset before the first.
            outRect.left = if (layoutParams.viewLayoutPosition == 0) {
                0
            } else {
                8.toDp().toInt()
            }
        }
    }
}
