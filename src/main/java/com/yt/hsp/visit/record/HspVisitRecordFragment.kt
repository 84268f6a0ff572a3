/*
 * A FlutterBoost fragment that, after its own engine setup, hands the engine to an optional
 * listener so the host can attach channels.
 */
package com.yt.hsp.visit.record

import com.idlefish.flutterboost.containers.FlutterBoostFragment

import io.flutter.embedding.engine.FlutterEngine

/**
 * 配置 Flutter 引擎时通知监听者
 */
class HspVisitRecordFragment : FlutterBoostFragment() {

    var listener: OnConfigureFlutterEngineListener? = null

    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {

        super.configureFlutterEngine(flutterEngine)
        listener?.configureFlutterEngine(flutterEngine)
    }

    interface OnConfigureFlutterEngineListener {
        fun configureFlutterEngine(flutterEngine: FlutterEngine)
    }
}
