/*
 * Adds a marker to the MapView's map with a title and an icon decoded from a drawable resource,
 * and returns the Marker that addMarker gives back.
 */
package unnamed

import android.content.Context
import android.graphics.BitmapFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions

object MapMarkerHelper {
    fun addMarker(context: Context, mapView: MapView, latLng: LatLng, title: String, iconRes: Int) =
        mapView.map.addMarker(
            MarkerOptions().position(latLng).title(title)
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(context.resources, iconRes)))
        )
}
