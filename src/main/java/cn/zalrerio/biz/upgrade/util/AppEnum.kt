/*
 * The apps a request can target. Each constant's appName equals its own name.
 */
package cn.zalrerio.biz.upgrade.util

enum class AppEnum(val appName: String) {
    MALL("MALL"), CRM("CRM")
}
