/*
 * Declares what a checkout screen's coordinator must offer: commands that show or hide UI states
 * (progress, errors, payment sheets, confirmation), navigation requests, and lifecycle hooks for
 * back press, activity results and teardown. Through its supertypes the same object also receives
 * address, card, checkout-state, shipment and flow callbacks, so one implementation both handles
 * those events and drives the view.
 */
package app.checkout

import app.checkout.CheckoutActions as CheckoutMvpView
import android.content.Intent
import androidx.fragment.app.Fragment
import app.addressbook.rx.AddressActionListener
import app.basket.shipments.FinancingOfferDataModel
import app.cart.checkout.CheckoutStateListener
import app.cart.shipments.ShipmentsInteractorApi as OrderReviewListener
import app.cyletra.callback.FlowCallback
import app.mvp.ViperView
import app.payment.confirmation.PaymentConfirmationResult
import app.payment.result.PaymentAuthorization
import payment.selection.AddCardInteractor

/**
 * CheckoutMvpView and OrderReviewListener are import aliases for CheckoutActions and
 * ShipmentsInteractorApi, and both ViperView type arguments are nullable.
 */
interface CheckoutInteractor : ViperView<CheckoutMvpView?, CheckoutRouter?>, AddressActionListener,
    AddCardInteractor, CheckoutStateListener, OrderReviewListener, FlowCallback {

    fun showPaymentDetails(paymentConfirmationResult: PaymentAuthorization?)
    fun showSnackbarMessage(message: String?)
    fun showErrorMessage(message: String?)
    fun showProgress()
    fun hideLoading()
    fun navigateBack()

    fun showPaymentMethod(token: PaymentConfirmationResult?)
    fun showCheckoutError()
    fun showOrderSummary(financeOffer: FinancingOfferDataModel?)
    fun resetCheckout()
    fun showPaymentMethods()
    fun showCardForm()
    fun showTermsOfUse()
    fun showOrderConfirmation()
    fun dismissDialog()
    fun showSoiOptOutMessage()
    fun showFinanceOffer()
    fun finishCheckout()

    fun showPayPalLogin()

    fun showThreeDsFailure()

    fun showLoadingDialog()
    fun dismissSheet()
    fun clearPaymentMethod()
    fun submitAuthToken(authToken: String?)
    fun showPaymentSheet()
    fun showPlccMessage(message: String?)
    fun openShippingAddress()
    fun showRetry()
    fun handleBackPress(): Boolean
    fun destroy()
    /**
     * Takes a function that produces the fragment rather than the fragment itself, and that
     * function may return null.
     */
    fun showFragment(lazyFragment: Function0<Fragment?>)
    fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?)
}
