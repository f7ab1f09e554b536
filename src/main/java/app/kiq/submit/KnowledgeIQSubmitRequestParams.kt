/*
 * Request key whose toRequestMap puts the URL and the body's toString text under two fixed keys.
 * The transactionId is not added to the map.
 */
package app.kiq.submit

import app.data.loader.key.RequestKey
import app.kiq.model.KiqRequestBody

public data class KnowledgeIQSubmitRequestParams(
    val url: String,
    val requestBody: KiqRequestBody,
    val transactionId: String,
) : RequestKey {

    override fun toRequestMap(): Map<String, String> = mutableMapOf(
        "knowledge_iq_submit_knowledge_iq_request_path" to url,
    ).apply {
        put("knowledge_iq_submission_request_body", requestBody.toString())
    }
}
