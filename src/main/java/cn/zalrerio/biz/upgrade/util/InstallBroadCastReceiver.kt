/*
 * Logs package added, removed and replaced broadcasts and does nothing else.
 */
package cn.zalrerio.biz.upgrade.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.yt.util.Logs

internal class InstallBroadCastReceiver : BroadcastReceiver(){

    private val TAG = "InstallerReceiver"

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent or any other action matches no branch and is ignored.
        when (intent?.action) {
            Intent.ACTION_PACKAGE_ADDED -> {
                Logs.e(TAG,"监听到系统广播，应用被添加")
            }
            Intent.ACTION_PACKAGE_REMOVED -> {
                Logs.e(TAG,"监听到系统广播，应用被删除")
            }
            Intent.ACTION_PACKAGE_REPLACED -> {
                Logs.e(TAG,"监听到系统广播，应用被替换")
            }
        }
    }

}
