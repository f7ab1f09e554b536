package app.checkout

import app.addressbook.model.AddressDataModel
import app.checkout.request.ProductUpdateTracker
import app.lists.rename.log
import app.payment.onboarding.PaymentToken
import app.tracking.TransactionToken
import app.wallet.setup.CalmeTiaStateSource.CalmeTiaState
import com.eldaza.models.responses.BaseResponseWithErrors
import com.eldaza.models.responses.WFBasketShipmentsView
import com.eldaza.models.responses.WFReceiptDisplay
import com.eldaza.models.responses.WMFError
import com.eldaza.models.retrofit.networkcalls.BasketRequests
import com.google.gson.Gson
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import logging.frontend.LogFrameworkStarter
import network.error.ErrorResponseParser

/**
 * The checkout's repository: the payment session that checkout pays, the payment method and shipping
 * address chosen for it, the checkout's cart as the server shows it, and the server's error when an order is not
 * placed.
 */
abstract class CheckoutRepository2(
    private val basketRequests: BasketRequests,
    private val trackingInfo: TransactionToken,
    private val calmeTiaState: CalmeTiaState?,
    private val gson: Gson,
    private val networkThread: Scheduler,
    private val mainThread: Scheduler
) : CheckoutRepository {

    companion object {
        private const val TAG = "CheckoutRepository"
    }

    /** How placing an order ended. */
    sealed class PlaceOrderResult {
        class Success(val receiptDisplay: WFReceiptDisplay) : PlaceOrderResult()
        class Failed(val throwable: Throwable) : PlaceOrderResult()
        object FailedAfterWayPay : PlaceOrderResult()
    }

    private val disposables = CompositeDisposable()
    private var paymentMethod: PaymentToken? = null
    private var shippingAddress: AddressDataModel? = null

    /** The checkout's cart as last loaded; null until getCart succeeds. */
    var cart: WFBasketShipmentsView? = null
        private set

    override fun getPaymentSessionId(): String = calmeTiaState?.paymentSession?.id.orEmpty()

    override fun getPaymentMethod(): PaymentToken? = paymentMethod

    override fun getCalmeTiaState(): CalmeTiaState? = calmeTiaState

    fun selectPaymentMethod(token: PaymentToken?) {
        paymentMethod = token
    }

    /** The cart asks for its shipping address unless the loaded basket says it needs none. */
    override fun requiresShippingAddress(): Boolean = cart?.basket?.shouldValidateShipAddress ?: true

    override fun getShippingAddress(): AddressDataModel? = shippingAddress

    fun setShippingAddress(address: AddressDataModel?) {
        shippingAddress = address
    }

    /** Loads the checkout's cart, then runs onSuccess on the main thread; a failure is logged. */
    fun getCart(onSuccess: () -> Unit) {
        basketRequests.checkoutBasketShow(ProductUpdateTracker(), trackingInfo.transactionId)
            .subscribeOn(networkThread)
            .observeOn(mainThread)
            .subscribe({
                cart = it.response
                onSuccess()
            }, GetCartErrorConsumer(this))
            .addTo(disposables)
    }

    fun logFailure(message: String, throwable: Throwable) {
        LogFrameworkStarter.log(TAG, message, throwable)
    }

    /**
     * Hands onError the server's first error of a failed order placement (its wmf errors, else its
     * request errors), or null when the failure carries none.
     */
    fun handlePlaceOrderError(throwable: Throwable, onError: (WMFError?) -> Unit) {
        logFailure("Place order", throwable)
        val errors = ErrorResponseParser(gson).parseErrorBody(throwable, BaseResponseWithErrors::class.java)
        onError(errors?.wmfErrors?.firstOrNull() ?: errors?.requestErrors?.firstOrNull())
    }
}
