/*
 * Records checkout analytics by giving each user or flow step a fixed event name and a
 * TrackingAction such as TAP, SUBMIT, SUCCESS or FAILURE. Most methods go through trackEvent,
 * which sends with the page name CHECKOUTONEPAGE and the transaction id read from the inherited
 * trackingInfo. Three methods call trackWithPayload with a null payload, and the two footer events
 * call trackSimpleEvent. Several methods share one event name and differ only by action: four
 * different methods log BasketOrder, with TAP, SUBMIT, SUCCESS and FAILURE.
 */
package app.checkout

import app.mvp.BackNavTracker
import app.tracking.TrackingAction
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager

/**
 * Both constructor arguments go straight to BackNavTracker. The only thing this class adds is a
 * companion constant, so wfTrackingManager and trackingInfo are the inherited members.
 */
class CheckoutTracker2(
    wfTrackingManager: WfTrackingManager,
    trackingInfo: TransactionToken
) : BackNavTracker(wfTrackingManager, trackingInfo), CheckoutTracker {

    /**
     * Sends the same TAP action under one of two names, chosen by the optOut flag.
     */
    fun trackSoiDisclaimer(optOut: Boolean) {
        if (optOut) {
            trackEvent("SOI_DISCLAIMER_OPTOUT", TrackingAction.TAP, emptyMap())
        } else {
            trackEvent("SOI_DISCLAIMER", TrackingAction.TAP, emptyMap())
        }
    }

    fun trackRemoveFinancing() {
        trackEvent("PLCCRemoveFinancing", TrackingAction.SUCCESS, emptyMap())
    }

    /**
     * This is one of four 3DS_failed_challenge events: show, close, try_again and change_payment.
     * trackFinalizeErrorCancelled is the one that sends try_again.
     */
    override fun trackFinalizeErrorChangePayment() {
        trackEvent("3DS_failed_challenge_change_payment", TrackingAction.TAP, emptyMap())
    }

    /**
     * PLCCApplyFinancing is shared with trackDisclosureAccepted (SUBMIT) and
     * trackFinancingOfferApplied (SUCCESS). This method sends FAILURE.
     */
    override fun trackFinancingOfferFailed() {
        trackEvent("PLCCApplyFinancing", TrackingAction.FAILURE, emptyMap())
    }

    override fun trackPlaceOrderClicked() {
        trackEvent("BasketOrder", TrackingAction.TAP, emptyMap())
    }

    /**
     * Skips trackEvent: it calls trackSimpleEvent with FOOTER_PRIVACY in both name positions and
     * no attribute map. trackPaymentTermsClicked does the same for FOOTER_TERMSOFUSE.
     */
    fun trackPrivacyFooter() {
        wfTrackingManager.trackSimpleEvent("FOOTER_PRIVACY", TrackingAction.TAP, "FOOTER_PRIVACY", transactionId)
    }

    /**
     * The event name is fixed at PayPalInitialize for every caller; only the error attribute
     * varies.
     */
    override fun trackError(errorKey: String) {
        trackEvent("PayPalInitialize", TrackingAction.FAILURE, mapOf("error" to errorKey))
    }

    override fun trackCyletraWidgetOpened() {
        trackEvent("CYLETRA_OPEN_2FA_PURCHASE", TrackingAction.TAP, emptyMap())
    }

    /**
     * Goes through trackWithPayload with a null payload, so neither the page name nor
     * transactionId is passed. trackChangePaymentClicked and trackBackPressed take the same path.
     */
    override fun trackChangeAddressClicked() {
        wfTrackingManager.trackWithPayload("BasketShip", null)
    }

    override fun trackChangePaymentClicked() {
        wfTrackingManager.trackWithPayload("BasketPay", null)
    }

    fun trackPlccPointsRemoveFailure() {
        trackEvent("PLCCPointsOnOrderRemoved", TrackingAction.FAILURE, emptyMap())
    }

    override fun trackRetry() {
        trackEvent("CallUs", TrackingAction.TAP, emptyMap())
    }

    override fun trackPayPalUnavailable() {
        trackEvent("calmetia_paypal_error_showed", TrackingAction.FAILURE, emptyMap())
    }

    override fun trackFinancingOfferApplied() {
        trackEvent("PLCCApplyFinancing", TrackingAction.SUCCESS, emptyMap())
    }

    override fun trackPaymentTermsClicked() {
        wfTrackingManager.trackSimpleEvent("FOOTER_TERMSOFUSE", TrackingAction.TAP, "FOOTER_TERMSOFUSE", transactionId)
    }

    override fun trackFinalizeErrorDismissed() {
        trackEvent("3DS_failed_challenge_close", TrackingAction.TAP, emptyMap())
    }

    override fun trackOrderPlaced() {
        trackEvent("BasketOrder", TrackingAction.SUCCESS, emptyMap())
    }

    override fun trackPayPalRedirect() {
        trackEvent("PayPalStartedFirstUse", TrackingAction.OTHER, emptyMap())
    }

    override fun trackRewardsRefreshFailed() {
        trackEvent("PLCCPointsOnOrderRedeemed", TrackingAction.FAILURE, emptyMap())
    }

    override fun trackThreeDsFailed() {
        trackEvent("3DS_failed_challenge_show", TrackingAction.OTHER, emptyMap())
    }

    override fun trackFinalizeErrorCancelled() {
        trackEvent("3DS_failed_challenge_try_again", TrackingAction.TAP, emptyMap())
    }

    override fun trackPlaceOrderSubmitted() {
        trackEvent("BasketOrder", TrackingAction.SUBMIT, emptyMap())
    }

    fun trackPlccRemoveFailure() {
        trackEvent("PLCCRemoveFinancing", TrackingAction.FAILURE, emptyMap())
    }

    /**
     * Opting in logs SOI_OPTOUT_UNCHECK, while trackEmailOptedOut logs SOI_OPTOUT_CHECK.
     */
    override fun trackEmailOptedIn() {
        trackEvent("SOI_OPTOUT_UNCHECK", TrackingAction.TAP, emptyMap())
    }

    override fun trackEmailOptOutClicked() {
        trackEvent("SOI_OPTOUT_MESSAGE", TrackingAction.TAP, emptyMap())
    }

    override fun trackEmailOptedOut() {
        trackEvent("SOI_OPTOUT_CHECK", TrackingAction.TAP, emptyMap())
    }

    override fun trackPayPalStart() {
        trackEvent("calmetia_afterpay_change_payment_method", TrackingAction.TAP, emptyMap())
    }

    override fun trackBackPressed() {
        wfTrackingManager.trackWithPayload("CheckoutBack", null)
    }

    fun trackPlccPointsRemoveSuccess() {
        trackEvent("PLCCPointsOnOrderRemoved", TrackingAction.SUCCESS, emptyMap())
    }

    override fun trackPrescreenCancelled() {
        trackEvent("RTPS_ERROR_MODELMISSING", TrackingAction.TAP, emptyMap())
    }

    override fun trackPayPalLoginSucceeded() {
        trackEvent("PayPalStarted", TrackingAction.OTHER, emptyMap())
    }

    /**
     * Read again on every access instead of being cached, so each event carries whatever
     * trackingInfo returns at send time.
     */
    val transactionId: String
        get() = trackingInfo.transactionId

    fun trackWfinPlaceOrder() {
        trackEvent(WFIN_PLACE_ORDER, TrackingAction.TAP, emptyMap())
    }

    override fun trackRewardsRefreshed() {
        trackEvent("PLCCPointsOnOrderRedeemed", TrackingAction.SUCCESS, emptyMap())
    }

    override fun trackDisclosureAccepted() {
        trackEvent("PLCCApplyFinancing", TrackingAction.SUBMIT, emptyMap())
    }

    override fun trackPayPalAuthFailure() {
        trackEvent("calmetia_paypal_change_payment_method", TrackingAction.TAP, emptyMap())
    }

    /**
     * The count is sent as text, because payload values are strings: a quantity of 3 becomes the
     * entry quantity to "3".
     */
    override fun trackPageLoad(quantity: Int) {
        trackEvent("CHECKOUTONEPAGE", TrackingAction.DISPLAY, mapOf("quantity" to "$quantity"))
    }

    fun trackCyletraUrlError() {
        trackEvent("CYLETRA_2FA_URL_ERROR_PURCHASE", TrackingAction.TAP, emptyMap())
    }

    /**
     * Central sender: every call uses CHECKOUTONEPAGE as the page and attaches transactionId. The
     * map holds any extra attributes and is empty for most callers.
     */
    fun trackEvent(
        name: String,
        action: TrackingAction,
        map: Map<String, String>
    ) {
        wfTrackingManager.trackEventWithPayload(name, action, "CHECKOUTONEPAGE", map, transactionId)
    }

    /**
     * A null key sends no attributes instead of an error entry. For example, "timeout" yields
     * error to "timeout", while null yields an empty map; both are logged as BasketOrder FAILURE.
     */
    override fun trackPlaceOrderError(errorKey: String?) {
        val map: Map<String, String> = when (errorKey) {
            null -> emptyMap()
            else -> mapOf("error" to errorKey)
        }
        trackEvent("BasketOrder", TrackingAction.FAILURE, map)
    }

    override fun trackGiftCardOrder() {
        trackEvent("GiftCardOrder", TrackingAction.SUBMIT, emptyMap())
    }

    override fun trackOfferDetailsClicked() {
        trackEvent("OfferDetails", TrackingAction.TAP, emptyMap())
    }

    override fun trackPayPalLoginFailed() {
        trackEvent("PayPalStarted", TrackingAction.FAILURE, emptyMap())
    }

    override fun trackPayPalAuthFailed() {
        trackEvent("PayPalAuthorize", TrackingAction.FAILURE, emptyMap())
    }

    override fun trackPlccClicked() {
        trackEvent("PLCCApplication", TrackingAction.TAP, emptyMap())
    }

    /**
     * The flag is written into the payload as the text true or false.
     */
    override fun trackPlaceOrderButton(inline: Boolean) {
        trackEvent("PlaceOrderButton", TrackingAction.DISPLAY, mapOf("inline" to "$inline"))
    }

    override fun trackFinancingOfferSelected() {
        trackEvent("PLCCSelectFinancing", TrackingAction.SUCCESS, emptyMap())
    }

    override fun trackFinancingOfferSelectionFailed() {
        trackEvent("PLCCSelectFinancing", TrackingAction.FAILURE, emptyMap())
    }

    /**
     * Only trackWfinPlaceOrder uses this constant; every other event name is an inline literal.
     */
    companion object {
        private const val WFIN_PLACE_ORDER = "WFIN_PLACE_ORDER"
    }
}
