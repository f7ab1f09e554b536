/*
 * Request key for the application data call. Its map carries only the URL under a fixed key, not
 * the transaction id.
 */
package app.citi.landing.network.params

import app.data.loader.key.RequestKey

internal data class CitiLandingApplicationDataRequestParams(
    val applicationDataUrl: String,
    val transactionId: String
) : RequestKey {
    override fun toMap(): Map<String, String> =
        mapOf("citi_landing_application_data_request_path" to applicationDataUrl)
}
