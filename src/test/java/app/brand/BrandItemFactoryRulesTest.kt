package app.brand

import android.app.Application
import app.brand.view.BriveTecView
import app.brivetec.cards.BrandDescriptionViewModel
import app.brivetec.cards.BrandReviewsModel
import app.brivetec.cards.HeadlineDescriptionViewModel
import app.brivetec.cards.ImageCarouselViewModel
import app.brivetec.cards.ImageHeroViewModel
import app.brivetec.cards.LogoCardModel
import app.brivetec.cards.QuadCardModel
import app.locale.LocaleManager
import app.permission.primer.AppPreferences
import app.price.PriceFormatter
import app.features.StoreFeatureProvider
import com.eldaza.jossandmain.R
import com.eldaza.models.responses.graphql.brand.Brand
import com.google.gson.Gson
import device.identity.DeviceIdentity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * The brand page's item factory over a brand answer as the data model generator reads it: the page's own cards
 * first (the logo and rating only for a rated brand), then the ranked components in their order, and the choice
 * between the quad card and the image carousel.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BrandItemFactoryRulesTest {

    private inline fun <reified T> proxy(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
        if (method.name == "getCurrentStore") LocaleManager.Store.ELDAZA_COM else null
    } as T

    private val app: Application = RuntimeEnvironment.getApplication()
    private val generator = BrandDataModelGenerator(BrandDataModelGenerator.BrandComponentParser(proxy<LocaleManager>()))
    private val factory = BrandItemFactory(
        app.resources,
        PriceFormatter(app.resources, proxy<StoreFeatureProvider>()),
        DeviceIdentity(app, AppPreferences(app), app.resources)
    )

    private fun items(json: String) =
        factory.createBrandItems(generator.toBrandModel(Gson().fromJson(json, Brand::class.java)), proxy<BriveTecView>(), app)

    private fun images(count: Int) = (1..count).joinToString(",") { """{"image": {"id": $it}, "headerText": "Room $it", "ctaLink": "/room/$it"}""" }

    @Test
    fun aRatedBrandShowsItsOwnCardsFirstThenTheRankedOnesInOrder() {
        val cards = items("""{"name": "Oakline", "averageRating": 4.5, "pageContent": {"components": [
              {"componentType": "TEXT_BLOCK", "headline": "Made to last", "componentDescription": "Solid oak"},
              {"componentType": "LOGO", "image": {"id": 7}},
              {"componentType": "DESCRIPTION", "text": "Furniture from the mill"},
              {"componentType": "QUADRUPLE_IMAGE_WITH_CTA", "imagesWithCtas": [${images(2)}]},
              {"componentType": "IMAGE_HERO", "image": {"id": 11}}]}}""")

        assertEquals(
            listOf(ImageHeroViewModel::class, LogoCardModel::class, BrandReviewsModel::class, BrandDescriptionViewModel::class,
                HeadlineDescriptionViewModel::class, ImageCarouselViewModel::class),
            cards.map { it::class }
        )
    }

    @Test
    fun anUnratedBrandHasNoLogoOrRatingCard() {
        val cards = items("""{"name": "Oakline", "pageContent": {"components": [
              {"componentType": "LOGO", "image": {"id": 7}},
              {"componentType": "DESCRIPTION", "text": "Furniture from the mill"}]}}""")

        assertEquals(listOf(BrandDescriptionViewModel::class), cards.map { it::class })
    }

    @Test
    fun onlyASingleColumnQuadrupleWithFourImagesIsTheQuadCard() {
        fun cardFor(layout: String, count: Int) = items("""{"pageContent": {"components": [
              {"componentType": "QUADRUPLE_IMAGE_WITH_CTA", "mobileLayout": "$layout", "imagesWithCtas": [${images(count)}]}]}}""").single()

        val quad = cardFor("MOBILE_LAYOUT_SINGLE_COLUMN", 4) as QuadCardModel
        assertEquals(4, quad.getQuadItems().size)
        assertEquals("4x_image_info_position", quad.getQuadItems().first().clickLocation)

        // Three images, or another layout, fall back to the carousel, whose items report their position.
        val carousel = cardFor("MOBILE_LAYOUT_SINGLE_COLUMN", 3) as ImageCarouselViewModel
        assertEquals(R.layout.brandlandingpages_brick_brand_quadruple_image_with_cta, carousel.individualImageLayout)
        assertEquals(listOf("4x_image_info_position_1", "4x_image_info_position_2", "4x_image_info_position_3"),
            carousel.carouselItems.map { it.clickLocation })
        assertEquals(ImageCarouselViewModel::class, cardFor("MOBILE_LAYOUT_CAROUSEL", 4)::class)
    }

    @Test
    fun infoBlocksBuiltAfterTheSingleColumnSwitchAreStacked() {
        val json = """{"pageContent": {"components": [
              {"componentType": "QUADRUPLE_INFO_BLOCK", "imagesWithCtas": [${images(4)}]}]}}"""

        val before = items(json).single() as ImageCarouselViewModel
        assertEquals(R.layout.brandlandingpages_brick_brand_quadruple_info_block, before.individualImageLayout)
        assertEquals(false, before.isVertical)

        factory.enableSingleColumnQuadrupleInfoBlock()
        val after = items(json).single() as ImageCarouselViewModel
        assertEquals(R.layout.brandlandingpages_brick_brand_quadruple_info_block_single_column, after.individualImageLayout)
        assertEquals(true, after.isVertical)
    }
}
