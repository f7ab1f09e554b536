// Stand-in for the Stripe Android SDK's payment method model (com.stripe:stripe-android; a payment processor's client, a billing service, which is not rebuilt).
package com.stripe.android.model

class PaymentMethod(val id: String?, val billingDetails: BillingDetails?) {
    data class BillingDetails(val name: String?, val address: Address?) {
        class Builder {
            private var name: String? = null
            private var address: Address? = null
            fun setName(name: String?) = apply { this.name = name }
            fun setAddress(address: Address?) = apply { this.address = address }
            fun build() = BillingDetails(name, address)
        }
    }
}
