/*
 * Shows a screen listing five runtime permissions (location, camera, photos, microphone,
 * contacts), marks each by whether the app holds it now, and opens a detail screen when a row is
 * tapped. onCreate inflates the layout, installs the toolbar and binds the row click handlers
 * once. onStart re-reads every permission each time the screen becomes visible, so the labels
 * change after the user toggles a permission elsewhere and comes back. Each row hands
 * PermissionDetailActivity a fixed index, and that index follows the same row order as the checks
 * in initView.
 */
package com.yt.crm.basebiz.privacy

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.zalrerio.ktx.bindSimpleClickListener
import com.yt.crm.base.ui.activity.BaseCrmActivity
import com.syvatro.baseui.R

class SystemPermissionActivity : BaseCrmActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_system_permission)
        setSupportActionBar(findViewById(R.id.toolbar))
        // The title is emptied after the toolbar becomes the action bar, so the toolbar shows no
        // label text.
        title = ""
        // Listeners are bound here rather than in onStart, so each row gets its handler once per
        // created activity.
        initListener()
    }

    override fun onStart() {
        super.onStart()
        // The state is refreshed on every start, not only on create, so a permission changed while
        // this screen was stopped shows its new state.
        initView()
    }

    /**
     * Each block asks ContextCompat.checkSelfPermission about one permission. If it is granted,
     * the row reads "已允许" (allowed) in the hint colour. Otherwise it reads "权限设置" (permission
     * settings) in the text_4A96F1 colour. Adding a permission means adding a block here, a row in
     * the layout and a listener with its own index.
     */
    private fun initView() {
        if (ContextCompat
                .checkSelfPermission(
                    this, Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
        ) {
            findViewById<TextView>(R.id.tvLocation).text = "已允许"
            findViewById<TextView>(R.id.tvLocation)
                .setTextColor(ContextCompat.getColor(this, R.color.text_hint))
        } else {
            findViewById<TextView>(R.id.tvLocation).text = "权限设置"
            findViewById<TextView>(R.id.tvLocation)
                .setTextColor(ContextCompat.getColor(this, R.color.text_4A96F1))
        }
        if (ContextCompat
                .checkSelfPermission(
                    this, Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED
        ) {
            findViewById<TextView>(R.id.tvCamera).text = "已允许"
            findViewById<TextView>(R.id.tvCamera)
                .setTextColor(ContextCompat.getColor(this, R.color.text_hint))
        } else {
            findViewById<TextView>(R.id.tvCamera).text = "权限设置"
            findViewById<TextView>(R.id.tvCamera)
                .setTextColor(ContextCompat.getColor(this, R.color.text_4A96F1))
        }
        // The photo row is driven by READ_EXTERNAL_STORAGE alone.
        if (ContextCompat
                .checkSelfPermission(
                    this, Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
        ) {
            findViewById<TextView>(R.id.tvPhoto).text = "已允许"
            findViewById<TextView>(R.id.tvPhoto)
                .setTextColor(ContextCompat.getColor(this, R.color.text_hint))
        } else {
            findViewById<TextView>(R.id.tvPhoto).text = "权限设置"
            findViewById<TextView>(R.id.tvPhoto)
                .setTextColor(ContextCompat.getColor(this, R.color.text_4A96F1))
        }
        if (ContextCompat
                .checkSelfPermission(
                    this, Manifest.permission.RECORD_AUDIO
                ) == PackageManager.PERMISSION_GRANTED
        ) {
            findViewById<TextView>(R.id.tvVoice).text = "已允许"
            findViewById<TextView>(R.id.tvVoice)
                .setTextColor(ContextCompat.getColor(this, R.color.text_hint))
        } else {
            findViewById<TextView>(R.id.tvVoice).text = "权限设置"
            findViewById<TextView>(R.id.tvVoice)
                .setTextColor(ContextCompat.getColor(this, R.color.text_4A96F1))
        }
        if (ContextCompat
                .checkSelfPermission(
                    this, Manifest.permission.READ_CONTACTS
                ) == PackageManager.PERMISSION_GRANTED
        ) {
            findViewById<TextView>(R.id.tvContact).text = "已允许"
            findViewById<TextView>(R.id.tvContact)
                .setTextColor(ContextCompat.getColor(this, R.color.text_hint))
        } else {
            findViewById<TextView>(R.id.tvContact).text = "权限设置"
            findViewById<TextView>(R.id.tvContact)
                .setTextColor(ContextCompat.getColor(this, R.color.text_4A96F1))
        }
    }

    /**
     * The indices run 0 location, 1 camera, 2 photo, 3 voice, 4 contact, in the same order as
     * initView. Changing one index changes which entry the detail screen is opened for.
     */
    private fun initListener() {
        findViewById<LinearLayout>(R.id.llLocation).bindSimpleClickListener { view ->
            PermissionDetailActivity.startMe(
                this,
                0
            )
        }
        findViewById<LinearLayout>(R.id.llCamera).bindSimpleClickListener { view ->
            PermissionDetailActivity.startMe(
                this,
                1
            )
        }
        findViewById<LinearLayout>(R.id.llPhoto).bindSimpleClickListener { view ->
            PermissionDetailActivity.startMe(
                this,
                2
            )
        }
        findViewById<LinearLayout>(R.id.llVoice).bindSimpleClickListener { view ->
            PermissionDetailActivity.startMe(
                this,
                3
            )
        }
        findViewById<LinearLayout>(R.id.llContact).bindSimpleClickListener { view ->
            PermissionDetailActivity.startMe(
                this,
                4
            )
        }
    }
}
