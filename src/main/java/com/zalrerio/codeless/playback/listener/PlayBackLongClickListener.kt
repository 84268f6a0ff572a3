/*
 * Long-click listener that passes the pressed view to PluginAgent.onLongClick and returns false,
 * so the long click is never reported as consumed.
 */
package com.zalrerio.codeless.playback.listener

import android.view.View
import com.zalrerio.codeless.agent.PluginAgent
import com.yt.statistics.annotation.IgnoreLongClick

@IgnoreLongClick
class PlayBackLongClickListener : View.OnLongClickListener{

    override fun onLongClick(v: View?): Boolean {
        PluginAgent.onLongClick(v)
        System.out.print("no hook");
        return false
    }

}
