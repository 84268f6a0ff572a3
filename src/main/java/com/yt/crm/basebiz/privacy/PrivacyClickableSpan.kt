/*
 * Styles linked privacy text in a fixed blue with no underline. When tapped, it opens the service
 * protocol screen if type is 1, and otherwise the policy page through CrmScheme.
 */
package com.yt.crm.basebiz.privacy

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import com.yt.crm.base.scheme.CrmScheme

class PrivacyClickableSpan(private val type: Int) : ClickableSpan() {

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = Color.parseColor("#4a96f1")
        ds.isUnderlineText = false
    }

    override fun onClick(widget: View) {
        // Every type other than 1, including 0 or negative values, leads to the policy page.
        if (type == 1) {
            ProtocolActivity.startMe(widget.context)
        } else {
            CrmScheme.goCrmPolicy(widget.context)
        }
    }

}
