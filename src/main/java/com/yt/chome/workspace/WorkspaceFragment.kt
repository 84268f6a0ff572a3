/*
 * Shows the workspace screen: a header of counts above a vertical list of menu entries, both
 * filled by WorkspacePresenter. Every onStart starts a quiet refresh, and pull-to-refresh starts
 * one with the spinner forced on. The presenter looks up the header, list and refresh views by id
 * in this fragment's view, so onViewCreated must have run first.
 */
package com.yt.chome.workspace

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zalrerio.ktx.bindSimpleClickListener
import com.yt.chome.R
import com.yt.crm.base.im.QiYu
import com.yt.crm.base.ui.activity.BaseCrmActivity
import com.yt.crm.base.ui.fragment.BaseCrmFragment
import com.yt.statistics.annotation.AutoTracePage

@AutoTracePage(eventId = "901.1.1.0.0", title = "我的工作台页面")
open class WorkspaceFragment : BaseCrmFragment() {
    /**
     * Public because WorkspacePresenter writes the menu list into it; onViewCreated attaches it to
     * rvList.
     */
    val mAdapter = WorkspaceAdapter()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.frag_workspace, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // statusBarColor exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity?.window?.statusBarColor = ResourcesCompat.getColor(
                resources,
                R.color.colorPrimary,
                null
            )
        }

        requireView().findViewById<SwipeRefreshLayout>(R.id.srl)
            .setOnRefreshListener {
                // Passing true forces the spinner even when the list already holds items.
                WorkspacePresenter.refresh(this, true)
            }

        requireView().findViewById<SwipeRefreshLayout>(R.id.srl)
            .setColorSchemeColors(ContextCompat.getColor(view.context, R.color.blue_4a96f1))
        requireView().findViewById<RecyclerView>(R.id.rvList).apply {
            layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.VERTICAL, false)
            adapter = mAdapter
        }

        // findViewById may return null here, so the click is bound only when the icon exists; the
        // chat opens only when the host activity is a BaseCrmActivity, and otherwise the tap does
        // nothing.
        view.findViewById<ImageView>(R.id.ivCustomerService)?.bindSimpleClickListener({
            activity?.let {
                if (it is BaseCrmActivity)
                    QiYu.start(it)
            }
        })
    }

    override fun onStart() {
        super.onStart()
        WorkspacePresenter.refresh(this)
    }

    companion object {
        fun newInstance(): WorkspaceFragment {
            return WorkspaceFragment()
        }
    }
}
