/*
 * Checks three manifest permissions in a fixed order, then inspects the transports of the active
 * network. The first missing permission appends an error and returns early, so the remaining
 * permissions and the network probe are skipped. When all three are granted, checkNetworkState
 * reports success or error depending on whether cellular or Wi-Fi transport is present. Each stage
 * runs inside runCatching, so a thrown exception becomes an error entry instead of escaping check.
 */
package cn.zalrerio.feedback.netcheck.checker

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities.TRANSPORT_CELLULAR
import android.net.NetworkCapabilities.TRANSPORT_WIFI
import android.os.Build
import androidx.core.content.ContextCompat

class NetWorkPermissionChecker(listener: ResultUpdateListener) : AbsChecker("App网络权限检查", listener) {
    override fun check(context: Context) {

        kotlin.runCatching {
            if (!checkPermission(context, Manifest.permission.INTERNET)) {
                result.appendError("数据访问权限未开启")
                // The labelled return leaves only this lambda; onFailure does not run because
                // nothing was thrown.
                return@runCatching
            } else {
                result.appendDesc("数据访问权限正常")
            }

            if (!checkPermission(context, Manifest.permission.ACCESS_WIFI_STATE)) {
                result.appendError("Wifi访问权限未开启")
                return@runCatching
            } else {
                result.appendDesc("Wifi访问权限正常")
            }

            if (!checkPermission(context, Manifest.permission.ACCESS_NETWORK_STATE)) {
                result.appendError("网络状态访问权限未开启")
                return@runCatching
            } else {
                result.appendDesc("网络状态访问权限正常")
            }


            checkNetworkState(context, result)

        }.onFailure {
            result.appendError("网络权限检查出错:${it.message}")
        }
    }

    private fun checkNetworkState(context: Context, result: Result) {
        kotlin.runCatching {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // activeNetwork needs API 23, so older systems are reported as success without any
            // inspection.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val capabilities = cm.getNetworkCapabilities(cm.activeNetwork)
                capabilities?.also {
                    val mobileEnable = capabilities.hasTransport(TRANSPORT_CELLULAR)
                    val wifiEnable = capabilities.hasTransport(TRANSPORT_WIFI)

                    result.appendDetail(it.toString())
                    val stateString = "移动数据:${bToOpen(mobileEnable)} / wifi:${bToOpen(wifiEnable)}"
                    // Error only when neither cellular nor Wi-Fi carries the active network; any
                    // other transport is reported as both off.
                    if (!mobileEnable && !wifiEnable) {
                        result.appendError(stateString)
                    } else {
                        result.appendSuccess(stateString)
                    }
                } ?: run {
                    result.appendSuccess("网络状态获取为空")
                }

            } else {
                result.appendSuccess("设备系统低于Android M")
            }
        }.onFailure {
            result.appendError("网络状态检查出错${it.message}")
        }
    }

    /**
     * Compares against PERMISSION_GRANTED, so any other result, including denial, yields false.
     */
    private fun checkPermission(context: Context, permission: String): Boolean {
        return PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(
            context,
            permission
        )
    }

}
