/*
 * Tests the destination screen as the home card's GO button opens it. It checks the labels, the
 * distance from the current fix, the map, and the hand-off to the navigation page with the travel
 * mode saved in NavPreferences. Each test saves the same home address first so the card navigates
 * rather than picks. The last navigation parameters are read from the navigation page singleton.
 */
package com.telravio.privacy

import android.view.View
import android.widget.TextView
import com.amap.api.maps.MapView
import com.amap.api.maps.model.LatLng
import com.amap.api.navi.AmapNaviPage
import com.amap.api.navi.AmapNaviType
import com.cssq.base.config.ProjectConfig
import com.cstsnavigation.realtime.R
import com.google.gson.Gson
import com.telravio.privacy.ui.home.activity.NavDestinationActivity
import com.telravio.privacy.ui.home.bean.AddressBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.NavPreferences

@RunWith(RobolectricTestRunner::class)
class NavDestinationActivityTest {
    private val place = LatLng(31.24, 121.49)

    /** The destination as the home card's GO opens it, after a location fix at [here] if given. */
    private fun openDestination(here: LatLng?): NavDestinationActivity {
        // Stored as Gson JSON, the form the home card reads back.
        NavPreferences.setHomeAddress(Gson().toJson(AddressBean("外滩", "上海市-黄浦区-中山东一路", place.latitude, place.longitude, "S0001")))
        // Without a target fix no permission is granted, which leaves the screen without a
        // position.
        if (here != null) grantLocation()
        val main = launchMain().get()
        if (here != null) sendFix(here.latitude, here.longitude)
        main.click(R.id.btn_location_home)
        return main.follow(NavDestinationActivity::class.java)
    }

    private fun lastNavigation() = AmapNaviPage.getInstance().lastParams

    @Test
    fun showsThePlaceAndNavigatesWithTheSavedMode() {
        NavPreferences.setNavType(2)
        val here = LatLng(31.2317, 121.4755)
        val destination = openDestination(here)
        val text = { id: Int -> destination.findViewById<TextView>(id).text.toString() }
        // The label rounds the straight-line distance: from 31.2317, 121.4755 to 31.24, 121.49 is
        // about 0.92 km north and 1.38 km east. That is roughly 1.66 km, shown as 1.7.
        assertEquals(listOf("外滩", "上海市-黄浦区-中山东一路", "据您当前位置1.7公里"),
            listOf(text(R.id.tvAddressTitle), text(R.id.tvAddress), text(R.id.tvDistance)))
        val map = destination.findViewById<MapView>(R.id.mapView).map
        assertEquals(here, map.cameraPosition!!.target)
        // The camera and the single marker sit at the current fix, not at the destination.
        assertEquals(listOf(here), map.getMapScreenMarkers().map { it.options.position })
        destination.click(R.id.btnNav)
        // Saved mode 2 starts riding navigation.
        assertEquals(AmapNaviType.RIDE, lastNavigation()!!.naviType)
        assertEquals("外滩 $place S0001", lastNavigation()!!.end.run { "$name $coordinate $poiId" })
    }

    @Test
    fun zeroDistanceHidesTheLabelAndAnUnknownModeDrives() {
        // 7 is no known mode, so navigation falls back to driving.
        NavPreferences.setNavType(7)
        ProjectConfig.config.isShowAdIcon = true
        try {
            val destination = openDestination(place)
            // A fix at the destination itself gives zero distance, which hides the label.
            assertEquals(View.GONE, destination.findViewById<View>(R.id.tvDistance).visibility)
            assertEquals(View.VISIBLE, destination.findViewById<View>(R.id.ivAd).visibility)
            destination.click(R.id.btnNav) // after the reward stand-in
            assertEquals(AmapNaviType.DRIVER, lastNavigation()!!.naviType)
        } finally {
            // The config object is shared, so the flag is reset even when an assertion fails.
            ProjectConfig.config.isShowAdIcon = false
        }
    }

    @Test
    fun navigationWaitsForEveryLocationPermission() {
        val destination = openDestination(null)
        val before = lastNavigation()
        destination.click(R.id.btnNav)
        val request = shadowOf(destination).lastRequestedPermission
        // The second permission is reported denied (-1), so the grant is partial.
        destination.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(0, -1))
        idle()
        assertSame(before, lastNavigation()) // a partial grant does nothing
        grantLocation()
        // Once all permissions are granted, a click navigates straight away.
        destination.click(R.id.btnNav)
        assertEquals("外滩", lastNavigation()!!.end.name)
    }
}
