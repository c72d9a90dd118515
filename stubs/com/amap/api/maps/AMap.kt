// Stand-in for the AMap SDK (served, but its map draws with Android native code and its search and
// navigation talk only to the vendor's servers): the map keeps its camera target and its markers.
package com.amap.api.maps

import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions

class AMap {
    companion object {
        const val MAP_TYPE_SATELLITE = 2
    }

    private val uiSettings = UiSettings()
    private val markers = mutableListOf<Marker>()
    var mapType = 1
    val terrainApprovalNumber = ""
    var cameraPosition: CameraPosition? = null
        private set

    fun getUiSettings() = uiSettings

    fun moveCamera(update: CameraUpdate) {
        cameraPosition = CameraPosition(update.target)
    }

    fun addMarker(options: MarkerOptions) = Marker(options).also { markers.add(it) }

    fun getMapScreenMarkers(): List<Marker> = markers
}

class UiSettings {
    /** The stand-in map draws no zoom controls. */
    fun setZoomControlsEnabled(enabled: Boolean) {}
}

class CameraUpdate(val target: LatLng)

object CameraUpdateFactory {
    fun changeLatLng(latLng: LatLng) = CameraUpdate(latLng)
}

object AMapUtils {
    /** Metres between two points on the earth, 0 when either is missing. */
    fun calculateLineDistance(start: LatLng?, end: LatLng?): Float {
        if (start == null || end == null) return 0f
        val result = FloatArray(1)
        android.location.Location.distanceBetween(start.latitude, start.longitude, end.latitude, end.longitude, result)
        return result[0]
    }
}
