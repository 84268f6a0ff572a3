/*
 * A holder whose binding does nothing, so the row keeps its view exactly as it was created.
 */
package cn.zalrerio.dynamiclayout

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import cn.zalrerio.dynamiclayout.module.RecyInfo

class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),IViewHolder {
    override fun bindView(recyInfo: RecyInfo) {

    }
}
