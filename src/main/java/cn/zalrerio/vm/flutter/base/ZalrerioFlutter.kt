/*
 * Sets up FlutterBoost for the app. init hands it a delegate that decides how native and Flutter
 * routes open, plus a per-engine callback that registers this module's plugins. Native routes go
 * through FlutterScheme as a view intent. Flutter routes open a transparent FlutterBoostActivity
 * on a cached engine that the page does not destroy. Both delegate methods read FlutterBoost's
 * current activity at the moment of the push.
 */
package cn.zalrerio.vm.flutter.base

import android.app.Application

import cn.zalrerio.flutter.zalrerio_flutter.ZalrerioFlutterPlugin
import cn.zalrerio.vm.flutter.plugins.FlutterScheme
import cn.zalrerio.vm.flutter.plugins.ZalrerioFlutterHttpPlugin
import cn.zalrerio.vm.flutter.plugins.ZalrerioFlutterTracePlugin
import cn.zalrerio.vm.flutter.plugins.channel.ZalrerioFlutterChannelPlugin

import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.FlutterBoostDelegate
import com.idlefish.flutterboost.FlutterBoostRouteOptions
import com.idlefish.flutterboost.containers.FlutterBoostActivity

import io.flutter.embedding.android.FlutterActivityLaunchConfigs
import io.flutter.embedding.engine.FlutterEngine

/**
 * Entry point that installs FlutterBoost once per process; thirdPartChannel is only handed on to
 * ZalrerioFlutterChannelPlugin.
 */
object ZalrerioFlutter {
    @JvmStatic
    fun init(app: Application, thirdPartChannel: Any?) {
        // The last argument runs per engine; a null engine gets no plugins, otherwise the trace,
        // http, channel and zalrerio_flutter plugins are added in that order.
        FlutterBoost.instance().setup(
            app,
            object : FlutterBoostDelegate {
                // The page name is used as a URL and the arguments become its query parameters.
                // requestCode is passed through, so an Activity context starts the page for a
                // result.
                override fun pushNativeRoute(options: FlutterBoostRouteOptions) {
                    with(FlutterScheme) {
                        openPageByUrl(
                            FlutterBoost.instance().currentActivity(),
                            options.pageName(),
                            options.arguments(),
                            options.requestCode()
                        )
                    }
                }

                // Builds an intent that binds FlutterBoostActivity to the cached engine. It
                // carries the uniqueId, the page name as url and the arguments as url params.
                override fun pushFlutterRoute(options: FlutterBoostRouteOptions) {
                    val newEngineIntentBuilder = FlutterBoostActivity.CachedEngineIntentBuilder(
                        FlutterBoostActivity::class.java
                    )
                    val intent = newEngineIntentBuilder.backgroundMode(
                        FlutterActivityLaunchConfigs.BackgroundMode.transparent
                    )
                        .destroyEngineWithActivity(false)
                        .uniqueId(options.uniqueId())
                        .url(options.pageName())
                        .urlParams(options.arguments())
                        .build(FlutterBoost.instance().currentActivity())
                    // Starts the page with plain startActivity, so the options' requestCode plays
                    // no part on this path.
                    FlutterBoost.instance().currentActivity().startActivity(intent)
                }
            }
        ) { engine: FlutterEngine? ->
            engine?.plugins?.add(ZalrerioFlutterTracePlugin())
            engine?.plugins?.add(ZalrerioFlutterHttpPlugin())
            // thirdPartChannel reaches the channel plugin unchanged, once for each engine that
            // gets set up.
            engine?.plugins?.add(ZalrerioFlutterChannelPlugin(thirdPartChannel))
            engine?.plugins?.add(ZalrerioFlutterPlugin())
        }
    }
}
