package addtocart

import android.app.Application
import app.auth.LoginStateProvider
import app.cart.basket.BasketRepository
import app.cart.model.AddToCartDataModel
import app.catalog.models.BrowseSimpleResponse
import app.checkout.request.CartEntry
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import com.eldaza.models.responses.WFAddToBasketResponse
import com.eldaza.models.responses.WFBasketShipmentsView
import com.eldaza.models.responses.WFError
import com.eldaza.models.responses.WFMessageModelForGEContainer
import com.eldaza.models.responses.WFMessageModelForGEValidation
import com.eldaza.models.responses.WFProduct
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.WFValidateATCForGESkuResponse
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import network.error.ErrorResponseParser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * The remote add-to-cart: which basket call the slim-cart toggle picks, what a successful add
 * stores on the model, the two failure answers (errors listed, basket missing), and the GE
 * validation's two outcomes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddToCartRemoteDataSourceTest {

    private val calls = mutableListOf<String>()
    private val args = mutableMapOf<String, List<Any?>>()
    private var slim = true
    private var answer: BrowseSimpleResponse = WFAddToBasketResponse()

    private inline fun <reified T> recorder(prefix: String, crossinline reply: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, a ->
            calls += "$prefix.${method.name}"
            args["$prefix.${method.name}"] = a?.toList().orEmpty()
            reply(method.name)
        } as T

    private val toggles = Proxy.newProxyInstance(
        FeatureTogglesHelper::class.java.classLoader, arrayOf(FeatureTogglesHelper::class.java)
    ) { _, method, a ->
        if (method.name == "getToggleValueAsObservable") Observable.just(a!![0] == FeatureToggleKey.ENABLE_CART_ATC_SLIM && slim) else null
    } as FeatureTogglesHelper

    private val loginState = Proxy.newProxyInstance(
        LoginStateProvider::class.java.classLoader, arrayOf(LoginStateProvider::class.java)
    ) { _, method, _ -> if (method.name == "loginStateStream") Observable.never<Any>() else false } as LoginStateProvider

    private val out = recorder<ZipCodeRepository.ZipCodeRepositoryCallback>("out")
    private val params = AddToCartTrackingData("tx-1", "PDPAddToBasket")
    private val model = AddToCartDataModel(WFProduct().apply { sku = "AB12" })

    private val source = AddToCartRemoteDataSource(
        recorder<ZipCodeApi>("api") { Observable.just(WFResponse(answer)) },
        recorder("tracker"), BasketRepository(toggles, loginState),
        Schedulers.trampoline(), Schedulers.trampoline(),
        RuntimeEnvironment.getApplication().resources, ErrorResponseParser(Gson()), toggles
    ).apply { loadGeServices(out) }

    private fun add() = source.addBasketWithGe(model, CartEntry("AB12", 1, listOf()), params, out)

    @Test
    fun slimToggleChoosesTheBasketCallAndSuccessStoresTheOrderProduct() {
        answer = WFAddToBasketResponse().apply { success = true; basketCount = 3; orderProductIds = listOf(42L) }
        add()
        assertEquals(listOf("api.checkoutBasketAdd", "out.onAddToCartClicked"), calls)
        assertEquals(listOf("42", "42", "tx-1"), listOf(model.orderProductId, model.product.orderProductId, model.transactionId))

        calls.clear()
        slim = false
        add()
        assertEquals("api.checkoutBasketAddAndShow", calls.first())
    }

    @Test
    fun listedErrorsOrAMissingBasketFailTheAdd() {
        answer = WFAddToBasketResponse().apply { errors = listOf(WFError().apply { message = "Out of stock" }) }
        add()
        assertEquals(listOf("api.checkoutBasketAdd", "tracker.trackAddFailure", "out.displayError"), calls)
        assertEquals(listOf("Could not add to basket. Out of stock"), args["out.displayError"])

        answer = WFBasketShipmentsView()
        add()
        assertEquals(listOf("Connection error. Please try again."), args["out.displayError"])
    }

    @Test
    fun geValidationAddsWhenValidElseReportsTheFirstMessage() {
        source.handleGeValidation(model, params, WFValidateATCForGESkuResponse().apply { isValid = true })
        assertEquals(listOf("out.onAddedToCart"), calls)

        calls.clear()
        val message = WFMessageModelForGEValidation(WFMessageModelForGEContainer().apply { text = "Not in your area" })
        source.handleGeValidation(model, params, WFValidateATCForGESkuResponse().apply {
            messageData = WFValidateATCForGESkuResponse.MessageData().apply { messages = listOf(message) }
        })
        assertEquals(listOf("tracker.trackAddFailure", "out.onWarrantyLoaded"), calls)
        assertEquals(listOf(model, "Not in your area"), args["out.onWarrantyLoaded"])
        assertEquals(listOf(message), model.product.generalElectricValidationError)
    }
}
