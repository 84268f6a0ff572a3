/*
 * Sets up the app and, only in the main process, initializes the Flutter layer with the CRM
 * Flutter channel.
 */
package com.galrovex

import cn.zalrerio.crm.app.App
import cn.zalrerio.vm.flutter.base.ZalrerioFlutter
import com.yt.crm.base.flutter.CrmFlutterChannel
import com.yt.crm.basebiz.utils.CommonUtils

class CrmApp : App() {
    override fun onCreate() {
        super.onCreate()
        if (!CommonUtils.isMainProcess(this)) {
            return
        }
        ZalrerioFlutter.init(this, CrmFlutterChannel)
    }
}
