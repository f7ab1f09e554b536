/*
 * Reads Datadog strings from resources once at construction. It exposes the stored client key as
 * clientToken, so resource changes afterwards are not seen.
 */
package app.clienttoken

import android.content.res.Resources

class DatadogClientTokenProvider(resources: Resources) : ClientTokenProvider {
    private val datadogRestApiKey: String = resources.getString(R.string.client_token_provider_datadog_api_key)
    private val datadogRestAppIdKey: String = resources.getString(R.string.client_token_provider_datadog_app_key)
    private val datadogSdkClientToken: String = resources.getString(R.string.client_token_provider_datadog_client_key)
    override val clientToken: String
        get() = datadogSdkClientToken
}
