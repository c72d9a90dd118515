/*
 * Covers the main activity's shell: the three-tab bar and its view pager, the first-run guide and
 * privacy dialogs stored as MMKV flags, the double back press to exit, and the per-tab flags kept
 * across a trip to the background. Tab changes are observed as PageSelectEvent posts on the
 * default EventBus. Tests that need the dialogs launch with flagsSaved = false and read the
 * dialogs from ShadowDialog.
 */
package com.telravio.privacy

import android.os.Looper
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.amap.api.maps.MapsInitializer
import com.cssq.base.util.MMKVUtil
import com.cstsnavigation.realtime.R
import com.telravio.privacy.event.PageSelectEvent
import com.telravio.privacy.ui.home.activity.SearchActivity
import com.telravio.privacy.ui.mine.fragment.MineFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Subscriber that records, in order, the position of every PageSelectEvent it receives.
     */
    class Events {
        val pages = mutableListOf<Int>()

        @Subscribe
        fun on(event: PageSelectEvent) {
            pages += event.position
        }
    }

    @Test
    fun tabsSelectTheirPage() {
        val activity = launchMain().get()
        val bar = activity.findViewById<LinearLayout>(R.id.a)
        val tab = { i: Int -> bar.getChildAt(i) }
        assertEquals(listOf("导航", "工具箱", "我的"), (0..2).map { tab(it).findViewById<TextView>(R.id.tv_des).text })
        val events = Events()
        EventBus.getDefault().register(events)
        try {
            tab(2).performClick()
            idle()
            assertEquals(2, activity.findViewById<ViewPager2>(R.id.c).currentItem)
            // The page switch must also bring the matching fragment to the resumed state.
            assertTrue(activity.supportFragmentManager.fragments.any { it is MineFragment && it.isResumed })
            assertEquals(listOf(false, false, true), (0..2).map { tab(it).findViewById<ImageView>(R.id.iv_tab).isSelected })
            assertEquals(listOf(false, false, true), (0..2).map { tab(it).findViewById<TextView>(R.id.tv_des).isSelected })
            // Selecting may post more than once, but every post must name page 2.
            assertTrue(events.pages.isNotEmpty() && events.pages.all { it == 2 })
            events.pages.clear()
            tab(2).performClick() // the current tab: nothing happens
            idle()
            assertEquals(listOf<Int>(), events.pages)
        } finally {
            EventBus.getDefault().unregister(events)
        }
    }

    @Test
    fun freshInstallRunsGuideThenPrivacy() {
        val activity = launchMain(flagsSaved = false).get()
        // The guide dialog comes first; confirming saves its flag and opens search asking for an
        // interstitial.
        clickInDialog(R.id.tvConfirm)
        assertTrue(MMKVUtil.get("is_touch_guide_dialog", false))
        val search = shadowOf(activity).nextStartedActivity
        assertEquals(SearchActivity::class.java.name, search.component!!.className)
        assertTrue(search.getBooleanExtra(SearchActivity.getNeedShowInterstitialKey(), false))
        assertFalse(MMKVUtil.get("has_show_agreement", false))
        // The privacy dialog follows; agreeing saves its flag, passes consent to the map SDK and
        // closes the dialog.
        clickInDialog(R.id.tvAgree)
        assertTrue(MMKVUtil.get("has_show_agreement", false))
        assertTrue(MapsInitializer.isPrivacyAgreed)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun skippedGuideIsAskedAgainAndSavedFlagsShowNothing() {
        val activity = launchMain(flagsSaved = false).get()
        // Cancelling the guide saves no flag and starts nothing.
        clickInDialog(R.id.tvCancel)
        assertFalse(MMKVUtil.get("is_touch_guide_dialog", false))
        assertNull(shadowOf(activity).nextStartedActivity)
        val privacy = { ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvAgree) != null }
        assertTrue(privacy()) // the chain went on
        MMKVUtil.save("is_touch_guide_dialog", true)
        launchMain(flagsSaved = false)
        // Three dialogs in all: the guide and privacy dialogs from the first launch, and the
        // privacy dialog alone from the second.
        assertEquals(3, ShadowDialog.getShownDialogs().size) // guide done: privacy alone
        assertTrue(privacy())
        launchMain()
        // With both flags saved, the third launch adds no dialog.
        assertEquals(3, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun backTwiceWithinTwoSecondsExits() {
        val activity = launchMain().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        activity.onBackPressed()
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast())
        // 2.1 seconds is past the two-second window, so the next press starts over.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        activity.onBackPressed() // too late: counts as a first press
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun backFromBackgroundMarksOnlyTheCurrentTab() {
        val controller = launchMain()
        controller.get().findViewById<LinearLayout>(R.id.a).getChildAt(1).performClick()
        idle()
        controller.pause().stop()
        controller.restart().resume()
        idle()
        // The private per-tab flag list is read by reflection; after the return only the current
        // tab, index 1, stays set among its four entries.
        val flags = controller.get().javaClass.getDeclaredField("pageSelectedFlags").apply { isAccessible = true }
        assertEquals(listOf(false, true, false, false), flags.get(controller.get()))
    }
}
