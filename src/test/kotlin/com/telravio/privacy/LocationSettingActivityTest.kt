/*
 * Checks the address settings screen reached from the home screen's setting entry. It covers
 * adding, editing and deleting the home address through the location picker and its action dialog,
 * and choosing a travel mode. Picker launches are inspected through the start queue, and the saved
 * values are read back from NavPreferences.
 */
package com.telravio.privacy

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import android.widget.TextView
import com.cstsnavigation.realtime.R
import com.telravio.privacy.ui.home.activity.LocationSearchActivity
import com.telravio.privacy.ui.home.activity.LocationSettingActivity
import com.telravio.privacy.ui.home.bean.AddressBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.NavPreferences

@RunWith(RobolectricTestRunner::class)
class LocationSettingActivityTest {
    private fun openSettings(): LocationSettingActivity {
        val main = launchMain().get()
        main.click(R.id.tv_setting)
        return main.follow(LocationSettingActivity::class.java)
    }

    private fun LocationSettingActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Takes the next started intent, requires it to open the picker, and returns its address type,
     * or -1 when the extra is absent.
     */
    private fun LocationSettingActivity.nextPickType(): Int {
        val pick = shadowOf(this).nextStartedActivity
        assertEquals(LocationSearchActivity::class.java.name, pick.component!!.className)
        return pick.getIntExtra("TYPE_SET_TYPE", -1)
    }

    @Test
    fun addEditAndDeleteAnAddress() {
        val settings = openSettings()
        assertEquals("添加 添加家庭地址", settings.text(R.id.tvHomeEdit) + " " + settings.text(R.id.tvHomeAddress))
        settings.click(R.id.tvHomeEdit)
        // Peeked at so nextPickType below can still take the same intent while this reference is
        // kept for delivering the result.
        val pick = shadowOf(settings).peekNextStartedActivity()
        assertEquals(0, settings.nextPickType())
        val bean = AddressBean("豫园", "上海市-黄浦区-福佑路168号", 31.2272, 121.4921, "S0008")
        // The picker's result carries the address type and the chosen AddressBean as a parcelable.
        val data = Intent().putExtra("TYPE_SET_TYPE", 0).putExtra("TYPE_RESULT_DATA", bean)
        shadowOf(settings).receiveResult(pick, Activity.RESULT_OK, data)
        idle()
        assertEquals("编辑 上海市-黄浦区-福佑路168号", settings.text(R.id.tvHomeEdit) + " " + settings.text(R.id.tvHomeAddress))
        assertTrue(NavPreferences.getHomeAddress().contains("豫园"))
        // With an address saved, tapping the edit label opens a dialog instead of the picker; its
        // edit choice reopens the picker for type 0.
        settings.click(R.id.tvHomeEdit)
        clickInDialog(R.id.tvEdit)
        assertEquals(0, settings.nextPickType())
        settings.click(R.id.tvHomeEdit)
        // Deleting restores both labels and stores the empty string.
        clickInDialog(R.id.tvDelete)
        assertEquals("添加 添加家庭地址", settings.text(R.id.tvHomeEdit) + " " + settings.text(R.id.tvHomeAddress))
        assertEquals("", NavPreferences.getHomeAddress())
    }

    @Test
    fun travelModeIsHighlightedAloneAndRemembered() {
        val settings = openSettings()
        val tiles = listOf(R.id.llDrive, R.id.llWalk, R.id.llRide)
        // Reads each tile's solid background colour; the cast requires the background to be a
        // ColorDrawable.
        val colors = { s: Activity -> tiles.map { (s.findViewById<android.view.View>(it).background as ColorDrawable).color } }
        val blue = 0xFF2979FF.toInt()
        val light = 0xFFE7F0FF.toInt()
        // Drive is selected by default.
        assertEquals(listOf(blue, light, light), colors(settings))
        settings.click(R.id.llRide)
        // Ride is stored as mode 2.
        assertEquals(2, NavPreferences.getNavType())
        assertEquals(listOf(light, light, blue), colors(settings))
        assertEquals(R.drawable.icon_navi_ride_select, shadowOf(settings.findViewById<ImageView>(R.id.ivRide).drawable).createdFromResId)
        assertEquals(R.drawable.icon_navi_drive_unselect, shadowOf(settings.findViewById<ImageView>(R.id.ivDrive).drawable).createdFromResId)
        // A freshly opened settings screen shows the remembered mode.
        assertEquals(listOf(light, light, blue), colors(openSettings()))
    }
}
