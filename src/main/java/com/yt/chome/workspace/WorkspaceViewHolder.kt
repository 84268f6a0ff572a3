/*
 * Plain view holder that only wraps an item view and adds no fields.
 */
package com.yt.chome.workspace

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class WorkspaceViewHolder(itemView: View):RecyclerView.ViewHolder(itemView){
}
