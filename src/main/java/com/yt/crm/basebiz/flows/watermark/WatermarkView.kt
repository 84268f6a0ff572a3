/*
 * Shows a watermark over a screen as a list laid out in a three-column grid, filled by the
 * watermark adapter. The host calls start() to build it. Building stops if an adapter already
 * exists, if either name is blank, or if the context's class is the splash screen. The view passes
 * every touch on to the views beneath it.
 */
package com.yt.crm.basebiz.flows.watermark

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.yt.crm.base.user.UserDefault
import com.yt.crm.basebiz.splash.SplashActivity

class WatermarkView: RecyclerView {

  private var mWatermarkAdapter: WatermarkAdapter? = null

  constructor(context: Context): super(context)

  constructor(context: Context, attrs: AttributeSet?): super(context, attrs)

  constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int
  ): super(context, attrs, defStyleAttr)

  fun start() {
    // Once the adapter is set, later calls return at once. If a name is blank, nothing is set, so
    // a later call can still build the watermark.
    if (null != mWatermarkAdapter || context == null) {
      return
    }
    val userRealName: String? = UserDefault.getUserRealName()
    val userNickName: String? = UserDefault.getUserNickName()
    if (userRealName.isNullOrBlank() || userNickName.isNullOrBlank()) {
      return
    }
    // No watermark on the splash screen
    if (context.javaClass.name == SplashActivity::class.java.name) {
      return
    }
    mWatermarkAdapter = WatermarkAdapter(userRealName, userNickName)
    // This holds because the item count is always fifteen.
    setHasFixedSize(true)
    layoutManager = GridLayoutManager(context, 3)
    adapter = mWatermarkAdapter
  }

  // Let touches pass through to the views beneath the watermark
  override fun onTouchEvent(e: MotionEvent): Boolean {
    return false
  }

}
