package com.yt.crm.base.ui.pic.preview

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class PicViewPagerAdapter(private val pics: ArrayList<DataPicViewInfo>,
                          private val showWatermark: Boolean = false,
                          fm: FragmentManager) : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        val info = pics[position].copy()
        // The thumbnail is taken from the url before any watermark processing is appended, so it
        // has no watermark.
        val thumbnail = (info.url ?: "") + "@100w"
        if (showWatermark) {
            // This adds an OSS image-processing query to the url of a copy, so the shared list item
            // keeps its plain url and a recreated page does not append it twice.
            info.url =
                (info.url
                    ?: "") + "?x-oss-process=image/watermark,type_ZmFuZ3poZW5naGVpdGk,size_40,text_5rW35ouN5a6iICAgIHd3dy5oaXBhYy5jbgo,fill_1,color_000000,t_20,rotate_320"
        }
        return PicViewFragment.newInstance(info, thumbnail)
    }

    override fun getCount(): Int {
        return pics.size
    }
}
