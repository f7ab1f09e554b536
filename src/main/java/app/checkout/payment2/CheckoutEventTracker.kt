/*
 * Turns each checkout step reported through CheckoutTrackingEvents into a call on the tracking
 * manager. The tracking methods pass through sendTrackingEvent, which adds the fixed page name
 * "CHECKOUTBASKET" and the transaction id from the TransactionToken given at construction, so all
 * those events from one instance share that id. Proceeding to checkout is reported twice: once as
 * a tap event and once as a separate payload event.
 */
package app.checkout.payment2

import app.di.providers.CollectionUtils
import app.tracking.TrackingAction
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager as TrackingManager
import app.payment.onboarding.PaymentToken

internal class CheckoutEventTracker(
    private val wfTrackingManager: TrackingManager,
    private val trackingInfo: TransactionToken
) : CheckoutTrackingEvents {

    /**
     * The Long id is sent as its decimal string, so 42 goes out as "42" under the addressID key.
     */
    override fun trackShippingAddressSelected(addressId: Long) {
        val addressIdString = addressId.toString()
        val variableMap = CollectionUtils.mapOf(KEY_ADDRESS_ID to addressIdString)
        sendTrackingEvent(
            name = "ExpressCheckout_Shipping",
            action = TrackingAction.OTHER,
            variableMap = variableMap
        )
    }

    override fun trackAutoSelectCards() {
        sendTrackingEvent(
            name = "calmetia_cards_saved_auto_select",
            action = TrackingAction.OTHER,
            variableMap = emptyMap()
        )
    }

    override fun trackProceedToCheckout() {
        sendTrackingEvent(
            name = EVENT_NAME_PROCEED_TO_CHECKOUT,
            action = TrackingAction.TAP,
            variableMap = emptyMap()
        )
        // A second report of the same tap goes through trackWithPayload with a null payload
        // instead of sendTrackingEvent, so this call passes neither the page name nor the
        // transaction id.
        wfTrackingManager.trackWithPayload("proceed_to_checkout", null)
    }

    override fun trackBillingSelected(dataModel: PaymentToken) {
        val paymentMethodId = dataModel.paymentMethodId
        val variableMap = CollectionUtils.mapOf(KEY_PAYMENT_METHOD_ID to paymentMethodId)
        sendTrackingEvent(
            name = EVENT_NAME_DEFAULT_PAYMENT_METHOD,
            action = TrackingAction.OTHER,
            variableMap = variableMap
        )
    }

    /**
     * The three address-save events share one name and differ only by action: SUBMIT, SUCCESS or
     * FAILURE.
     */
    override fun trackAddressSubmit() {
        sendTrackingEvent(
            name = "BasketShipAddressSave",
            action = TrackingAction.SUBMIT,
            variableMap = emptyMap()
        )
    }

    override fun trackAddressSaveSuccess() {
        sendTrackingEvent(
            name = "BasketShipAddressSave",
            action = TrackingAction.SUCCESS,
            variableMap = emptyMap()
        )
    }

    override fun trackAddressSaveFailure() {
        sendTrackingEvent(
            name = "BasketShipAddressSave",
            action = TrackingAction.FAILURE,
            variableMap = emptyMap()
        )
    }

    /**
     * Public helper that each tracking method here funnels into; trackingInfo.transactionId is
     * read again at every call.
     */
    fun sendTrackingEvent(
        name: String,
        action: TrackingAction,
        variableMap: Map<String, String>
    ) {
        wfTrackingManager.trackEventWithPayload(
            name,
            action,
            "CHECKOUTBASKET",
            variableMap,
            trackingInfo.transactionId
        )
    }

    companion object {
        private const val EVENT_NAME_DEFAULT_PAYMENT_METHOD = "ExpressCheckout_Billing"
        private const val KEY_PAYMENT_METHOD_ID = "PyMtID"
        private const val EVENT_NAME_PROCEED_TO_CHECKOUT = "PROCEEDTOCHECKOUT"
        private const val KEY_ADDRESS_ID = "addressID"
    }
}
