/*
 * Shows the current user's profile screen: a title, scan and settings buttons, and a list backed
 * by mMeListAdapter. The adapter belongs to the fragment rather than to its view, so its rows
 * outlive view recreation. onStart asks MePresenter to refill the list on every start.
 */
package com.yt.chome.me

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrerio.ktx.bindSimpleClickListener
import com.yt.chome.R
import com.yt.chome.me.list.MeListAdapter
import com.yt.chome.setting.SettingActivity
import com.yt.crm.base.scheme.CrmScheme
import com.yt.crm.base.ui.fragment.BaseCrmFragment
import com.yt.crm.base.user.CrmUserInfo
import com.yt.statistics.annotation.AutoTracePage
import kotlinx.android.synthetic.main.fragment_me.*

@AutoTracePage(eventId = "901.2.1.0.0", title = "我的")
class MeFragment : BaseCrmFragment() {

    companion object {
        fun newInstance() = MeFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_me, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // statusBarColor exists only from API 21 (Lollipop), which is why the version is checked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) activity?.window?.statusBarColor =
            ResourcesCompat.getColor(
                resources,
                R.color.colorPrimary,
                null
            )
        // Falls back to the literal title when there is no user info or no real name.
        tvTitle.text =
            CrmUserInfo.get()?.userRealName ?: "我的"
        val icon = iconScan
        icon?.bindSimpleClickListener {
            CrmScheme.goScanQr(context)
        }
        ivSetting.bindSimpleClickListener {
            SettingActivity.startMe(context)
        }
        rvList.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        rvList.adapter = mMeListAdapter
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, so the list is requested again each time the fragment becomes
        // visible.
        MePresenter.start(this)
    }

    // This is internal so that MePresenter can check its data and push new modules into it.
    internal val mMeListAdapter: MeListAdapter = MeListAdapter(ArrayList())
}
