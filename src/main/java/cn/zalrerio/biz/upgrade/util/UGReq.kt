/*
 * Holds the settings for one upgrade request. A Builder is set up through chained calls or by the
 * mallReq and crmReq shortcuts, and then wrapped in a UGReq.
 */
package cn.zalrerio.biz.upgrade.util

import cn.zalrerio.biz.upgrade.base.BaseUpgradeActivity

class UGReq private constructor(builder: Builder) {
    /**
     * builder and req point to the same Builder. Changing that Builder after build also changes
     * what this request reports.
     */
    val builder = builder
    val req = builder

    /**
     * Only a positive cacheTime turns caching on. Zero, the default, and negative values mean no
     * cache.
     */
    fun needCache() = builder.cacheTime > 0

    class Builder {
        internal var cacheTime: Int = 0
        internal var destination: Class <out BaseUpgradeActivity>? = null
        internal var url: String? = null
        /**
         * Without app() or crmReq, a request counts as MALL.
         */
        internal var app = AppEnum.MALL

        fun cacheTime(seconds :Int):Builder{
            this.cacheTime = seconds
            return this
        }
        fun reqUrl(reqUrl :String?):Builder{
            this.url = reqUrl
            return this
        }

        fun app(app: AppEnum):Builder{
            this.app = app
            return this
        }

        fun  navDestination(destination: Class <out BaseUpgradeActivity>) :Builder{
            this.destination = destination
            return this
        }

        fun build():UGReq{
            return UGReq(this)
        }

        /**
         * This leaves cacheTime as it was, so it stays 0 unless it was set earlier on this
         * builder.
         */
        fun mallReq(reqUrl: String, destination: Class<out BaseUpgradeActivity>): UGReq {
            this.url = reqUrl
            this.app = AppEnum.MALL
            this.destination = destination
            return UGReq(this)
        }

        fun crmReq(reqUrl: String, cacheTime: Int, destination: Class<out BaseUpgradeActivity>): UGReq {
            this.url = reqUrl
            this.cacheTime = cacheTime
            this.app = AppEnum.CRM
            this.destination = destination
            return UGReq(this)
        }
    }
}
