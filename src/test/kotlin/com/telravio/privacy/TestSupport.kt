/*
 * Shared helpers for the Robolectric tests: launching and following activities, clicking views,
 * dialogs and list rows, granting location permission and simulating GPS fixes. Every helper that
 * acts ends by idling the main looper, so work posted by the click or launch has run before the
 * caller asserts.
 */
package com.telravio.privacy

import android.app.Activity
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cssq.base.util.MMKVUtil
import com.telravio.privacy.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import unnamed.PermissionHelper
import java.time.Duration

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** MainActivity as the launcher starts it; with the startup flags saved it shows no dialog. */
fun launchMain(flagsSaved: Boolean = true): ActivityController<MainActivity> {
    // With flagsSaved false nothing is written, so the dialogs appear unless earlier code saved
    // the flags.
    if (flagsSaved) {
        MMKVUtil.save("is_touch_guide_dialog", true)
        MMKVUtil.save("has_show_agreement", true)
    }
    // setup takes the activity through create, start and resume before the looper is idled.
    return Robolectric.buildActivity(MainActivity::class.java).setup().also { idle() }
}

fun Activity.click(id: Int) {
    findViewById<View>(id).performClick()
    idle()
}

fun clickInDialog(id: Int) {
    ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()
    idle()
}

fun RecyclerView.clickRow(position: Int) {
    // Only rows already laid out have a view holder; any other position fails on the null
    // assertion.
    findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    idle()
}

/** Opens the activity that this one started, with the intent it built. */
fun <T : Activity> Activity.follow(cls: Class<T>): T {
    // Taking the intent removes it from the queue, so each started activity can be followed once.
    val intent = shadowOf(this).nextStartedActivity
    assertEquals(cls.name, intent.component!!.className)
    return Robolectric.buildActivity(cls, intent).setup().get().also { idle() }
}

/**
 * Grants, at application level, every permission in PermissionHelper.LOCATION.
 */
fun grantLocation() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*PermissionHelper.LOCATION)

fun sendFix(lat: Double, lng: Double) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)) // past the update interval
    val manager = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager
    shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
        latitude = lat
        longitude = lng
        // The fix is stamped with the current clocks, which the idle above has advanced.
        time = System.currentTimeMillis()
        elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos()
    })
    idle()
}
