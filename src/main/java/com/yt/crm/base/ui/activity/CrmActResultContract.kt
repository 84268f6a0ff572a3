package com.yt.crm.base.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/** Starts the given intent; the result is its data intent on RESULT_OK, else null. */
class CrmActResultContract : ActivityResultContract<Intent, Intent?>() {
    override fun createIntent(context: Context, input: Intent): Intent = input

    override fun parseResult(resultCode: Int, intent: Intent?): Intent? = if (resultCode == Activity.RESULT_OK) intent else null
}
