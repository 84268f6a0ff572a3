/*
 * Serializable preload configuration: a version plus, for each page path, the list of api entries
 * to preload.
 */
package cn.zalrerio.vm.webview.pre

import java.io.Serializable

class PreloadOriginDataModule : Serializable {
    var version:String?=null
    var datas:List<PreloadPageData>?=null
    class PreloadPageData : Serializable {
        var pagePath:String?=null
        var datas:MutableList<PreloadDataModule.PreloadApiDataModule>?=null
    }
}
