/*
 * Shows one picture full size in a pager page. newInstance packs the picture info and a thumbnail
 * url into the arguments, and onViewCreated reads them back to load the image with Glide, showing
 * the thumbnail until the main image arrives. A tap flips the host PicViewAct's mIsShowToolbar and
 * calls showHideToolbar. A long press on a picture with a url opens a SavePhotoDialog, and its
 * save action passes the url to CrmJobService as a scheduled job.
 */
package com.yt.crm.base.ui.pic.preview

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.PersistableBundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import cn.zalrerio.bugly.support.HiCrashReport
import com.bumptech.glide.Glide
import com.zalrerio.ktx.bindSimpleClickListener
import com.yt.crm.base.job.CrmJobService
import com.yt.crm.base.ui.fragment.BaseCrmFragment
import com.syvatro.baseui.R
import com.syvatro.baseui.widgets.dialog.SavePhotoDialog
import kotlinx.android.synthetic.main.fragment_pic_view.view.*

class PicViewFragment : BaseCrmFragment() {

    companion object {
        /**
         * The keys "pic" and "thumbnail" must match the reads in onViewCreated, and keeping the
         * values in the arguments bundle lets a recreated fragment restore them.
         */
        fun newInstance(picInfo: DataPicViewInfo, thumbnail: String): Fragment {
            val fragment = PicViewFragment()
            val bundle = Bundle()
            bundle.putParcelable("pic", picInfo)
            bundle.putString("thumbnail", thumbnail)
            fragment.arguments = bundle

            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_pic_view, container, false)
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without picture info the page stays blank, and neither the image load nor the two
        // listeners are set up.
        val info = arguments?.getParcelable<DataPicViewInfo>("pic") ?: return
        try {
            // skipMemoryCache keeps full-size images out of Glide's memory cache, and the
            // thumbnail request is displayed while the main load runs.
            Glide.with(this)
                    .load(info.url ?: "")
                    .skipMemoryCache(true)
                    .placeholder(R.drawable.img_default)
                    .error(R.drawable.img_default_error)
                    .centerInside()
                    .thumbnail(
                            Glide.with(this)
                                    .load(arguments?.getString("thumbnail", ""))
                    )
                    .into(view?.ivPic as ImageView)
        } catch (e: Throwable) {
            // A failure here only loses the image, and the click listeners below are still
            // attached.
            e.printStackTrace()
        }

        view?.ivPic?.bindSimpleClickListener {
            (activity as PicViewAct?)?.let {
                // Each tap inverts the activity's flag before asking it to apply it, so taps
                // alternate between showing and hiding the toolbar.
                it.mIsShowToolbar = !it.mIsShowToolbar
                it.showHideToolbar()
            }
        }

        view?.ivPic?.setOnLongClickListener(object : View.OnLongClickListener {
            override fun onLongClick(v: View?): Boolean {
                // With no url there is nothing to save, and returning false leaves the long press
                // unconsumed.
                if (info.url.isNullOrBlank()) {
                    return false
                }

                try {
                    val dialog = SavePhotoDialog(activity)
                    dialog.setOnSavePhotoListener {
                        val extras = PersistableBundle()
                        extras.putString("url", info.url)
                        // The save itself runs as job 101 in CrmJobService, with the url carried
                        // in the job's extras.
                        CrmJobService.schedulerJob(101, extras)
                    }
                    dialog.show()
                } catch (e: Exception) {
                    HiCrashReport.postCatchedException(e)
                } catch (e: Error) {
                    HiCrashReport.postCatchedException(e)
                }

                // Returning true consumes the long press, so the tap listener does not also fire
                // on release.
                return true
            }
        })
    }
}
