/*
 * Shows a loading layout as a dialog fragment with a transparent window background, and passes its
 * dismissal to an optional listener.
 */
package com.syvatro.baseui.widgets.loading

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.syvatro.baseui.R

class CrmLoading : DialogFragment() {
    var dismissListener: DialogInterface.OnDismissListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        return LayoutInflater.from(context).inflate(
            R.layout.ytcrm_layout_loading,
            container,
            false
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        dismissListener?.onDismiss(dialog)
        // The listener is cleared after the call, so it runs at most once and the fragment keeps
        // no reference to it.
        dismissListener = null
        super.onDismiss(dialog)
    }
}
