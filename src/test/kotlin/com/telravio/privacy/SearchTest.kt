/*
 * Exercises the two search screens. The first is the general search opened from the home screen,
 * with its highlighted results and stored history. The second is the address picker opened from
 * the company card, which limits results to the city of the current fix. Typing goes through the
 * type helper, which idles so the search has run before anything is read.
 */
package com.telravio.privacy

import android.app.Activity
import android.location.Address
import android.location.Geocoder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cstsnavigation.realtime.R
import com.telravio.privacy.ui.home.activity.LocationSearchActivity
import com.telravio.privacy.ui.home.activity.NavDestinationActivity
import com.telravio.privacy.ui.home.activity.SearchActivity
import com.telravio.privacy.ui.home.bean.AddressBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.LocationHelper
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class SearchTest {
    private fun openSearch(main: Activity): SearchActivity {
        main.click(R.id.searchButton)
        return main.follow(SearchActivity::class.java)
    }

    private fun Activity.type(text: String) {
        findViewById<EditText>(R.id.editLocation).setText(text)
        idle()
    }

    @Test
    fun searchShowsHighlightedResultsAndStoresThePick() {
        val main = launchMain().get()
        val search = openSearch(main)
        val message = search.findViewById<TextView>(R.id.titleText)
        // With no history and no query, the message reports that there are no search records.
        assertEquals("暂无搜索记录", message.text)
        search.type("不存在的地方")
        assertEquals("暂无结果", message.text)
        search.type("上海")
        assertEquals(View.VISIBLE, search.findViewById<View>(R.id.shapeLayout).visibility)
        val results = search.findViewById<RecyclerView>(R.id.resultsRecyclerView)
        assertEquals(2, results.adapter!!.itemCount)
        // The first result's title is a Spanned carrying the match highlight.
        val title = results.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvTitle).text as Spanned
        val span = title.getSpans(0, title.length, ForegroundColorSpan::class.java).single()
        // Exactly one colour span covers characters 0 to 2, which are the two typed characters at
        // the start of the title.
        assertEquals("上海站 0..2", "$title ${title.getSpanStart(span)}..${title.getSpanEnd(span)}")
        // A blank query counts as empty and brings the message back.
        search.type(" ")
        assertEquals(View.VISIBLE, message.visibility)
        search.type("上海")
        results.clickRow(0)
        val destination = shadowOf(search).nextStartedActivity
        assertEquals("上海站", destination.getStringExtra(NavDestinationActivity.getTitleKey()))
        assertEquals("上海市-静安区-秣陵路303号", destination.getStringExtra(NavDestinationActivity.getAddressKey()))
        // Picking a result opens the destination with its title and address and closes search.
        assertTrue(search.isFinishing)
    }

    @Test
    fun historyOpensWithoutStoringAgainAndClears() {
        val main = launchMain().get()
        openSearch(main).run {
            // The first search stores its pick in history.
            type("外滩")
            findViewById<RecyclerView>(R.id.resultsRecyclerView).clickRow(0)
        }
        val search = openSearch(main)
        val history = search.findViewById<RecyclerView>(R.id.historyRecyclerView)
        assertEquals(View.VISIBLE, search.findViewById<View>(R.id.bottomLayout).visibility)
        // A history row opens the destination directly.
        history.clickRow(0)
        assertEquals("外滩", search.follow(NavDestinationActivity::class.java).findViewById<TextView>(R.id.tvAddressTitle).text)
        val again = openSearch(main)
        // Opening from history added no second entry.
        assertEquals(1, again.findViewById<RecyclerView>(R.id.historyRecyclerView).adapter!!.itemCount)
        // The right image clears history, bringing back the empty message; the left one closes the
        // screen.
        again.click(R.id.rightImage)
        assertEquals("暂无搜索记录", again.findViewById<TextView>(R.id.titleText).text)
        again.click(R.id.leftImage)
        assertTrue(again.isFinishing)
    }

    @Test
    fun pickerSearchesTheCurrentCityAndReturnsThePlace() {
        grantLocation()
        val main = launchMain().get()
        // The private geocoder of the LocationHelper singleton is reached by reflection so its
        // shadow can report the fix's city.
        val geocoder = LocationHelper.getInstance().javaClass.getDeclaredField("geocoder").apply { isAccessible = true }
        shadowOf(geocoder.get(LocationHelper.getInstance()) as Geocoder).setFromLocation(listOf(Address(Locale.CHINA).apply { locality = "上海市" }))
        // The fix is what resolves the current city before the picker opens.
        sendFix(31.23, 121.47)
        main.click(R.id.btn_location_company)
        val picker = main.follow(LocationSearchActivity::class.java)
        assertEquals("设置公司地址", picker.findViewById<TextView>(R.id.title).text)
        picker.type("站")
        val results = picker.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(2, results.adapter!!.itemCount) // 上海站, 上海虹桥站 of the seven stations
        results.clickRow(1)
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        val result = shadowOf(picker).resultIntent
        // Type 1 marks the company address, and the returned bean matches the second row in every
        // field.
        assertEquals(1, result.getIntExtra("TYPE_SET_TYPE", -1))
        assertEquals(
            AddressBean("上海虹桥站", "上海市-闵行区-申贵路1500号", 31.1945, 121.3207, "S0004"),
            result.getParcelableExtra<AddressBean>("TYPE_RESULT_DATA")
        )
    }
}
