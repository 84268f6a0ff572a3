/*
 * Reads the default display's width and height in pixels and sends them as one event tagged
 * display, with the sizes nested under detail.
 */
package cn.yt.performance.util

import android.app.Application
import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager
import com.google.gson.JsonObject
import com.zalrerio.codeless.core.TraceService
import com.zalrerio.trace.apm.ApmEvent

class DisplayReporter {

    fun start(app: Application) {
        val metrics = DisplayMetrics()
        (app.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(metrics)
        val obj = JsonObject()
        obj.addProperty("width", metrics.widthPixels)
        obj.addProperty("height", metrics.heightPixels)
        val result = JsonObject()
        result.addProperty("tag", "display")
        result.add("detail", obj)

        TraceService.apmEvent(ApmEvent.simple(result))
    }

}
