package com.yt.crm.visit.model

import java.io.Serializable

/** One structured figure of today's summary: title, value with unit and colour, optional coloured label. */
class SummaryDataItem : Serializable {
    var title: String? = null
    var content: String? = null
    var unit: String? = null
    var contentColor: String? = null
    var label: String? = null
    var labelColor: String? = null
}
