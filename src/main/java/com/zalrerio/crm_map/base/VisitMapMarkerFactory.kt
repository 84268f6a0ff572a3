/*
 * Builds AMap markers for streets and shops by inflating a layout, filling it from a MarkerExtra,
 * rendering it to a bitmap icon and adding it to the map. Both methods follow the same steps and
 * differ only in the layout and in how the level and text are applied.
 */
package com.zalrerio.crm_map.base

import android.os.Build
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import com.amap.api.maps.AMap
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.animation.ScaleAnimation
import com.zalrerio.crm_map.R
import com.yt.crm.basebiz.map.MarkerExtra
import com.yt.crm.basebiz.utils.TextUtil
import com.yt.mall.AppCoreRuntime

/**
 * 地图 Marker 创建工厂，设置了布局、动画等属性
 */
object VisitMapMarkerFactory {
    fun createStreetMarker(map: AMap, makerExtra: MarkerExtra): Marker {
        val markerLayout = View.inflate(AppCoreRuntime.application, R.layout.marker_street, null)
        // Elevation exists only from API 21, so older devices draw the marker without it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            markerLayout.findViewById<TextView>(R.id.tvTitleStreet)?.elevation = 10f
            markerLayout.findViewById<TextView>(R.id.tvContentStreet)?.elevation = 10f
            markerLayout.findViewById<View>(R.id.vDotStreet)?.elevation = 10f
        }

        TextUtil.setText(markerLayout.findViewById<TextView>(R.id.tvTitleStreet), makerExtra.name)
        // Counts above 99 show "99+", so 150 becomes "99+" and 42 stays "42"; a null extra1 is
        // passed through as is, and a non-numeric one makes toInt throw, so the count text is not
        // set.
        try {
            //数量超过 99 时显示 "99+"
            val count = makerExtra.extra1?.toInt()
            if (count != null) {
                TextUtil.setText(
                    markerLayout.findViewById<TextView>(R.id.tvContentStreet),
                    if (count > 99) "99+" else count.toString()
                )
            } else {
                TextUtil.setText(markerLayout.findViewById<TextView>(R.id.tvContentStreet), makerExtra.extra1)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The drawable level picks the colour state; VisitMapMarkerInfo defines street levels 0 to
        // 3.
        markerLayout.findViewById<TextView>(R.id.tvContentStreet)?.background?.level = makerExtra.level
        markerLayout.findViewById<View>(R.id.vDotStreet)?.background?.level = makerExtra.level


        // fromView snapshots the view, so all text and levels must be set before this; the anchor
        // puts the icon's bottom centre on latLng.
        val markerOption = MarkerOptions()
            .position(makerExtra.latLng)
            .anchor(0.5f, 1f)
            .draggable(false)
            .icon(BitmapDescriptorFactory.fromView(markerLayout))

        // The MarkerExtra is attached for later lookup through getObject, and a 150 ms linear
        // scale to 1.25 times is assigned for later playback, not started here.
        return map.addMarker(markerOption).apply {
            setObject(makerExtra)

            val scaleAnimation = ScaleAnimation(1f, 1.25f, 1f, 1.25f)
            scaleAnimation.duration = 150
            scaleAnimation.interpolator = LinearInterpolator()
            this.setAnimation(scaleAnimation)
        }
    }

    fun createShopMarker(map: AMap, makerExtra: MarkerExtra): Marker {
        val markerLayout = View.inflate(AppCoreRuntime.application, R.layout.marker_shop, null)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            markerLayout.findViewById<TextView>(R.id.tvTitleShop)?.elevation = 10f
            markerLayout.findViewById<ImageView>(R.id.ivMakerShop)?.elevation = 10f
            markerLayout.findViewById<View>(R.id.vDotShop)?.elevation = 10f
        }

        TextUtil.setText(markerLayout.findViewById<TextView>(R.id.tvTitleShop), makerExtra.name)
        // Shop levels run 0 to 4 per VisitMapMarkerInfo; GetVisitMapDrawNormalTask gives every
        // shop of one response the same markerLevel.
        markerLayout.findViewById<ImageView>(R.id.ivMakerShop)?.setImageLevel(makerExtra.level)
        markerLayout.findViewById<View>(R.id.vDotShop)?.background?.level = makerExtra.level


        val markerOption = MarkerOptions()
            .position(makerExtra.latLng)
            .anchor(0.5f, 1f)
            .draggable(false)
            .icon(BitmapDescriptorFactory.fromView(markerLayout))

        return map.addMarker(markerOption).apply {
            setObject(makerExtra)

            val scaleAnimation = ScaleAnimation(1f, 1.25f, 1f, 1.25f)
            scaleAnimation.duration = 150
            scaleAnimation.interpolator = LinearInterpolator()
            this.setAnimation(scaleAnimation)
        }
    }

}
