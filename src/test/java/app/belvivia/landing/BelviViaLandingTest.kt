package app.belvivia.landing

import android.app.Application
import app.brick.carousel.ActivityIndicatorBrick
import app.countdown.BelviViaProductDataModel
import app.dialog.data.DialogData
import app.errorhandler.ErrorHandler
import app.features.StoreFeatureProvider
import app.ids.ObveZaCountDown
import app.locale.LocaleManager
import app.logging.context.ContextualInfo
import app.price.PriceFormatter
import app.price.component.PriceTextFormatter
import app.price.component.PriceViewFactory
import app.text.HtmlTextFormatter
import app.timer2.TimerBackend
import app.tracking.TransactionToken
import app.ui.countdown.CountdownTicker
import com.eldaza.component.common.belvivia.BelviViaComponent
import com.eldaza.jossandmain.R
import com.eldaza.models.responses.graphql.GraphQLProductResponse
import com.eldaza.sales.flashdeals.flashdealslanding.BelviViaLandingContextualInfo
import com.eldaza.sales.flashdeals.flashdealslanding.BelviViaLandingFragment
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * The flash deals landing tab: the cards its brick builder makes from a page (prices, labels,
 * empty state, pages it will not add twice, the loading footer) and how its presenter pages
 * through the deals as the list reaches its end.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BelviViaLandingTest {

    private val resources = RuntimeEnvironment.getApplication().resources
    private val tracked = mutableListOf<TimerBackend>()
    private val pages = mutableListOf<Int>()
    private val deliveries = mutableListOf<(BelviViaParser.Output) -> Unit>()
    private val viewCalls = mutableListOf<String>()
    private var empty = true
    private var bottomListener: BelviViaLandingFragment.BottomReachedListener? = null
    private val errors = PublishSubject.create<DialogData>()
    private lateinit var priceFormatter: PriceFormatter
    private lateinit var builder: BelviViaBrickBuilder
    private lateinit var presenter: BelviViaLandingPresenter

    private inline fun <reified T> fake(crossinline answer: (String, Array<out Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray()) ?: if (method.returnType == java.lang.Boolean.TYPE) false else null
        } as T

    @Before
    fun setUp() {
        priceFormatter = PriceFormatter(resources, fake<StoreFeatureProvider>())
        val ticker = object : CountdownTicker {
            override fun track(timer: TimerBackend) { tracked += timer }
            override fun stop() = Unit
            override fun clear() = Unit
            override fun resume() = Unit
        }
        val repository = object : BelviViaRepository {
            override fun loadPage(pageNumber: Int, successCallback: (BelviViaParser.Output) -> Unit) {
                pages += pageNumber
                deliveries += successCallback
            }
            override fun clear() = Unit
        }
        val tracker = object : BelviViaTracker {
            override fun trackDisplay() = Unit
            override fun trackProductTap(belviViaProduct: BelviViaProductDataModel) = Unit
            override fun getTrackingInfo() = TransactionToken("txn")
            override fun trackBackNavigation() = Unit
        }
        val interactor = BelviViaLandingInteractor(repository, tracker)
        val priceViewFactory = PriceViewFactory(fake<LocaleManager>(), resources, priceFormatter,
            PriceTextFormatter(resources, HtmlTextFormatter(), priceFormatter))
        builder = BelviViaBrickBuilder(priceViewFactory, ObveZaCountDown(ticker), resources, priceFormatter, interactor, tracker)
        val errorHandler = fake<ErrorHandler> { name, _ -> if (name == "getErrorTextStream") errors else null }
        presenter = BelviViaLandingPresenter(interactor, tracker, ObveZaCountDown(ticker), builder, errorHandler,
            Schedulers.trampoline())
    }

    private fun product(index: Int, manufacturer: String = "", wasPrice: Double? = null) = BelviViaProductDataModel(
        index, "key", null, if (wasPrice == null) "" else "Was", wasPrice, "Deal", "SKU$index", "$index",
        "Sofa $index", 99.5, 1_000L * index, manufacturer, GraphQLProductResponse())

    private fun page(number: Int, total: Int, count: Int) =
        BelviViaParser.Output(number, total, (0 until count).map { product(number * 48 + it) })

    @Test
    fun brickBuilderMakesCardsAddsEachFullPageOnceAndShowsTheEmptyStateOnlyWithNoDealsAtAll() {
        builder.buildBricks(BelviViaParser.Output(0, 2, listOf(product(0, "Acme", 199.99), product(1))))
        val (withExtras, plain) = tracked.map { it as BelviViaComponent.BelviViaViewModel }
        assertEquals(
            listOf("Deal", "Sofa 0", resources.getString(R.string.sales_flash_deal),
                resources.getString(R.string.domain_by_manufacturer_format, "Acme"), priceFormatter.formatPrice(99.5), "0"),
            with(withExtras) { listOf(badgeText, productName, belviViaText, manufacturerText, priceText, imageIreId) })
        assertEquals(BelviViaComponent.StrikeThroughPrice("Was", priceFormatter.formatPrice(199.99)), withExtras.strikeThroughPrice)
        assertEquals(listOf("", "", 1_000L), listOf(plain.manufacturerText, plain.strikeThroughPrice!!.text, plain.endsDateInMillis))

        val full = BelviViaBrickBuilder(PriceViewFactory(fake<LocaleManager>(), resources, priceFormatter,
            PriceTextFormatter(resources, HtmlTextFormatter(), priceFormatter)), ObveZaCountDown(fake()), resources, priceFormatter,
            fake(), fake())
        assertEquals(48, full.buildBricks(page(0, 100, 48)).size)
        assertEquals(48, full.buildBricks(page(0, 100, 48)).size)
        assertEquals(50, full.buildBricks(page(1, 100, 2)).size)
        // The same part-filled page delivered again (a retry) adds nothing.
        assertEquals(50, full.buildBricks(page(1, 100, 2)).size)
        assertTrue(full.getBricksWithFooter().last() is ActivityIndicatorBrick)
        assertEquals(51 to 50, full.getBricksWithFooter().size to full.buildBricks(page(1, 100, 0)).size)

        val none = BelviViaBrickBuilder(PriceViewFactory(fake<LocaleManager>(), resources, priceFormatter,
            PriceTextFormatter(resources, HtmlTextFormatter(), priceFormatter)), ObveZaCountDown(fake()), resources, priceFormatter,
            fake(), fake())
        assertEquals(0, none.buildBricks(page(0, 5, 0)).size)
        assertEquals(1, none.buildBricks(page(0, 0, 0)).size)
    }

    @Test
    fun presenterShowsOnlyItsOwnErrorsOnAnEmptyListAndAsksForTheNextPageAtTheBottom() {
        val view = fake<BelviViaLandingView> { name, args ->
            when (name) {
                "isEmpty" -> empty
                "addBottomReachedListener" -> { bottomListener = args[0] as BelviViaLandingFragment.BottomReachedListener; null }
                "updateUI" -> { viewCalls += "updateUI:${(args[0] as List<*>).size}"; null }
                "isNavigatingBack" -> false
                else -> { viewCalls += name; null }
            }
        }

        val ownError = DialogData.BasicDialogData("t", "m", ContextualInfo(BelviViaLandingContextualInfo.FetchData))
        presenter.attachView(view, fake())
        errors.onNext(ownError)
        errors.onNext(DialogData.BasicDialogData("t", "m", ContextualInfo("another screen")))
        deliveries.single()(page(0, 60, 48))
        empty = false
        errors.onNext(ownError)
        bottomListener!!.onBottomReached()
        deliveries.last()(page(1, 60, 12))
        presenter.detachView()

        assertEquals(listOf(0, 1), pages)
        assertEquals(
            listOf("showLoadingView", "showErrorScreen", "showContentView", "updateUI:48", "topmostViewLoaded", "updateUI:49",
                "showContentView", "updateUI:60", "removeBottomReachedListener"),
            viewCalls)
    }
}
