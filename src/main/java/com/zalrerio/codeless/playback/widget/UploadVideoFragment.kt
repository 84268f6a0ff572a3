/*
 * Hosts a headless fragment that opens the system video picker, uploads the chosen video through
 * the reporter in TraceService's config, and then polls for its playback URL. selectVideo adds the
 * fragment under a fixed tag the first time, and onActivityCreated then launches the picker; later
 * calls reuse the attached fragment. onActivityResult shows a progress dialog that cannot be
 * cancelled and uploads the single Uri. It keeps the first returned id in mVideoId and passes it
 * to fetchVideoUrl after 3000 ms. fetchVideoUrl polls every 3000 ms while the URL comes back
 * empty, and dismisses the dialog once a URL arrives, the request fails or the id is empty.
 */
package com.zalrerio.codeless.playback.widget

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.zalrerio.codeless.agent.PluginAgent
import com.zalrerio.codeless.core.TraceService
import com.zalrerio.codeless.define.HttpFetchCallback
import com.zalrerio.codeless.playback.PlayBackHelper
import com.yt.util.ToastUtils

class UploadVideoFragment : Fragment() {
    /**
     * onActivityResult checks this request code, so only the picker's result starts an upload.
     */
    private val REQ_CODE = 9000
    var mVideoId: String? = null

    companion object {
        private val identityTag = "traceVideoFragment"

        fun selectVideo(activity: AppCompatActivity?) {
            val act = activity ?: return
            val fm = act.supportFragmentManager
            val fragment = fm.findFragmentByTag(identityTag)
            // The as? cast yields null both when no fragment has the tag and when the tagged
            // fragment is of another type.
            var uploadVideoFragment = fragment as? UploadVideoFragment
            if (uploadVideoFragment == null) {
                uploadVideoFragment = UploadVideoFragment()
                // No picker is launched here; the new fragment opens it from onActivityCreated
                // once it is attached.
                fm.beginTransaction().add(uploadVideoFragment, identityTag).commit()
            } else {
                // The fragment is already attached, so the picker is reopened directly.
                uploadVideoFragment.startSelectVideo()
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        startSelectVideo()
        PluginAgent.onFragmentActivityCreated(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == REQ_CODE) {
            var videoUri = data?.data
            val report = TraceService.instance().baseConfig?.reporter
            if (videoUri == null) {
                ToastUtils.showShortToast("视频Uri为空，无法上传")
            } else if (report == null) {
                Toast.makeText(this.context, "未设置YTStatisticsReporter，无法上传", Toast.LENGTH_SHORT)
                    .show()
            } else {
                    //弹窗Loading
                    var topActivity = TraceService.instance().topActivity
                    // The dialog is built on the top activity that TraceService tracks, not on
                    // this fragment's host. setCancelable(false) keeps it showing until a callback
                    // dismisses it.
                    val builder = AlertDialog.Builder(topActivity).setCancelable(false)
                        .setTitle("视频上传").setView(ProgressBar(topActivity))
                        .setMessage("正在上传，等待回传结果...")
                    val dialog = builder.create()
                    dialog.show()

                    val uris: MutableList<Uri> = ArrayList()
                    uris.add(videoUri)
                    report.uploadVideo(uris, object : HttpFetchCallback<MutableList<String>> {
                        override fun fetchSuccess(data: MutableList<String>?) {
                            // Only the first id is used. A null or empty list gives "", which
                            // fetchVideoUrl treats as nothing to poll, so it dismisses the dialog.
                            mVideoId = if (data == null || data.isEmpty()) "" else data[0]
                            // Waits 3000 ms before the first URL lookup.
                            PlayBackHelper.postRunnable(Runnable {
                                fetchVideoUrl(mVideoId, dialog)
                            }, 3000)
                        }

                        override fun fetchFail(reason: String) {
                            dialog.dismiss()
                            ToastUtils.showShortToast(reason)
                        }
                    })
                }
        }
    }

    fun startSelectVideo() {
        val intent = Intent()
        intent.type = "video/*"
        intent.action = Intent.ACTION_GET_CONTENT
        startActivityForResult(Intent.createChooser(intent, "选择视频"), REQ_CODE)
    }

    fun fetchVideoUrl(videoId: String?, loadingDialog: Dialog?) {
        val report = TraceService.instance().baseConfig?.reporter ?: return
        if (videoId.isNullOrEmpty()) {
            loadingDialog?.dismiss()
            return
        }

        report.fetchVideoUrl(videoId, object : HttpFetchCallback<String> {
            override fun fetchSuccess(data: String?) {
                if (!data.isNullOrEmpty()) {
                    loadingDialog?.dismiss()
                    PlayBackHelper.updateVideoUrl(data)
                    ToastUtils.showShortToast("视频上传成功")
                } else {
                    // An empty URL means it is not ready yet, so it asks again after 3000 ms with
                    // the same id and dialog. This repeats until a non-empty URL or a failure.
                    PlayBackHelper.postRunnable(Runnable {
                        fetchVideoUrl(videoId, loadingDialog)
                    }, 3000)
                }
            }

            override fun fetchFail(reason: String) {
                loadingDialog?.dismiss()
                ToastUtils.showShortToast(reason)
            }

        })
    }

}
