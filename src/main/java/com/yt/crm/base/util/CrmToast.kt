/*
 * Shows a short toast from any thread, displaying it at once on the main looper and otherwise
 * posting it to a main-thread Handler. An empty or null message and a null context are ignored,
 * and the top-level showToast always uses the default context.
 */
package com.yt.crm.base.util

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.widget.Toast

import com.yt.mall.AppCoreRuntime

import kotlin.jvm.JvmStatic

object CrmToast {
    @JvmStatic
    fun showToast(msg: String?, context: Context? = AppCoreRuntime.context) {
        if (!TextUtils.isEmpty(msg)&&context!=null) {
            //当前线程为主线程
            if (Looper.getMainLooper() == Looper.myLooper()) {
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
            } else {
                // 非主线程调用
                val handler = Handler(Looper.getMainLooper())
                // Off the main thread, the toast appears after this method has already returned.
                handler.post {
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

}

/** Toast on the application context. */
fun showToast(msg: String?) = CrmToast.showToast(msg)
