package app.browse.price

import app.ar.ArFeatureChecker
import app.ar.support.ArSupportChecker
import app.browse.parser.BrowseDataModelToViewParser.BrowseConfig
import app.browse.presenter.model.WFProductDataModel
import app.databinding26.padding.BrickPaddingFactory
import app.featuretoggles.FeatureTogglesHelper
import app.features.StoreFeatureProvider
import app.libra.LibraRepository
import app.locale.LocaleManager.Store
import app.locale.LocaleManagerImpl
import app.permission.primer.AppPreferences
import app.price.PriceFormatter
import app.price.range.PriceWasRrpComponent
import app.text.HtmlTextFormatter
import com.eldaza.component.foundational.price.PriceComponent
import com.eldaza.models.responses.WFProduct
import d.a.buildinfo.BuildInfo
import d.a.f0.a.a.price.PriceComponentBuilder
import d.a.f0.a.a.price.PriceZoneFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import java.util.regex.Pattern

/** A browse card's option line, its price (sale, was and discount forms) and the UK RRP block. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BrowsePriceAndOptionsTest {

    private val app = RuntimeEnvironment.getApplication()
    private val localeManager = LocaleManagerImpl(app, { error("no cookies here") }, AppPreferences(app), app.resources, BuildInfo())

    private inline fun <reified T> fake(): T = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ ->
        if (method.returnType == Boolean::class.javaPrimitiveType) false else null
    } as T

    private val config = BrowseConfig(
        app.resources,
        BrickPaddingFactory(),
        localeManager,
        PriceFormatter(app.resources, fake<StoreFeatureProvider>()),
        HtmlTextFormatter(),
        Pattern.compile("x"),
        Pattern.compile("x"),
        ArFeatureChecker(fake<ArSupportChecker>(), fake<LibraRepository>(), fake<FeatureTogglesHelper>()),
        false
    )

    private fun product(configure: WFProduct.() -> Unit) = WFProductDataModel(WFProduct().apply(configure), 0L)

    @Test
    fun optionLineShowsAtMostTwoCountsAboveOneInColourSizeOptionOrder() {
        fun options(colours: Int, sizes: Int, others: Int) = OptionTextFormatter.formatOptionText(
            product { colorOptionCount = colours; sizeOptionCount = sizes; otherOptionCount = others }, config
        )
        assertEquals("3 colors, 2 sizes", options(3, 2, 5))
        assertEquals("4 sizes, 2 options", options(1, 4, 2))
        assertEquals("3 options", options(0, 1, 3))
        assertEquals("", options(1, 1, 1))
    }

    @Test
    fun discountedPriceShowsTheListPriceWithThePercentOrAsWasInTheUk() {
        localeManager.currentStore = Store.ELDAZA_COM
        val onSale = product { listPrice = 100.0; salePrice = 80.0; isSaleBanner = true }
        val sale = PriceComponentBuilder.createPriceComponent(onSale, true, config)
        assertEquals("80.00", sale.currentPriceViewModel!!.text.toString())
        assertEquals("$100.00", sale.oldPriceViewModel!!.text.toString())
        assertEquals("20% Off", sale.discountViewModel!!.text.toString())

        localeManager.currentStore = Store.ELDAZA_CO_UK
        val was = PriceComponentBuilder.createPriceComponent(onSale, true, config)
        assertEquals("Was", was.oldPricePrefixViewModel!!.text.toString())

        // Without a list price there is nothing to compare: the sale price alone.
        localeManager.currentStore = Store.ELDAZA_COM
        val plain = PriceComponentBuilder.createPriceComponent(product { listPrice = 0.0; salePrice = 80.0 }, false, config)
        assertEquals(null, plain.oldPriceViewModel)
    }

    @Test
    fun ukProductWithAnRrpGetsTheWasRrpBlock() {
        localeManager.currentStore = Store.ELDAZA_CO_UK
        val zone = PriceZoneFactory.createPriceZone(product { listPrice = 0.0; salePrice = 80.0; suggestedRetailPrice = 120.0 }, config)
        assertTrue(zone is PriceWasRrpComponent.PriceWasRrpViewModel)
        val block = zone as PriceWasRrpComponent.PriceWasRrpViewModel
        assertEquals("$120.00", block.priceRRPViewModel.text.toString())
        assertEquals("Was", block.textWasViewModel.text.toString())

        localeManager.currentStore = Store.ELDAZA_COM
        assertTrue(PriceZoneFactory.createPriceZone(product { listPrice = 0.0; salePrice = 80.0; suggestedRetailPrice = 120.0 }, config) is PriceComponent.PriceViewModel)
    }
}
