/*
 * Opens the CRM address picker for a filter option and reports the choice as two strings: the area
 * ids joined by commas and the area names run together. A stored value is split back into four ids
 * to preselect province, city, county and street.
 */
package com.yt.crm.basebiz.filter

import androidx.appcompat.app.AppCompatActivity
import com.zalrerio.address.bean.AreaBean
import com.zalrerio.address.widget.OnAddressSelectedListener
import com.yt.crm.basebiz.address.CrmAddrSelector

class FilterAddressSelector(val context: AppCompatActivity, private val value: String?) {

    fun show(callback: (String, String) -> Unit) {
        val selector = object : OnAddressSelectedListener {
            override fun onAddressSelected(
                province: AreaBean?, city: AreaBean?, county: AreaBean?, street: AreaBean?
            ) {
                // Every position is kept even when a level is missing. For example, province 11
                // and city 1101 alone give "11,1101,,", which splits back into four parts.
                val id = "${province?.id ?: ""}," +
                        "${city?.id ?: ""}," +
                        "${county?.id ?: ""}," +
                        "${street?.id ?: ""}"
                // Names are joined with no separator, and a missing level adds nothing.
                val name = "${province?.areaName ?: ""}" +
                        "${city?.areaName ?: ""}" +
                        "${county?.areaName ?: ""}" +
                        "${street?.areaName ?: ""}"
                callback.invoke(id, name)
            }

            override fun onCloseBtnClick() {}
        }
        var ids: List<String?> = listOf(null, null, null, null)
        runCatching {
            ids = value?.split(",") ?: listOf(null, null, null, null)
        }
        // A null value gives four nulls. Any value that does not split into exactly four parts,
        // such as a single id or an empty string, opens the picker with nothing preselected.
        if (ids.size == 4) {
            CrmAddrSelector.show(context, true, false, selector, ids[0], ids[1], ids[2], ids[3])
        } else {
            CrmAddrSelector.show(context, true, false, selector, null, null, null, null)
        }
    }

}
