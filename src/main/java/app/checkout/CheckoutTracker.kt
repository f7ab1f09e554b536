package app.checkout

/**
 * Tracking hooks for checkout. Only trackErrorMessage, trackSource, trackStep and trackOptIn carry
 * data.
 */
interface CheckoutTracker {
    fun trackPageView()
    fun trackLoadingStart()
    fun trackPaymentSelected()
    fun trackCardAdded()
    fun trackRewardsRedeem()
    fun trackCoupon()
    fun trackCheckoutStart()
    fun trackConfirmationShown()
    fun trackFinish()
    fun trackError()
    fun trackErrorMessage(message: String)
    fun trackSource(source: String)
    /**
     * The step is a plain Int with no range enforced by this interface.
     */
    fun trackStep(step: Int)
    fun trackEditAddress()
    fun trackAddressChange()
    fun trackRemoveItem()
    fun trackItemAdded()
    fun trackSaveForLater()
    fun trackPlaceOrderSuccess()
    fun trackPaymentError()
    fun trackSurveyRedirect()
    fun trackReturnToCart()
    fun trackBackNavigation()
    fun trackRetry()
    fun trackClose()
    fun trackCallUs()
    fun trackPayPalStart()
    /**
     * Opt-in and opt-out share this one call, distinguished by the flag.
     */
    fun trackOptIn(isOptIn: Boolean)
    fun trackPaymentMethodChange()

    fun trackDismiss()

    fun trackCyletraOffer()

    fun trackPlacedOrderPrescreen()

    fun trackShipping()

    fun trackOrderReview()

    fun trackSummaryView()

    fun trackPromoView()

    fun trackDisclaimerView()

    fun trackThreeDsFailure()
}
