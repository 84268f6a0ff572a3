/*
 * Shows the feedback screen with a toolbar and a row that opens the network check screen, then
 * reports creation to PluginAgent once setup is done.
 */
package cn.zalrerio.feedback

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity

import cn.zalrerio.feedback.netcheck.NetCheckActivity

import com.zalrerio.codeless.agent.PluginAgent
import com.zalrerio.ktx.bindSimpleClickListener

import kotlinx.android.synthetic.main.activity_feedback.*

class FeedbackActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feedback)
        init()
        PluginAgent.onActivityCreate(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home button closes this screen rather than navigating to a parent
        // activity.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun init() {
        setSupportActionBar(toolbar)
        tvNetCheck.bindSimpleClickListener {
            // Starts the check screen without toolbar extras, so it keeps the icon and colors from
            // its layout.
            startActivity(Intent(this, NetCheckActivity::class.java))
        }
    }
}
