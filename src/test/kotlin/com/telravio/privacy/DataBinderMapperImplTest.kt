/*
 * Robolectric tests for the merged DataBinderMapperImpl. Each layout whose tag the mapper knows
 * must map its tag back to its id and bind to a class named after it, and unknown layouts and bad
 * tags must be refused. The first test finds layouts by reflection over R.layout, so a layout the
 * mapper drops leaves the list and breaks the expected count of 31.
 */
package com.telravio.privacy

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.cstsnavigation.realtime.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataBinderMapperImplTest {
    private val mapper = DataBinderMapperImpl()
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun everyLayoutGetsItsBindingAndItsTagMapsBack() {
        // A layout counts as mapped when getLayoutId of its "layout/<name>_0" tag is non-zero; 0
        // is the mapper's answer for unknown tags.
        val layouts = R.layout::class.java.fields.filter { mapper.getLayoutId("layout/${it.name}_0") != 0 }
        assertEquals(31, layouts.size)
        for (layout in layouts) {
            assertEquals(layout.getInt(null), mapper.getLayoutId("layout/${layout.name}_0"))
            val view = LayoutInflater.from(context).inflate(layout.getInt(null), null)
            val binding = DataBindingUtil.bind<ViewDataBinding>(view)!!
            // Turns activity_location_search into ActivityLocationSearch, so the expected class is
            // ActivityLocationSearchBindingImpl.
            val name = layout.name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) }
            assertEquals(name + "BindingImpl", binding.javaClass.simpleName)
        }
    }

    @Test
    fun missingOrWrongTagIsRejected() {
        val view = View(context)
        assertNull(mapper.getDataBinder(null, view, android.R.layout.simple_list_item_1)) // not ours
        // For a known layout, a view without a tag fails; a view tagged for a different layout
        // fails with an IllegalArgumentException that names both.
        val missing = assertThrows(RuntimeException::class.java) { mapper.getDataBinder(null, view, R.layout.activity_main) }
        assertEquals("view must have a tag", missing.message)
        view.tag = "layout/fragment_home_0"
        val wrong = assertThrows(IllegalArgumentException::class.java) { mapper.getDataBinder(null, view, R.layout.activity_main) }
        assertEquals("The tag for activity_main is invalid. Received: layout/fragment_home_0", wrong.message)
        assertEquals(0, mapper.getLayoutId(null))
        assertEquals(0, mapper.getLayoutId("layout/unknown_0"))
    }
}
