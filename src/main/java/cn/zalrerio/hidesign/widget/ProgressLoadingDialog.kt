/*
 * A loading dialog built from a fixed layout and centred on screen; callers show and hide it
 * through showDialog and dismissDilog.
 */
package cn.zalrerio.hidesign.widget

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import cn.zalrerio.ui.R

class ProgressLoadingDialog @JvmOverloads constructor(context: Context, style: Int = R.style.DialogTheme) : Dialog(context, style) {

    private var layoutView: View? = null
    private var circleView: View? = null

    init {
        setContentView(LayoutInflater.from(context).inflate(R.layout.view_loadingdialog, null))
        val win = window
        val params = win?.attributes
        if (params != null) {
            params.gravity = Gravity.CENTER
        }
        win?.attributes = params
    }

    fun showDialog() {
        // Dismissing first means a dialog already on screen is closed and shown again rather than
        // left as it is.
        this.dismiss()
        circleView = layoutView?.findViewById(R.id.loading_dialog)
        this.show()
    }

    fun dismissDilog() {
        // The guard makes a call while hidden do nothing.
        if (this.isShowing) {
            this.dismiss()
        }
    }
}
