/*
 * Holds the upgrade data from one version check. Action turns an instance into JSON and passes it
 * as an extra to the upgrade screen.
 */
package cn.zalrerio.biz.upgrade.model

class UpdateInfo {
    var latestVersion: String?= null
    var gateSwitch: Boolean? = false
    var isLatestVersion: Boolean? = false
    var andDownLoadUrl: String? = null
    var appMarketDownLoadUrl: String? = null
    var upgradeDesc: String? = null
    /**
     * When this is 6 and the request is for MALL below Lollipop, Action opens a device OS screen
     * instead of the upgrade screen.
     */
    var upgradeType: Int = 0
    var appName: String ?= null
    var currentAppVersion:String?= null


    /**
     * The result starts with the default object string, and appName and currentAppVersion are not
     * included.
     */
    override fun toString(): String {
        return super.toString() + "," + "{" +
                "latestVersion:" + latestVersion + "," +
                "gateSwitch:" + gateSwitch + "," +
                "isLatestVersion:" + isLatestVersion + "," +
                "andDownLoadUrl:" + andDownLoadUrl + "," +
                "appMarketDownLoadUrl:" + appMarketDownLoadUrl + "," +
                "upgradeDesc:" + upgradeDesc + "," +
                "upgradeType:" + upgradeType + "," +
                "}"
    }
}
