/*
 * Persists whether the user agreed to the privacy policy as one boolean in the app's default
 * shared preferences.
 */
package com.yt.crm.basebiz.privacy

import android.content.Context
import android.preference.PreferenceManager

class CrmPrivacySp {
    private val mKeyIsAgreeCrmPrivacy = "mKeyIsAgreeCrmPrivacy"
    fun setAgree(context: Context, agree: Boolean = true) {
        PreferenceManager.getDefaultSharedPreferences(context)
            .edit()
            .putBoolean(mKeyIsAgreeCrmPrivacy, agree)
            .apply()
    }

    /**
     * Returns false until setAgree has stored a value.
     */
    fun isAgree(context: Context): Boolean {
        return PreferenceManager.getDefaultSharedPreferences(context)
            .getBoolean(mKeyIsAgreeCrmPrivacy, false)
    }
}
