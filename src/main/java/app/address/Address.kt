/*
 * Holds one address as entered, with optional second line, postal code, company and delivery
 * instructions.
 */
package app.address

data class Address(
    val fullName: String,
    val address1: String,
    val address2: String?,
    val city: String,
    val postalCode: String?,
    val phoneNumber: String,
    val companyName: String?,
    val specialDeliveryInstructions: String?
)
