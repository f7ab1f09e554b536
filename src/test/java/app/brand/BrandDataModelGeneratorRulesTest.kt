package app.brand

import android.app.Application
import app.brand.data.BrandImageCarouselDataModel
import app.brand.data.BrandShopByColorAttributeDataModel
import app.brand.data.BrandSubcategoryNavigatorData
import app.brand.data.BrandTextBlockData
import app.locale.LocaleManager
import com.eldaza.models.responses.graphql.brand.Brand
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * The brand page's data model generator (BrandDataModelGenerator) over the brand answer: the named
 * components and their fallbacks, and which ranked components are kept, in their order.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BrandDataModelGeneratorRulesTest {

    private val localeManager = Proxy.newProxyInstance(
        LocaleManager::class.java.classLoader, arrayOf(LocaleManager::class.java)
    ) { _, method, _ -> if (method.name == "getCurrentStore") LocaleManager.Store.ELDAZA_COM else null } as LocaleManager

    private val generator = BrandDataModelGenerator(BrandDataModelGenerator.BrandComponentParser(localeManager))

    private fun brand(json: String) = Gson().fromJson(json, Brand::class.java)

    @Test
    fun namedComponentsAreTakenOutAndTheRankedOnesKeepTheirOrder() {
        val model = generator.toBrandModel(brand("""{"id": 42, "name": "Oakline", "averageRating": 4.25,
            "pageContent": {"templateType": "SELECTION_LITE", "components": [
              {"componentType": "LOGO", "image": {"id": 7}, "text": "Oakline logo"},
              {"componentType": "TEXT_BLOCK", "headline": "Made to last", "componentDescription": "Solid oak"},
              {"componentType": "DESCRIPTION", "text": "Furniture from the mill"},
              {"componentType": "IMAGE_HERO", "image": {"id": 11}, "altText": "Hero"},
              {"componentType": "CUSTOMIZED_NAVIGATION", "links": []},
              {"componentType": "STL_WITH_CTA", "headline": "No photo"},
              {"componentType": "SOMETHING_NEW"},
              {"componentType": "QUADRUPLE_IMAGE_WITH_CTA", "isSquare": false, "headline": "Rooms",
               "imagesWithCtas": [{"image": {"id": 3}, "headerText": "Bedroom", "ctaLink": "/bedroom"}]},
              {"componentType": "SUBCATEGORY_NAVIGATION", "headerText": "Shop by room",
               "category": {"subcategories": [{"category_id": 5, "display_name": "Tables", "url": "/tables"}]}}
            ]}}"""))

        assertEquals("Oakline", model.brandName)
        assertEquals(42L, model.brandId)
        assertEquals("SELECTION_LITE", model.templateType)
        assertEquals("Furniture from the mill", model.description?.text)
        assertEquals(11, model.imageHero?.imageIreId)
        assertEquals(7, model.logo.imageIreId)
        // The hero, logo and description are not ranked; empty navigation, an STL without its
        // photo and unknown types are dropped.
        assertEquals(
            listOf(BrandTextBlockData::class, BrandImageCarouselDataModel::class, BrandSubcategoryNavigatorData::class),
            model.rankableComponents.map { it::class }
        )
        val carousel = model.rankableComponents[1] as BrandImageCarouselDataModel
        assertEquals(false, carousel.isSquare)
        assertEquals("Bedroom", carousel.brandImageWithCtaDataModels.single().headerText)
        assertEquals(LocaleManager.Store.ELDAZA_COM, carousel.currentStore)
        val navigator = model.rankableComponents[2] as BrandSubcategoryNavigatorData
        assertEquals("Shop by room", navigator.header)
        assertEquals(5L, navigator.subcategories.single().categoryId)
        assertEquals("Tables", navigator.subcategories.single().categoryName)
    }

    @Test
    fun aBareBrandGetsTheDefaultsAndTheSlimHero() {
        val model = generator.toBrandModel(brand("""{"pageContent": {"components": [
              {"componentType": "SLIM_HERO", "image": {"id": 9}}]}}"""))

        assertEquals(BrandDataModelGenerator.DEFAULT_BRAND_NAME, model.brandName)
        assertEquals(BrandDataModelGenerator.DEFAULT_CATEGORY_ID, model.brandId)
        assertEquals(0.0, model.brandAverageRating, 0.0)
        assertEquals(9, model.imageHero?.imageIreId)
        assertEquals(0, model.logo.imageIreId)
        assertNull(model.logo.text)
        assertNull(model.description)
        assertTrue(model.rankableComponents.isEmpty())
    }

    @Test
    fun shopByColourTakesItsFirstColourAndIsDroppedWithoutColours() {
        val model = generator.toBrandModel(brand("""{"name": "Oakline", "pageContent": {"components": [
              {"componentType": "SHOP_BY_ATTRIBUTE", "filterOptions": [
                {"id": "c1", "name": "Walnut", "colorCodes": ["#5C4033"], "filterPageURL": "/oakline/walnut"},
                {"id": "c2", "name": "Ash", "colorCodes": ["#B2BEB5"], "filterPageURL": "/oakline/ash"}],
               "products": [{"sku": "OAK1", "name": "Oak table", "product_url": "/oak-table"}]},
              {"componentType": "SHOP_BY_ATTRIBUTE", "filterOptions": []}]}}"""))

        val colours = model.rankableComponents.single() as BrandShopByColorAttributeDataModel
        assertEquals("#5C4033", colours.backgroundColor)
        assertEquals("Walnut", colours.colorName)
        assertEquals("/oakline/walnut", colours.filterPageURL)
        assertEquals(listOf("Walnut", "Ash"), colours.colorDataModelList.map { it.name })
        assertEquals("OAK1", colours.productDataModels.single().sku)
    }
}
