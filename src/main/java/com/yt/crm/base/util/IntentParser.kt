/*
 * Reads typed extras from an Intent and falls back to the query parameters of the intent's data
 * URI. For numbers, -999999 marks a missing extra, so an extra that really holds that value is
 * also looked up in the URI.
 */
package com.yt.crm.base.util

import android.content.Intent

import com.yt.crm.base.ktx.KtxIntent.getStringExtraKtx

object IntentParser {

    /**
     *  获取String的Extra参数
     */
    fun getStringExtra(intent: Intent?, name: String): String? {
        return intent?.getStringExtraKtx(name)
    }

    fun getLongExtra(intent: Intent?, name: String, defaultValue: Long): Long {

        return intent?.getLongExtra(name, -999999L).let {
            if (it == null || it == -999999L) {
                intent?.data?.getQueryParameter(name)?.toLongOrNull()
            } else {
                it
            }
        } ?: defaultValue
    }

    fun getIntExtra(intent: Intent?, name: String, defaultValue: Int): Int {

        return intent?.getIntExtra(name, -999999).let {
            if (it == null || it == -999999) {
                intent?.data?.getQueryParameter(name)?.toIntOrNull()
            } else {
                it
            }
        } ?: defaultValue
    }

}
