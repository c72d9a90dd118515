// Stand-in for the AMap SDK (served, but its map draws with Android native code and its search and
// navigation talk only to the vendor's servers): a place found by the search.
package com.amap.api.services.core

class PoiItemV2(
    val poiId: String,
    val title: String,
    val snippet: String,
    val cityName: String,
    val cityCode: String,
    val adName: String,
    val latLonPoint: LatLonPoint
)

class LatLonPoint(val latitude: Double, val longitude: Double)

class AMapException {
    companion object {
        const val CODE_AMAP_SUCCESS = 1000
    }
}
