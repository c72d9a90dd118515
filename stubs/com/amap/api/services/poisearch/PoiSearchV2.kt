// Stand-in for the AMap SDK (served, but its map draws with Android native code and its search and
// navigation talk only to the vendor's servers): the place search runs on pois.json beside this file:
// the keyword in the title, in the query's city (name or code, any city when it is empty), paged,
// answered later on the main looper.
package com.amap.api.services.poisearch

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.PoiItemV2
import com.google.gson.Gson

class PoiSearchV2(context: Context, private val query: Query) {
    private var listener: OnPoiSearchListener? = null

    fun setOnPoiSearchListener(listener: OnPoiSearchListener) {
        this.listener = listener
    }

    fun searchPOIAsyn() {
        val city = query.city
        val found = places.filter {
            it.title.contains(query.queryString, ignoreCase = true) &&
                (city.isEmpty() || city == it.cityName || city == it.cityCode)
        }
        val page = ArrayList(found.drop(query.pageNum * query.pageSize).take(query.pageSize))
        Handler(Looper.getMainLooper()).post {
            listener?.onPoiSearched(PoiResultV2(query, page), AMapException.CODE_AMAP_SUCCESS)
        }
    }

    class Query(val queryString: String, val category: String, val city: String) {
        var pageSize = 20
        var pageNum = 0
    }

    interface OnPoiSearchListener {
        fun onPoiSearched(result: PoiResultV2?, rCode: Int)
        fun onPoiItemSearched(poiItem: PoiItemV2?, rCode: Int)
    }

    companion object {
        private val places: List<PoiItemV2> by lazy {
            PoiSearchV2::class.java.getResourceAsStream("pois.json")!!.reader().use {
                Gson().fromJson(it, Array<PoiItemV2>::class.java).toList()
            }
        }
    }
}
