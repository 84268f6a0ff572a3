/*
 * Fills a list with fifteen identical watermark cells that show the user's real name and nick name
 * on one line and today's date below. Each cell is a frame one fifth of the screen tall holding a
 * faint black label tilted by 30 degrees. All content is set when the cell is created, so binding
 * has nothing to change.
 */
package com.yt.crm.basebiz.flows.watermark

import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.yt.crm.base.ui.recyclerview.adapter.SimpleViewHolder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal class WatermarkAdapter(
  private val mUserRealName: String,
  private val mUserNickName: String,
) : RecyclerView.Adapter<SimpleViewHolder>() {

  override fun onCreateViewHolder(
    viewGroup: ViewGroup,
    viewType: Int
  ): SimpleViewHolder {
    // The cell height is a fifth of this value: on a 2400 px screen each row is 480 px, and
    // fifteen items in a three-column grid make five rows that cover the screen.
    val screenHeight: Int = viewGroup.context.resources.displayMetrics.heightPixels

    val flRoot = FrameLayout(viewGroup.context)
    flRoot.foregroundGravity = Gravity.CENTER
    val params: RecyclerView.LayoutParams
      = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, screenHeight / 5)
    flRoot.layoutParams = params

    val flParams: FrameLayout.LayoutParams
      = FrameLayout.LayoutParams(
      FrameLayout.LayoutParams.MATCH_PARENT,
      FrameLayout.LayoutParams.MATCH_PARENT,
    )

    val mTextView = TextView(viewGroup.context)
    mTextView.gravity = Gravity.CENTER
    mTextView.layoutParams = flParams
    mTextView.setPadding(0, 0, 0, 0)
    mTextView.setTextColor(Color.BLACK)
    // The label is almost fully transparent, so it stays faint over the content beneath it.
    mTextView.alpha = .0235F
    mTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14F)
    mTextView.rotation = -30f
    // The date is read once per created cell, so it does not change until the cell is created
    // again.
    val date = SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(Date())
    mTextView.text = "$mUserRealName$mUserNickName\n$date"
    mTextView.layoutParams = params
    flRoot.addView(mTextView)
    flRoot.isFocusableInTouchMode = false
    flRoot.isClickable = false
    // Turning off click and focus on the frame keeps the cells from taking user input.
    return SimpleViewHolder(flRoot)
  }

  override fun getItemCount(): Int {
    // The count is fixed, so the watermark never grows or shrinks with the data.
    return 15
  }

  /**
   * Left empty on purpose, since every cell already shows the same text from creation.
   */
  override fun onBindViewHolder(
    viewHolder: SimpleViewHolder,
    position: Int
  ) {
  }

}
