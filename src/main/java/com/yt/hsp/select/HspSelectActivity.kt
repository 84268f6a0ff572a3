/*
 * Runs a dialog-style screen that lists SpInfo items fetched by a fuzzy name search and returns
 * the one tapped. onCreate sizes the root to 80% of the display height, slides it in, wires up the
 * list and the search view, then loads the unfiltered list. Each refresh reads the search text,
 * sends it as fuzzName and fills the adapter, showing the empty view when no rows come back. A row
 * tap puts showValue and value extras into a RESULT_OK result and slides the root out. Back press
 * and the search button slide it out without setting a result.
 */
package com.yt.hsp.select

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.zalrerio.ui.widget.YTSearchView
import cn.zalrerio.ui.widget.roundwidget.YTRoundFrameLayout

import com.yt.crm.base.ui.activity.BaseCrmDialogActivity
import com.yt.crm.visit.R
import com.yt.kit_rxhttp.http.req.HopReq
import com.yt.kit_rxhttp.http.req.ReqCallback
import com.yt.kit_rxhttp.http.res.HttpRes
import com.yt.utils.DisplayUtil

class HspSelectActivity : BaseCrmDialogActivity() {

    /**
     * Computed once on first use and used both as the root height and as the slide distance; for a
     * 2000 px display, 8 * 2000 / 10 gives 1600. Multiplying first matters, since 8 / 10 alone is
     * 0 in integer math.
     */
    private val mDisplayHeight: Int by lazy { 8 * DisplayUtil.getDisplayHeight() / 10 }

    private val mAdapter = HspSelectAdapter(View.OnClickListener {
        // Rows without an SpInfo tag are ignored; a null spName or spId becomes an empty string
        // extra.
        val info = it?.tag as? SpInfo
        info?.let {
            val intent = Intent()
            intent.putExtra("showValue", info.spName ?: "")
            intent.putExtra("value", info.spId?.toString() ?: "")
            setResult(Activity.RESULT_OK, intent)
            animateBottomOut(findViewById<YTRoundFrameLayout>(R.id.root), mDisplayHeight.toFloat())
        }
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_hsp_select)
        initView()
        refresh()
    }

    private fun initView() {
        findViewById<YTRoundFrameLayout>(R.id.root)?.let {
            val layoutParams = it.layoutParams
            // The height is changed only when the root already has layout params, and the params
            // are set back so the view lays out again.
            if (layoutParams != null) {
                layoutParams.height = mDisplayHeight
                findViewById<YTRoundFrameLayout>(R.id.root).layoutParams = layoutParams
            }
        }
        animateBottomIn(findViewById<YTRoundFrameLayout>(R.id.root), mDisplayHeight.toFloat())

        findViewById<RecyclerView>(R.id.list)?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.list)?.adapter = mAdapter

        // The right icon clears the query and reloads, bringing back the unfiltered list.
        findViewById<YTSearchView>(R.id.searchView)?.setMOnRightIconClicked {
            findViewById<YTSearchView>(R.id.searchView)?.searchEditTextView?.setText("")
            refresh()
        }

        findViewById<YTSearchView>(R.id.searchView)?.setOnSearchButtonClickListener {
            animateBottomOut(findViewById<YTRoundFrameLayout>(R.id.root), mDisplayHeight.toFloat())
        }
        findViewById<YTSearchView>(R.id.searchView)?.setMOnYTQueryChangeListener(object : YTSearchView.OnYTQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                refresh()
                return true
            }

            // Returning false here means typing alone sends no request; only submit reloads.
            override fun onQueryTextChange(newText: String): Boolean {
                return false
            }

        })

    }

    private fun refresh() {
        findViewById<TextView>(R.id.tvEmpty)?.visibility = View.GONE
        // A null or blank query is sent as an empty fuzzName.
        var spName = findViewById<YTSearchView>(R.id.searchView)?.queryContent
        if (spName.isNullOrBlank()) {
            spName = ""
        }
        showLoading()
        HopReq.createCancellableReq(this@HspSelectActivity)
                .api("1.0.0/zalrerio.hsp.visit.front.visit.spFilter")
                .addParam("fuzzName", spName)
                .start(object : ReqCallback<List<SpInfo>>() {
                    override fun onSuccess(httpRes: HttpRes<List<SpInfo>>?) {
                        hideLoading()
                        mAdapter.setData(httpRes?.data)
                        // This check runs after setData, so a null response also shows the empty
                        // view.
                        findViewById<TextView>(R.id.tvEmpty)?.visibility = if (mAdapter.itemCount > 0) View.GONE else View.VISIBLE
                    }

                    // On failure the old rows stay, and the empty view stays hidden because
                    // refresh hid it before the request.
                    override fun onFailed(code: Int, msg: String?) {
                        hideLoading()
                        showToast("数据加载失败:$msg")
                    }

                })
    }

    override fun onBackPressed() {
        // super is not called, so back press only slides the root out.
        animateBottomOut(findViewById<YTRoundFrameLayout>(R.id.root), mDisplayHeight.toFloat())
    }
}
