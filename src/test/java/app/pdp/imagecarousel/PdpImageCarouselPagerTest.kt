package app.pdp.imagecarousel

import android.app.Application
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.core.features.imagecarousel.R
import com.eldaza.component.foundational.text.TextComponent
import com.facebook.drawee.backends.pipeline.Fresco
import common.viewstate.ViewState
import d.a.z.surface.SurfaceListener
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import shop.pdp.imagecarousel.ImageItem

/**
 * The image carousel's pages: the product image page shows the offer message over the image (on
 * the sale colour for a sale), hides it without an offer, and the custom upholstery page shows its
 * note only for the selection the mapper flags; a tap reports the page's own item.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PdpImageCarouselPagerTest {

    private val context get() = RuntimeEnvironment.getApplication()
    private val clicked = mutableListOf<ImageItem>()

    @Before
    fun setUp() {
        if (!Fresco.hasBeenInitialized()) Fresco.initialize(context)
    }

    private fun pager(vararg images: ImageItem) = PdpImageCarouselPresenter.ImageCarouselPagerAdapter(
        cameraPreview = object : SurfaceListener {
            override fun onSurfaceChanged(surfaceView: SurfaceView, changeType: Int) = Unit
        },
        layoutInflater = LayoutInflater.from(context),
        images = images.toList(),
        itemClickListener = { clicked += it },
    )

    private fun PdpImageCarouselPresenter.ImageCarouselPagerAdapter.page(position: Int) =
        instantiateItem(FrameLayout(context), position) as View

    @Test
    fun productPageShowsTheOfferMessageOnTheSaleColourOnlyForASale() {
        val image = ImageItem.ProductImage(ImageItem.ImageSource.IdSource(7L))
        val adapter = pager(image)
        val promo = { adapter.page(0).findViewById<TextComponent>(R.id.pdp_image_carousel_image_promo_text) }

        assertEquals(View.GONE, promo().visibility)

        adapter.setOfferMessage(ViewState.DataViewState("20% off"))
        val promotion = promo()
        assertEquals(View.VISIBLE, promotion.visibility)
        assertEquals("20% off", promotion.text.toString())
        assertEquals(ContextCompat.getColor(context, R.color.feature_color_b2b_teal), (promotion.background as ColorDrawable).color)

        adapter.setSaleBannerVisible(true)
        assertEquals(ContextCompat.getColor(context, R.color.legacy_color_sale), (promo().background as ColorDrawable).color)

        adapter.page(0).performClick()
        assertEquals(listOf<ImageItem>(image), clicked)
    }

    @Test
    fun upholsteryPageShowsItsNoteOnlyForTheFlaggedSelection() {
        val selected = ImageItem.EvsaRex(true, ImageItem.ImageSource.IdSource(3L))
        val adapter = pager(selected, ImageItem.EvsaRex(false, ImageItem.ImageSource.IdSource(4L)))
        val note = { page: View -> page.findViewById<View>(R.id.pdp_image_carousel_custom_upholstery_image_not_available).visibility }

        assertEquals(View.VISIBLE, adapter.page(0).visibility)
        assertEquals(View.VISIBLE, note(adapter.page(0)))
        assertEquals(View.VISIBLE, adapter.page(1).visibility)
        assertEquals(View.GONE, note(adapter.page(1)))
        assertEquals(2, adapter.count)

        adapter.page(0).performClick()
        assertEquals(listOf<ImageItem>(selected), clicked)
    }
}
