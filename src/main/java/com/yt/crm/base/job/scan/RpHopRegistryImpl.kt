package com.yt.crm.base.job.scan

import com.yt.kit_rxhttp.http.config.HttpConfig
import com.yt.statistics.config.IHopMonitorRegistry

/** A monitor AK scanned from a QR code turns this device's HTTP trace on; an empty one turns it off. */
class RpHopRegistryImpl : IHopMonitorRegistry {
    override fun registryAK(ak: String?) {
        HttpConfig.setHttpTraceEnable(!ak.isNullOrEmpty())
    }
}
