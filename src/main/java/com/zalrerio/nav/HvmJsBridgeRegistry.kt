/*
 * Collects bridge names from the NavRegistry entries picked by a HvmJsBridge class-name prefix.
 */
package com.zalrerio.nav

import cn.zalrerio.vm.webview.HvmJsBridge

internal object HvmJsBridgeRegistry {

    fun getJsBridges(): Set<String> {
        val jsBridges = mutableSetOf<String>()
        NavRegistry.findServices(NavRegistry.Finder {
            it.startsWith(HvmJsBridge::class.java.name)
        }).entries.forEach {
            val key = it.key
            // A key such as "X-foo-bar" gives "foo"; keys without a dash are skipped, and repeated
            // names collapse in the set.
            val splits = key.split("-")
            if (splits.size > 1) {
                jsBridges.add(splits[1])
            }
        }

        return jsBridges
    }
}
