/*
 * Shows a modal privacy-policy dialog that neither the back key nor an outside touch can dismiss.
 * The body text gets two clickable spans over fixed character ranges, made tappable through
 * LinkMovementMethod. Each button runs its listener if one is set, otherwise the matching
 * BasePrivacyActivity callback, and then asks the host BaseCrmActivity to hide the dialog.
 */
package com.yt.crm.basebiz.privacy

import android.app.Dialog
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.zalrerio.ktx.bindSimpleClickListener
import com.yt.crm.base.ui.activity.BaseCrmActivity
import com.syvatro.baseui.R

class CrmPrivacyDialog : DialogFragment() {

    /**
     * These are held only in memory. A fragment recreated by the system starts with both null, so
     * its buttons then call the host BasePrivacyActivity's agreePrivacy and showDisagreePrivacy.
     */
    var mAgreeListener: View.OnClickListener? = null
    var mDisagreeListener: View.OnClickListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        // Returning true for the back key consumes it, so back presses never close the dialog,
        // while other keys pass through.
        dialog.setOnKeyListener { _, keyCode, _ ->  KeyEvent.KEYCODE_BACK == keyCode}

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.dialog_privacy, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If setting a span throws, for example because a range does not fit the text, the text is
        // shown without links.
        runCatching {
            val ssp = SpannableString("为了加强对您个人信息的保护，根据最新法律法规要求，我们更新了隐私政策，请您仔细阅读并确认《星河云销售版服务协议》和《星河云销售版隐私政策》，我们将严格按照政策内容使用和保护您的个人信息，为您提供更好的服务，感谢您的信任。")
            // Span ranges are character offsets into the literal above, so editing that text means
            // recounting both ranges.
            ssp.setSpan(PrivacyClickableSpan(1),
                44,
                56,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssp.setSpan(PrivacyClickableSpan(2),
                57,
                69,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            requireView().findViewById<TextView>(R.id.tvPrivacy).text = ssp
        }.onFailure {
            requireView().findViewById<TextView>(R.id.tvPrivacy).text = "为了加强对您个人信息的保护，根据最新法律法规要求，我们更新了隐私政策，请您仔细阅读并确认《星河云销售版服务协议》和《星河云销售版隐私政策》，我们将严格按照政策内容使用和保护您的个人信息，为您提供更好的服务，感谢您的信任。"
        }

        // Without this movement method the clickable spans would not react to taps.
        requireView().findViewById<TextView>(R.id.tvPrivacy).movementMethod = LinkMovementMethod.getInstance();

        requireView().findViewById<View>(R.id.btnAgree).bindSimpleClickListener {
            // The host callback runs only when no listener is set, and the dialog is hidden in
            // either case.
            mAgreeListener?.onClick(it) ?: (activity as? BasePrivacyActivity)?.agreePrivacy()
            (activity as? BaseCrmActivity)?.hideDialog(this)
        }

        requireView().findViewById<View>(R.id.btnDisagree).bindSimpleClickListener {
            mDisagreeListener?.onClick(it) ?: (activity as? BasePrivacyActivity)?.showDisagreePrivacy()
            (activity as? BaseCrmActivity)?.hideDialog(this)
        }
    }

}
