/*
 * Gson TypeToken capturing Map<String, String> for parsing mob_alert input.
 */
package cn.zalrerio.vm.webview.behavior

import com.google.gson.reflect.TypeToken

internal class MobAlertParams : TypeToken<Map<String, String>>()
