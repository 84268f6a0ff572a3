package com.valtanix.h5_offline_engine

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import java.io.File

/** Files, settings and log of the H5 offline engine. */
object H5OfflineUtil {
    private const val TAG = "H5OfflineEngine"
    private const val SP_NAME = "h5_offline_engine"

    /** The folder that holds the unpacked offline files (created when missing). */
    @JvmStatic
    fun getRootDir(context: Context): File {
        val dir = File(context.filesDir, "h5OfflineEngine")
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return dir
    }

    /** Which packages were unpacked, and for which app version. */
    @JvmStatic
    fun getSp(context: Context): SharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)

    @JvmStatic
    fun clearSp(context: Context) {
        getSp(context).edit().clear().apply()
    }

    /** Deletes the folder's content; the folder itself stays. */
    @JvmStatic
    fun deleteDirsRecursive(dir: File) {
        dir.listFiles()?.forEach {
            if (it.isDirectory) {
                deleteDirsRecursive(it)
            }
            it.delete()
        }
    }

    @JvmStatic
    fun log(msg: String) {
        if (H5OfflineEngine.debug) {
            Log.d(TAG, msg)
        }
    }
}
