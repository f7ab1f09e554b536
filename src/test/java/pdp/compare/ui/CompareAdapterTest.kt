package pdp.compare.ui

import androidx.recyclerview.widget.RecyclerView
import app.pdp.model.PDPImage
import app.pdp.model.PdpRating
import d.a.z.optional.Optional
import d.a.z.va.compare.model.ProductPrice
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A new list for the compare cards rebinds the card whose favorite state or price changed, and no other card. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CompareAdapterTest {

    private fun item(isFavorited: Boolean, price: String) = CompareAdapter.Item(
        sku = "EZD1002",
        isFavorited = isFavorited,
        image = PDPImage(PDPImage.ImageSource.IdSource(11L)),
        rating = Optional.Present(PdpRating(4.5f, 12)),
        price = ProductPrice.Simple(price, "$"),
        badge = Optional.Absent(),
        action = Optional.Absent(),
    )

    @Test
    fun changedFavoriteStateOrPriceRebindsTheCard() {
        val adapter = CompareAdapter(false) { _, _ -> }
        adapter.setItems(listOf(item(isFavorited = false, price = "19.99")))
        val changed = mutableListOf<Int>()
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                changed += positionStart
            }
        })

        adapter.setItems(listOf(item(isFavorited = true, price = "19.99")))
        assertEquals(listOf(0), changed)

        adapter.setItems(listOf(item(isFavorited = true, price = "17.99")))
        assertEquals(listOf(0, 0), changed)

        adapter.setItems(listOf(item(isFavorited = true, price = "17.99")))
        assertEquals(listOf(0, 0), changed)
    }
}
