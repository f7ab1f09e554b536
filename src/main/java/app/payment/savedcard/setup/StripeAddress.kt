/*
 * Holds four optional address fields, any of which may be null.
 */
package app.payment.savedcard.setup

data class StripeAddress(
        val city: String?,
        val countryShortName: String?,
        val addressLine1: String?,
        val postalCode: String?
)
