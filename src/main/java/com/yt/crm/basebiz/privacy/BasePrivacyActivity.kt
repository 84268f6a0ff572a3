/*
 * Base for activities that show the privacy dialog: subclasses must implement agreePrivacy, may
 * override showDisagreePrivacy (empty by default), and call showPrivacy to display it.
 */
package com.yt.crm.basebiz.privacy

import android.view.View
import com.yt.crm.base.ui.activity.BaseCrmActivity

abstract class BasePrivacyActivity : BaseCrmActivity() {

    abstract fun agreePrivacy()

    open fun showDisagreePrivacy() {
    }

    fun showPrivacy() {
        val dialog = CrmPrivacyDialog()
        dialog.mAgreeListener = View.OnClickListener {
            agreePrivacy()
        }
        dialog.mDisagreeListener = View.OnClickListener {
            showDisagreePrivacy()
        }
        showDialog(dialog)
    }
}
