package app.meltafen

import app.ids.ObveZaAspect
import com.google.gson.Gson
import obveZa.cards.CardSection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The sales hub's major promo banner, read from the first item of its cards section. */
class CarouselItemParserTest {

    private val parser = CarouselItemParser(ZoneAspectRatioMapper(ObveZaAspect()))

    private fun banner(vararg items: String) = parser.parseItem(Gson().fromJson(
        """{"type": "meltafen_major_promo_banners", "header": null, "items": [${items.joinToString()}]}""",
        CardSection::class.java
    ))

    @Test
    fun theFirstItemGivesTheBannerWithItsImageLinkAndRatio() {
        val model = banner(
            """{"url": "https://shop.example/sale", "tracking": {"clickTrackingKey": "BANNER_1"},
                "image_resource_id": 5, "image_model": {"width": 300, "height": 200},
                "multimedia": {"homepageImage": {"mobileBackground": {"id": 7}, "mobileBakedIn": {"id": 9}}}}""",
            """{"url": "https://shop.example/other", "image_resource_id": 6}"""
        )!!

        // The baked-in homepage image wins over the background and over the item's own image id.
        assertEquals(9, model.imageIreId)
        assertEquals("https://shop.example/sale", model.url)
        assertEquals("BANNER_1", model.trackingString)
        assertEquals(1.5f, model.image.aspectRatio)
    }

    @Test
    fun withoutAHomepageImageTheItemsImageIdIsUsedAndAMissingSizeGivesRatioOne() {
        val model = banner("""{"image_resource_id": 5}""")!!

        assertEquals(5, model.imageIreId)
        assertEquals("", model.url)
        assertEquals(1f, model.image.aspectRatio)
    }

    @Test
    fun noItemOrNoImageIdGivesNoBanner() {
        assertNull(banner())
        assertNull(banner("""{"url": "https://shop.example/sale"}"""))
        assertNull(parser.parseItem(null))
    }
}
