package app.category.factory

import app.ar.ArFeatureChecker
import app.browse.presenter.model.BrowseEventCardDataModel
import app.browse.presenter.model.WFProductDataModel
import app.catalog.models.BrowseCard
import app.category.model2.CategoryDepartmentHeaderDataModel
import app.category.model2.CategoryLinkDataModel
import app.category.model2.PlainHeaderDataModel
import app.category.model3.CategoryDataModel
import app.featuretoggles.FeatureTogglesHelper
import app.locale.LocaleManager
import app.resources6.StoreConfig
import com.eldaza.models.responses.Event
import com.eldaza.models.responses.WFCategory
import com.eldaza.models.responses.WFDaltevel
import com.eldaza.models.responses.WFProduct
import com.eldaza.models.responses.browse.BrowseResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * What the shop tab's category page lists for a category or daltevel response: its header, the
 * subcategories with their group headings, the "more to explore" links each store gets, and the
 * daltevel's bestsellers header and interleaved cards.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CategoryResponseParserTest {

    private val resources = RuntimeEnvironment.getApplication().resources

    /** An interface whose getters answer from answers (by method name), false/null otherwise. */
    private inline fun <reified T> fake(answers: Map<String, Any?> = emptyMap()): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, args ->
            when {
                method.name == "isStore" -> args!![0] == answers["getCurrentStore"]
                answers.containsKey(method.name) -> answers[method.name]
                method.returnType == Boolean::class.javaPrimitiveType -> false
                else -> null
            }
        } as T

    private fun parser(
        store: LocaleManager.Store = LocaleManager.Store.ELDAZA_COM,
        leftHandNavigationSupported: Boolean = false,
        shopAllHeader: Boolean = false,
    ) = CategoryResponseParser(
        fake<FeatureTogglesHelper>(),
        fake<LocaleManager>(mapOf("getCurrentStore" to store)),
        ArFeatureChecker(fake(), fake(), fake()),
        resources,
        fake<StoreConfig>(mapOf(
            "isLuxuryOrSpecialtyRetailBrandStore" to true,
            "isLeftHandNavigationSupported" to leftHandNavigationSupported,
            "isShopAllDepartmentsHeaderEnabled" to shopAllHeader,
        )),
    )

    private fun subcategory(id: Long, name: String, heading: String? = null, link: String? = null) =
        WFCategory(id, name).apply {
            groupHeadingText = heading
            categoryLink = link
            imageInfo = com.eldaza.models.responses.WFImageInfo()
        }

    private fun category(configure: WFCategory.() -> Unit = {}) = WFCategory(10L, "Lighting").apply {
        subcategories = listOf(subcategory(11L, "Lamps", heading = "Indoor", link = "/sb0/lamps"), subcategory(12L, "Sconces"))
        configure()
    }

    private fun List<Any>.describe() = map {
        when (it) {
            is CategoryDepartmentHeaderDataModel -> "department:${it.headerText}:${it.slimHeroIreId}"
            is PlainHeaderDataModel -> "header:${it.headerText}"
            is CategoryDataModel -> "category:${it.categoryId}:${it.categoryName}:${it.goesToSelvenor}"
            is CategoryLinkDataModel -> "link:${it.type}"
            is WFProductDataModel -> "product:${it.sku}"
            is BrowseEventCardDataModel -> "card"
            else -> it.javaClass.simpleName
        }
    }

    @Test
    fun categoryPageListsItsHeaderSubcategoriesAndTheStoresLinks() {
        assertEquals(
            listOf("department:Lighting:7", "header:Indoor", "category:11:Lamps:true", "category:12:Sconces:false",
                "header:More to Explore", "link:REGISTRY", "link:CREDIT_CARD", "link:GIFT_CARD"),
            parser().toBricks(category { slimHeroIreId = 7 }).describe())
        // The DE store always gets a header (here the image header) but neither registry nor credit card.
        assertEquals(
            listOf("header:Lighting", "header:Indoor", "category:11:Lamps:true", "category:12:Sconces:false",
                "header:More to Explore", "link:GIFT_CARD"),
            parser(LocaleManager.Store.ELDAZA_DE).toBricks(category { imageResourceId = 3 }).describe())
    }

    @Test
    fun headerFallsBackToShopAllThenEmptyAndTheHomePageHasNone() {
        assertEquals("header:Shop All Departments", parser(shopAllHeader = true).toBricks(category()).describe().first())
        assertEquals("header:", parser().toBricks(category()).describe().first())
        val home = parser().apply { markAsHomeCategoryPage() }
        assertEquals("header:Indoor", home.toBricks(category { slimHeroIreId = 7 }).describe().first())
    }

    @Test
    fun leftHandNavigationKeepsOnlyTheNamedHeaderAndTheSubcategories() {
        val parser = parser(leftHandNavigationSupported = true).apply { setEnableLeftHandNavigation(true) }
        assertEquals(listOf("header:Lighting", "category:11:Lamps:true", "category:12:Sconces:false"),
            parser.toBricks(category { slimHeroIreId = 7 }).describe())
        // A store without it ignores the flag.
        val unsupported = parser(leftHandNavigationSupported = false).apply { setEnableLeftHandNavigation(true) }
        assertTrue("header:More to Explore" in unsupported.toBricks(category()).describe())
    }

    @Test
    fun daltevelPagesInterleaveTheirCardsAndOnlyTheFirstHasTheBestsellersHeader() {
        fun daltevel(page: Int) = object : WFDaltevel() {
            override val cards = listOf(BrowseCard().apply { spacing = 2; model = Event() }, BrowseCard().apply { model = Event() })
        }.apply {
            currentPage = page
            products = (1..5).map { n -> WFProduct().apply { sku = "S$n" } }
        }
        assertEquals(
            listOf("header:Shop Bestsellers", "product:S1", "product:S2", "card", "product:S3", "product:S4", "card", "product:S5"),
            parser().toBricks(daltevel(1)).describe())
        assertEquals("product:S1", parser().toBricks(daltevel(2)).describe().first())
        assertEquals(emptyList<Any>(), parser().toBricks(object : BrowseResponse {}))
    }
}
