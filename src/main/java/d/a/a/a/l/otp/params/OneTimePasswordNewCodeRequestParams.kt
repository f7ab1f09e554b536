/*
 * Holds the inputs for a new-code request. Being a data class, its equality covers all three
 * fields.
 */
package d.a.a.a.l.otp.params

import app.data.loader.key.RequestKey
import d.a.a.a.l.otp.request.ChoiceVerificationRequest

internal data class OneTimePasswordNewCodeRequestParams(
    val url: String,
    val request: ChoiceVerificationRequest,
    val transactionId: String
) : RequestKey {
    /**
     * The map has two entries, path and body text. transactionId is left out.
     */
    override fun toMap(): Map<String, String> {
        val params = mutableMapOf(PATH_KEY to url)
        params[REQUEST_KEY] = request.toString()
        return params
    }

    private companion object {
        const val PATH_KEY = "one_time_password_new_code_request_path"
        const val REQUEST_KEY = "one_time_password_new_code_request_body"
    }
}
