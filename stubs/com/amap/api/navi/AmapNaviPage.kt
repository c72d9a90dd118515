// Stand-in for the AMap SDK (served, but its map draws with Android native code and its search and
// navigation talk only to the vendor's servers): the navigation page; it keeps the last request and shows nothing.
package com.amap.api.navi

import android.content.Context
import com.amap.api.maps.model.Poi

class AmapNaviPage private constructor() {
    var lastParams: AmapNaviParams? = null
        private set

    fun showRouteActivity(context: Context, params: AmapNaviParams, callback: Any?) {
        lastParams = params
    }

    companion object {
        private val instance = AmapNaviPage()

        fun getInstance() = instance
    }
}

class AmapNaviParams(val start: Poi?, val ways: List<Poi>?, val end: Poi, val naviType: AmapNaviType, val pageType: AmapPageType)

enum class AmapNaviType { DRIVER, WALK, RIDE }

enum class AmapPageType { NAVI }
