/*
 * Drives the home screen of the launched main activity end to end: location fixes arriving through
 * the shadow location manager, the permission button, the home and company address cards with
 * their pickers, and the sliding bottom panel. Each test starts from launchMain with the startup
 * flags saved, so no dialog covers the screen. Each test relies on the shared helpers idling the
 * main looper after every action. Results from started activities are fed back by hand with
 * receiveResult, using the intent that was peeked at or taken from the start queue.
 */
package com.telravio.privacy

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.MapView
import com.amap.api.maps.model.LatLng
import com.cstsnavigation.realtime.R
import com.google.gson.Gson
import com.telravio.privacy.ui.home.activity.LocationSearchActivity
import com.telravio.privacy.ui.home.activity.LocationSettingActivity
import com.telravio.privacy.ui.home.activity.NavDestinationActivity
import com.telravio.privacy.ui.home.bean.AddressBean
import com.telravio.privacy.view.SlideLayout2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.NavPreferences

@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    @Test
    fun firstFixCentresTheMapAndAddsOneMarker() {
        // Permission is granted before launch so the screen starts listening at once, and both
        // fixes then reach it.
        grantLocation()
        val activity = launchMain().get()
        val map = activity.findViewById<MapView>(R.id.mapView).map
        assertTrue(activity.findViewById<TextView>(R.id.approvalText).text.startsWith("高德软件有限公司-"))
        sendFix(39.9, 116.4)
        sendFix(31.2, 121.5)
        // The camera follows the latest fix, but only the first fix adds a marker: two fixes still
        // leave exactly one marker, at 39.9, 116.4.
        assertEquals(LatLng(31.2, 121.5), map.cameraPosition!!.target)
        assertEquals(listOf(LatLng(39.9, 116.4)), map.getMapScreenMarkers().map { it.options.position })
    }

    @Test
    fun permissionButtonStartsLocationOnceGranted() {
        val activity = launchMain().get()
        val map = activity.findViewById<MapView>(R.id.mapView).map
        sendFix(39.9, 116.4) // no permission: not listening
        // The map's camera stays null until something moves it, so null here shows the fix was
        // ignored.
        assertEquals(null, map.cameraPosition)
        activity.click(R.id.permissionButton)
        val request = shadowOf(activity).lastRequestedPermission
        grantLocation()
        // IntArray(2) is two zeros, and 0 is PERMISSION_GRANTED, so both requested permissions are
        // reported granted.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(2))
        idle()
        sendFix(39.9, 116.4)
        assertEquals(LatLng(39.9, 116.4), map.cameraPosition!!.target)
    }

    @Test
    fun homeButtonPicksSavesAndThenNavigates() {
        val activity = launchMain().get()
        val button = activity.findViewById<TextView>(R.id.btn_location_home)
        assertEquals("添加", button.text)
        button.performClick()
        // Peeked at rather than taken, so follow can still consume the same intent while this
        // reference is kept to route the picker's result back.
        val request = shadowOf(activity).peekNextStartedActivity()
        // Type 0 marks the home address; the company card sends 1.
        assertEquals(0, request.getIntExtra("TYPE_SET_TYPE", -1))
        val picker = activity.follow(LocationSearchActivity::class.java)
        picker.findViewById<EditText>(R.id.editLocation).setText("外滩")
        // Idling lets the picker run its search on the typed text before the first row is clicked.
        idle()
        picker.findViewById<RecyclerView>(R.id.recyclerView).clickRow(0)
        // The picker's own result code and intent are delivered to the home screen as if the
        // picker had finished.
        shadowOf(activity).receiveResult(request, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        idle()
        assertEquals("GO", button.text)
        assertEquals("上海市-黄浦区-中山东一路", activity.findViewById<TextView>(R.id.tv_location_home).text)
        assertEquals("外滩", Gson().fromJson(NavPreferences.getHomeAddress(), AddressBean::class.java).addressName)
        // Once an address is saved, the same button navigates instead of picking.
        button.performClick()
        val destination = shadowOf(activity).nextStartedActivity
        assertEquals(NavDestinationActivity::class.java.name, destination.component!!.className)
        assertEquals("外滩", destination.getStringExtra(NavDestinationActivity.getTitleKey()))
    }

    @Test
    fun cancelledPickSavesNothingAndSettingsReturnReloads() {
        val activity = launchMain().get()
        activity.findViewById<TextView>(R.id.btn_location_company).performClick()
        val pick = shadowOf(activity).nextStartedActivity
        // A cancelled pick with no data must leave the stored company address as the empty string.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_CANCELED, null)
        idle()
        assertEquals("", NavPreferences.getCompanyAddress())
        assertEquals("添加", activity.findViewById<TextView>(R.id.btn_location_company).text)
        activity.click(R.id.tv_setting)
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals(LocationSettingActivity::class.java.name, settings.component!!.className)
        // The address is written straight to storage while settings is open, so the assertions
        // below pass only if the home screen reloads on return.
        NavPreferences.setCompanyAddress(Gson().toJson(AddressBean("广州塔", "广州市-海珠区-阅江西路222号", 23.1, 113.3, "G0001")))
        // Even a cancelled return from settings triggers that reload.
        shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, Intent())
        idle()
        assertEquals("GO", activity.findViewById<TextView>(R.id.btn_location_company).text)
        assertEquals("广州市-海珠区-阅江西路222号", activity.findViewById<TextView>(R.id.tv_location_company).text)
    }

    @Test
    fun slidePanelTogglesAndOverlaysFollowIt() {
        val activity = launchMain().get()
        val slide = activity.findViewById<SlideLayout2>(R.id.slideLayout)
        val arrow = activity.findViewById<ImageView>(R.id.arrowImage)
        // 20 dp rounded to pixels; at density 1.0 that is 20 + 0.5 truncated to 20.
        val gap = (20 * activity.resources.displayMetrics.density + 0.5f).toInt()
        // Screen y of a view's top edge.
        val top = { id: Int -> IntArray(2).also { activity.findViewById<View>(id).getLocationOnScreen(it) }[1] }
        val bottom = { id: Int -> top(id) + activity.findViewById<TextView>(id).height }
        // The panel starts expanded, so the first click collapses it and the second expands it
        // again; each pass checks one state.
        for (expanded in listOf(false, true)) {
            slide.performClick()
            idle()
            assertEquals(expanded, slide.isExpanded)
            assertEquals(expanded, slide.translationY == 0f) // collapsed: slid down, its top still shows
            val icon = if (expanded) R.drawable.icon_home_expand else R.drawable.icon_home_retract
            assertEquals(icon, shadowOf(arrow.drawable).createdFromResId)
            // In both states the permission button and the approval text end exactly one gap above
            // the panel's top, so they move with it.
            assertEquals(top(R.id.slideLayout) - gap, bottom(R.id.permissionButton))
            assertEquals(top(R.id.slideLayout) - gap, bottom(R.id.approvalText))
        }
    }
}
