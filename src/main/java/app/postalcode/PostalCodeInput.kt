/*
 * Wraps a single postal code string as an immutable value with data-class equality.
 */
package app.postalcode

data class PostalCodeInput (
    val postalCode: String
)
