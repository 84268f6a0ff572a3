/*
 * Turns MapPoints into markers on the activity's AMap TextureMapView, with one builder each for
 * plan points, recommended shops and visited shops. Each builder returns null when the map view or
 * its map is absent, when latitude, longitude or the point's key id is blank, or when the
 * coordinates don't parse. Otherwise it inflates the shared map_marker layout and styles its title
 * and pin. It then adds the marker, stamps pointType on the point (0 plan, 1 recommend, 2 visited)
 * and stores the point as the marker's object so code holding the marker can read it back.
 */
package com.yt.crm.visit.visit

import android.content.Context
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.amap.api.maps.TextureMapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.animation.ScaleAnimation
import com.yt.crm.basebiz.utils.TextUtil
import com.yt.crm.visit.R

object VisitMarkerFactory {

    //计划拜访点
    fun createPlanMarker(act: VisitActivity, point: MapPoints?): Marker? {
        if(point == null || act.findViewById<TextureMapView>(R.id.mapView) == null || act.findViewById<TextureMapView>(R.id.mapView).map == null){
            return null
        }
        // Plan points are keyed by planId, while the other two builders require shopId instead; a
        // point missing its key is skipped rather than drawn.
        if(point.latitude.isNullOrBlank() || point.longitude.isNullOrBlank() || point.planId.isNullOrBlank()){
            return null
        }
        val locLatLng = try{
            LatLng(point.latitude.toDouble(),point.longitude.toDouble())
        }catch (e:Exception){
            e.printStackTrace()
            return null
        }
        // The inflated view is not attached to any window; it is only rasterised by
        // BitmapDescriptorFactory.fromView below, so all styling has to happen before that call.
        val inflater = View.inflate(act, R.layout.map_marker,null)
        inflater.findViewById<TextView>(R.id.tvMarkerTitle).text = "计划"
        inflater.findViewById<TextView>(R.id.tvMarkerTitle).setTextColor(
            AppCompatResources.getColorStateList(
                act,
                R.color.text_red
            )
        )
        inflater.findViewById<TextView>(R.id.tvMarkerTitle).setBackgroundResource(R.drawable.bubble_red)
        inflater.findViewById<ImageView>(R.id.ivMarkerPlan).setImageResource(R.drawable.location_red_with_time)
        val marker = act.findViewById<TextureMapView>(R.id.mapView).map.addMarker(
            MarkerOptions()
                .position(locLatLng)
                .anchor(0.5f, 1.0f)
                .draggable(false)
                .icon(BitmapDescriptorFactory.fromView(inflater))
        )
        // The passed point itself is mutated: its pointType is overwritten every time a marker is
        // built from it.
        point.pointType = 0
        marker.`object` = point
        // Only plan markers are given an animation: a linear scale from 1x to 1.25x over 150 ms.
        val scaleAnimation = ScaleAnimation(1f, 1.25f, 1f, 1.25f)
        scaleAnimation.duration = 150
        scaleAnimation.interpolator = LinearInterpolator()
        marker.animation = scaleAnimation
        return marker
    }

    //推荐商家
    fun createRecommendMarker(act: VisitActivity, point: MapPoints?): Marker? {
        if(point == null || act.findViewById<TextureMapView>(R.id.mapView) == null || act.findViewById<TextureMapView>(R.id.mapView).map == null){
            return null
        }
        if(point.latitude.isNullOrBlank() || point.longitude.isNullOrBlank() || point.shopId.isNullOrBlank()){
            return null
        }
        val locLatLng = try{
            LatLng(point.latitude.toDouble(),point.longitude.toDouble())
        }catch (e:Exception){
            e.printStackTrace()
            return null
        }
        val inflater = View.inflate(act, R.layout.map_marker,null)
        inflater.findViewById<TextView>(R.id.tvMarkerTitle).text = "推荐"
        inflater.findViewById<TextView>(R.id.tvMarkerTitle).setTextColor(
            AppCompatResources.getColorStateList(
                act,
                R.color.yellow_ff8f4b
            )
        )
        inflater.findViewById<TextView>(R.id.tvMarkerTitle).setBackgroundResource(R.drawable.bubble_yellow)
        inflater.findViewById<ImageView>(R.id.ivMarkerPlan).setImageResource(R.drawable.location_yellow_with_flag)
        val marker = act.findViewById<TextureMapView>(R.id.mapView).map.addMarker(
            MarkerOptions()
                .position(locLatLng)
                .anchor(0.5f, 1.0f)
                .draggable(false)
                .icon(BitmapDescriptorFactory.fromView(inflater))
        )
        point.pointType = 1
        marker.`object` = point
        return marker
    }

    //已拜访商家
    fun createVisitMarker(act: VisitActivity, point: MapPoints?): Marker? {
        if(point == null || act.findViewById<TextureMapView>(R.id.mapView) == null || act.findViewById<TextureMapView>(R.id.mapView).map == null){
            return null
        }
        if(point.latitude.isNullOrBlank() || point.longitude.isNullOrBlank() || point.shopId.isNullOrBlank()){
            return null
        }
        val locLatLng = try{
            LatLng(point.latitude.toDouble(),point.longitude.toDouble())
        }catch (e:Exception){
            e.printStackTrace()
            return null
        }
        val inflater = View.inflate(act, R.layout.map_marker,null)
        // Visited markers show the point's visitTime as their title instead of a fixed label.
        TextUtil.setText(inflater.findViewById<TextView>(R.id.tvMarkerTitle), point.visitTime)
        inflater.findViewById<TextView>(R.id.tvMarkerTitle).setTextColor(
            AppCompatResources.getColorStateList(
                act,
                R.color.color_36c870
            )
        )
        inflater.findViewById<TextView>(R.id.tvMarkerTitle).setBackgroundResource(R.drawable.bubble_green)
        inflater.findViewById<ImageView>(R.id.ivMarkerPlan).setImageResource(R.drawable.location_blue_with_shop)
        val marker = act.findViewById<TextureMapView>(R.id.mapView).map.addMarker(
            MarkerOptions()
                .position(locLatLng)
                .anchor(0.5f, 1.0f)
                .draggable(false)
                .icon(BitmapDescriptorFactory.fromView(inflater))
        )
        point.pointType = 2
        marker.`object` = point
        return marker
    }



}
