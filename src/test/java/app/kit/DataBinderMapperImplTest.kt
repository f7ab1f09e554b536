package app.kit

import android.app.Application
import android.view.View
import com.eldaza.jossandmain.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The kit mapper's answers for layouts and tags that are not its own or not as expected; the sheet's
 * screen test covers the bindings it makes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataBinderMapperImplTest {

    @Test
    fun onlyItsTwoLayoutsWithTheirOwnRootTagMapToBindings() {
        val mapper = DataBinderMapperImpl()
        assertEquals(R.layout.dalvoto_dialog_fragment_confirm_remove_set, mapper.getLayoutId("layout/dalvoto_dialog_fragment_confirm_remove_set_0"))
        assertEquals(R.layout.dalvoto_list_item_kit_product_thumbnail, mapper.getLayoutId("layout/dalvoto_list_item_kit_product_thumbnail_0"))
        assertEquals(0, mapper.getLayoutId("layout/other_0"))

        val view = View(RuntimeEnvironment.getApplication()).apply { tag = "layout/other_0" }
        assertNull(mapper.getDataBinder(null, view, R.layout.acquisition_fragment_gateway))
        assertThrows(IllegalArgumentException::class.java) {
            mapper.getDataBinder(null, view, R.layout.dalvoto_list_item_kit_product_thumbnail)
        }
    }
}
