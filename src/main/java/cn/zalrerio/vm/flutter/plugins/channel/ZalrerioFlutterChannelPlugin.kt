/*
 * Registers a MethodChannel on the plugin channel name and dispatches each call by reflection. It
 * invokes, with (call, result), the first public method whose name equals call.method, searching
 * ZalrerioFlutterChannel first and then thirdPartChannel. Calls with no matching method get
 * notImplemented, and any throwable is returned as error code -1.
 */
package cn.zalrerio.vm.flutter.plugins.channel

import android.util.Log
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class ZalrerioFlutterChannelPlugin(private val thirdPartChannel: Any?) : FlutterPlugin, MethodChannel.MethodCallHandler {

    override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        Log.d(javaClass.simpleName, "onAttachedToEngine")
        val channel = MethodChannel(flutterPluginBinding.binaryMessenger, FlutterChannelFactory.createPluginChannel())
        channel.setMethodCallHandler(this)
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        Log.d(javaClass.simpleName, "onDetachedFromEngine")
    }

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        try {
            val methodList = ZalrerioFlutterChannel::class.java.methods
            methodList.forEach {
                if (it.name == call.method) {
                    // Only the name is matched, so a same-named method with other parameters makes
                    // invoke throw, and the catch reports that throw. Among overloads, the pick
                    // follows getMethods order, which the JVM does not fix.
                    it.invoke(ZalrerioFlutterChannel, call, result)
                    return
                }
            }
            // Same-named methods on ZalrerioFlutterChannel always win over those on thirdPartChannel.
            if (thirdPartChannel == null) {
                result.notImplemented()
                return
            }
            val otherMethodList = thirdPartChannel.javaClass.methods
            otherMethodList.forEach {
                if (it.name == call.method) {
                    it.invoke(thirdPartChannel, call, result)
                    return
                }
            }
            result.notImplemented()
        } catch (e: Throwable) {
            e.printStackTrace()
            result.error("-1", e.message, null)
        }
    }
}
