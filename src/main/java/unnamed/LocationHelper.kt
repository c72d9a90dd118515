package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.core.content.ContextCompat
import com.amap.api.maps.model.LatLng

/**
 * Location fixes from Android's LocationManager, with address, place name and city from the
 * Geocoder. It keeps the last fix and its city for the screens that need them.
 */
class LocationHelper private constructor() : android.location.LocationListener {
    private var context: Context? = null
    private var listener: LocationListener? = null
    private var geocoder: Geocoder? = null
    private var currLatLng: LatLng? = null
    private var cityCode = ""

    interface LocationListener {
        fun onLocationChanged(lat: Double, lng: Double, address: String, poiName: String, cityCode: String)
        fun onLocationError(code: Int, errorInfo: String)
    }

    fun init(context: Context, listener: LocationListener, needAddress: Boolean) {
        val appContext = context.applicationContext
        this.context = appContext
        this.listener = listener
        geocoder = if (needAddress) Geocoder(appContext) else null
    }

    /** Without a location permission the listener gets error 12 instead. */
    fun start() {
        val context = context ?: return
        if (PermissionHelper.LOCATION.none {
                ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
            }) {
            listener?.onLocationError(12, "缺少定位权限")
            return
        }
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 2000L, 0f, this, Looper.getMainLooper())
    }

    override fun onLocationChanged(location: Location) {
        currLatLng = LatLng(location.latitude, location.longitude)
        val address = runCatching {
            @Suppress("DEPRECATION")
            geocoder?.getFromLocation(location.latitude, location.longitude, 1)?.firstOrNull()
        }.getOrNull()
        cityCode = address?.locality ?: cityCode
        listener?.onLocationChanged(
            location.latitude, location.longitude,
            address?.getAddressLine(0) ?: "", address?.featureName ?: "", cityCode
        )
    }

    fun getCurrLatLng() = currLatLng

    /** The city of the last fix, "" before one with an address. */
    fun getCityCode() = cityCode

    companion object {
        private val instance = LocationHelper()

        fun getInstance() = instance
    }
}
