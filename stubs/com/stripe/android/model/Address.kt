// Stand-in for the Stripe Android SDK's address model (com.stripe:stripe-android; a payment processor's client, a billing service, which is not rebuilt).
package com.stripe.android.model

data class Address(val city: String?, val country: String?, val line1: String?, val postalCode: String?) {
    class Builder {
        private var city: String? = null
        private var country: String? = null
        private var line1: String? = null
        private var postalCode: String? = null
        fun setCity(city: String?) = apply { this.city = city }
        fun setCountry(country: String?) = apply { this.country = country }
        fun setLine1(line1: String?) = apply { this.line1 = line1 }
        fun setPostalCode(postalCode: String?) = apply { this.postalCode = postalCode }
        fun build() = Address(city, country, line1, postalCode)
    }
}
