/*
 * Parcelable result data for the message screen; isCardApprovedWithoutToken compares the constant
 * first, so a null context gives false.
 */
package app.creditcard.tracking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreditCardMessageDataModel(
    val firstName: String = "",
    val lastName: String = "",
    val userApplicationContext: String?,
    val message: String? = null,
    val customerSupportNumber: String? = null
) : Parcelable {

    val isCardApprovedWithoutToken: Boolean
        get() = "CARD_APPROVED_WITHOUT_TOKEN" == userApplicationContext
}
