// Stand-in for the Braintree SDK's exceptions (a payment processor's client: a billing service, which is not rebuilt).
package com.braintreepayments.api.exceptions

open class BraintreeException(message: String) : Exception(message)

class InvalidArgumentException(message: String) : BraintreeException(message)
