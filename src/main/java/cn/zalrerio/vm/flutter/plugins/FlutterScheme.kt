/*
 * Opens any page addressed by a URI string as an ACTION_VIEW intent, adds the given parameters to
 * the query and reports with a Boolean whether the launch went through.
 */
package cn.zalrerio.vm.flutter.plugins

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

object  FlutterScheme {

    @JvmOverloads
    fun openPageByUrl(context: Context, url: String, params: Map<String, Any>?, requestCode: Int = 0) : Boolean {
        runCatching {
            val uri = Uri.parse(url)
            val builder = uri.buildUpon()
            if (!params.isNullOrEmpty()) {
                for (key in params.keys) {
                    // Blank keys and null values are skipped, and other values go in as toString.
                    // For example, {id=5, name=null} adds only id=5.
                    if (key.isNotBlank()) {
                        val value = params[key]
                        if (value != null) {
                            builder.appendQueryParameter(key, value.toString())
                        }
                    }
                }
            }
            val targetIntent = Intent(Intent.ACTION_VIEW, builder.build())
            // 如果是非activity 的context，跳转创建回退栈
            if (context !is Activity) {
                targetIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // Only an Activity can receive a result. requestCode falls back to 0 through the
            // generated overload.
            if (context is Activity) {
                context.startActivityForResult(targetIntent, requestCode)
            } else {
                context.startActivity(targetIntent)
            }
        }.exceptionOrNull()?.let {
            // Any failure, such as no activity handling the URI, is printed and returns false.
            it.printStackTrace()
            return false
        }
        return true
    }
}
