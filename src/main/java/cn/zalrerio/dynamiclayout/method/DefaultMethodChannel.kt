/*
 * Routes JSON commands from views through one shared dispatcher. Registered IMethodHandle
 * instances are asked in registration order. Only if none returns true does the built-in "jump"
 * command show params.linkUrl as a toast.
 */
package cn.zalrerio.dynamiclayout.method

import android.view.View
import android.widget.Toast

import com.google.gson.JsonObject

class DefaultMethodChannel private constructor() {

    private val mHandleList = ArrayList<IMethodHandle>()

    /**
     * Null handles are dropped. The same handle can be added twice and would then be asked twice.
     */
    fun registerHandle(methodHandle: IMethodHandle?) {
        methodHandle?.let {
            mHandleList.add(methodHandle)
        }
    }

    /**
     * Removes only one matching entry per call.
     */
    fun unRegisterHandle(methodHandle: IMethodHandle?) {
        methodHandle?.let {
            mHandleList.remove(methodHandle)
        }
    }

    fun methodChannel(view: View, jsonObject: JsonObject?) {
        run loop@{
            mHandleList.forEach {
                val handled = it?.handle(view, jsonObject) == true
                if (handled) {
                    // Returns from methodChannel itself, not just the lambda, so the fallback
                    // below is skipped once any handle claims the command.
                    return
                }
            }
        }

        jsonObject?.let {
            // A missing "fun" key becomes an empty name and falls to the no-op branch.
            val funName = it["fun"]?.asString ?: ""
            when (funName) {
                "jump" -> {
                    val jumpData = it["params"]
                    // Nothing shows when params is not an object or has no linkUrl.
                    val linkUrl = (jumpData as? JsonObject)?.get("linkUrl")?.asString
                    linkUrl?.let { str ->
                        Toast.makeText(view.context, str, Toast.LENGTH_SHORT).show()
                    }
                }
                else -> {}
            }
        }
    }

    companion object {
        private val instance = DefaultMethodChannel()

        @JvmStatic
        fun getInstance(): DefaultMethodChannel = instance
    }
}
