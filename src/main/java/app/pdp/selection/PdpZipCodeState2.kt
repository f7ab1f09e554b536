package app.pdp.selection

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The generated toString is replaced so that output reads "PDPZipCodeState(...)". A null field
 * means no value was set.
 */
@Parcelize
data class PdpZipCodeState2(
    val isChangeZipCodeVisible: Boolean? = null,
    val validity: ZipCodeValidity? = null
)
   : Parcelable {
    override fun toString(): String =
        "PDPZipCodeState(isChangeZipCodeVisible=$isChangeZipCodeVisible, validity=$validity)"

    /**
     * Models the possible validity states of a zip code.
     *
     * [ValidZipCode] holds a zip code with its city, [InvalidZipCode] holds an error message.
     */
    sealed class ZipCodeValidity : Parcelable {
        /**
         * A zip code along with its city.
         */
        @Parcelize
        data class ValidZipCode(val zipCode: String, val zipCodeCity: String) : ZipCodeValidity() {
            override fun toString(): String = "Valid(zipCode=$zipCode, zipCodeCity=$zipCodeCity)"
        }

        /**
         * An invalid zip code with its error message.
         */
        @Parcelize
        data class InvalidZipCode(val errorMessage: String) : ZipCodeValidity() {
            override fun toString(): String = "Invalid(errorMessage=$errorMessage)"
        }

    }
}
