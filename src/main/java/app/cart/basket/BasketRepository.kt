/*
 * Keeps the cart's in-memory state: the current shipments view, the chosen shipping address and
 * payment token, and the total item count. The view and the count are pushed into
 * BehaviorSubjects, so each subscriber gets the latest value at once and then every later change.
 * setBasketView and setTotalQuantity are the only paths that emit. The constructor subscribes to
 * the login state stream and drops the basket view when a logged-in user logs out.
 */
package app.cart.basket

import android.annotation.SuppressLint
import app.addressbook.model.AddressDataModel
import app.auth.LoginState
import app.auth.LoginStateProvider
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import app.lists.rename.warning
import app.payment.onboarding.PaymentToken
import com.eldaza.models.responses.WFBasketShipmentsView
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import app.lists.rename.Logger

open class BasketRepository(private val featureTogglesHelper: FeatureTogglesHelper, private val loginStateProvider: LoginStateProvider) : BasketProvider {

    private val compositeDisposable = CompositeDisposable()
    private var basketView: WFBasketShipmentsView? = null
    /**
     * Seeded with OptionalBasket(null) because RxJava subjects cannot emit null; the wrapper lets
     * "no basket" travel as a value that new subscribers see before any basket is set.
     */
    private val basketSubject = BehaviorSubject.createDefault<OptionalBasket>(OptionalBasket(null))
    private val basketItemCountSubject = BehaviorSubject.createDefault(0)
    private var selectedShippingAddress: AddressDataModel? = null
    private var selectedPaymentToken: PaymentToken? = null
    private var totalQuantity = 0
    /**
     * Last login state seen from the stream; starting at false means an initial logged-out
     * emission clears nothing.
     */
    private var isLoggedIn = false

    init {
        compositeDisposable.add(
            loginStateProvider.loginStateStream()
                .subscribe({ loginState -> onLoginStateChanged(loginState) },
                    { throwable -> logLoginStateError(throwable) })
        )
    }

    override fun getCheckoutType(): String {
        // Asks the provider directly rather than reading isLoggedIn, so it reflects the provider's
        // current answer.
        return if (loginStateProvider.isLoggedIn()) "CHECKOUTONEPAGE" else "CHECKOUTBASKET"
    }


    data class OptionalBasket(val basketView: WFBasketShipmentsView?)

    override fun getBasketView(): WFBasketShipmentsView? {
        return basketView
    }

    override fun getSelectedPaymentToken(): PaymentToken? {
        return selectedPaymentToken
    }

    override fun getSelectedShippingAddress(): AddressDataModel? {
        return selectedShippingAddress
    }

    override fun getTotalQuantity(): Int {
        return totalQuantity
    }

    @SuppressLint("RxLeakedSubscription", "CheckResult")
    override fun shouldShowSessionTransfer(callback: (Boolean) -> Unit) {
        val loginAndCheckoutSession = featureTogglesHelper
            .getToggleValueAsObservable(FeatureToggleKey.LOGGED_OUT_CART)

        // The toggle value goes to CallbackNegatingConsumer and any error to
        // CallbackErrorConsumer; those classes decide what callback receives.
        loginAndCheckoutSession.subscribe(CallbackNegatingConsumer(callback), CallbackErrorConsumer(callback))
    }

    /**
     * Hands the logged-out cart toggle to callback. An error counts as disabled, as
     * shouldShowSessionTransfer then shows the session transfer.
     */
    @SuppressLint("RxLeakedSubscription", "CheckResult")
    fun checkLoggedOutCartEnabled(callback: (Boolean) -> Unit) {
        featureTogglesHelper.getToggleValueAsObservable(FeatureToggleKey.LOGGED_OUT_CART)
            .subscribe({ isEnabled -> callback(isEnabled) }, { callback(false) })
    }

    override fun observeBasket(): Observable<OptionalBasket> {
        return basketSubject.hide()
    }

    override fun observeBasketItemCount(): Observable<Int> {
        return basketItemCountSubject.hide()
    }

    override fun clearSelections() {
        selectedPaymentToken = null
        selectedShippingAddress = null
        // Reset first because setBasketView(null) keeps the current count; without this the old
        // count would survive, and here subscribers see 0 twice.
        setTotalQuantity(0)
        setBasketView(null)
    }

    override fun setBasketView(basketView: WFBasketShipmentsView?) {
        this.basketView = basketView
        // Falls back to the current count when the view, its basket or its total is null: a basket
        // with totalQuantity 3 emits 3, while null re-emits the last count.
        setTotalQuantity(this.basketView?.basket?.totalQuantity ?: totalQuantity)
        basketSubject.onNext(OptionalBasket(this.basketView))
    }

    override fun setSelectedPaymentToken(selectedPaymentToken: PaymentToken?) {
        this.selectedPaymentToken = selectedPaymentToken
    }

    override fun setSelectedShippingAddress(selectedShippingAddress: AddressDataModel?) {
        this.selectedShippingAddress = selectedShippingAddress
    }

    override fun setTotalQuantity(totalQuantity: Int) {
        this.totalQuantity = totalQuantity
        basketItemCountSubject.onNext(totalQuantity)
    }

    private fun onLoginStateChanged(loginState: LoginState) {
        // Only a true-to-false change clears the basket; selections and the count stay as they
        // are.
        if (isLoggedIn && !loginState.isLoggedIn) {
            setBasketView(null)
        }
        isLoggedIn = loginState.isLoggedIn
    }

    private fun logLoginStateError(throwable: Throwable) {
        // After onError RxJava ends this subscription, so later login changes no longer clear the
        // basket.
        Logger.warning(TAG, "error observing logged in state", throwable)
    }

    companion object {
        private const val TAG = "i"
    }
}
