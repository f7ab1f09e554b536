/*
 * Holds the entered card details, with an optional split expiry and billing address; only code in
 * this module can construct it.
 */
package payments.creditcard

import com.eldaza.models.responses.WFAddress

data class CreditCard
internal constructor(
    internal val creditCardNumber: String,
    internal val expirationParts: Array<String>?,
    internal val securityCode: String?,
    internal val cardHolderName: String?,
    private val billingAddress: WFAddress?,
)
