/*
 * Lists DataBattle rows in a RecyclerView and tracks a single selection. onBindViewHolder fills
 * each row and puts the bound item in the row view's tag. The click listener attached in
 * onCreateViewHolder reads that tag into selectBattle and rebinds all rows, so backgrounds follow
 * the new selection. The owning dialog reads selectBattle when the user confirms.
 */
package com.yt.crm.visit.battle

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalrerio.ktx.bindSimpleClickListener
import com.yt.crm.base.ktx.txt
import com.yt.crm.base.ktx.txtColor
import com.yt.crm.visit.R
import com.yt.crm.visit.databinding.AdapterBattleBinding
import com.yt.utils.DisplayUtil

class BattleSelectAdapter(private var mData: List<DataBattle>) :
    RecyclerView.Adapter<BattleSelectAdapter.BattleSelectHolder>() {

    class BattleSelectHolder(val binding: AdapterBattleBinding): RecyclerView.ViewHolder(binding.root){
        fun bind(item: DataBattle?){
            binding.tvName.txt(item?.name)
            binding.tvLabel.txt(item?.typeStr)

            binding.tvState.txt(item?.stateTag)
            binding.tvState.txtColor(item?.stateTagStyle)

            // A null field shows as an empty string after its label instead of the text "null".
            binding.tvPerson.txt("发起人："+(item?.pubUserName?:""))
            binding.tvTime.txt("战斗时间："+(item?.startTimeStr?:"")+"~"+(item?.endTimeStr?:""))
            binding.tvPersonNum.txt("战斗人数："+(item?.warUserCount?:""))

            // leave room for the label shown at the end of the name
            binding.tvLabel.measure(0,0)
            // Right padding is 12dp plus the label width. For example, density 3 and a 90px label
            // give 36 + 90 = 126px, so the name text stops before the label.
            binding.tvName.setPadding(0,0,(DisplayUtil.getMetrics().density * 12).toInt() + binding.tvLabel.measuredWidth,0)
        }
    }

     /**
      * Null until a row is tapped. Tapping a row again keeps it selected, and there is no way to
      * clear the selection from the list.
      */
     var selectBattle: DataBattle? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BattleSelectHolder {
        val inflate =
            AdapterBattleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val itemLayout = inflate.root
        itemLayout.bindSimpleClickListener {
            // The tag is set in onBindViewHolder, so a recycled view yields whatever item it
            // currently shows.
            selectBattle = it.tag as? DataBattle
            // Rebinds every row so the old highlight is removed and the new one is drawn.
            notifyDataSetChanged()
        }
        return BattleSelectHolder(inflate)
    }

    override fun onBindViewHolder(holder: BattleSelectHolder, position: Int) {
        holder.bind(mData[position])
        holder.binding.root.tag = mData[position]
        // Rows match by id, not by reference. With nothing selected, no row shows as
        // selected.
        if(selectBattle != null && selectBattle?.id == mData[position]?.id){
            holder.binding.root.setBackgroundResource(R.drawable.bg_battle_selected)
        }else{
            holder.binding.root.setBackgroundResource(R.drawable.shape_r5_white_bg)
        }
    }

    override fun getItemCount(): Int = mData.size

}
