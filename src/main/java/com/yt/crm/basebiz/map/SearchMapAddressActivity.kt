/*
 * Lets the user type an address, asks the AMap input-tips service for matching places, and returns
 * the chosen place's coordinates and address to the calling Activity. The city comes from the
 * starting intent. A search, from the toolbar button or the toolbar's search hook, clears the
 * list, shows loading and starts an asynchronous query. Its callback hides loading and fills the
 * adapter. Each row stores its Tip as the view tag, and the activity, as every row's click
 * listener, reads that tag to build the result and finish.
 */
package com.yt.crm.basebiz.map

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.InputtipsQuery
import com.amap.api.services.help.Tip
import com.zalrerio.codeless.agent.PluginAgent
import com.yt.crm.basebiz.utils.KeyboardUtil
import com.yt.util.ToastUtils
import com.yt.widgets.ClearEditText
import com.syvatro.baseui.R
import com.syvatro.baseui.base.BaseToolBarActivity
import com.syvatro.baseui.base.CustomUiConfig
import com.syvatro.baseui.widgets.YtDividerItemDecoration
import kotlinx.android.synthetic.main.activity_search_map_address.*

class SearchMapAddressActivity : BaseToolBarActivity(), Inputtips.InputtipsListener,
    View.OnClickListener {

    // Null when the intent has no "city" extra; the query then gets an empty string.
    private var mCity: String? = ""
    private var mAdapter: Adapter? = null

    override fun setLayoutResId(): Int {
        return R.layout.activity_search_map_address
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (intent != null) {
            mCity = intent.getStringExtra("city")
        }

        list.layoutManager = LinearLayoutManager(this)
        list.addItemDecoration(YtDividerItemDecoration(this, 1))
        // The adapter starts empty, and the activity is the click listener for every row it
        // creates.
        mAdapter = Adapter(ArrayList(), this)
        list.adapter = mAdapter
    }

    override fun onClick(v: View?) {
        PluginAgent.onClick(v)
        // Only bound rows carry a Tip tag, so a click on a view without a tag does nothing.
        if (v?.tag != null) {
            val pojo = v.tag as Tip
            // A tip without a point cannot give coordinates, so the user is told and the screen
            // stays open.
            if (pojo.point == null) {
                ToastUtils.showShortToast("当前位置暂无经纬度")
                return
            }
            val lat = pojo.point.latitude
            val lng = pojo.point.longitude
            val intent = Intent()
            intent.putExtra("longitude", lng)
            intent.putExtra("latitude", lat)
            // District and address are joined with no separator, so "A" and "B" give "AB". The
            // list rows put a space between them.
            val address = String.format("%s%s", pojo.district, pojo.address)
            intent.putExtra("address", address)
            // The caller reads the extras "longitude", "latitude" and "address" from this OK
            // result.
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun initCustomConfig(): CustomUiConfig {
        val config = CustomUiConfig()
        config.showLeftBtn = true
        config.mLeftStyle = 0
        config.mTopbarLeftAreaName = getString(R.string.toolbar_back)
        config.mIsDisplayRightIcon = true
        config.mRightStyle = 1
        config.mTopbarRightAreaName = "搜索"
        config.isNeedSearch = true
        config.mSearchHint = "请输入地址搜索"
        config.mTopbarBgResId = R.drawable.tpv_statusbar_background
        return config
    }

    override fun onToolbarRightPress(view: View?) {
        val content = findViewById<ClearEditText>(R.id.et_bar_search)
        if (content != null) {
            // An empty search box sends no query.
            if (!TextUtils.isEmpty(content.text)) {
                searchContent(content.text.toString())
            }
        }
    }

    override fun searchContent(searchWord: String?) {
        if (TextUtils.isEmpty(searchWord)) return
        // Clearing before the request means old results disappear even when the new search returns
        // nothing.
        mAdapter?.setData(ArrayList())
        showLoading(true)
        val inputquery = InputtipsQuery(searchWord, mCity ?: "")
        // With cityLimit off, results are not restricted to mCity.
        inputquery.cityLimit = false
        val inputTips = Inputtips(this, inputquery)
        inputTips.setInputtipsListener(this)
        inputTips.requestInputtipsAsyn()
    }

    // Loading is hidden first in every case. A null or empty list leaves the already cleared list
    // empty, and the code value is not checked.
    override fun onGetInputtips(list: List<Tip>?, code: Int) {
        hideLoading()
        val adapter = mAdapter ?: return
        if (list != null && list.isNotEmpty()) {
            adapter.setData(ArrayList(list))
        }
    }

    // Hides the loading indicator if the screen stops while a query is still pending.
    override fun onStop() {
        super.onStop()
        hideLoading()
    }

    // Closing through finish, including after a pick, hides the soft keyboard first.
    override fun finish() {
        KeyboardUtil.hideSoftKeyboard(this)
        super.finish()
    }

    private class Adapter(private var list: ArrayList<Tip>, private val listener: View.OnClickListener) : RecyclerView.Adapter<ViewHolder>() {

        /**
         * Replaces the whole list and redraws every row. Both callers pass a freshly built list.
         */
        fun setData(list: ArrayList<Tip>) {
            this.list = list
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.adapter_search_map_address, parent, false)

            // The listener is set once per created view. The tapped item is found through the tag
            // set at bind time.
            view.setOnClickListener(listener)
            return ViewHolder(
                view
            )
        }

        override fun getItemCount(): Int {
            return list.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bindItems(list[position])
        }
    }

    private class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindItems(items: Tip) {
            itemView.findViewById<TextView>(R.id.tv_title).text = items.name
            val view = itemView.findViewById<TextView>(R.id.tv_desc)
            val address = String.format("%s %s", items.district, items.address)
            view.text = address
            // The tag is rewritten on each bind, so a recycled row reports the Tip it currently
            // shows.
            itemView.tag = items
        }
    }
}
