/*
 * Samples frames per second and reports them per page as a histogram. doFrame re-posts itself to
 * Choreographer on every frame and bumps a counter, and a one-second ticker moves that counter
 * into a sample list. onPageStop folds the samples into five buckets, clears them, and sends an
 * "fps" APM event tagged with the activity class name. start must run before any samples appear,
 * and stop ends both the ticker and the frame callback.
 */
package cn.yt.performance.collect.debug.fps

import android.app.Activity
import android.view.Choreographer
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.zalrerio.codeless.core.TraceService
import com.zalrerio.trace.apm.ApmEvent
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class FpsTracer : Choreographer.FrameCallback {

    /**
     * Frames drawn since the last one-second tick; it is reset by each tick and by start.
     */
    private var mFpsCount = 0
    /**
     * Per-second frame counts that wait for the next onPageStop.
     */
    private val mFpsData = arrayListOf<Int>()
    private var mDisposable: Disposable? = null

    fun start() {
        // Disposing any earlier ticker keeps two intervals from sampling the same counter.
        mDisposable?.dispose()
        mDisposable = null
        mFpsCount = 0
        // Each one-second tick stores the frames counted since the last tick and resets the
        // counter; e.g. 57 frames in that second adds 57. Ticks are handled on the main thread, where
        // doFrame counts and onPageStop reads and clears the samples.
        mDisposable = Flowable.interval(1, 1, TimeUnit.SECONDS).onBackpressureDrop()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mFpsData.add(mFpsCount)
                mFpsCount = 0
            }, {
                it.printStackTrace()
            })
        Choreographer.getInstance().postFrameCallback(this)
    }

    fun stop() {
        mDisposable?.dispose()
        mDisposable = null
        Choreographer.getInstance().removeFrameCallback(this)
    }

    override fun doFrame(frameTimeNanos: Long) {
        mFpsCount++
        Choreographer.getInstance().postFrameCallback(this)
    }

    fun onPageStop(act: Activity) {
        // If not even one full second has been sampled, nothing is sent.
        if (mFpsData.isEmpty()) return
        val map = hashMapOf(
                "60" to 0,
                "55" to 0,
                "50" to 0,
                "45" to 0,
                "40" to 0
        )
        // Each bucket key is an upper bound. For example, samples 58, 47 and 30 add one each to
        // "60", "50" and "40", and any count of 55 or more goes to "60".
        for (fps in mFpsData) {
            when {
                fps in 0..39 -> map["40"] = map["40"]!! + 1
                fps in 40..44 -> map["45"] = map["45"]!! + 1
                fps in 45..49 -> map["50"] = map["50"]!! + 1
                fps in 50..54 -> map["55"] = map["55"]!! + 1
                else -> map["60"] = map["60"]!! + 1
            }
        }
        mFpsData.clear()
        val gson = Gson()
        val json = JsonObject().apply {
            addProperty("tag", "fps")
            addProperty("page", act.javaClass.name)
            // Round-tripping the map through JSON turns it into a JsonObject, so it can nest as
            // the detail field.
            add("detail", gson.fromJson(gson.toJson(map), JsonObject::class.java))
        }
        TraceService.apmEvent(ApmEvent.simple(json))
    }
}
