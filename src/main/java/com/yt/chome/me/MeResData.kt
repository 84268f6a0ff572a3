/*
 * Parcelable response whose nullable modules list fills the MeFragment list.
 */
package com.yt.chome.me

import android.os.Parcelable
import com.yt.chome.me.list.ItemData
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MeResData(val modules: List<ItemData>? = null) : Parcelable
