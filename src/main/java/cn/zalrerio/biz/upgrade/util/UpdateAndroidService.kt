package cn.zalrerio.biz.upgrade.util

import android.app.Service
import android.content.Intent
import android.os.IBinder

import com.yt.util.Logs

/**
 * Before Lollipop (no JobScheduler) the background update runs as this started service; like
 * UpdateJobService it finishes its work at once.
 */
class UpdateAndroidService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Logs.d("UpdateAndroidService", "start job")
        stopSelf(startId)
        return START_NOT_STICKY
    }
}
