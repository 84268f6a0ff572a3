/*
 * Hosts CrmVideoFragment in full-screen mode. It reads an Int video id from the intent, passes it
 * on as a String, and lets the fragment handle back presses first.
 */
package yt.com.videoplayer

import android.os.Bundle
import androidx.core.content.res.ResourcesCompat
import com.yt.crm.base.ui.activity.BaseCrmActivity
import kotlinx.android.synthetic.main.activity_vplay.*

class ZalrerioVPlayActivity : BaseCrmActivity() {

    private var mVideoFragment: CrmVideoFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.statusBarColor = ResourcesCompat.getColor(resources, R.color.pure_black, null)
        setContentView(R.layout.activity_vplay)
        //toolbar
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        title = ""

        // getInt returns 0 when the key is absent, so null here only means that the intent or its
        // extras are null.
        val videoSourceId = this.intent?.extras?.getInt("videoId")
        if (videoSourceId == null) {
            showToast("视频源错误")
            finish()
            return
        }
        CrmVideoFragment.newInstance(true, true).apply {
            withVideoSourceId(videoSourceId.toString())
            replaceFragment(R.id.root, this)
            mVideoFragment = this
        }
    }

    override fun onBackPressed() {
        // Any result other than true, including when there is no fragment, falls back to the
        // default back handling.
        if (mVideoFragment?.onPressBack() != true) {
            super.onBackPressed()
        }
    }
}
