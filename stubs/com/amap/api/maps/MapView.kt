// Stand-in for the AMap SDK (served, but its map draws with Android native code and its search and
// navigation talk only to the vendor's servers): a plain map-coloured view holding the map.
package com.amap.api.maps

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View

class MapView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    val map = AMap()

    init {
        setBackgroundColor(0xFFE3EDD8.toInt())
    }

    fun onCreate(savedInstanceState: Bundle?) {}
    fun onResume() {}
    fun onPause() {}
    fun onDestroy() {}
    fun onSaveInstanceState(outState: Bundle) {}
}
