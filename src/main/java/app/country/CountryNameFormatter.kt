package app.country

import java.util.Locale

/**
 * Formats a country key for display: known abbreviations in upper case, others capitalized.
 */
object CountryNameFormatter : (String) -> String {
    /**
     * An empty key throws, since substring(0, 1) needs one character; "france" becomes "France".
     */
    override fun invoke(countryCode: String) = when (countryCode) {
        "usa" -> "USA"
        "uk" -> "UK"
        else -> "${countryCode.substring(0, 1).uppercase(Locale.US)}${countryCode.substring(1)}"
    }
}
