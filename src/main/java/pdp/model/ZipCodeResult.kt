/*
 * Outcome of checking a zip code: either the code and its city, or an error message.
 */
package pdp.model

sealed class ZipCodeResult {

    data class ZipCodeValid(
        val zipCode: String,
        val zipCodeCity: String
    ) : ZipCodeResult()

    data class ZipCodeInvalid(
        val errorMessage: String
    ) : ZipCodeResult()
}
