package app.checkout

/**
 * Tracking hooks for checkout: the order review, its payment strategies and their outcomes. Only
 * trackError, trackPlaceOrderError, trackPageLoad and trackPlaceOrderButton carry data.
 */
interface CheckoutTracker {
    /**
     * The quantity is the order's item count when the page loads.
     */
    fun trackPageLoad(quantity: Int)
    fun trackPlaceOrderClicked()
    /**
     * Whether the inline place-order button, rather than the sticky one, is enabled.
     */
    fun trackPlaceOrderButton(inline: Boolean)
    fun trackPlaceOrderSubmitted()
    fun trackOrderPlaced()
    fun trackPlaceOrderError(errorKey: String?)
    fun trackGiftCardOrder()
    fun trackChangeAddressClicked()
    fun trackChangePaymentClicked()
    fun trackOfferDetailsClicked()
    fun trackPaymentTermsClicked()
    fun trackEmailOptOutClicked()
    fun trackEmailOptedOut()
    fun trackEmailOptedIn()
    fun trackBackPressed()
    fun trackRetry()
    fun trackError(errorKey: String)
    fun trackPayPalRedirect()
    fun trackPayPalUnavailable()
    fun trackPayPalLoginSucceeded()
    fun trackPayPalLoginFailed()
    fun trackPayPalAuthFailed()
    /**
     * The PayPal and Afterpay authorization-failure sheets' action.
     */
    fun trackPayPalAuthFailure()
    fun trackPayPalStart()
    fun trackThreeDsFailed()
    fun trackFinalizeErrorDismissed()
    fun trackFinalizeErrorCancelled()
    fun trackFinalizeErrorChangePayment()
    fun trackDisclosureAccepted()
    fun trackFinancingOfferApplied()
    fun trackFinancingOfferFailed()
    fun trackFinancingOfferSelected()
    fun trackFinancingOfferSelectionFailed()
    fun trackRewardsRefreshed()
    fun trackRewardsRefreshFailed()
    fun trackPlccClicked()
    fun trackCyletraWidgetOpened()
    fun trackPrescreenCancelled()
}
