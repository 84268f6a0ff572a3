/*
 * Base RecyclerView adapter for a paged list that shows one status row after the data rows: empty,
 * loading, load-more, error or no-network. Callers call showLoading before a request and then
 * either setData with the page number and response, or showError or showNetError. Each of these
 * calls sets type and refreshes the whole list. type decides whether the extra row exists and
 * which panel it shows, while data and total drive hasMore and getNextPageNum. Subclasses only
 * create and bind data rows, and the status row's reload buttons call the ReloadInterface given to
 * the constructor.
 */
package com.yt.crm.base.ui.recyclerview.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalrerio.ktx.bindSimpleClickListener
import com.yt.kit_rxhttp.http.res.HttpRes
import com.syvatro.baseui.R
import kotlinx.android.synthetic.main.adapter_view_status.view.*

abstract class RecyclerViewAdapterWithStatusAndPage<E> : RecyclerView.Adapter<SimpleViewHolder> {

    companion object {
        const val TYPE_EMPTY = 0 // 空
        const val TYPE_DATA = 1 //正常显示数据
        const val TYPE_LOADING = 2 //加载中
        const val TYPE_LOADING_MORE = 3 //加载更多
        const val TYPE_ERROR = 4 //请求错误
        const val TYPE_NET_ERROR = 5 //断网

        const val PAGE_SIZE = 20 //每页个数
    }
    //错误和断网时重新加载
    private val reloadListener: ReloadInterface

    // Loaded rows in display order, and the status row, when present, sits at index data.size.
    val data = ArrayList<E>()
    // Row count reported by the server. A value of 0 makes hasMore false.
    var total = 0
    // Current state as one of the TYPE_ constants. It starts at 0, which is TYPE_EMPTY.
    var type = 0

    /**
     * 正常状态的宽高和错误，断网状态的宽高
     */
    private val mLpWrap = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
    )
    // Used for every status row except load-more, so the row fills the list area when there are no
    // rows.
    private val mLpMatch = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.MATCH_PARENT
    )

    // Page 1 replaces everything; null or empty data gives TYPE_EMPTY. Later pages only append. An
    // empty or null later page keeps the rows, ends paging (total = rows loaded) and drops the
    // load-more footer.
    fun setData(pageNum: Int, httpRes: HttpRes<List<E>>?) {
        if (pageNum == 1) {
            data.clear()
            total = 0
            httpRes?.data?.let {
                data.addAll(it)
                // totalCount is read only when the response carries data, so a response without
                // data leaves total at 0.
                total = httpRes.totalCount
            }
            type = if (data.isEmpty()) TYPE_EMPTY else TYPE_DATA
            notifyDataSetChanged()
        } else {
            httpRes?.data?.let {
                if (it.isNotEmpty()) {
                    data.addAll(it)
                    total = httpRes.totalCount
                }
            }
            if (httpRes?.data.isNullOrEmpty()) total = data.size
            type = TYPE_DATA
            notifyDataSetChanged()
        }
    }

    constructor(reloadListener: ReloadInterface) {
        this.reloadListener = reloadListener
    }

    private var mItemClickListener: View.OnClickListener? = null

    fun setOnItemClickListener(listener: View.OnClickListener) {
        mItemClickListener = listener
    }

    /**
     * 是否可以继续加载下一页
     */
    fun hasMore(): Boolean = when {
        data.isEmpty() -> false
        total == 0 -> false
        // For example, total 50 with 40 rows loaded gives true, and 50 of 50 gives false.
        total > data.size -> true
        else -> false
    }

    // Assumes every loaded page held PAGE_SIZE rows, so 40 rows gives 40 / 20 + 1 = 3.
    fun getNextPageNum(): Int = data.size / PAGE_SIZE + 1

    /**
     * 是否处于加载中
     */
    fun isLoading(): Boolean = type == TYPE_LOADING_MORE || type == TYPE_LOADING

    // TYPE_DATA has no status row. Every other state adds one status row after the rows, so it
    // stands in place of the list when no rows are loaded.
    override fun getItemCount(): Int = when (type) {
        TYPE_DATA -> data.size
        TYPE_LOADING_MORE -> data.size + 1
        else -> data.size + 1
    }

    // Only the position just past the rows takes the state type. With 3 rows and
    // TYPE_LOADING_MORE, position 3 is the footer.
    override fun getItemViewType(position: Int): Int = when (position) {
        data.size -> type
        else -> TYPE_DATA
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleViewHolder = when (viewType) {
        TYPE_DATA -> onCreateDataViewHolder(parent.context, parent, viewType)
        else -> {
            val tempView = LayoutInflater.from(parent.context).inflate(R.layout.adapter_view_status, parent, false)
            // Both buttons go through reload, so the error and no-network panels retry the same
            // way.
            tempView.btnReload.bindSimpleClickListener { reload() }
            tempView.btnNetReload.bindSimpleClickListener { reload() }
            SimpleViewHolder(tempView)
        }
    }

    abstract fun onCreateDataViewHolder(context: Context, parent: ViewGroup, viewType: Int): SimpleViewHolder

    fun reload() {
        reloadListener.reload()
    }

    override fun onBindViewHolder(viewHolder: SimpleViewHolder, i: Int) {
        // The same index test as getItemViewType sends the status row here, and every other index
        // goes to the subclass.
        if (i == data.size) {
            onBindStatusViewHolder(viewHolder)
        } else {
            onBindDataViewHolder(viewHolder, i)
        }
    }

    abstract fun onBindDataViewHolder(holder: SimpleViewHolder, position: Int)

    /**
     * 绑定状态显示
     */
    private fun onBindStatusViewHolder(holder: SimpleViewHolder) {
        // The load-more footer wraps its content under the rows, while the other states fill the
        // list area.
        if (type == TYPE_LOADING_MORE) {
            holder.itemView.layoutParams = mLpWrap
        } else {
            holder.itemView.layoutParams = mLpMatch
        }
        // All panels are hidden first, so only the one matching the current type shows on a bound
        // view.
        holder.itemView.visibility = View.VISIBLE
        holder.itemView.llEmpty.visibility = View.GONE
        holder.itemView.llLoading.visibility = View.GONE
        holder.itemView.llLoadMore.visibility = View.GONE
        holder.itemView.llError.visibility = View.GONE
        holder.itemView.llNoNet.visibility = View.GONE
        when (type) {
            TYPE_EMPTY -> {
                holder.itemView.llEmpty.visibility = View.VISIBLE
            }
            TYPE_ERROR -> {
                holder.itemView.llError.visibility = View.VISIBLE
                holder.itemView.tvErrorTitle.text = mErrorMsg
            }
            TYPE_LOADING -> {
                holder.itemView.llLoading.visibility = View.VISIBLE
            }
            TYPE_LOADING_MORE -> {
                holder.itemView.llLoadMore.visibility = View.VISIBLE
            }
            TYPE_NET_ERROR -> {
                holder.itemView.llNoNet.visibility = View.VISIBLE
            }
            else -> {
                holder.itemView.visibility = View.GONE
            }
        }
    }

    // Text shown in the error panel. A blank message passed to showError keeps whatever was set
    // last.
    private var mErrorMsg = "数据加载失败"

    fun showLoading(pageNum: Int, backgroundRefresh: Boolean = false) {
        if (pageNum == 1) {
            // A background refresh of page 1 keeps the current rows and state on screen and
            // triggers no refresh.
            if (backgroundRefresh) {
                return
            }
            // A foreground page-1 load drops the old rows, so the loading panel stands alone in
            // the list.
            total = 0
            data.clear()
            type = TYPE_LOADING
        } else {
            // Later pages keep their rows and add a wrapped footer below them.
            type = TYPE_LOADING_MORE
        }
        notifyDataSetChanged()
    }

    fun showError(msg: String?) {
        type = TYPE_ERROR
        if (!msg.isNullOrBlank()) {
            mErrorMsg = msg!!
        }
        notifyDataSetChanged()
    }

    fun showNetError() {
        type = TYPE_NET_ERROR
        notifyDataSetChanged()
    }
}
