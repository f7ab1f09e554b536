/*
 * Checkout steps that can be reported to tracking: address saving, proceeding, billing, shipping
 * choice and card auto-select.
 */
package app.checkout.payment2

import app.payment.onboarding.PaymentToken

interface CheckoutTrackingEvents {
    fun trackAddressSubmit()
    fun trackAddressSaveSuccess()
    fun trackAddressSaveFailure()
    fun trackProceedToCheckout()
    fun trackBillingSelected(dataModel: PaymentToken)
    fun trackShippingAddressSelected(addressId: Long)
    fun trackAutoSelectCards()
}
