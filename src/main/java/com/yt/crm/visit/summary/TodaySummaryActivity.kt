/*
 * Shows today's visit summary as a header, an editable or read-only summary text, a two-column
 * grid of figures, and a map with the visit track and plan and shop markers, all filled by
 * setSummaryData once TodaySummaryPresenter loads the data. The draft and commit buttons call the
 * presenter's submit with option 1 or 2. A result of 2, or the share button, leads to shareImg,
 * which merges a capture of the scroll content with the map's own screenshot, saves it as a JPEG
 * and passes its path to Dingding.shareLocalImage. The share result comes back later as a
 * DingdingEvent on EventBus, which is registered in onCreate and unregistered in onDestroy.
 * mImgPath keeps the saved path between these steps so that a retry can reuse the same file.
 */
package com.yt.crm.visit.summary

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager

import cn.zalrerio.ui.widget.dialog.YTCommonDialog
import cn.zalrerio.ui.widget.dialog.YTDialogItemCrmBtnCouple
import cn.zalrerio.ui.widget.dialog.YTDialogItemCrmBtnSingle

import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.android.dingtalk.share.ddsharemodule.message.SendMessageToDD
import com.google.gson.JsonObject
import com.zalrerio.codeless.agent.PluginAgent
import com.zalrerio.ktx.bindSimpleClickListener
import com.yt.crm.base.stat.CrmTrace
import com.yt.crm.base.thirdpart.dingding.Dingding
import com.yt.crm.base.thirdpart.dingding.DingdingEvent
import com.yt.crm.base.user.UserDefault
import com.yt.crm.basebiz.utils.RxPermissionsUtil
import com.yt.crm.basebiz.utils.Util
import com.yt.crm.visit.R
import com.yt.crm.visit.model.SummaryData
import com.yt.util.Logs
import com.yt.util.ToastUtils
import com.syvatro.baseui.base.BaseToolBarActivity
import com.syvatro.baseui.base.StateLayout

import java.io.File
import java.io.FileOutputStream

import kotlinx.android.synthetic.main.activity_visit_summary_today.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Serves as the contract view that the presenter drives, and routes the three bottom buttons
 * through one onClick.
 */
class TodaySummaryActivity : BaseToolBarActivity(), TodaySummaryContract.View, View.OnClickListener {

    private val mAdapter = TodaySummaryAdapter()
    private var mPresenter: TodaySummaryPresenter? = null
    /**
     * Set only from saveBitmap's result inside the map screenshot callback, so it stays null until
     * the first capture and is reset to null when a save fails.
     */
    private var mImgPath: String? = null

    companion object {
        fun startMe(context: Context) {
            context.startActivity(Intent(context, TodaySummaryActivity::class.java))
        }
    }

    override fun setLayoutResId(): Int {
        return R.layout.activity_visit_summary_today
    }

    override fun initView() {
        super.initView()
        // The Loading state stays until setSummaryData switches to INIT or showError switches to
        // Error.
        statusLayout.changeState(StateLayout.State.Loading)
        vRecyclerView.adapter = mAdapter
        // With vertical scrolling turned off, the outer vScrollView does all the scrolling and the
        // grid lays out every row inside it.
        vRecyclerView.layoutManager = object : GridLayoutManager(this, 2) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        val divider = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        // The !! throws if the divider drawable cannot be resolved.
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_divider_vertical)!!)
        vRecyclerView.addItemDecoration(divider)
    }

    override fun initData() {
        super.initData()
        // The presenter exists only from here on, so a retry or a click before initData reaches a
        // null mPresenter and does nothing.
        mPresenter = TodaySummaryPresenter(this)
        mPresenter?.start()
    }

    override fun initListener() {
        super.initListener()
        vBtnBack.bindSimpleClickListener { onBackPressed() }
        vBtnDraft.setOnClickListener(this)
        vBtnCommitSummary.setOnClickListener(this)
        vBtnShare.setOnClickListener(this)
        // Keep the scroll view from stealing gestures while the map is being touched
        vYtMap.setOnMapTouchListener { motionEvent ->
            when (motionEvent.action) {
                // Only ACTION_UP gives interception back to the scroll view. DOWN, MOVE and even
                // CANCEL keep it blocked, so a map drag never scrolls the page.
                MotionEvent.ACTION_UP ->
                    vScrollView.requestDisallowInterceptTouchEvent(false)
                else ->
                    vScrollView.requestDisallowInterceptTouchEvent(true)
            }
        }
        // Returning true marks every marker click as handled, so the map takes no further action
        // on it.
        vYtMap.setOnMarkerClickListener { true }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each activity lifecycle callback forwards to the map view: onCreate, onResume, onPause,
        // onSaveInstanceState and onDestroy.
        vYtMap.onCreate(savedInstanceState)
        // Without this registration onDingdingShare never receives share results. It is paired
        // with unregister in onDestroy.
        EventBus.getDefault().register(this)
    }

    override fun onResume() {
        super.onResume()
        CrmTrace.tracePage("今日总结", "901.1.28.0.0")
        vYtMap.onResume()
    }

    public override fun onPause() {
        super.onPause()
        vYtMap.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        vYtMap.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        vYtMap.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun initStatusLayout(): StateLayout {
        return object : StateLayout(this) {
            override fun retry(view: View) {
                // Retry simply runs the presenter's start again.
                mPresenter?.start()
            }
        }
    }

    override fun getSummaryMsg(): String {
        return vEditaArea.text.trim()
    }

    override fun setSummaryData(data: SummaryData?) {
        // The state leaves Loading even when data is null, and the page then stays empty.
        statusLayout.changeState(StateLayout.State.INIT)
        if (data != null) {
            // There are three bottom layouts. Submitted and shared hides the bar. Submitted but
            // not shared shows only Share. Not submitted shows Draft and Commit with editable
            // text. A null share counts as not shared.
            if (data.isSubmitSummary()) {
                vEditaArea.visibility = View.GONE
                vTvSummary.visibility = View.VISIBLE

                if (data.share == true) {
                    vBottom.visibility = View.GONE
                } else {
                    vBottom.visibility = View.VISIBLE
                    vBtnShare.visibility = View.VISIBLE
                    vBtnDraft.visibility = View.GONE
                    vBtnCommitSummary.visibility = View.GONE
                }
            } else {
                vEditaArea.visibility = View.VISIBLE
                vTvSummary.visibility = View.GONE
                vEditaArea.isEnabled = true
                vEditaArea.setMaxInputVisible(true)

                vBottom.visibility = View.VISIBLE
                vBtnShare.visibility = View.GONE
                vBtnDraft.visibility = View.VISIBLE
                vBtnCommitSummary.visibility = View.VISIBLE
            }
            // Kotlin string concatenation gives two lines, for example "Alex\n2024-01-01" from the
            // name and date. A null field shows up as the text "null".
            vTvHeader.text = data.userName + "\n" + data.dateStr
            vEditaArea.text = data.summary ?: ""
            vTvSummary.text = data.summary ?: ""
            mAdapter.setItems(data.summaryDataList)

            // The bounds collect every track, plan and shop point, so the camera frames all of
            // them with a 10-pixel padding.
            val builder = LatLngBounds.Builder()
            val visitTrackList = data.bdVisitTracks
            if (!visitTrackList.isNullOrEmpty()) {
                for (x in visitTrackList) {
                    builder.include(x)
                }
            }
            val planPoints = data.bdPlanPoints
            if (!planPoints.isNullOrEmpty()) {
                for (x in planPoints) {
                    builder.include(LatLng(x.latitude, x.longitude))
                }
            }
            val shopPoints = data.visitShopPoints
            if (!shopPoints.isNullOrEmpty()) {
                for (x in shopPoints) {
                    builder.include(LatLng(x.latitude, x.longitude))
                }
            }
            vYtMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 10))

            if (!visitTrackList.isNullOrEmpty()) {
                // The track is drawn only when it has points, using a textured line whose width is
                // 32dp converted to pixels.
                vYtMap.addPolylineWithDrawable(visitTrackList, R.drawable.trajectory_line64, Util.dp2Px(32f).toFloat(), 10f)
            }
            if (!shopPoints.isNullOrEmpty()) {
                // Each shop point becomes a marker inflated from layout_marker. The bubble shows
                // its visit time, and x.plan picks the icon. The marker carries a JSON string with
                // planOrShop, planId and shopId, for example
                // {"planOrShop":false,"planId":0,"shopId":7}.
                for (x in shopPoints) {
                    val markerView = LayoutInflater.from(this).inflate(R.layout.layout_marker, null)
                    val tvBubble = markerView.findViewById<TextView>(R.id.tv_bubble)
                    tvBubble.text = x.visitTime
                    tvBubble.setBackgroundResource(R.drawable.bubble_green)
                    tvBubble.setTextColor(Color.parseColor("#36C870"))
                    val ivMark = markerView.findViewById<ImageView>(R.id.iv_mark)
                    ivMark.setImageResource(if (x.plan)
                        R.drawable.location_green_with_time
                    else
                        R.drawable.store_green)
                    val descriptor: BitmapDescriptor = BitmapDescriptorFactory.fromView(markerView)
                    val jsonObject = JsonObject()
                    jsonObject.addProperty("planOrShop", x.plan)
                    jsonObject.addProperty("planId", x.planId)
                    jsonObject.addProperty("shopId", x.shopId)
                    vYtMap.addMarker(descriptor, 0.5f, 0.72f, false,
                            LatLng(x.latitude, x.longitude), jsonObject.toString(), "", 30f)
                }
            }

            // Plan markers always store planOrShop as true and never include a shopId. A
            // planStatus of 2 hides the bubble and uses the gray icon, and any other status shows
            // the red bubble and red icon.
            if (!planPoints.isNullOrEmpty()) {
                for (x in planPoints) {
                    val markerView = LayoutInflater.from(this).inflate(R.layout.layout_marker, null)
                    val tvBubble = markerView.findViewById<TextView>(R.id.tv_bubble)
                    tvBubble.text = getString(R.string.plan)
                    tvBubble.setBackgroundResource(R.drawable.bubble_red)
                    tvBubble.setTextColor(Color.parseColor("#ED3A4A"))
                    tvBubble.visibility = if (x.planStatus == 2L) View.GONE else View.VISIBLE
                    val ivMark = markerView.findViewById<ImageView>(R.id.iv_mark)
                    ivMark.setImageResource(if (x.planStatus == 2L)
                        R.drawable.location_gray_with_time
                    else
                        R.drawable.location_red_with_time)
                    val descriptor: BitmapDescriptor = BitmapDescriptorFactory.fromView(markerView)
                    val jsonObject = JsonObject()
                    jsonObject.addProperty("planOrShop", true)
                    jsonObject.addProperty("planId", x.planId)
                    vYtMap.addMarker(descriptor, 0.5f, 0.72f, false,
                            LatLng(x.latitude, x.longitude), jsonObject.toString(), "", 30f)
                }
            }
        }
    }

    override fun onClick(v: View?) {
        PluginAgent.onClick(v)
        // Both buttons refuse empty text with a toast. Draft submits option 1 at once. Commit
        // first asks for write-storage permission, because its success path ends in saving the
        // screenshot to external storage, and then submits option 2.
        if (v == vBtnDraft) {
            if (vEditaArea.text.isEmpty()) {
                ToastUtils.showShortToast("请输入今日总结")
            } else {
                mPresenter?.submit(1)
            }
        } else if (v == vBtnCommitSummary) {
            if (vEditaArea.text.isEmpty()) {
                ToastUtils.showShortToast("请输入今日总结")
            } else {
                RxPermissionsUtil.request(this, object : RxPermissionsUtil.OnPermission {
                    override fun onPermissionGranted(context: Context?) {
                        mPresenter?.submit(2)
                    }

                    override fun onPermissionCancel(context: Context?) {
                        ToastUtils.showLongToast("权限拒绝，请在应用权限中打开青禾crm所需的权限")
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        } else if (v == vBtnShare) {
            shareImg()
        }
    }

    /**
     * Option 1 hides loading, shows a toast and closes the page. Any other option goes on to
     * share, and shareImg handles its own loading indicator.
     */
    override fun submitSuccess(opt: Int) {
        if (opt == 1) {
            hideLoading()
            ToastUtils.showShortToast("存草稿成功")
            finish()
        } else {
            shareImg()
        }
    }

    private fun shareImg() {
        // Editing is disabled before the capture, and nothing in this method enables it again.
        vEditaArea.isEnabled = false
        vEditaArea.setMaxInputVisible(false)

        RxPermissionsUtil.request(this, object : RxPermissionsUtil.OnPermission {
            override fun onPermissionGranted(appCompatActivity: Context?) {
                // When an earlier capture file still exists, it is shared as it is and no new
                // screenshot is taken.
                if (!mImgPath.isNullOrEmpty() && File(mImgPath).exists()) {
                    Dingding.shareLocalImage(this@TodaySummaryActivity, mImgPath, false)
                } else {
                    showLoading()
                    // All the work happens in the two-argument callback, and the one-argument
                    // overload does nothing.
                    vYtMap.getMapScreenShot(object : AMap.OnMapScreenShotListener {
                        override fun onMapScreenShot(bitmap: Bitmap?) {
                        }

                        override fun onMapScreenShot(bitmap: Bitmap?, i: Int) {
                            // Drawing starts from the scroll view's single child, so the image
                            // covers the whole content and not just the visible part.
                            val viewBitmap = createViewBitmap(vScrollView.getChildAt(0), bitmap)
                            mImgPath = saveBitmap(viewBitmap)
                            hideLoading()

                            // A null path comes from either a null map bitmap or a failed save.
                            // The left button restores the share-only bar. The right button runs
                            // shareImg again, which captures anew because mImgPath is now null.
                            if (mImgPath.isNullOrEmpty()) {
                                val builder = YTCommonDialog.DialogBuilder(this@TodaySummaryActivity)
                                        .setItemTitle("温馨提示")
                                        .setItemText("截图失败，请重新截图并分享")
                                        .setItemBtn(object : YTDialogItemCrmBtnCouple("取消", "重新截图分享") {
                                            override fun clickLeftBtn(s: String) {
                                                super.clickLeftBtn(s)
                                                vBottom.visibility = View.VISIBLE
                                                vBtnShare.visibility = View.VISIBLE
                                                vBtnDraft.visibility = View.GONE
                                                vBtnCommitSummary.visibility = View.GONE
                                            }

                                            override fun clickRightBtn(s: String) {
                                                super.clickRightBtn(s)
                                                shareImg()
                                            }
                                        })
                                builder.setDialogCancelable(false)
                                builder.builder()
                            } else {
                                Dingding.shareLocalImage(this@TodaySummaryActivity, mImgPath, false)
                            }

                        }
                    })
                }
            }

            override fun onPermissionCancel(appCompatActivity: Context?) {
                ToastUtils.showLongToast("权限拒绝，请在应用权限中打开青禾crm所需的权限")
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    // Draws the scroll content and lays the map screenshot over the map's area
    private fun createViewBitmap(scrollView: View, mapBitmap: Bitmap?): Bitmap? {
        // For example, with the map at left 0 and top 300, the 1080×1800 page is drawn first, and
        // then the map screenshot is painted from (0, 300) to replace that area. A null screenshot
        // skips all of this and returns null.
        if (null != mapBitmap) {
            val viewWidth = scrollView.width
            val viewHeight = scrollView.height
            // createBitmap throws when the child's width or height is zero, for example before it
            // has been laid out.
            val bitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            // Filling with white first makes transparent areas come out white once the image is
            // compressed to JPEG.
            canvas.drawColor(Color.WHITE)
            scrollView.draw(canvas)
            canvas.drawBitmap(mapBitmap, vYtMap.left.toFloat(), vYtMap.top.toFloat(), null)
            return bitmap
        } else {
            return null
        }
    }

    private fun saveBitmap(bitmap: Bitmap?): String? {
        if (null != bitmap) {
            try {
                // The file name depends only on the user id, for example crm_summary_42.jpg for
                // user 42, so each save overwrites the previous capture in the storage root.
                val file = File(Environment.getExternalStorageDirectory(),
                        "crm_summary_" + UserDefault.getUserId() + ".jpg")
                // The use block closes the stream even when compress or flush throws. The JPEG
                // quality is 90.
                FileOutputStream(file).use { outputStream ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream)
                    outputStream.flush()
                }
                // The scan broadcast adds the new file to the device media store.
                sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.parse("file://" + file.path)))
                return file.path
            } catch (e: Exception) {
                // Any exception, including a missing storage permission, is logged. The method
                // then returns null, which the screenshot callback treats as a failed capture.
                Logs.e(e.toString())
            }
            return null
        } else {
            return null
        }
    }

    @Suppress("unused")
    @Subscribe
    fun onDingdingShare(dingdingEvent: DingdingEvent) {
        // An event without a response is ignored. Code 0 shows a toast, tells the presenter the
        // share succeeded and closes the page. Code -2 offers a dialog whose right button
        // re-shares the saved mImgPath without recapturing. Any other code shows a single-button
        // dialog that restores the share-only bar.
        val shareResp: SendMessageToDD.Resp? = dingdingEvent.shareResp
        if (shareResp != null) {
            when (shareResp.mErrCode) {
                0 -> {
                    ToastUtils.showShortToast("提交并分享成功")
                    mPresenter?.shareSuccess()
                    finish()
                }
                -2 -> {
                    val builder = YTCommonDialog.DialogBuilder(this@TodaySummaryActivity)
                            .setItemTitle("温馨提示")
                            .setItemText("分享被取消，是否重新分享")
                            .setItemBtn(object : YTDialogItemCrmBtnCouple("取消", "重新分享") {
                                override fun clickLeftBtn(s: String) {
                                    super.clickLeftBtn(s)
                                    vBottom.visibility = View.VISIBLE
                                    vBtnShare.visibility = View.VISIBLE
                                    vBtnDraft.visibility = View.GONE
                                    vBtnCommitSummary.visibility = View.GONE
                                }

                                override fun clickRightBtn(s: String) {
                                    super.clickRightBtn(s)
                                    Dingding.shareLocalImage(this@TodaySummaryActivity, mImgPath, false)
                                }
                            })
                    // The dialog cannot be dismissed, so the user must pick one of its buttons,
                    // and each button leaves the page in a defined state.
                    builder.setDialogCancelable(false)
                    builder.builder()
                }
                else -> {
                    val dialogBuilder = YTCommonDialog.DialogBuilder(this@TodaySummaryActivity)
                    dialogBuilder.setItemTitle("温馨提示")
                            .setItemText("分享失败，请通过相册分享至钉钉")
                            .setItemBtn(object : YTDialogItemCrmBtnSingle("确定") {
                                override fun btnClick(s: String) {
                                    super.btnClick(s)
                                    vBottom.visibility = View.VISIBLE
                                    vBtnShare.visibility = View.VISIBLE
                                    vBtnDraft.visibility = View.GONE
                                    vBtnCommitSummary.visibility = View.GONE
                                }
                            })
                    dialogBuilder.setDialogCancelable(false)
                    dialogBuilder.builder()
                }
            }
        }
    }

    override fun showEmpty() {

    }

    override fun showNoNetwork() {

    }

    override fun showError(errorMsg: String?) {
        // A generic retry message is shown when the presenter passes a null or empty error text.
        statusLayout.setErrorDesc(if (errorMsg.isNullOrEmpty()) "获取数据错误，请重试" else errorMsg)
        statusLayout.changeState(StateLayout.State.Error)
    }
}
