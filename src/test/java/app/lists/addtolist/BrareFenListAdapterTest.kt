package app.lists.addtolist

import androidx.recyclerview.widget.RecyclerView
import app.imagecard.ImageCardComponent2
import d.a.v2.listmodels.BrareFenDataModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Lists added to the add-to-list sheet are appended and reported as one inserted range. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BrareFenListAdapterTest {

    private fun lists(count: Int) = List(count) { BrareFenDataModel() }
    private fun cards(count: Int) = List(count) { ImageCardComponent2.IconImageCard() }

    @Test
    fun laterListsAreInsertedAfterTheOnesShown() {
        val adapter = BrareFenListAdapter()
        val inserted = mutableListOf<Pair<Int, Int>>()
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                inserted.add(positionStart to itemCount)
            }
        })

        adapter.addLists(lists(3), cards(3))
        adapter.addLists(lists(2), cards(2))

        assertEquals(listOf(0 to 3, 3 to 2), inserted)
        assertEquals(5, adapter.itemCount)
    }
}
