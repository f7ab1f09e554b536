/*
 * Defines the per-network constants that CardType entries are built from: digit-group lengths,
 * leading-digit patterns and drawable icon ids.
 */
package app.payment.cardtype

import androidx.annotation.DrawableRes
import app.payment.PaymentResources

val FORMAT_FOUR_FOURS = listOf(4, 4, 4, 4)
/**
 * Amex groups sum to 15 digits, versus 16 for the four-fours layout.
 */
val FORMAT_AMEX = listOf(4, 6, 5)

val TYPE_AMEX = "^3[47][0-9]*?".toRegex()
val TYPE_VISA = "^4[0-9]*?".toRegex()
val TYPE_MASTERCARD = "^5[1-5][0-9]*?".toRegex()
val TYPE_DISCOVER = "^6(?:011|5[0-9]{2})?".toRegex()

@get:DrawableRes
val ICON_MASTERCARD = PaymentResources.payments_payment_mastercard

@get:DrawableRes
val ICON_VISA = PaymentResources.payments_payment_visa

@get:DrawableRes
val ICON_DISCOVER = PaymentResources.payments_payment_discover

@get:DrawableRes
val ICON_AMEX = PaymentResources.payments_payment_amex
