/*
 * Carries the three values a card choice submit needs and flattens two of them into a string map
 * for error context.
 */
package app.cardchoice.params

import app.cardchoice.request.ApplicationRequestBody
import app.data.loader.key.RequestKey

data class CardChoiceSubmitRequestParams(
    val url: String,
    val requestBody: ApplicationRequestBody,
    val transactionId: String,
) : RequestKey {
    private companion object {
        const val PATH_KEY = "card_choice_submit_card_choice_request_path"
        const val REQUEST_BODY = "card_choice_request_body"
    }

    /**
     * The transactionId is not put into the map, so the result always holds exactly two entries
     * under the two fixed keys.
     */
    override fun toMap(): Map<String, String> {
        return mutableMapOf<String, String>().also {
            it[PATH_KEY] = url
            it[REQUEST_BODY] = requestBody.toString()
        }
    }
}
