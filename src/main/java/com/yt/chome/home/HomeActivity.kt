/*
 * Hosts three bottom-navigation tabs and puts the selected tab's fragment into homeContainer.
 * onCreate sets up the navigation, opens the fight-room tab, then calls
 * MainEnterWorkPack.onMainEnter. When CrmUserInfo.isBdOrHsp() is true, initApp also runs
 * AppInitJob behind a click-blocking flInit overlay and closes the activity if the job fails.
 */
package com.yt.chome.home

import android.os.Bundle
import android.view.View
import com.zalrerio.ktx.bindSimpleClickListener
import com.yt.chome.R
import com.yt.chome.fight.FightRoomFragment
import com.yt.chome.me.MeFragment
import com.yt.chome.workspace.HspWorkspaceFragment
import com.yt.chome.workspace.WorkspaceFragment
import com.yt.crm.base.job.init.AppInitJob
import com.yt.crm.base.job.init.AppInitListener
import com.yt.crm.base.job.packing.MainEnterWorkPack
import com.yt.crm.base.ui.activity.BaseCrmActivity
import com.yt.crm.base.user.CrmUserInfo
import com.yt.util.ToastUtils
import kotlinx.android.synthetic.main.activity_home.*

class HomeActivity : BaseCrmActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        init()
        MainEnterWorkPack.onMainEnter(this)
    }

    private fun init() {
        // A null tint keeps the menu icons in their own drawable colours.
        nav.itemIconTintList = null
        nav.setOnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.nav_fight_room ->
                    replaceFragment(R.id.homeContainer, FightRoomFragment.newInstance())
                // The workspace fragment is chosen by CrmUserInfo.isBdOrHsp() each time this tab
                // is picked.
                R.id.nav_workspace ->
                    replaceFragment(
                        R.id.homeContainer,
                        if (CrmUserInfo.isBdOrHsp()) WorkspaceFragment.newInstance()
                        else HspWorkspaceFragment.newInstance()
                    )
                R.id.nav_me ->
                    replaceFragment(R.id.homeContainer, MeFragment.newInstance())
            }
            // Returning true lets the navigation view mark the tapped item as selected.
            true
        }
        // Setting the selected item fires the listener above, which places the first fragment, so
        // the listener must be set before this line.
        nav.selectedItemId = R.id.nav_fight_room

        if (CrmUserInfo.isBdOrHsp()) initApp()
    }

    override fun onBackPressed() {
        // 在 我的 Tab，返回直接切换回 业务中心
        if (nav?.selectedItemId == R.id.nav_me) {
            // Changing the selection fires the listener, which swaps in the workspace fragment.
            nav?.selectedItemId = R.id.nav_workspace
        } else {
            super.onBackPressed()
        }
    }

    /**
     * 目前初始化本地权限以及菜单，后续废弃掉
     */
    @Deprecated("目前初始化本地权限以及菜单，后续废弃掉")
    private fun initApp() {
        val inited = AppInitJob.isInited
        // The overlay is shown only while AppInitJob has not yet been initialized.
        if (!inited) {
            flInit?.visibility = View.VISIBLE
            flInit?.bringToFront()
            // 拦截初始化时页面的点击
            flInit?.bindSimpleClickListener { }
        } else {
            flInit?.visibility = View.GONE
        }
        // The inited flag and the activity's compositeDisposable are both passed to the job.
        AppInitJob.start(inited, compositeDisposable, object : AppInitListener {
            override fun onInitOk() {
                flInit?.visibility = View.GONE
            }

            override fun onInitFailed(s: String) {
                ToastUtils.showShortToast(s)
                // On failure, the message is shown and the activity closes.
                finish()
            }

        })
    }
}
