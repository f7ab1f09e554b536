package app.payment

import com.google.gson.annotations.SerializedName as b

data class GetTokenizationProviderResponse(
    @field:b("provider") val provider: String,
    @field:b("credentials") val credentials: Credentials
) {
    /**
     * Every field is nullable since each provider branch reads a different subset. The repository
     * asserts the ones its branch needs.
     */
    data class Credentials(
        @field:b("vault_id") val vaultId: String?,
        @field:b("environment") val environment: String?,
        @field:b("apiKey") val apiKey: String?,
        @field:b("clientSecret") val clientSecret: String?,
        @field:b("initializationMethod") val initializationMethod: String?
    )
}
