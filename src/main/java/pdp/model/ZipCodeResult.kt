package pdp.model

/**
 * Result of a zip code check: either a zip code with its city, or an error message.
 */
sealed class ZipCodeResult {

    data class Valid(
        val zipCode: String,
        val zipCodeCity: String
    ) : ZipCodeResult()

    data class Invalid(
        val errorMessage: String
    ) : ZipCodeResult()
}
