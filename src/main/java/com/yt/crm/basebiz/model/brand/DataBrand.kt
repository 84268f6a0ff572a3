/*
 * Parcelable brand record pairing a numeric id with a display name.
 */
package com.yt.crm.basebiz.model.brand

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DataBrand(
        val brandId: Long,
        val brandName: String
) : Parcelable
