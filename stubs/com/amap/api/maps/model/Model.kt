// Stand-in for the AMap SDK (served, but its map draws with Android native code and its search and
// navigation talk only to the vendor's servers): the map's value types.
package com.amap.api.maps.model

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable

data class LatLng(val latitude: Double, val longitude: Double) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(latitude)
        dest.writeDouble(longitude)
    }

    companion object CREATOR : Parcelable.Creator<LatLng> {
        override fun createFromParcel(source: Parcel) = LatLng(source.readDouble(), source.readDouble())
        override fun newArray(size: Int) = arrayOfNulls<LatLng>(size)
    }
}

class Poi(val name: String?, val coordinate: LatLng?, val poiId: String?)

class CameraPosition(val target: LatLng)

class BitmapDescriptor(val bitmap: Bitmap?)

object BitmapDescriptorFactory {
    fun fromBitmap(bitmap: Bitmap?) = BitmapDescriptor(bitmap)
}

class MarkerOptions {
    var position: LatLng? = null
        private set
    var title: String? = null
        private set
    var icon: BitmapDescriptor? = null
        private set

    fun position(latLng: LatLng) = apply { position = latLng }
    fun title(text: String?) = apply { title = text }
    fun icon(descriptor: BitmapDescriptor) = apply { icon = descriptor }
}

class Marker(val options: MarkerOptions)
