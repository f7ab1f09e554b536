package app.meltafen

import app.databinding26.brick.Brick2
import app.databinding26.padding.BrickPaddingFactory
import app.productcard.zones.PromoEventViewModel
import app.sales.meltafen.promo.brick.EventCarouselBrick
import app.sales.meltafen.promo.model.MeltafenPromoEventDataModel
import app.sales.meltafen.promo.model.MeltafenPromoEventDataModel.MeltafenPromoEventGroupDataModel
import app.sales.meltafen.promo.model.MeltafenPromoEventDataModel.MeltafenPromoSaleDataModel
import app.ui.ids3.BrickFactory
import com.eldaza.component.foundational.text.TextComponent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The sales hub's event sections: each event group becomes its title brick followed by its event carousel. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SalesHubEventSectionsTest {

    private val sale = MeltafenPromoSaleDataModel("Rugs", 7L, "https://shop.example/rugs", "Up to 60% off", "RUGS")
    private val lighting = MeltafenPromoEventGroupDataModel("Lighting days", listOf(sale, sale))
    private val empty = MeltafenPromoEventGroupDataModel("Coming soon", emptyList())

    private fun titleOf(brick: Any) =
        (((brick as Brick2).value as BrickFactory.ViewModelBrick).getComponentViewModel() as TextComponent.TextViewModel).text

    @Test
    fun majorPromoEventsAreTheGroupTitleThenItsCarousel() {
        val bricks = MajorPromoEventBuilder(lighting, BrickPaddingFactory()) { _, _ -> }.majorPromoEventBricks

        assertEquals(2, bricks.size)
        assertEquals("Lighting days", titleOf(bricks[0]))
        assertTrue(bricks[1] is EventCarouselBrick)
    }

    @Test
    fun promoEventsGiveTwoBricksPerGroupEvenWithoutEvents() {
        val section = PromoEventViewModel(
            MeltafenPromoEventDataModel("Shop the sales", listOf(lighting, empty), "SWIPE_KEY"),
            BrickPaddingFactory(), { _, _ -> }, {}
        )

        assertEquals("Shop the sales", section.title.text)
        assertEquals(4, section.promoEventBricks.size)
        assertEquals(listOf("Lighting days", "Coming soon"), listOf(titleOf(section.promoEventBricks[0]), titleOf(section.promoEventBricks[2])))
        assertTrue(section.promoEventBricks[1] is EventCarouselBrick && section.promoEventBricks[3] is EventCarouselBrick)
    }
}
