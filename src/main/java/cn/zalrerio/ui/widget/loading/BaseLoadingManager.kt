/*
 * Shows and hides a single loading fragment for the wrapped context, which must be a
 * FragmentActivity or both calls do nothing. The fragment is looked up by a fixed tag and reused;
 * the subclass's instanceDialog creates one only when none is found. Both calls post their
 * fragment work to the UI thread.
 */
package cn.zalrerio.ui.widget.loading

import android.content.Context
import androidx.fragment.app.FragmentActivity

abstract class BaseLoadingManager(private val context: Context) {
    companion object {
        private const val LOADING_MANAGER_TAG = "LoadingFromManager"
    }

    fun showLoading(cancel: Boolean) {
        showLoading(0, cancel)
    }


    /**
     * Repeated calls reuse the tagged fragment and only update its cancel flag, because
     * showNowAllowingStateLoss returns early once it is added. Nothing happens if the activity is
     * already finishing.
     */
    fun showLoading(containerId: Int, cancel: Boolean) {
        (context as? FragmentActivity)?.apply {
            if (isFinishing) {
                return
            }
            runOnUiThread {
                val f =
                    context.supportFragmentManager.findFragmentByTag(
                        LOADING_MANAGER_TAG
                    )
                val holder: BaseLoading = if (f is BaseLoading) {
                    f
                } else {
                    instanceDialog()
                }
                holder.setCancelable(cancel)
                holder.showNowAllowingStateLoss(
                    containerId,
                    context.supportFragmentManager,
                    LOADING_MANAGER_TAG
                )
            }
        }
    }

    fun hideLoading() {
        (context as? FragmentActivity)?.apply {
            runOnUiThread {
                (context.supportFragmentManager.findFragmentByTag(LOADING_MANAGER_TAG) as? BaseLoading)?.run {
                    dismissNowAllowingStateLoss()
                }
            }
        }
    }

    abstract fun instanceDialog(): BaseLoading
}
