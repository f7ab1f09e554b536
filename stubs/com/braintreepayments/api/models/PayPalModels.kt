// Stand-in for the Braintree SDK's PayPal models (a payment processor's client: a billing service, which is not rebuilt).
package com.braintreepayments.api.models

/** The merchant's processor configuration; the stand-in's merchant has PayPal only once a test approves an account. */
class Configuration(val isPayPalEnabled: Boolean)

/** What a PayPal checkout or billing agreement asks for. */
class PayPalRequest {
    var amount: String? = null
    var merchantAccountId: String? = null
    var localeCode: String? = null
    var billingAgreementDescription: String? = null
    var isShippingAddressRequired = false
    var isShippingAddressEditable = false
    var shouldOfferCredit = false
}

open class PaymentMethodNonce(val nonce: String)

class PayPalAccountNonce(
    nonce: String,
    val email: String,
    val firstName: String,
    val lastName: String,
    val payerId: String
) : PaymentMethodNonce(nonce)
