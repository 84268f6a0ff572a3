/*
 * Reuses the workspace fragment unchanged, tagged for automatic page tracing with the same event
 * id string as HomeTrace's 服务商工作台页面 constant.
 */
package com.yt.chome.workspace

import com.yt.statistics.annotation.AutoTracePage

@AutoTracePage(eventId = "901.5.9.0.0", title = "服务商工作台页面")
class HspWorkspaceFragment : WorkspaceFragment() {
    companion object{

        fun newInstance(): HspWorkspaceFragment {
            return HspWorkspaceFragment()
        }
    }
}
