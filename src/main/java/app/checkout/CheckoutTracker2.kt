package app.checkout

import app.mvp.BackNavTracker
import app.tracking.TrackingAction
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager

/**
 * Checkout tracker. Most events are page events on "CHECKOUTONEPAGE" tagged with the transaction
 * id. The footer events use trackLabeledEvent, and the basket ship/pay and back events use
 * trackSimpleEvent.
 */
class CheckoutTracker2(
    wfTrackingManager: WfTrackingManager,
    trackingInfo: TransactionToken
) : BackNavTracker(wfTrackingManager, trackingInfo), CheckoutTracker {

    /**
     * optOut only chooses the event name; both branches record a TAP.
     */
    override fun trackSoiDisclaimer(optOut: Boolean) {
        if (optOut) {
            trackEvent("SOI_DISCLAIMER_OPTOUT", TrackingAction.TAP, emptyMap())
        } else {
            trackEvent("SOI_DISCLAIMER", TrackingAction.TAP, emptyMap())
        }
    }

    override fun trackRemoveFinancing() {
        trackEvent("PLCCRemoveFinancing", TrackingAction.SUCCESS, emptyMap())
    }

    override fun trackThreeDsChangePayment() {
        trackEvent("3DS_failed_challenge_change_payment", TrackingAction.TAP, emptyMap())
    }

    override fun trackPlccApplyFailure() {
        // PLCCApplyFinancing is shared by SUBMIT, SUCCESS and FAILURE, so only the action tells
        // the steps apart. BasketOrder and the PLCC points events work the same way.
        trackEvent("PLCCApplyFinancing", TrackingAction.FAILURE, emptyMap())
    }

    override fun trackBasketOrder() {
        trackEvent("BasketOrder", TrackingAction.TAP, emptyMap())
    }

    override fun trackPrivacyFooter() {
        // The event name is reused as the label. This bypasses trackEvent, so the page name is not
        // attached.
        wfTrackingManager.trackLabeledEvent("FOOTER_PRIVACY", TrackingAction.TAP, "FOOTER_PRIVACY", transactionId)
    }

    override fun trackPayPalInitError(errorKey: String) {
        trackEvent("PayPalInitialize", TrackingAction.FAILURE, mapOf("error" to errorKey))
    }

    override fun trackCyletraOpen2fa() {
        trackEvent("CYLETRA_OPEN_2FA_PURCHASE", TrackingAction.TAP, emptyMap())
    }

    override fun trackBasketShip() {
        // Simple events carry no action, page, attributes or transaction id.
        wfTrackingManager.trackSimpleEvent("BasketShip")
    }

    override fun trackBasketPay() {
        wfTrackingManager.trackSimpleEvent("BasketPay")
    }

    override fun trackPlccPointsRemoveFailure() {
        trackEvent("PLCCPointsOnOrderRemoved", TrackingAction.FAILURE, emptyMap())
    }

    override fun trackCallUs() {
        trackEvent("CallUs", TrackingAction.TAP, emptyMap())
    }

    override fun trackPayPalErrorShown() {
        trackEvent("calmetia_paypal_error_showed", TrackingAction.FAILURE, emptyMap())
    }

    override fun trackPlccApplySuccess() {
        trackEvent("PLCCApplyFinancing", TrackingAction.SUCCESS, emptyMap())
    }

    override fun trackTermsFooter() {
        wfTrackingManager.trackLabeledEvent("FOOTER_TERMSOFUSE", TrackingAction.TAP, "FOOTER_TERMSOFUSE", transactionId)
    }

    override fun trackThreeDsCloseChallenge() {
        trackEvent("3DS_failed_challenge_close", TrackingAction.TAP, emptyMap())
    }

    override fun trackBasketOrderSuccess() {
        trackEvent("BasketOrder", TrackingAction.SUCCESS, emptyMap())
    }

    override fun trackPayPalFirstUse() {
        trackEvent("PayPalStartedFirstUse", TrackingAction.OTHER, emptyMap())
    }

    override fun trackPlccPointsRedeemFailure() {
        trackEvent("PLCCPointsOnOrderRedeemed", TrackingAction.FAILURE, emptyMap())
    }

    override fun trackThreeDsShowChallenge() {
        trackEvent("3DS_failed_challenge_show", TrackingAction.OTHER, emptyMap())
    }

    override fun trackThreeDsTryAgain() {
        trackEvent("3DS_failed_challenge_try_again", TrackingAction.TAP, emptyMap())
    }

    override fun trackBasketOrderSubmit() {
        trackEvent("BasketOrder", TrackingAction.SUBMIT, emptyMap())
    }

    override fun trackPlccRemoveFailure() {
        trackEvent("PLCCRemoveFinancing", TrackingAction.FAILURE, emptyMap())
    }

    override fun trackSoiOptOutUncheck() {
        trackEvent("SOI_OPTOUT_UNCHECK", TrackingAction.TAP, emptyMap())
    }

    override fun trackSoiOptOutMessage() {
        trackEvent("SOI_OPTOUT_MESSAGE", TrackingAction.TAP, emptyMap())
    }

    override fun trackSoiOptOutCheck() {
        trackEvent("SOI_OPTOUT_CHECK", TrackingAction.TAP, emptyMap())
    }

    override fun trackAfterpayChangePayment() {
        trackEvent("calmetia_afterpay_change_payment_method", TrackingAction.TAP, emptyMap())
    }

    override fun trackCheckoutBack() {
        wfTrackingManager.trackSimpleEvent("CheckoutBack")
    }

    override fun trackPlccPointsRemoveSuccess() {
        trackEvent("PLCCPointsOnOrderRemoved", TrackingAction.SUCCESS, emptyMap())
    }

    override fun trackRtpsModelMissing() {
        trackEvent("RTPS_ERROR_MODELMISSING", TrackingAction.TAP, emptyMap())
    }

    override fun trackPayPalStarted() {
        trackEvent("PayPalStarted", TrackingAction.OTHER, emptyMap())
    }

    /**
     * Read from trackingInfo on every access rather than stored.
     */
    val transactionId: String
        get() = trackingInfo.transactionId

    override fun trackWfinPlaceOrder() {
        trackEvent(WFIN_PLACE_ORDER, TrackingAction.TAP, emptyMap())
    }

    override fun trackPlccPointsRedeemSuccess() {
        trackEvent("PLCCPointsOnOrderRedeemed", TrackingAction.SUCCESS, emptyMap())
    }

    override fun trackPlccApplySubmit() {
        trackEvent("PLCCApplyFinancing", TrackingAction.SUBMIT, emptyMap())
    }

    override fun trackPayPalChangePayment() {
        trackEvent("calmetia_paypal_change_payment_method", TrackingAction.TAP, emptyMap())
    }

    override fun trackQuantity(quantity: Int) {
        // Map values are strings, so the count is formatted, e.g. 3 becomes "3". It is sent as
        // DISPLAY on the page's own name.
        trackEvent("CHECKOUTONEPAGE", TrackingAction.DISPLAY, mapOf("quantity" to "$quantity"))
    }

    override fun trackCyletraUrlError() {
        trackEvent("CYLETRA_2FA_URL_ERROR_PURCHASE", TrackingAction.TAP, emptyMap())
    }

    /**
     * Every page event from this tracker goes to "CHECKOUTONEPAGE" with transactionId. The map
     * holds extra string attributes and is empty when there are none.
     */
    fun trackEvent(
        name: String,
        action: TrackingAction,
        map: Map<String, String>
    ) {
        wfTrackingManager.trackPageEvent(name, action, "CHECKOUTONEPAGE", map, transactionId)
    }

    override fun trackBasketOrderFailure(errorKey: String?) {
        // A null errorKey sends no "error" entry at all, because the map cannot hold null values.
        val map: Map<String, String> = when (errorKey) {
            null -> emptyMap()
            else -> mapOf("error" to errorKey)
        }
        trackEvent("BasketOrder", TrackingAction.FAILURE, map)
    }

    companion object {
        private const val WFIN_PLACE_ORDER = "WFIN_PLACE_ORDER"
    }
}
