package com.yt.crm.base.job.init

import android.os.AsyncTask

/**
 * Reruns AppInitJob.doInit on a background thread, with no listener attached.
 */
class InitTask : AsyncTask<Void, Void, Void>() {
    override fun doInBackground(vararg params: Void?): Void? {
        AppInitJob.doInit()
        return null
    }
}
