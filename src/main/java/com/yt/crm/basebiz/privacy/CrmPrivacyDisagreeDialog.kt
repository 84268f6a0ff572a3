package com.yt.crm.basebiz.privacy

import android.app.Dialog
import android.os.Bundle
import android.os.Process
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.zalrerio.ktx.bindSimpleClickListener
import com.yt.crm.base.ui.activity.BaseCrmActivity
import com.syvatro.baseui.R
import kotlin.system.exitProcess

class CrmPrivacyDisagreeDialog : DialogFragment() {

    var mAgreeListener: View.OnClickListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnKeyListener { _, keyCode, _ ->  KeyEvent.KEYCODE_BACK == keyCode}

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.dialog_privacy_disagree, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reopening the policy dialog works only when the host is a BasePrivacyActivity. Otherwise
        // this just closes.
        requireView().findViewById<View>(R.id.btnAgree).bindSimpleClickListener {
            (activity as? BasePrivacyActivity)?.showPrivacy()
            (activity as? BaseCrmActivity)?.hideDialog(this)
        }

        // Refusing twice ends the app. The activity is finished (before the dialog is removed, which
        // detaches it from the activity), then the process is killed so
        // nothing stays running in the background. Any failure here is only logged.
        requireView().findViewById<View>(R.id.btnDisagree).bindSimpleClickListener {
            // 退出应用
            activity?.finish()
            (activity as? BaseCrmActivity)?.hideDialog(this)
            try {
                Process.killProcess(Process.myPid())
                exitProcess(0)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }
}
