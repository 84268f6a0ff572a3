/*
 * Turns a nullable RedPill into tracking DataPairs, which are either bound to a View or passed to
 * TraceService.onEvent, and builds click RedPills. A null RedPill yields null pairs.
 */
package cn.zalrerio.vm.model.redpill

import android.view.View
import com.zalrerio.codeless.core.TraceService
import com.zalrerio.codeless.redpil.DataPairs
import com.zalrerio.codeless.util.TraceCarrier

fun RedPill?.toPairs(): DataPairs? = this?.let {
    DataPairs.getInstance().eventId(it.utrp)
        .eventName(it.uttl)
        .eventType(it.utp)
        .extendFields(it.extendFields)
        .dataUniqueId(it.hashCode().toString())
        .needAreaExpose(it.needAreaExpose())
}

fun RedPill?.bind(view: View) = TraceCarrier.bindDataPairs(view, toPairs())

fun RedPill?.collect() = TraceService.onEvent(toPairs())

fun newClickRedPill(
    code: String,
    name: String,
    extendFields: String = ""
) = RedPill().apply {
    utrp = code
    uttl = name
    utp = "1"
    this.extendFields = extendFields
}
