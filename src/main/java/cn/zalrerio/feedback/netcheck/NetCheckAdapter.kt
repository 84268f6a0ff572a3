/*
 * Binds each check Result to a row: the title, the result's toString as the description, and a
 * status label whose text, color and spinner follow result.status. The activity changes mData
 * directly and then calls notifyDataSetChanged, so the item count always equals the list's current
 * size.
 */
package cn.zalrerio.feedback.netcheck

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.zalrerio.feedback.R
import cn.zalrerio.feedback.netcheck.checker.Result

import kotlinx.android.synthetic.main.adapter_net_check.view.*

class NetCheckAdapter(var mData: ArrayList<Result>) : RecyclerView.Adapter<NetCheckViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NetCheckViewHolder {
        val inflate = LayoutInflater.from(parent.context).inflate(R.layout.adapter_net_check, parent, false)
        return NetCheckViewHolder(inflate)
    }

    override fun onBindViewHolder(holder: NetCheckViewHolder, position: Int) {
        val result = mData[position]
        holder.itemView.apply {
            tvTitle.text = result.title
            // The description comes from toString, so it changes whenever the Result's state
            // changes between binds.
            tvDesc.text = result.toString()
            // status: 1 checking, 2 normal, 3 error, otherwise pending
            if (result.status == 1) {
                tvStatue.text = "检查中"
                tvStatue.setTextColor(Color.parseColor("#444444"))
                // Only the checking state shows the spinner; every other branch hides it with
                // GONE, so a recycled row never keeps a stale spinner.
                pb.visibility = View.VISIBLE
            } else if (result.status == 2) {
                tvStatue.text = "正常"
                tvStatue.setTextColor(Color.parseColor("#36c870"))
                pb.visibility = View.GONE
            } else if (result.status == 3) {
                tvStatue.text = "异常"
                tvStatue.setTextColor(Color.parseColor("#ED3A4A"))
                pb.visibility = View.GONE
            } else {
                tvStatue.text = "待检查"
                tvStatue.setTextColor(Color.parseColor("#666666"))
                pb.visibility = View.GONE
            }
        }
    }

    override fun getItemCount(): Int {
        return mData.size
    }
}
