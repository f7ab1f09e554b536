package app.browse.parser

import app.ar.ArFeatureChecker
import app.ar.support.ArSupportChecker
import app.auth.CustomerStore
import app.browse.presenter.BrowseView3
import app.browse.presenter.model.BrowseHeaderDataModel
import app.browse.presenter.model.WFProductDataModel
import app.databinding26.brick.Brick
import app.databinding26.model.BaseDataModel
import app.databinding26.padding.BrickPaddingFactory
import app.featuretoggles.FeatureTogglesHelper
import app.features.StoreFeatureProvider
import app.libra.LibraRepository
import app.locale.CustomerIdRepository
import app.locale.LocaleManagerImpl
import app.mitadex.detailszone.MitaDexDetailsZone
import app.permission.primer.AppPreferences
import app.permission.primer.CustomerIdPreferences
import app.price.PriceFormatter
import app.resources6.StoreConfig
import app.text.HtmlTextFormatter
import app.ui.countdown.CountdownTicker
import browse.results.ui.FilterSortHeader
import com.eldaza.component.common.productcard.medium.ProductCardMediumPurchaseComponent
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.models.responses.SamplesData
import com.eldaza.models.responses.WFProduct
import d.a.buildinfo.BuildInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/** Which card a browse product becomes, and the free-sample action added to a product card afterwards. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BrowseDataModelToViewParserTest {

    private val app = RuntimeEnvironment.getApplication()

    private inline fun <reified T> fake(): T = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ ->
        if (method.returnType == Boolean::class.javaPrimitiveType) false else null
    } as T

    private val interactions = fake<BrowseView3>()
    private val parser = object : BrowseDataModelToViewParser(
        interactions,
        app.resources,
        BrickPaddingFactory(),
        LocaleManagerImpl(app, { error("no cookies here") }, AppPreferences(app), app.resources, BuildInfo()),
        PriceFormatter(app.resources, fake<StoreFeatureProvider>()),
        HtmlTextFormatter(),
        ArFeatureChecker(fake<ArSupportChecker>(), fake<LibraRepository>(), fake<FeatureTogglesHelper>()),
        CustomerStore(CustomerIdRepository(CustomerIdPreferences(app))),
    ) {
        override fun convertBricks(list: List<BaseDataModel>): List<Brick> = emptyList()
        override fun convertHeader(browseHeaderDataModel: BrowseHeaderDataModel?): FilterSortHeader = error("not used")
    }

    private fun product(sku: String, configure: WFProduct.() -> Unit = {}) =
        WFProductDataModel(WFProduct().apply { this.sku = sku; listPrice = 100.0; salePrice = 80.0; configure() }, 0L)

    @Test
    fun triedAndTrueProductsBecomePurchaseCardsKeptBySku() {
        val product = product("SKU1").apply { isTriedAndTrue = true }
        parser.buildProductBrick(product, interactions, fake<CountdownTicker>(), fake<StoreConfig>())
        assertTrue(parser.viewModelMap["SKU1"] is ProductCardMediumPurchaseComponent.ProductCardMediumPurchaseViewModel)
    }

    @Test
    fun onlyAFreeSampleAddsTheOrderSamplesActionToTheProductCard() {
        parser.buildProductBrick(product("FREE"), interactions, fake<CountdownTicker>(), fake<StoreConfig>())
        parser.buildProductBrick(product("PAID"), interactions, fake<CountdownTicker>(), fake<StoreConfig>())
        parser.applySamplesAvailability(
            mapOf(
                "FREE" to SamplesData(true, false, "", singleSamplePrice = 0.0, parentSku = "P1"),
                "PAID" to SamplesData(true, false, "", singleSamplePrice = 2.5, parentSku = "P2"),
            )
        )
        fun bottom(sku: String) = (parser.skuToOOBViewModelMap.getValue(sku).detailsZone as MitaDexDetailsZone.DetailsZoneViewModel)
            .viewModelState.bottomEntities
        assertEquals(1, bottom("FREE").filterIsInstance<ActionTextComponent.ActionTextViewModel>().size)
        assertEquals(0, bottom("PAID").filterIsInstance<ActionTextComponent.ActionTextViewModel>().size)
    }
}
