/*
 * Declares the checkout contract bound to a CheckoutInteractor through ViperViewBinder, and
 * exposes checkout state through getters: selected address, payment token, order, session and
 * transaction ids, amounts, rewards and financing data. Work such as loading PayPal data, checking
 * authentication or session, loading offers, placing the order and submitting payment reports its
 * outcome through success and failure lambdas rather than return values. Dialog and retry helpers
 * follow the same pattern, taking retry, cancel or dismiss callbacks.
 */
package app.checkout

import android.content.Intent
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import app.addressbook.model.AddressDataModel
import app.basket.shipments.FinancingOffersDataModel
import app.basket.shipments.PayPalCheckoutDataModel
import app.basket.shipments.RewardsDataModel
import app.basket.shipments.RewardsRedemptionDataModel
import app.financing.offers.OfferBundle
import app.financing.offers.CyletraRewardsTextDataModel as RewardsSummary
import app.mvp.ViperViewBinder
import app.offers.presentation.FinancingSubmitApplication
import app.payment.onboarding.PaymentToken
import payment.options.platform.PaymentOptionsFromPlatform
import app.payment.result.PaymentAuthorization
import app.wallet.setup.CalmeTiaStateSource
import com.eldaza.models.responses.WFError
import com.eldaza.models.responses.WFReceiptDisplay
import com.eldaza.models.responses.WMFError

interface CheckoutPresenter : ViperViewBinder<CheckoutInteractor> {

    fun updateEmailOptIn(isChecked: Boolean)

    fun addAddress(addressDataModel: AddressDataModel)
    /**
     * Accepts a null token, so getPaymentMethod may return null after this is called with one.
     */
    fun setPaymentMethod(token: PaymentToken?)
    fun getPaymentMethod(): PaymentToken?
    fun showFragment(fragmentInit: () -> Fragment?)
    fun getSelectedAddress(): AddressDataModel?
    fun getLastFourDigits(): String
    fun selectBillingAddress(listener: (PaymentOptionsFromPlatform.DefaultBillingAddress) -> Unit)
    fun isAddressValid(): Boolean

    fun isPaymentRequired(): Boolean
    fun resumeCheckout()
    fun showMessage(message: String, onDismissed: () -> Unit)
    /**
     * showError and handleRetry take the same retry and cancel lambdas, and showRetryDialog adds
     * title and message resource ids to that pair.
     */
    fun showError(retry: () -> Unit, cancel: () -> Unit)
    fun handleRetry(retry: () -> Unit, cancel: () -> Unit)
    fun retryPayment(success: () -> Unit, failure: () -> Unit)
    fun showRetryDialog(@StringRes titleId: Int, @StringRes messageId: Int, onRetry: () -> Unit, onCancel: () -> Unit)
    fun isGuestCheckout(): Boolean
    fun isDefaultAddressSet(): Boolean
    /**
     * Each failure callback takes a different type: PayPal loading gets a WFError, offers get an
     * Exception, and placeOrder gets a nullable WMFError.
     */
    fun loadPayPalData(onSuccess: (PayPalCheckoutDataModel) -> Unit, onError: (WFError) -> Unit)
    fun checkAuthentication(onSuccess: () -> Unit, onError: () -> Unit)
    fun checkSession(onSuccess: () -> Unit, onError: () -> Unit)
    fun loadOffers(onSuccess: (FinancingSubmitApplication) -> Unit, onError: (Exception) -> Unit)
    fun refreshData()
    fun getRewardsData(): RewardsDataModel?
    fun getCalmeTiaState(): CalmeTiaStateSource.CalmeTiaState?

    fun getOrderId(): String
    fun close()
    fun reset()
    fun canPlaceOrder(): Boolean
    fun resetState()
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    fun getRedemption(): RewardsRedemptionDataModel?
    fun getFinancingOffers(): FinancingOffersDataModel?
    fun getRewardsSummary(): RewardsSummary?
    fun getOfferBundle(): OfferBundle?
    fun getSessionId(): String
    fun isReady(): Boolean
    /**
     * Returns a nullable Boolean, so callers must handle three states (true, false or null),
     * unlike the other is- queries here.
     */
    fun isEligible(): Boolean?
    fun getAmount(): Double
    fun getItemCount(): Int
    fun getTransactionId(): String
    fun submitPayment(paymentAuthorization: PaymentAuthorization, success: () -> Unit)
    fun isLoggedIn(): Boolean
    fun isPayPalSelected(): Boolean
    fun clear()
    fun getTimestamp(): Long
    fun checkPendingPayment(paymentApprovalSuccess: () -> Unit)
    fun dismissWith(listener: () -> Unit)
    fun getOrderTotalText(): String
    fun getTotalPrice(): Double
    fun getPlaceOrderText(): String

    /**
     * authToken may be null. cyletraWidgetSessionId is always required as a String.
     */
    data class PlaceOrderInput(
        val authToken: String?,
        val isHardOptOutSubscription: Boolean,
        val cyletraWidgetSessionId: String
    )

    /**
     * Takes three callbacks: success receives the receipt display, error may receive null, and
     * finished is a separate callback from both.
     */
    fun placeOrder(
        placeOrderInput: PlaceOrderInput,
        success: (WFReceiptDisplay) -> Unit,
        error: (WMFError?) -> Unit,
        finished: () -> Unit
    )

    fun onCheckoutComplete()

    /** Loads the checkout (its basket and payment session), then runs onLoaded. */
    fun loadCheckout(onLoaded: () -> Unit)
    fun markContentLoaded()
    fun requiresShippingAddress(): Boolean
    fun isEmailOptOut(): Boolean
    fun useExpandedPaymentView(): Boolean
    /**
     * Whether the inline place-order button is available and whether it is enabled are queried
     * separately.
     */
    fun isInlinePlaceOrderAvailable(): Boolean
    fun isInlinePlaceOrderEnabled(): Boolean
    fun getFinancingRestrictionMessage(): String
    fun getSoiOptOutUrl(): String
    fun getOfferDetailsUrl(): String
    fun getPaymentTermsUrl(): String
}
