package addtocart

import android.app.Application
import app.auth.LoginStateProvider
import app.cart.basket.BasketRepository
import app.cart.model.AddToCartDataModel
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import belbetia.LargeAppliancesProductDataParser
import com.eldaza.models.responses.WFProduct
import com.eldaza.models.responses.WFProductOptionCategory
import com.eldaza.models.responses.WFWarranty
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * The add-to-cart presenter's check chain (login, open box, square feet, unselected options,
 * addable SKU), the duplicate open-box result and the login-required branches, each seen through
 * the calls it makes on the router, the listener, the tracker and the repository.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddToCartPresenterTest {

    private val calls = mutableListOf<String>()
    private val lastArgs = mutableMapOf<String, List<Any?>>()
    private var loggedIn = true
    private var loggedOutCartToggle = false
    private var shimTakesTheAdd = false

    /** An interface stand-in that records "prefix.method" (not the GE registration or the shim query) and answers false/null. */
    private inline fun <reified T> recorder(prefix: String): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            lastArgs["$prefix.${method.name}"] = args?.toList().orEmpty()
            if (method.name != "loadGeServices" && method.name != "onAddToCartChecked") calls += "$prefix.${method.name}"
            if (method.returnType == Boolean::class.javaPrimitiveType) method.name == "onAddToCartChecked" && shimTakesTheAdd else null
        } as T

    private val toggles = Proxy.newProxyInstance(
        FeatureTogglesHelper::class.java.classLoader, arrayOf(FeatureTogglesHelper::class.java)
    ) { _, method, args ->
        if (method.name == "getToggleValueAsObservable") {
            Observable.just(args!![0] == FeatureToggleKey.LOGGED_OUT_CART && loggedOutCartToggle)
        } else null
    } as FeatureTogglesHelper

    private val loginState = Proxy.newProxyInstance(
        LoginStateProvider::class.java.classLoader, arrayOf(LoginStateProvider::class.java)
    ) { _, method, _ ->
        when (method.name) {
            "isLoggedIn" -> loggedIn
            "loginStateStream" -> Observable.never<Any>()
            else -> null
        }
    } as LoginStateProvider

    private fun presenter(): AddToCartPresenter {
        val presenter = AddToCartPresenter(
            recorder<ZipCodeTracker>("tracker"),
            recorder<ZipCodeRepository>("repository"),
            RuntimeEnvironment.getApplication().resources,
            BasketRepository(toggles, loginState),
            recorder<AddToCartCallbacks>("shim"),
            loginState,
            recorder<SkuIdsCallback>("ids"),
            toggles,
            LargeAppliancesProductDataParser()
        )
        presenter.attachView(recorder<ZipCodeDialogView>("router"))
        presenter.setListener(recorder<ZipCodeView.ZipCodeViewListener>("out"))
        return presenter
    }

    private fun model(configure: WFProduct.() -> Unit = {}) =
        AddToCartDataModel(WFProduct().apply { sku = "SKU1"; configure() })

    private fun proceed(model: AddToCartDataModel, loginRequired: Boolean = false): List<String> {
        calls.clear()
        presenter().also { calls.clear() }
            .proceedWithAddToCart(model, AddToCartTrackingData("txn", "PDPAddToBasket"), null, loginRequired)
        return calls.toList()
    }

    @Test
    fun checkChainTakesTheFirstMatchingBranch() {
        loggedIn = false
        assertEquals(listOf("tracker.trackLoginBeforeAdd", "router.showPdpZipCodeDrawer"), proceed(model(), loginRequired = true))
        loggedIn = true

        val openBox = model().apply { setOpenBox(true) }
        assertEquals(listOf("out.onDismissed", "repository.addOpenBoxItem"), proceed(openBox))

        val flooring = model { specialSkuType = WFProduct.ELDAZA_FLOORING_SKU_TYPE }
        assertEquals(listOf("out.showRestrictedError"), proceed(flooring))

        val withOptions = model {
            productOptionsStandard = arrayListOf(WFProductOptionCategory().apply { sku = "SKU1"; categoryName = "Color" })
        }
        assertEquals(listOf("router.openAddToCartDrawer"), proceed(withOptions))

        assertEquals(listOf("out.onDismissed", "repository.addToBasket"), proceed(model()))
    }

    @Test
    fun skuResultsAndLoginRequiredBranches() {
        val presenter = presenter()
        calls.clear()
        presenter.onSkusLoaded(arrayListOf())
        assertEquals(listOf("out.hideLoading", "router.dismissDrawer"), calls)

        calls.clear()
        presenter.onSkusLoaded(arrayListOf("SKU1"))
        assertEquals(listOf("out.hideLoading", "out.displayError"), calls)

        calls.clear()
        presenter.onLoginRequired(model(), "02116", false, "src", null)
        assertEquals(listOf("repository.updateZipCode", "router.showChangeZipCodeError"), calls)

        calls.clear()
        val confirmed = model()
        presenter.onLoginRequired(confirmed, "02116", true, "src", null)
        assertEquals(
            listOf("repository.updateZipCode", "router.dismissConfirmationDialog", "out.onDismissed", "repository.addToBasket"),
            calls
        )
        // the add's answer may arrive before the update's; the build-your-order drawer then reads this zip code
        assertEquals("02116", confirmed.product.zipCode)
    }

    @Test
    fun zipCodeUpdateActionsPassTheLoggedOutCartFlagAndTheirCallback() {
        val presenter = presenter()
        val callback = recorder<ZipCodeRepository.ZipCodeRepositoryCallback>("callback")
        val trackingData = AddToCartTrackingData("txn", "PDPAddToBasket")

        calls.clear()
        presenter.addToCart(model(), trackingData, callback)
        assertEquals(listOf("out.onDismissed", "repository.addToBasket"), calls)
        assertSame(callback, lastArgs["repository.addToBasket"]!![2])

        calls.clear()
        presenter.validateZipCode(model(), trackingData)
        assertEquals(listOf("out.onDismissed", "repository.addToBasket"), calls)
        assertEquals(null, lastArgs["repository.addToBasket"]!![2])

        // The flag the logged-out-cart toggle gives is the login-required argument.
        loggedIn = false
        loggedOutCartToggle = true
        calls.clear()
        presenter.addToCart(model(), trackingData, callback)
        assertEquals(listOf("tracker.trackLoginBeforeAdd", "router.showPdpZipCodeDrawer"), calls)
    }

    @Test
    fun productResultShowsWarrantiesOrClosesAndConfirms() {
        val presenter = presenter()
        var confirmed = 0
        presenter.setDialogCallback(ZipCodeView.ConfirmationCallback { confirmed++ })

        val withWarranty = model { warrantyCollection = listOf(WFWarranty()) }
        calls.clear()
        presenter.handleProductResult(withWarranty, null, false)
        assertEquals(listOf("router.showZipCodeDialog"), calls)

        calls.clear()
        presenter.handleProductResult(model(), null, false)
        assertEquals(listOf("router.dismissDrawer"), calls)
        assertEquals(1, confirmed)

        calls.clear()
        presenter.onAddToCartClicked(null)
        assertEquals(listOf("out.hideLoading", "router.dismissDrawer"), calls)
        assertEquals(2, confirmed)

        // With the shim taking the add, a missing model still closes and confirms.
        shimTakesTheAdd = true
        calls.clear()
        presenter.onAddToCartClicked(null)
        assertEquals(listOf("out.hideLoading", "router.dismissDrawer"), calls)
        assertEquals(3, confirmed)
    }
}
