/*
 * Plain view holder that wraps an item view for the paged adapter.
 */
package com.yt.crm.base.ui.recyclerview.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SimpleViewHolder : RecyclerView.ViewHolder {
    constructor(itemView: View) : super(itemView)
}
