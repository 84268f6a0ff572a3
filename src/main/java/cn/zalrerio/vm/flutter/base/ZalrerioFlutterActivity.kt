/*
 * A base FlutterBoost page that turns a deep-link URI into the extras FlutterBoostActivity reads,
 * and can open one extra method channel. onCreate fills the intent before super.onCreate, so the
 * url, url_param and destroy_engine_with_activity extras are already set when the base class
 * starts. A subclass returns a name from getCustomerMethodChannel to get a channel named through
 * FlutterChannelFactory, whose calls arrive in onMethodCall. onDestroy cleans up the engine and
 * detaches that handler.
 */
package cn.zalrerio.vm.flutter.base

import android.os.Bundle
import android.util.Log

import cn.zalrerio.vm.flutter.plugins.channel.FlutterChannelFactory

import com.idlefish.flutterboost.containers.FlutterBoostActivity

import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

open class ZalrerioFlutterActivity : FlutterBoostActivity(), MethodChannel.MethodCallHandler {

    var mCustomerMethodChannel: MethodChannel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        setFlutterIntentParams()
        super.onCreate(savedInstanceState)
    }

    /**
     * Example: a URI ending ?url=home&id=5 sets the url extra to "home" and url_param to {id="5"}.
     * With no URI data, url_param is an empty map. A repeated key keeps only its first value, as
     * returned by getQueryParameter.
     */
    protected fun setFlutterIntentParams() {
        val hashMap = HashMap<String, String?>()
        intent?.data?.let { uri ->
            uri.queryParameterNames?.forEach { key ->
                if (key == "url") {
                    intent?.putExtra("url", uri.getQueryParameter(key))
                } else {
                    hashMap[key] = uri.getQueryParameter(key)
                }
            }
        }
        intent?.putExtra("url_param", hashMap)
        // Matches destroyEngineWithActivity(false) in ZalrerioFlutter, so closing this page keeps the
        // shared engine.
        intent?.putExtra("destroy_engine_with_activity", false)
    }

    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        Log.d(javaClass.simpleName, "configureFlutterEngine")
        super.configureFlutterEngine(flutterEngine)
        // The channel is created only when the subclass hook gives a non-null name. With the
        // default null, mCustomerMethodChannel stays null.
        getCustomerMethodChannel()?.let {
            mCustomerMethodChannel = MethodChannel(
                flutterEngine.dartExecutor.binaryMessenger,
                FlutterChannelFactory.createCrmChannel(it)
            )
            mCustomerMethodChannel?.setMethodCallHandler(this)
        }
    }

    open fun doCleanUpFlutterEngine(flutterEngine: FlutterEngine?) {
        Log.d(javaClass.simpleName, "doCleanUpFlutterEngine")
        flutterEngine?.let { cleanUpFlutterEngine(it) }
        // Clears the handler so the shared engine, which outlives this page, stops calling into
        // this activity.
        mCustomerMethodChannel?.setMethodCallHandler(null)
    }

    override fun onDestroy() {
        doCleanUpFlutterEngine(flutterEngine)
        super.onDestroy()
    }

    open fun getCustomerMethodChannel(): String? {
        return null
    }

    /**
     * Subclasses that supply a channel name override this to answer its calls.
     */
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
    }
}
