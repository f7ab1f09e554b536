/*
 * Holds the url, body and transaction id of one verification choice submission; as a data class,
 * two params with equal fields are equal.
 */
package app.citi.verificationchoice.factory.network.params

import app.citi.verificationchoice.factory.network.request.VerificationChoiceSubmitBody
import app.data.loader.key.RequestKey

data class VerificationChoiceSubmitRequestParams (
    val url: String,
    val requestBody: VerificationChoiceSubmitBody,
    val transactionId: String
) : RequestKey {
    // Data attached to the error report when the request fails.
    fun toPayloadMap(): Map<String, String> {
        // Yields two entries: the request path under one key and requestBody.toString() under the
        // other.
        val payloadMap = mutableMapOf(
            "verification_choice_submit_verification_choice_request_path" to url
        )
        payloadMap["verification_choice_request_body"] = requestBody.toString()
        return payloadMap
    }
}
