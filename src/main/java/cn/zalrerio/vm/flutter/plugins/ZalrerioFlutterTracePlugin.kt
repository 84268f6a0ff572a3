/*
 * Receives analytics events from Flutter over the trace channel and records each one through
 * DataPairs and RedpilStatisticsHandler. onMethodCall reads the event fields with defaults. It
 * replies null at once when eventId is blank, and passes only the trace method on to trace.
 */
package cn.zalrerio.vm.flutter.plugins

import android.util.Log

import com.zalrerio.codeless.redpil.DataPairs
import com.yt.statistics.RedpilStatisticsHandler

import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

/** FlutterPlugin */
class ZalrerioFlutterTracePlugin : FlutterPlugin, MethodChannel.MethodCallHandler {

    companion object {
        const val CHANNEL_TRACE = "plugins.zalrerio.cn/trace"
    }

    override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        Log.d(javaClass.simpleName, "onAttachedToEngine")
        val channel = MethodChannel(flutterPluginBinding.binaryMessenger, CHANNEL_TRACE)
        channel.setMethodCallHandler(this)
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        Log.d(javaClass.simpleName, "onDetachedFromEngine")
    }

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        // An exception from reading arguments or from recording is only printed.
        runCatching {
            val eventName = call.argument<String>("eventName") ?: ""
            val eventId = call.argument<String>("eventId") ?: ""
            // eventType defaults to 1 and is sent as its decimal string, so 3 becomes "3".
            val eventType: Int = call.argument<Int>("eventType") ?: 1
            val extendFields = call.argument<String>("extendFields") ?: ""

            // The blank-eventId check comes before the method name is checked, so any method with
            // a blank eventId gets null rather than notImplemented.
            if (eventId.isBlank()) {
                result.success(null)
                return
            }
            if (call.method == "trace") {
                trace(eventName, eventId, eventType, extendFields)
                result.success(null)
            } else {
                result.notImplemented()
            }
        }.exceptionOrNull()?.printStackTrace()
    }

    @Throws(Exception::class)
    fun trace(eventName: String, eventId: String, eventType: Int, extendFields: String?) {
        // The instance from DataPairs.getInstance is filled field by field and then handed to
        // saveStatisticsPoint.
        val dataPairs = DataPairs.getInstance()
        dataPairs.eventName(eventName)
        dataPairs.eventId(eventId)
        dataPairs.eventType(eventType.toString())
        dataPairs.extendFields(extendFields)
        RedpilStatisticsHandler.saveStatisticsPoint(dataPairs)
    }
}
