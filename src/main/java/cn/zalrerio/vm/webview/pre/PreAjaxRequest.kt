/*
 * Mutable holder for one pre-issued ajax request: its api, method, progress status, response text
 * and a volatile completion callback.
 */
package cn.zalrerio.vm.webview.pre

class PreAjaxRequest {
    var api:String?=null
    var method:String?=null
    var status:Status?=null
    var respData: String? = null
    @Volatile
    var callback: PreAjaxCallback?=null
    enum class Status{
        SUCCESS,FAILED,PROGRESS
    }
    interface PreAjaxCallback{
        fun onCallback(data:String?)
        fun onFailed()

    }

}
