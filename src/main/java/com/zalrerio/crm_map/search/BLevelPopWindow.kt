/*
 * Shows the B-level list as a full-width dropdown popup whose height wraps its content. When a row
 * is clicked, the popup dismisses itself first and then passes the clicked view on to the caller's
 * listener. That view's tag holds the chosen label.
 */
package com.zalrerio.crm_map.search

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalrerio.crm_map.R

class BLevelPopWindow(context: Context, val listener: View.OnClickListener) : PopupWindow(context) {
    init {
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        width = ViewGroup.LayoutParams.MATCH_PARENT
        // Being outside-touchable and focusable lets a tap outside the popup close it. A
        // transparent background drawable is set alongside these flags.
        isOutsideTouchable = true
        isFocusable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        contentView = View.inflate(context, R.layout.pop_window_visit_map_search, null)
        // Elevation is only available from API 21, so on older versions the list gets no
        // elevation.
        if (Build.VERSION.SDK_INT >= 21) {
            contentView?.findViewById<RecyclerView>(R.id.rv)?.elevation = 10f
        }
        contentView?.findViewById<RecyclerView>(R.id.rv)?.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // Wraps the caller's listener so that the popup is already dismissed when that listener
        // runs.
        contentView?.findViewById<RecyclerView>(R.id.rv)?.adapter = Adapter(View.OnClickListener {
            this.dismiss()
            listener.onClick(it)
        })
    }

}
