/*
 * Shows a share menu as a bubble-shaped popup anchored under a view, with one row per share
 * channel. On construction it inflates the layout and binds the five channel rows. It hides rows
 * whose entry in h5ShareParams is missing or has itemId 0, and registers itself as the rows' click
 * listener. Callers then chain the setters to style the AngleLayout, set the anchor and offsets,
 * and pass label overrides via buildConfig, then call show. A tap on any row forwards that entry's
 * data to the ShareListener and dismisses the popup.
 */
package com.yt.mall.share

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast

import cn.zalrerio.ui.widget.pop.AngleLayout

import com.zalrerio.codeless.agent.PluginAgent
import com.yt.custom.view.IconTextView
import com.yt.custom.view.badgeview.DisplayUtil

class BubbleShareDialog2 @JvmOverloads constructor(var context: Context, private val h5ShareParams: H5ShareParams?, popWidth: Int = ViewGroup.LayoutParams.WRAP_CONTENT, popHeight: Int = ViewGroup.LayoutParams.WRAP_CONTENT) :
    PopupWindow(context), View.OnClickListener {
    private var mListener: ShareListener? = null
    private var anglePosition: Int

    private var pictureShareContainer: LinearLayout? = null
    private var transmitShareContainer: LinearLayout? = null
    private var activityShareContainer: LinearLayout? = null
    private var miniProgramShareContainer: LinearLayout? = null
    private var iconActivity: IconTextView? = null
    private var tvActivity: TextView? = null
    private var iconMaterial: IconTextView? = null
    private var tvMaterial: TextView? = null
    private var iconTransmit: IconTextView? = null
    private var tvTransmit: TextView? = null
    private var iconSecretKey: IconTextView? = null
    private var tvSecretKey: TextView? = null
    private var iconMiniProgram: IconTextView? = null
    private var tvMiniProgram: TextView? = null

    private var keyShareContainer: LinearLayout? = null

    private var angleLayout: AngleLayout? = null
    private var xOffset = 0
    private var yOffset = 0
    private var anchorView: View? = null
    /**
     * Becomes true at the end of initView, which runs from init, so once construction finishes
     * buildConfig always applies its list at once.
     */
    private var hasInitialized: Boolean = false

    /**
     * Optional label overrides; null until buildConfig is called.
     */
    private var mConfigList: List<BubbleItem>? = null

    /**
     * The init block sits after all property declarations so their null initializers run first;
     * placed earlier, those initializers would reset the views that initView binds.
     */
    init {
        anglePosition = 1
        initView(context, popWidth, popHeight)
    }

    private fun initView(context: Context, popWidth: Int, popHeight: Int) {
        val view: View = LayoutInflater.from(context).inflate(R.layout.share_bubble_popupwindow, null, false)
        angleLayout = view.findViewById(R.id.angle_view_root)
        contentView = view
        setHeight(popHeight)
        width = popWidth
        isFocusable = true
        this.isTouchable = true
        isOutsideTouchable = true
        // The window gets a fully transparent background (ARGB 0), so only what AngleLayout draws
        // is visible.
        setBackgroundDrawable(ColorDrawable(0x0000000))

        pictureShareContainer = view.findViewById(R.id.picture_share_container)
        transmitShareContainer = view.findViewById(R.id.transmit_share_container)
        activityShareContainer = view.findViewById(R.id.activity_share_container)
        miniProgramShareContainer = view.findViewById(R.id.mini_share_container)

        iconActivity = view.findViewById(R.id.icon_activity)
        tvActivity = view.findViewById(R.id.tv_activity)
        iconMaterial = view.findViewById(R.id.icon_material)
        tvMaterial = view.findViewById(R.id.tv_material)
        iconTransmit = view.findViewById(R.id.icon_transmit_reward)
        tvTransmit = view.findViewById(R.id.tv_transmit_reward)
        iconSecretKey = view.findViewById(R.id.icon_share_secretkey)
        tvSecretKey = view.findViewById(R.id.tv_share_secretkey)
        iconMiniProgram = view.findViewById(R.id.icon_share_mini)
        tvMiniProgram = view.findViewById(R.id.tv_share_mini)

        keyShareContainer = view.findViewById(R.id.key_share_container)

        // The !! calls assume share_bubble_popupwindow contains all five container ids; a missing
        // id throws here during construction.
        pictureShareContainer!!.setOnClickListener(this)
        transmitShareContainer!!.setOnClickListener(this)
        activityShareContainer!!.setOnClickListener(this)
        miniProgramShareContainer!!.setOnClickListener(this)
        keyShareContainer!!.setOnClickListener(this)
        hasInitialized = true
        updateMenu()
        // At this point mConfigList is still null, so updateConfig returns at once; labels keep
        // the layout's text until buildConfig supplies a list.
        updateConfig()
    }

    /**
     * A row is shown only when its entry exists and its itemId is not 0; for example, a shareInfo
     * with itemId 0 hides the transmit row. With h5ShareParams null, each comparison becomes null
     * != null, so all five rows are GONE.
     */
    private fun updateMenu() {
        activityShareContainer?.visibility = if (h5ShareParams?.shareActivity != null && h5ShareParams?.shareActivity?.itemId != 0L) View.VISIBLE else View.GONE
        pictureShareContainer?.visibility = if (h5ShareParams?.materialInfo != null && h5ShareParams?.materialInfo?.itemId != 0L) View.VISIBLE else View.GONE
        transmitShareContainer?.visibility = if (h5ShareParams?.shareInfo != null && h5ShareParams?.shareInfo?.itemId != 0L) View.VISIBLE else View.GONE
        keyShareContainer?.visibility = if (h5ShareParams?.secretKey != null && h5ShareParams?.secretKey?.itemId != 0L) View.VISIBLE else View.GONE
        miniProgramShareContainer?.visibility = if (h5ShareParams?.miniProgram != null && h5ShareParams?.miniProgram?.itemId != 0L) View.VISIBLE else View.GONE
    }

    /**
     * Matches each bubbleKey against the companion constants; unknown keys are skipped, and null
     * or empty strings leave the current text alone. If two items share a key, the later one wins
     * for each field it sets non-empty.
     */
    private fun updateConfig() {
        if (mConfigList.isNullOrEmpty()) {
            return
        }
        mConfigList?.forEach { item ->
            when (item.bubbleKey) {
                BUBBLE_KEY_ACTIVITY -> {
                    if (!TextUtils.isEmpty(item.iconText)) iconActivity?.text = item.iconText
                    if (!TextUtils.isEmpty(item.text)) tvActivity?.text = item.text
                }
                BUBBLE_KEY_MATERIAL -> {
                    if (!TextUtils.isEmpty(item.iconText)) iconMaterial?.text = item.iconText
                    if (!TextUtils.isEmpty(item.text)) tvMaterial?.text = item.text
                }
                BUBBLE_KEY_TRANSMIT_REWARD -> {
                    if (!TextUtils.isEmpty(item.iconText)) iconTransmit?.text = item.iconText
                    if (!TextUtils.isEmpty(item.text)) tvTransmit?.text = item.text
                }
                BUBBLE_KEY_SECRETKEY -> {
                    if (!TextUtils.isEmpty(item.iconText)) iconSecretKey?.text = item.iconText
                    if (!TextUtils.isEmpty(item.text)) tvSecretKey?.text = item.text
                }
                BUBBLE_KEY_MINI_PROGRAM -> {
                    if (!TextUtils.isEmpty(item.iconText)) iconMiniProgram?.text = item.iconText
                    if (!TextUtils.isEmpty(item.text)) tvMiniProgram?.text = item.text
                }
            }
        }
    }

    fun setAngleDimensions(angleWidth: Float, angleHeight: Float): BubbleShareDialog2 {
        angleLayout?.setAngelDimens(angleWidth, angleHeight)
        return this
    }

    fun setAngleColor(color: Int): BubbleShareDialog2 {
        angleLayout?.setPaintColor(color)
        return this
    }

    fun setStrokeWidth(width: Float): BubbleShareDialog2 {
        angleLayout?.setIsStroke(true, width)
        return this
    }

    fun setRadius(radius: Float): BubbleShareDialog2 {
        angleLayout?.setRadius(radius)
        return this
    }

    fun setAnglePosition(anglePosition: Int): BubbleShareDialog2 {
        angleLayout?.setAnchorPosition(anglePosition)
        return this
    }

    fun setAngleOffset(offsetLeft: Float, offsetRight: Float): BubbleShareDialog2 {
        angleLayout?.setAngleOffset(offsetLeft, offsetRight)
        return this
    }

    /**
     * Offsets are given in dp and stored as the pixel values returned by DisplayUtil.dp2px; they
     * are read when the popup is shown, so set them before show.
     */
    fun setAnchorOffset(xOffset: Float, yOffset: Float): BubbleShareDialog2 {
        this@BubbleShareDialog2.xOffset = DisplayUtil.dp2px(context, xOffset)
        this@BubbleShareDialog2.yOffset = DisplayUtil.dp2px(context, yOffset)
        return this
    }

    fun setGradient(startColor: Int, endColor: Int): BubbleShareDialog2 {
        angleLayout?.setPaintColor(true, startColor, endColor)
        return this
    }

    /**
     * Replaces all children of the AngleLayout with the given view; a null view leaves the layout
     * unchanged.
     */
    fun setBubbleLayout(view: View?): BubbleShareDialog2 {
        if (view == null) {
            return this
        }
        if (angleLayout != null) {
            with(angleLayout!!) {
                removeAllViews()
                addView(view)
            }
        }
        return this
    }

    fun setAnchorView(view: View): BubbleShareDialog2 {
        anchorView = view
        return this
    }

    fun setPosition(position: Int): BubbleShareDialog2 {
        this.anglePosition = position
        return this
    }

    /**
     * Stores the list and, because construction has already completed initView, applies it
     * immediately; a later call re-applies over the labels already set.
     */
    fun buildConfig(configList: List<BubbleItem>): BubbleShareDialog2 {
        this.mConfigList = configList
        if (hasInitialized) {
            updateConfig()
        }
        return this
    }

    fun setShareListener(listener: BubbleShareDialog2.ShareListener) {
        mListener = listener
    }


    /**
     * Does nothing until setAnchorView has been called; otherwise shows via the three-argument
     * showAsDropDown below.
     */
    fun show() {
        anchorView?.let {
            showAsDropDown(it, xOffset, yOffset)
        }

    }

    /**
     * After the window is placed, the AngleLayout is given the anchor and redrawn.
     */
    override fun showAsDropDown(anchor: View) {
        super.showAsDropDown(anchor)
        angleLayout?.setAnchorView(anchor)
        angleLayout?.invalidate()
    }

    // Always uses the offsets configured via setAnchorOffset
    override fun showAsDropDown(anchor: View?, xoff: Int, yoff: Int) {
        super.showAsDropDown(anchor, xOffset, yOffset)
        // As in the one-argument overload, the anchor reaches AngleLayout only after the window is
        // placed; a null anchor is passed on unchanged.
        angleLayout?.setAnchorView(anchor)
        angleLayout?.invalidate()
    }

    override fun onClick(view: View) {
        PluginAgent.onClick(view)
        // Without share data no callback can be built, so the user sees a toast and the popup
        // closes.
        if (h5ShareParams == null) {
            Toast.makeText(context, context.getString(R.string.share_params_error), Toast.LENGTH_SHORT).show()
            dismiss()
            return
        }
        when (view.id) {
            R.id.picture_share_container -> {
                if (h5ShareParams.materialInfo != null) {
                    // A missing groupId or itemId falls back to 0, and a missing goodsName to an
                    // empty string.
                    mListener?.pictureShare(h5ShareParams.materialInfo?.groupId ?: 0, h5ShareParams.materialInfo?.itemId ?: 0, h5ShareParams.materialInfo?.goodsName ?: "")
                }
            }
            R.id.transmit_share_container -> {
                if (h5ShareParams.shareInfo != null) {
                    mListener?.transmitShare(h5ShareParams.shareInfo!!, h5ShareParams.shareInfo!!.shareUrl)
                }
            }
            R.id.activity_share_container -> {
                if (h5ShareParams.shareActivity != null) {
                    mListener?.activityShare(h5ShareParams.shareActivity!!.itemId, h5ShareParams.shareActivity!!.link)
                }
            }
            R.id.key_share_container -> {
                if (h5ShareParams.secretKey != null) {
                    mListener?.keyShare(h5ShareParams.secretKey!!.itemId)
                }
            }
            R.id.mini_share_container -> {
                if (h5ShareParams.miniProgram != null) {
                    mListener?.miniProgramShare(h5ShareParams.miniProgram!!)
                }
            }
        }
        // Every tap closes the popup, whether or not a listener is set or the matched entry is
        // present.
        dismiss()
    }

    /**
     * Callbacks made from onClick, one per row; each runs before the popup dismisses.
     */
    interface ShareListener {
        fun pictureShare(groupId: Long, productId: Long, goodsName: String)
        fun transmitShare(shareInfo: H5ShareParams.ShareInfo, shareUrl: String)
        fun activityShare(shareId: Long, shareUrl: String)
        fun keyShare(secretKeyId: Long)
        fun miniProgramShare(miniProgram: H5ShareParams.MiniProgram)
    }

    /**
     * Keys compared with BubbleItem.bubbleKey in updateConfig; a key not listed here has no
     * effect.
     */
    companion object {
        val BUBBLE_KEY_ACTIVITY = "activity" //活动分享
        val BUBBLE_KEY_MATERIAL = "material" //图文分享
        val BUBBLE_KEY_TRANSMIT_REWARD = "transmit_reward" //转发得奖励
        val BUBBLE_KEY_SECRETKEY = "secretkey" //分享口令
        val BUBBLE_KEY_MINI_PROGRAM = "mini_program" //小程序
    }
}
