/*
 * Contract for custom command handlers; returning true stops further dispatch.
 */
package cn.zalrerio.dynamiclayout.method

import android.view.View

import com.google.gson.JsonObject

interface IMethodHandle {
    fun handle(view: View, jsonObject: JsonObject?): Boolean
}
