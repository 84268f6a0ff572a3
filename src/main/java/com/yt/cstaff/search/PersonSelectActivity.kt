/*
 * Shows a bottom-sheet style dialog for searching staff by name and returning the chosen person to
 * the caller. onCreate sizes the root to mEightyPercentHeight, slides it in and loads the list.
 * Each load first resolves a search type through getSearchType, from the intent, the mSearchType
 * cache or a resource query, and then requests staff matching the keyword. Tapping a row puts the
 * staff's userId and realName into the result intent as "value" and "showValue", sets RESULT_OK
 * and slides the dialog out.
 */
package com.yt.cstaff.search

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.view.isVisible
import com.google.gson.JsonObject
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.zalrerio.ui.widget.YTSearchView
import cn.zalrerio.ui.widget.roundwidget.YTRoundFrameLayout

import com.zalrerio.ktx.getInt
import com.yt.crm.base.ui.activity.BaseCrmDialogActivity
import com.yt.crm.base.util.IntentParser
import com.yt.crm.basebiz.model.staff.Staff
import com.yt.crm_search_staff.R
import com.yt.kit_rxhttp.http.req.HopReq
import com.yt.kit_rxhttp.http.req.ReqCallback
import com.yt.kit_rxhttp.http.res.HttpRes

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PersonSelectActivity : BaseCrmDialogActivity() {

    /**
     * A negative value means not yet resolved. getSearchType fills it and later loads reuse it.
     */
    private var mSearchType: Int = -1
    /**
     * Rows carry their Staff in the view tag, and clicks on views with any other tag are ignored.
     * A null userId or realName is sent as an empty string.
     */
    private val mAdapter = PersonSelectAdapter(View.OnClickListener {
        (it?.tag as? Staff)?.let {
            val intent = Intent()
            intent.putExtra("value", it.userId ?: "")
            intent.putExtra("showValue", it.realName ?: "")
            setResult(RESULT_OK, intent)
            animateBottomOut(findViewById<YTRoundFrameLayout>(R.id.root), mEightyPercentHeight.toFloat())
        }
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_person_select)
        init()
        // Runs after init so the search view and adapter exist. On this first load the keyword is
        // empty.
        refresh()
    }

    private fun init() {
        findViewById<YTRoundFrameLayout>(R.id.root)?.apply {
            val layoutParams = layoutParams
            // The height is applied only when the root already has layout params.
            if (layoutParams != null) {
                layoutParams.height = mEightyPercentHeight
                setLayoutParams(layoutParams)
            }
        }
        animateBottomIn(findViewById<YTRoundFrameLayout>(R.id.root), mEightyPercentHeight.toFloat())

        findViewById<RecyclerView>(R.id.list)?.apply {
            layoutManager = LinearLayoutManager(this@PersonSelectActivity, RecyclerView.VERTICAL, false)
        }
        findViewById<RecyclerView>(R.id.list)?.adapter = mAdapter

        findViewById<YTSearchView>(R.id.searchView)?.apply {
            setMOnRightIconClicked {
                //搜索框中"X"点击回调
                this@PersonSelectActivity.findViewById<YTSearchView>(R.id.searchView)?.getSearchEditTextView()?.setText("")
                refresh()
            }
        }
        findViewById<YTSearchView>(R.id.searchView)?.apply {
            // The search button slides the dialog out without setting a result.
            setOnSearchButtonClickListener {
                animateBottomOut(this@PersonSelectActivity.findViewById<YTRoundFrameLayout>(R.id.root), mEightyPercentHeight.toFloat())
            }
        }
        findViewById<YTSearchView>(R.id.searchView)?.apply {
            setMOnYTQueryChangeListener(object : YTSearchView.OnYTQueryTextListener {
                // Only submitting reloads. onQueryTextChange returns false, so typing alone sends
                // no request.
                override fun onQueryTextSubmit(query: String): Boolean {
                    refresh()
                    return true
                }

                override fun onQueryTextChange(newText: String): Boolean {
                    return false
                }
            })
        }
    }

    private fun refresh() {
        // Hidden before each request so the empty message does not stay up while new results load.
        findViewById<TextView>(R.id.tvEmpty)?.isVisible = false
        // A blank query such as "   " is sent as "".
        val keyWord = findViewById<YTSearchView>(R.id.searchView)?.queryContent?.takeIf { it.isNotBlank() } ?: ""
        showLoading()
        // The staff request is chained after the search type lookup, so it uses the resolved type.
        getSearchType().flatMap {
            HopReq.createCancellableReq(this@PersonSelectActivity)
                    .api("1.0.0/crm.user.listAdminUserByName.app")
                    .addParam("realName", keyWord)
                    .addParam("searchType", it)
                    .startRx<List<Staff>>(PersonSelectStaffListToken().type)
        }
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ReqCallback<List<Staff>>() {
                    override fun onSuccess(httpRes: HttpRes<List<Staff>>?) {
                        hideLoading()
                        mAdapter.setData(httpRes?.data)
                        // The empty text shows whenever the adapter reports zero items after the
                        // new data is set.
                        findViewById<TextView>(R.id.tvEmpty)?.isVisible = mAdapter.itemCount<=0
                    }

                    override fun onFailed(code: Int, msg: String?) {
                        hideLoading()
                        // Loading is hidden on failure too, and the previous list stays in place.
                        showToast("数据加载失败:$msg")
                    }
                })
    }

    /**
     * super is not called, so back uses the same slide-out as the other close paths.
     */
    override fun onBackPressed() {
        animateBottomOut(findViewById<YTRoundFrameLayout>(R.id.root), mEightyPercentHeight.toFloat())
    }

    private fun getSearchType(): Flowable<Int> {
        // The intent extra is read only while the value is unresolved. An extra of 0 or more skips
        // the network lookup.
        if (mSearchType < 0) mSearchType = IntentParser.getIntExtra(intent, "searchType", -1)
        if (mSearchType >= 0) return Flowable.just(mSearchType)
        return HopReq.createCancellableReq(this)
                .api("1.0.0/zalrerio.crm.resource.queryResourceByKey/")
                .addNonNullParam("key", "crmappv2/staff_search")
                .startRx<JsonObject>(PersonSelectSearchTypeToken().type).map {
                    var searchType = 1
                    try {
                        // Takes the first entry of "children" and reads its "extraValue", e.g.
                        // {"children":{"k":{"extraValue":2}}} gives 2. A missing piece gives 1,
                        // and a thrown error, such as next() on empty children, also leaves 1.
                        searchType = it?.data?.getAsJsonObject("children")?.entrySet()?.iterator()?.next()?.value?.asJsonObject?.getInt("extraValue", 1) ?: 1
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                    // Cached so later refreshes return it immediately.
                    mSearchType = searchType
                    searchType
                }
    }

}
