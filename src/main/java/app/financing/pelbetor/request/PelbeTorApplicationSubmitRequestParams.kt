/*
 * Request key for a PelbeTor application submit call, carrying the endpoint path and the request
 * body.
 */
package app.financing.pelbetor.request

import app.data.loader.key.RequestKey
import pelbetor.application.submit.request.PelbeTorApplicationSubmitRequest

data class PelbeTorApplicationSubmitRequestParams(
    val url: String,
    val request: PelbeTorApplicationSubmitRequest
) : RequestKey {

    /**
     * The body value is whatever request.toString() returns for the submit request.
     */
    override fun toRequestMap(): Map<String, String> = mapOf(
        PATH_KEY to url,
        REQUEST_KEY to request.toString()
    )

    private companion object {
        const val PATH_KEY = "pelbetor_application_submit_request_path"
        const val REQUEST_KEY = "pelbetor_application_submit_request_body"
    }
}
