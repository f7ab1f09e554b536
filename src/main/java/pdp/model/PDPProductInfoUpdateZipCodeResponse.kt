/*
 * Result of a zip code update; city, error message and validity may each be null.
 */
package pdp.model

data class PDPProductInfoUpdateZipCodeResponse(
    val zipCode: String,
    val city: String?,
    val errorMessage: String?,
    val isValid: Boolean?
)
