/*
 * Base activity that calls PluginAgent after the superclass call in each of the six lifecycle
 * callbacks shown. It drops saved fragment state and offers key and back events to attached
 * HvmBaseFragment instances before the default handling. Subclasses still implement LoadingLayer
 * and StatusLayer.
 */
package cn.zalrerio.vm.base

import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import androidx.appcompat.app.AppCompatActivity
import cn.zalrerio.bugly.support.HiCrashReport
import com.zalrerio.codeless.agent.PluginAgent
import java.util.Locale

abstract class HvmBaseActivity : AppCompatActivity(), LoadingLayer, StatusLayer {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PluginAgent.onActivityCreate(this)
    }

    override fun onStart() {
        super.onStart()
        PluginAgent.onActivityStart(this)
    }

    override fun onResume() {
        super.onResume()
        PluginAgent.onActivityResume(this)
    }

    override fun onPause() {
        super.onPause()
        PluginAgent.onActivityPause(this)
    }

    override fun onStop() {
        super.onStop()
        PluginAgent.onActivityStop(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        PluginAgent.onActivityDestroy(this)
    }

    override fun onSaveInstanceState(out: Bundle) {
        super.onSaveInstanceState(out)
        // 不保存 fragment 状态，恢复时不会重建之前的 fragment
        out.remove("android:support:fragments")
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // On Android 9 devices whose manufacturer string contains oppo, restore runs with the
        // activity's class loader set on the bundle. Any exception there is passed to
        // HiCrashReport.postCatchedException instead of propagating.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P
            && !TextUtils.isEmpty(Build.MANUFACTURER)
            && Build.MANUFACTURER.lowercase(Locale.getDefault()).contains(
                "oppo"
            )
        ) {
            try {
                savedInstanceState.classLoader = javaClass.classLoader
                super.onRestoreInstanceState(savedInstanceState)
            } catch (e: Exception) {
                HiCrashReport.postCatchedException(Throwable("oppo 9.0 兼容性问题：" + e.message))
            }
        } else {
            super.onRestoreInstanceState(savedInstanceState)
        }
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        var result = false
        // Every HvmBaseFragment receives the event even after another has returned true, because
        // or evaluates both sides. The activity's own dispatch runs only when no fragment returned
        // true.
        for (fragment in supportFragmentManager.fragments) {
            if (fragment is HvmBaseFragment) {
                result = result or fragment.dispatchKeyEvent(event)
            }
        }
        return if (result) {
            true
        } else super.dispatchKeyEvent(event)
    }

    override fun onBackPressed() {
        var result = false
        // Back presses follow the same pattern: any fragment returning true suppresses the default
        // back behaviour.
        for (fragment in supportFragmentManager.fragments) {
            if (fragment is HvmBaseFragment) {
                result = result or fragment.onActivityBackPressed()
            }
        }
        if (result) {
            return
        }
        super.onBackPressed()
    }
}
