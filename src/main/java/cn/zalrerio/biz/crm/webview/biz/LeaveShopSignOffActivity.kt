/*
 * Opens as a web-view screen that slides up from the bottom and slides back down when it closes.
 * While it is showing, it keeps the shared CrmFlows.isInLeaveShopSignOffActivity flag set. finish
 * clears that flag and starts InShopJob before closing. onDestroy clears the flag again, so it is
 * reset even when the screen is destroyed without going through finish.
 */
package cn.zalrerio.biz.crm.webview.biz

import android.os.Bundle

import cn.zalrerio.biz.crm.webview.CrmWebViewActivity

import com.yt.crm.basebiz.flows.CrmFlows
import com.yt.crm.basebiz.flows.visit.InShopJob

class LeaveShopSignOffActivity : CrmWebViewActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        overridePendingTransition(
            com.syvatro.baseui.R.anim.slide_in_bottom_linear,
            com.syvatro.baseui.R.anim.empty
        )
        super.onCreate(savedInstanceState)
        CrmFlows.isInLeaveShopSignOffActivity = true
    }

    override fun finish() {
        CrmFlows.isInLeaveShopSignOffActivity = false
        InShopJob.start()
        super.finish()
        // The exit animation has to be set right after super.finish(); set earlier, it would not
        // apply to this close.
        overridePendingTransition(
            com.syvatro.baseui.R.anim.empty,
            com.syvatro.baseui.R.anim.slide_out_bottom_linear
        )
    }

    override fun onDestroy() {
        CrmFlows.isInLeaveShopSignOffActivity = false
        super.onDestroy()
    }

}
