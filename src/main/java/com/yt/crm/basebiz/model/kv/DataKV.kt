/*
 * Parcelable pair of two strings, k and v, that can be passed between components.
 */
package com.yt.crm.basebiz.model.kv

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DataKV(
        val k: String,
        val v: String
) : Parcelable
