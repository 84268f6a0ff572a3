/*
 * Plain holder for a network check row; the adapter reaches its child views through itemView.
 */
package cn.zalrerio.feedback.netcheck

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class NetCheckViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
