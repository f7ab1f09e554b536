/*
 * Sends an email and a factor, sms by default, with an optional nested confirmation_digits code.
 */
package app.auth.request

import com.google.gson.annotations.SerializedName

class MfaRequest(
    private val email: String,
    private val context: ConfirmationCodeRequest? = null,
    private val factor: String = "sms"
) {
    class ConfirmationCodeRequest(
        @SerializedName("confirmation_digits")
        private val confirmationDigits: String
    )
}
