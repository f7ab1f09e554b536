// Stand-in for the Stripe Android SDK's card payment method parameters (com.stripe:stripe-android; a payment processor's client, a billing service, which is not rebuilt).
package com.stripe.android.model

import java.time.YearMonth

class PaymentMethodCreateParams private constructor(
    val card: Card,
    val billingDetails: PaymentMethod.BillingDetails?,
    val metadata: Map<String, String>?
) {
    /** A card's number, expiry and security code. */
    class Card(val number: String, val expiryMonth: Int, val expiryYear: Int, val cvc: String) {
        /** A Luhn-valid number of 13 to 19 digits, an expiry not past and a code of 3 or 4 digits. */
        fun isValid(): Boolean {
            val digits = number.filter { !it.isWhitespace() && it != '-' }
            if (!digits.matches(Regex("\\d{13,19}")) || !cvc.matches(Regex("\\d{3,4}")) || expiryMonth !in 1..12) return false
            val year = if (expiryYear < 100) 2000 + expiryYear else expiryYear
            if (YearMonth.of(year, expiryMonth) < YearMonth.now()) return false
            val sum = digits.reversed().mapIndexed { i, c ->
                val d = c - '0'
                if (i % 2 == 1) (d * 2).let { if (it > 9) it - 9 else it } else d
            }.sum()
            return sum % 10 == 0
        }

        class Builder {
            private var number = ""
            private var expiryMonth = 0
            private var expiryYear = 0
            private var cvc = ""
            fun setNumber(number: String?) = apply { this.number = number.orEmpty() }
            fun setExpiryMonth(month: Int?) = apply { expiryMonth = month ?: 0 }
            fun setExpiryYear(year: Int?) = apply { expiryYear = year ?: 0 }
            fun setCvc(cvc: String?) = apply { this.cvc = cvc.orEmpty() }
            fun build() = Card(number, expiryMonth, expiryYear, cvc)
        }
    }

    companion object {
        @JvmStatic
        fun create(card: Card, billingDetails: PaymentMethod.BillingDetails? = null, metadata: Map<String, String>? = null) =
            PaymentMethodCreateParams(card, billingDetails, metadata)
    }
}
