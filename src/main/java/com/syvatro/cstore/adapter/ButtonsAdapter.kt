/*
 * Shows a list of Buttons models as rounded text buttons in a RecyclerView. Each bind builds a new
 * background drawable from the item's optional style. Red-pill trace data is passed to CrmTrace.
 * Taps report the bound position to the single listener registered through setOnItemClickListener.
 */
package com.syvatro.cstore.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalrerio.ktx.bindSimpleClickListener
import com.yt.crm.base.stat.CrmTrace
import com.yt.util.DensityUtil
import com.syvatro.cstore.R
import com.syvatro.cstore.model.Buttons

class ButtonsAdapter(
  private val mContext: Context?,
  private val mListButtons: List<Buttons>?
) :
  RecyclerView.Adapter<ButtonsAdapter.ViewHolder>() {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val view = LayoutInflater.from(mContext)
      .inflate(R.layout.store_rvitem_storebuttons, parent, false)
    return ViewHolder(view)
  }

  override fun getItemCount(): Int {
    // A null list shows no rows.
    return mListButtons?.size ?: 0
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    // A null element skips binding entirely, so the recycled view keeps whatever it showed before.
    mListButtons?.get(position)?.also {
      holder.button.text = it.name
      val gradientDrawable = GradientDrawable().apply {
        // The 15dp corner radius is converted to pixels using the adapter's context.
        cornerRadius = DensityUtil.dp2px(mContext, 15f).toFloat()
        val style = it.style
        if (style == null) {
          // Default look when the server sends no style
          setStroke(cn.zalrerio.ui.widget.util.DensityUtil.dp2px(1f), Color.parseColor("#A8A8A8"))
          setColor(Color.parseColor("#FFFFFF"))
          holder.button.setTextColor(Color.parseColor("#444444"))
        } else style.run {
          val strokeWidth = cn.zalrerio.ui.widget.util.DensityUtil.dp2px(1f)

          val borderColorHex = borderColor ?: "#A8A8A8"
          setStroke(strokeWidth, Color.parseColor(borderColorHex))

          val bgColorHex = bgColor ?: "#FFFFFF"
          setColor(Color.parseColor(bgColorHex))

          val textColorHex = textColor ?: "#444444"
          holder.button.setTextColor(Color.parseColor(textColorHex))
        }
      }

      holder.button.background = gradientDrawable

      // This trace call happens during binding, not when the row is clicked.
      it.redPill?.let { redPill ->
        CrmTrace.traceClick(holder.itemView, redPill.uttl, redPill.utrp, redPill.extendFields)
      }

      holder.itemView.bindSimpleClickListener {
        // The position is captured at bind time. The listener is read when the click happens, so a
        // listener set after binding still receives it, and a missing listener ignores the click.
        mListener?.onItemClick(position)
      }
    }
  }


  inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * The button view is looked up once per holder and reused on each rebind.
     */
    val button: TextView = itemView.findViewById(R.id.store_item_btn)

  }

  interface OnItemClickListener {
    fun onItemClick(position: Int)
  }

  /**
   * Only one listener is kept, and each set call replaces the previous one.
   */
  private var mListener: OnItemClickListener? = null

  fun setOnItemClickListener(listener: OnItemClickListener) {
    mListener = listener
  }

}
