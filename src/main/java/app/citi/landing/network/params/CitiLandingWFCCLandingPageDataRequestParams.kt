/*
 * Request key for the landing page call. Its map carries only the URL under a fixed key, not the
 * transaction id.
 */
package app.citi.landing.network.params

import app.data.loader.key.RequestKey

internal data class CitiLandingWFCCLandingPageDataRequestParams(
    val landingPageUrl: String,
    val transactionId: String
) : RequestKey {
    override fun toMap(): Map<String, String> =
        mapOf("citi_landing_landing_page_request_path" to landingPageUrl)
}
