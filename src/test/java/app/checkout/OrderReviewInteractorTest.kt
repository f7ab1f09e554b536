package app.checkout

import android.app.Application
import app.basket.summary.SummaryInteractor
import app.basket.summary.SummaryRepository
import app.cart.shipments.ShipmentsInteractor
import app.cart.shipments.ShipmentsRepository
import app.cart.shipments.ShipmentsTracker
import app.cart.viewmodels.DisplayMode
import app.events.PublishEventStream
import app.fenbenor.FenbenorTracker
import app.payment.onboarding.PaymentToken
import app.payment.financing.FinancingCallbacks
import app.ui.countdown.ResourceCountdownTicker
import belbetia.LargeAppliancesProductDataParser
import cart.finalizeerror.CartFinalizeErrorDataModel
import cart.finalizeerror.CartFinalizeErrorType
import com.eldaza.models.responses.WMFError
import com.google.gson.Gson
import d.a.b.validation.PaymentRequirementsValidator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import strategy.PaymentStrategyFactory
import java.lang.reflect.Proxy

/**
 * Placing the order from the review: the server's failure key decides what the customer sees. A declined card gets the
 * payment error sheet and the banner, and its payment method is marked; a strong-authentication failure retries the
 * payment with the placing-order view kept; the last item's loss shows the server's message; an unknown key the
 * generic banner. An order placed with a gift card is tracked as a gift card order.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrderReviewInteractorTest {

    private val calls = mutableListOf<Pair<String, List<Any?>>>()
    private var placeOrderError: ((WMFError?) -> Unit)? = null

    private inline fun <reified T> recorder(crossinline onCall: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            val arguments = args ?: emptyArray()
            calls.add(method.name to arguments.toList())
            onCall(method.name, arguments) ?: when (method.returnType) {
                java.lang.Boolean.TYPE -> false
                java.lang.Integer.TYPE -> 0
                java.lang.Double.TYPE -> 0.0
                String::class.java -> ""
                else -> null
            }
        } as T

    private fun placeOrderFailingWith(key: String?, message: String = "") {
        val repository = recorder<CheckoutPresenter> { name, args ->
            @Suppress("UNCHECKED_CAST")
            if (name == "placeOrder") placeOrderError = args[2] as (WMFError?) -> Unit
            null
        }
        val tracker = recorder<CheckoutTracker>()
        val shipments = ShipmentsInteractor(recorder<ShipmentsRepository>(), recorder<ShipmentsTracker>(),
            ResourceCountdownTicker(RuntimeEnvironment.getApplication().resources), recorder<DisplayMode>(),
            LargeAppliancesProductDataParser(), PublishEventStream())
        val interactor = OrderReviewInteractor(repository, tracker, PaymentRequirementsValidator(recorder<CheckoutRepository>()),
            PaymentStrategyFactory(recorder<CheckoutRepository>(), tracker), SummaryInteractor(recorder<SummaryRepository>()),
            shipments, recorder<FinancingCallbacks>(), recorder<FenbenorTracker>(), Gson())
        interactor.setPresenter(recorder<CheckoutActions>())
        calls.clear()

        interactor.submitAuthToken("token-7")
        requireNotNull(placeOrderError) { "calls: $calls" }(key?.let { WMFError().apply { this.key = it; this.message = message } })
    }

    private fun placeOrderPayingWith(token: PaymentToken) {
        val repository = recorder<CheckoutPresenter> { name, _ -> if (name == "getPaymentMethod") token else null }
        val checkout = recorder<CheckoutRepository> { name, _ -> if (name == "getPaymentMethod") token else null }
        val tracker = recorder<CheckoutTracker>()
        val shipments = ShipmentsInteractor(recorder<ShipmentsRepository>(), recorder<ShipmentsTracker>(),
            ResourceCountdownTicker(RuntimeEnvironment.getApplication().resources), recorder<DisplayMode>(),
            LargeAppliancesProductDataParser(), PublishEventStream())
        val interactor = OrderReviewInteractor(repository, tracker, PaymentRequirementsValidator(checkout),
            PaymentStrategyFactory(checkout, tracker), SummaryInteractor(recorder<SummaryRepository>()),
            shipments, recorder<FinancingCallbacks>(), recorder<FenbenorTracker>(), Gson())
        interactor.setPresenter(recorder<CheckoutActions>())
        calls.clear()

        interactor.openShippingAddress()
    }

    private fun called(name: String) = calls.filter { it.first == name }.map { it.second }

    @Test
    fun aDeclinedCardShowsThePaymentErrorSheetTheBannerAndMarksThePayment() {
        placeOrderFailingWith("ERROR_PAYMENT_FAILED_CREDIT_CARD", "The card ending in 4242 was declined")

        assertEquals(listOf(CartFinalizeErrorType.CREDIT_CARD_AUTH_FAILED), called("showFinalizeErrorBottomSheet").map { it[0] })
        assertEquals(listOf(CartFinalizeErrorType.CREDIT_CARD_AUTH_FAILED),
            called("bindErrorBanner").map { (it[0] as CartFinalizeErrorDataModel).cartFinalizeErrorType })
        assertEquals(listOf(CartFinalizeErrorType.CREDIT_CARD_AUTH_FAILED), called("bindPaymentMethod").map { it[1] })
        assertTrue(called("hidePlacingOrderView").isNotEmpty())
    }

    @Test
    fun aStrongAuthenticationFailureRetriesThePaymentAndKeepsThePlacingOrderView() {
        placeOrderFailingWith("ERROR_PAYMENT_FAILED_SCA_REQUIRED")

        assertEquals(1, called("retryPayment").size)
        assertTrue("calls: $calls", called("hidePlacingOrderView").isEmpty() && called("bindErrorBanner").isEmpty())
    }

    @Test
    fun theLastItemTakenShowsTheServersMessageAndOtherFailuresTheGenericBanner() {
        placeOrderFailingWith(OrderReviewInteractor.ERROR_KEY_OUT_OF_STOCK_PRODUCT, "Someone bought the last one")
        assertEquals(listOf(listOf<Any?>("Someone bought the last one")), called("showErrorDialog"))
        assertTrue(called("showFinalizeErrorBottomSheet").isEmpty())

        calls.clear()
        placeOrderFailingWith(null)
        assertEquals(listOf(CartFinalizeErrorType.GENERIC_FAILED),
            called("bindErrorBanner").map { (it[0] as CartFinalizeErrorDataModel).cartFinalizeErrorType })
        assertTrue(called("bindPaymentMethod").isEmpty() && called("showFinalizeErrorBottomSheet").isEmpty())
    }

    @Test
    fun anOrderPlacedWithAGiftCardIsTrackedAsAGiftCardOrder() {
        placeOrderPayingWith(PaymentToken.GiftCardToken("6006491234567890", "12"))
        assertEquals(1, called("trackGiftCardOrder").size)

        placeOrderPayingWith(PaymentToken.CardPaymentTokenDataModel("card-1", 1, "4242", "Ada Lovelace", "1"))
        assertTrue("calls: $calls", called("trackGiftCardOrder").isEmpty() && called("trackPlaceOrderClicked").size == 1)
    }
}
