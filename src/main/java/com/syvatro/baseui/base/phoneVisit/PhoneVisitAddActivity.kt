/*
 * Keeps a deprecated static entry point for phone visits that opens no screen and only passes the
 * phone number and context to CommonUtils.call.
 */
package com.syvatro.baseui.base.phoneVisit

import android.content.Context
import com.yt.crm.basebiz.utils.CommonUtils
import kotlin.jvm.JvmStatic

class PhoneVisitAddActivity {

    companion object{

        /**
         * 接口下线,直接调用CommonUtils.call
         */
        @Deprecated("此方法已下线，请直接调用拨打电话方法", ReplaceWith("CommonUtils.call(context, linkerPhone)", "com.yt.crm.basebiz.utils.CommonUtils"))
        @JvmStatic
        fun startActivity(context: Context?, page:String?, linkerPhone:String?){
            CommonUtils.call(context,linkerPhone)
        }
    }
}
