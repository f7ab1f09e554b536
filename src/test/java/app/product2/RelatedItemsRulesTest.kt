package app.product2

import app.auth.CustomerStore
import app.databinding26.padding.BrickPaddingFactory
import app.databinding26.padding.BrickValue
import app.design.token.Spacing
import app.featuretoggles.FeatureTogglesHelper
import app.locale.CustomerIdRepository
import app.locale.LocaleManager
import app.notifications.api.NotificationMarker
import app.permission.primer.AppPreferences
import app.permission.primer.CustomerIdPreferences
import app.permission.primer.CustomerPreferences
import app.price.PriceFormatter
import app.productoptions2.PreviouslyAddedProduct
import app.productoptions2.RelatedItemsData
import app.resources6.DefaultStoreConfig
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager
import app.tracking.event2.WebActionEvent
import app.tracking2.B2bScribeInfo
import app.tracking2.ScribeDependencies
import app.ui.model.HeaderTextDataModel
import app.warranty.model.WarrantyModel
import com.eldaza.models.responses.WFProduct
import device.identity.DeviceIdentity
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import scribe.page.TrackablePage

/**
 * The related-items screen's own rules: the tracker's warranty event names by where the drawer was
 * opened from (select, unselect at price 0, close), and the presenter's view handling (router and
 * page view on attach, loading content into an empty view, the continue-to-cart button kept across
 * views until hidden, learn-more without a view, the header padding with and without an added
 * product).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RelatedItemsRulesTest {

    private val app = RuntimeEnvironment.getApplication()
    private val calls = mutableListOf<Pair<String, List<Any?>>>()

    private inline fun <reified T> fake(tag: String, crossinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
            when (method.name) {
                "equals" -> return@newProxyInstance proxy === args?.get(0)
                "hashCode" -> return@newProxyInstance System.identityHashCode(proxy)
                "toString" -> return@newProxyInstance tag
            }
            calls.add("$tag.${method.name}" to (args?.toList() ?: emptyList()))
            answer(method.name) ?: if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        } as T

    private fun scribe() = ScribeDependencies(
        CustomerStore(CustomerIdRepository(CustomerIdPreferences(app))), DeviceIdentity(app, AppPreferences(app), app.resources),
        B2bScribeInfo(), object : NotificationMarker { override fun getSettingsBits() = 0 },
        app.resources, app.getSharedPreferences("scribe", 0), CustomerPreferences(app), ""
    )

    private fun tracker() = ScribeRelatedItemsTracker(fake<WfTrackingManager>("wf"), TransactionToken("tx"),
        fake<TrackablePage>("page"), scribe())

    private fun trackedEvents() = calls.filter { it.first == "page.trackEvent" }.map { it.second.single() as WebActionEvent }

    private fun presenter() = RelatedItemsPresenter(fake<RelatedItemsView>("interactor"), fake<ProductDetailsView>("tracker"),
        app.resources, PriceFormatter(app.resources, DefaultStoreConfig()), BrickPaddingFactory(), fake<LocaleManager>("locale"),
        Schedulers.trampoline(), Schedulers.trampoline(), fake<FeatureTogglesHelper>("toggles"), scribe())

    private fun view(tag: String, empty: Boolean) = fake<ProductSectionsView>(tag) { if (it == "isEmpty") empty else null }

    private fun data(added: PreviouslyAddedProduct?) =
        RelatedItemsData(WFProduct(), true, added, emptyList(), HeaderTextDataModel(""), null, null, false, false, app.resources)

    private val added = PreviouslyAddedProduct(1L, "Sofa", false, false, "Maker", "$10.00", "")

    @Test
    fun warrantySelectionIsTrackedByWhereTheDrawerWasOpenedFrom() {
        val tracker = tracker()
        tracker.addItemToCart("Provider", "A1", "W1", 49.99, "cart_to_warranty_drawer")
        tracker.addItemToCart(null, "A1", "W1", 0.0, "product_overview_to_warranty_drawer")
        tracker.addItemToCart("Provider", "A1", "W1", 19.0, "pdp")

        val events = trackedEvents()
        assertEquals(listOf("WARRANTY_CARTDRAWER_SELECT", "WARRANTY_PRODUCTOVERVIEW_UNSELECT", "WARRANTY_RIDRAWER_SELECT"),
            events.map { it.actionName })
        assertEquals(mapOf("serviceProvider" to "Provider", "anchorSKU" to "A1", "serviceSKU" to "W1", "servicePrice" to "49.99"),
            events[0].actionData)
        // At price 0 (no plan) only the anchor sku is sent, and a missing provider is left out.
        assertEquals(mapOf("anchorSKU" to "A1"), events[1].actionData)
    }

    @Test
    fun warrantyCloseIsTrackedByWhereTheDrawerWasOpenedFrom() {
        val tracker = tracker()
        tracker.showError("product_overview_to_warranty_drawer")
        tracker.showError("cart_to_warranty_drawer")
        tracker.showError("")

        assertEquals(listOf("WARRANTY_PRODUCTOVERVIEW_CLOSE", "WARRANTY_CART_CLOSECARTDRAWER", "protection_close"),
            trackedEvents().map { it.actionName })
    }

    @Test
    fun attachHandsTheRouterTracksThePageAndLoadsAnEmptyView() {
        val presenter = presenter()
        val router = fake<RelatedItemsPresenter2>("router")
        calls.clear()

        presenter.attachView(view("full", empty = false), router)
        presenter.attachView(view("empty", empty = true), router)

        assertEquals(listOf("interactor.setRouter", "tracker.showEmptyState", "full.isEmpty",
            "interactor.setRouter", "tracker.showEmptyState", "empty.isEmpty", "interactor.dismiss"), calls.map { it.first })
        assertEquals(router, calls.first().second.single())
    }

    @Test
    fun continueButtonShownWithAnAddedProductFollowsTheViewUntilHidden() {
        val presenter = presenter()
        val router = fake<RelatedItemsPresenter2>("router")
        presenter.attachView(view("first", empty = false), router)
        presenter.showCarousel(data(added), WarrantyModel(WFProduct()), false)
        assertEquals(listOf("first.showAddedToCart", "first.showContinueToCartButton"),
            calls.map { it.first }.filter { it.startsWith("first.show") })

        presenter.detachView()
        presenter.attachView(view("second", empty = false), router)
        assertEquals(true, calls.any { it.first == "second.showContinueToCartButton" })

        // Hidden while no view is attached: the next view does not get the button back.
        presenter.detachView()
        presenter.hideContinueToCartButton()
        presenter.attachView(view("third", empty = false), router)
        assertEquals(false, calls.any { it.first == "third.showContinueToCartButton" })
    }

    @Test
    fun learnMoreWithoutAViewPassesNoOrigin() {
        val presenter = presenter()
        calls.clear()

        presenter.onLearnMore("Provider", "A1", "https://example.test/plan")

        assertEquals("interactor.showWarrantyDialog" to listOf("Provider", "A1", "https://example.test/plan", ""), calls.single())
    }

    @Test
    fun headerPaddingDependsOnAnAddedProduct() {
        val presenter = presenter()
        fun BrickValue.sides() = listOf(innerTop, outerLeft, outerTop, outerRight)

        assertEquals(listOf(Spacing.Spacing1000.resId, Spacing.Spacing2000.resId, 0, Spacing.Spacing2000.resId),
            presenter.createBrickPadding(data(added)).sides())
        assertEquals(listOf(0, Spacing.Spacing2000.resId, Spacing.Spacing3000.resId, 0),
            presenter.createBrickPadding(data(null)).sides())
    }
}
