/*
 * Keeps per-key show/hide flags for money amounts in one private SharedPreferences file, where a
 * key that was never written counts as visible. Every method here opens that same file. Writes go
 * through apply, so they are saved asynchronously.
 */
package com.yt.crm.basebiz.eye

import android.content.Context
import com.yt.mall.AppCoreRuntime

/**
 * "金额" 显示开关
 */
class EyeMoney {

    companion object {

        private const val SP_EYE_MONEY = "SP_EYE_MONEY"

        fun visible(key: String): Boolean {
            return AppCoreRuntime.application.getSharedPreferences(SP_EYE_MONEY, Context.MODE_PRIVATE)
                .getBoolean(key, true)
        }

        /**
         * Returns the value it was given, so a caller can store and use the new state in one
         * expression.
         */
        fun setVisible(key: String, b: Boolean): Boolean {
            return b.also {
                AppCoreRuntime.application.getSharedPreferences(SP_EYE_MONEY, Context.MODE_PRIVATE)
                    .edit().putBoolean(key, b).apply()
            }
        }

        /**
         * A key never written flips from its default true to false.
         */
        fun changeVisible(key: String) {
            AppCoreRuntime.application.getSharedPreferences(SP_EYE_MONEY, Context.MODE_PRIVATE).let { sp ->
                sp.edit().putBoolean(key, !sp.getBoolean(key, true)).apply()
            }
        }

        /**
         * Only keys already stored are reset to true; the keys stay in the file rather than being
         * removed.
         */
        @JvmStatic
        fun logout() {
            AppCoreRuntime.application.getSharedPreferences(SP_EYE_MONEY, Context.MODE_PRIVATE).let { sp ->
                val editor = sp?.edit()
                sp?.all?.forEach {
                    editor?.putBoolean(it.key, true)
                }
                editor?.apply()
            }

        }
    }
}
