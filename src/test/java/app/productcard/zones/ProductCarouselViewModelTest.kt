package app.productcard.zones

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.features.StoreFeatureProvider
import app.locale.LocaleManagerImpl
import app.meltafen.ObveZaSectionType
import app.permission.primer.AppPreferences
import app.price.PriceFormatter
import app.price.component.PriceModelMapper
import app.price.component.PriceTextFormatter
import app.price.component.PriceViewFactory
import app.resources.ids.SalesDimenRes
import app.sales.meltafen.promo.model.FlashDealDataModel
import app.sales.meltafen.promo.model.MeltafenProductCarouselDataModel
import app.sales.meltafen.promo.model.MeltafenProductDataModel
import app.sales.meltafen.promo.model.ProductItemDataModel
import app.text.HtmlTextFormatter
import com.eldaza.component.foundational.carousel.CarouselComponent
import com.eldaza.component.foundational.price.PriceComponent
import d.a.buildinfo.BuildInfo
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The flash-deal carousel's countdown (end date, label padding) and the was-price it shows when no price model comes with a product,
 * and the sales hub's product carousel giving up the loading placeholders its products do not fill.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProductCarouselViewModelTest {

    private val app = RuntimeEnvironment.getApplication()
    private val noFeatures = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(StoreFeatureProvider::class.java)) { _, method, _ ->
        if (method.returnType == Boolean::class.javaPrimitiveType) false else null
    } as StoreFeatureProvider
    private val priceFormatter = PriceFormatter(app.resources, noFeatures)
    private val clicks = mutableListOf<Pair<String, String>>()
    private val priceViews = PriceViewFactory(
        LocaleManagerImpl(app, { error("no cookies here") }, AppPreferences(app), app.resources, BuildInfo()),
        app.resources,
        priceFormatter,
        PriceTextFormatter(app.resources, HtmlTextFormatter(), priceFormatter)
    )

    private fun carousel(endDate: String) = ProductCarouselViewModel(
        FlashDealDataModel("deal-7", "Flash deals", "Today only", endDate, emptyList(), "key"),
        priceFormatter,
        app.resources,
        { id, extra -> clicks += id to extra },
        {},
        Schedulers.trampoline(),
        priceViews
    )

    private fun product(everyday: Double, list: Double) =
        MeltafenProductDataModel(1, "Lamp", "Maker", "", everyday, list, 0, 0f, "https://shop.example/p", "k", null)

    @Test
    fun countdownEndsAtTheDealsEndDateAndIsPaddedOnBothSides() {
        val expected = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault()).parse("2026-12-24T18:30:00+0000")!!.time
        val timer = carousel("2026-12-24T18:30:00+0000").timerTextViewModel
        assertEquals(expected, timer.endsDateInMillis)
        assertEquals(SalesDimenRes.eight_dp, timer.endsInTextViewModel.paddingLeftRes)
        assertEquals(SalesDimenRes.eight_dp, timer.endsInTextViewModel.paddingRightRes)

        // An end date it cannot read counts as already over.
        assertEquals(0L, carousel("next tuesday").timerTextViewModel.endsDateInMillis)
    }

    @Test
    fun withoutAPriceModelTheListPriceShowsAsTheOldPriceUnlessItIsZero() {
        val carousel = carousel("")
        val onSale = carousel.buildPriceZone(product(everyday = 79.0, list = 120.5)) as PriceComponent.PriceViewModel
        assertEquals("79.00", onSale.currentPriceViewModel!!.text.toString())
        assertEquals(View.VISIBLE, onSale.oldPriceVisibility)

        val noList = carousel.buildPriceZone(product(everyday = 79.0, list = 0.0)) as PriceComponent.PriceViewModel
        assertEquals(View.GONE, noList.oldPriceVisibility)

        carousel.onClick(View(app))
        assertEquals(listOf("deal-7" to ""), clicks)
    }

    @Test
    fun aSalesCarouselWithFewerProductsThanPlaceholdersTellsItsListTheSpareOnesAreGone() {
        val pill = ProductItemDataModel(12, -1, "class_id=12", "Lamps", true, "pill")
        val sales = SalesCarouselViewModel(
            MeltafenProductCarouselDataModel(listOf(pill), "Top picks", "swipe", ObveZaSectionType.TOP_PICKS_FOR_YOU),
            pill, priceFormatter, app.resources, { _, _ -> }, {}, {}, {}, Schedulers.trampoline(),
            PriceModelMapper(priceFormatter), priceViews
        )
        val list = CarouselComponent.CarouselAdapter(sales.getOrCreateCarousel(app))
        var changes = 0
        list.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { changes++ }
        })

        // Two products fill two of the four loading placeholders; the other two leave the list.
        sales.dataModel.productDataModels = listOf(product(everyday = 79.0, list = 120.5), product(everyday = 40.0, list = 0.0))
        sales.bindCards()

        assertEquals(2, list.itemCount)
        assertEquals(1, changes)
    }
}
