package cn.zalrerio.vm.webview.pre

import java.io.Serializable

/**
 * One H5 project's preload config: its version and, per page path, the APIs to request ahead.
 */
class PreloadDataModule : Serializable {
    var version: String? = null
    var datas: MutableMap<String?, MutableList<PreloadApiDataModule>?>? = null

    class PreloadApiDataModule : Serializable {
        var api: String? = null
        var type: String? = null
        var parameters: List<P>? = null

        /** type: const, mapping or mappingArray (see PreUtil.preAjaxWeb). */
        class P : Serializable {
            var type: String? = null
            var key: String? = null
            var value: String? = null
            var optional: String? = null
        }
    }
}
