/*
 * Full-screen activity that pages through a list of DataPicViewInfo in a ViewPager and shows the
 * current picture's title, content and position. The static show helper packs urls into the intent
 * as pics, together with index and watermark. handleIntent reads these in onCreate and again in
 * onNewIntent, and finishes the activity when the intent or the list is missing. setTxt refreshes
 * the text panel for the selected page. Long-pressing the title or content copies that text to the
 * clipboard.
 */
package com.yt.crm.base.ui.pic.preview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager

import com.yt.crm.base.ui.activity.BaseCrmActivity
import com.yt.crm.base.util.CrmToast
import com.yt.crm.basebiz.utils.CopyUtil
import com.syvatro.baseui.R

class PicViewAct: BaseCrmActivity() {

    /**
     * Read by showHideToolbar to choose between sliding the toolbar in or out; its initial true
     * makes the call in onCreate play the show animation.
     */
    var mIsShowToolbar = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hides the status bar while pictures are shown.
        window?.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        setContentView(R.layout.act_pic_view)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        showHideToolbar()
        // Clears the action bar title; the position text goes into tvToolbarTitle instead.
        title = ""
        initView()
        handleIntent(intent)
    }


    private fun initView() {
        findViewById<TextView>(R.id.tvTitle)?.setOnLongClickListener {
            // The text is read at long-press time, so the copy matches the page now shown; blank
            // text copies nothing but still consumes the event.
            val text = findViewById<TextView>(R.id.tvTitle)?.text?.toString()
            if (!text.isNullOrBlank()) {
                CopyUtil.copyText(it.context, text)
                CrmToast.showToast("标题已复制")
            }
            true
        }
        findViewById<AppCompatTextView>(R.id.tvContent)?.setOnLongClickListener {
            val text = findViewById<AppCompatTextView>(R.id.tvContent)?.text?.toString()
            if (!text.isNullOrBlank()) {
                CopyUtil.copyText(it.context, text)
                CrmToast.showToast("内容已复制")
            }
            true
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent?) {
        if (intent == null) {
            finish()
            return
        }
        var index = intent.getIntExtra("index", 0)
        val pics = intent.getParcelableArrayListExtra<DataPicViewInfo>("pics")
        if (pics.isNullOrEmpty()) {
            finish()
            return
        }
        // An out-of-range index falls back to the first picture: with 3 pics, both 3 and -1 become
        // 0.
        if (index >= pics.size || index < 0) {
            index = 0
        }
        val watermark = intent.getBooleanExtra("watermark", false)
        val vp = findViewById<ViewPager>(R.id.vp)
        // Each call builds a new adapter, so a new intent replaces the whole picture list.
        vp.adapter = PicViewPagerAdapter(pics, watermark, supportFragmentManager)
        vp.setCurrentItem(index, false)
        vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
            }
            override fun onPageSelected(pos: Int) {
                if (pics.size <= 0) return
                setTxt(pos, pics)
            }
            override fun onPageScrollStateChanged(p0: Int) {
            }
        })
        // setCurrentItem runs before the listener is added and fires no callback, so the text for
        // the starting page is set directly.
        setTxt(index, pics)
    }

    /**
     *  显示或收起toolbar
     */
    fun showHideToolbar() {
        if (mIsShowToolbar) {
            // Slides the toolbar from one full height above its place down into position, and
            // shows the text panel.
            val mShowAnim = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, -1f,
                Animation.RELATIVE_TO_SELF, 0f
            )
            mShowAnim.duration = 150
            mShowAnim.fillAfter = false
            findViewById<Toolbar>(R.id.toolbar).startAnimation(mShowAnim)
            findViewById<LinearLayout>(R.id.llTxt).visibility = View.VISIBLE
        } else {
            // Slides the toolbar up by its own height and hides the text panel; fillAfter keeps it
            // off screen after the 150 ms animation.
            val mHiddenAction = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -1f
            )
            mHiddenAction.duration = 150

            mHiddenAction.fillAfter = true
            findViewById<Toolbar>(R.id.toolbar).startAnimation(mHiddenAction)
            findViewById<LinearLayout>(R.id.llTxt).visibility = View.GONE
        }
    }

    fun setTxt(pos: Int, pics: ArrayList<DataPicViewInfo>) {
        // Any failure in these lookups, such as a pos outside pics, is caught and only printed,
        // leaving the earlier text on screen.
        try {
            val title = pics[pos].title
            val content = pics[pos].content
            if (title.isNullOrBlank()) {
                findViewById<TextView>(R.id.tvTitle).visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.tvTitle).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvTitle).text = title
            }
            if (content.isNullOrBlank()) {
                findViewById<AppCompatTextView>(R.id.tvContent).visibility = View.GONE
            } else {
                findViewById<AppCompatTextView>(R.id.tvContent).visibility = View.VISIBLE
                findViewById<AppCompatTextView>(R.id.tvContent).text = content
            }
            // The spacer is shown whenever the title or the content is shown, and hidden only when
            // both are blank.
            if (title.isNullOrBlank()) {
                if (content.isNullOrBlank()) {
                    findViewById<View>(R.id.viewSpace).visibility = View.GONE
                } else {
                    findViewById<View>(R.id.viewSpace).visibility = View.VISIBLE
                }
            } else {
                findViewById<View>(R.id.viewSpace).visibility = View.VISIBLE
            }
            // Positions are 1-based: pos 0 of 5 pictures reads 1/5.
            findViewById<TextView>(R.id.tvToolbarTitle).text = "${pos + 1}/${pics.size}"
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    companion object {

        /**
         * 设置水印
         * 图片的集合，默认选中第一张
         */
        @JvmStatic
        fun show(context: Context, urls: List<String>?, index: Int = 0, isWatermark: Boolean = false) {
            // A null or empty list starts nothing. Each url gets an empty title and content, so
            // setTxt hides both text views and the spacer for these pictures; the index is clamped
            // later in handleIntent.
            if (urls.isNullOrEmpty()) return
            val intent = Intent(context, PicViewAct::class.java)
            intent.putExtra("watermark", isWatermark)
            intent.putExtra("index", index)
            val pics =  ArrayList<DataPicViewInfo>()
            urls.forEach {
                pics.add(DataPicViewInfo(it, "", ""))
            }
            intent.putParcelableArrayListExtra("pics", pics)
            context.startActivity(intent)
        }
    }
}
