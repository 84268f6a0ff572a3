/*
 * Menu screen with three rows: the service protocol, the privacy policy through CrmScheme, and the
 * system permission list. onCreate sets up the layout and toolbar, then init binds a click handler
 * to each row.
 */
package com.yt.crm.basebiz.privacy

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout

import com.zalrerio.ktx.bindSimpleClickListener
import com.yt.crm.base.scheme.CrmScheme
import com.yt.crm.base.ui.activity.BaseCrmActivity
import com.syvatro.baseui.R

class PrivacyMenuActivity : BaseCrmActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_privacy_menu)
        setSupportActionBar(findViewById(R.id.toolbar))
        setTitle("")
        init()
    }

    private fun init() {
        // The ?. means a row missing from the layout is skipped and its click is simply not bound,
        // without throwing.
        findViewById<LinearLayout>(R.id.llProtocol)?.bindSimpleClickListener {
            ProtocolActivity.startMe(this)
        }
        findViewById<LinearLayout>(R.id.llPrivacy)?.bindSimpleClickListener {
            CrmScheme.goCrmPolicy(this)
        }
        findViewById<LinearLayout>(R.id.llSystemPermission)?.bindSimpleClickListener {
            startActivity(Intent(this, SystemPermissionActivity::class.java))
        }
    }
}
