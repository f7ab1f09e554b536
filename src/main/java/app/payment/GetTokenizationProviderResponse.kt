/*
 * Describes the tokenization provider response for Gson: a provider name plus credentials. Every
 * credential field is nullable, so keys absent from the JSON stay null.
 */
package app.payment

import com.google.gson.annotations.SerializedName

data class GetTokenizationProviderResponse(
    @field:SerializedName("provider") val provider: String,
    @field:SerializedName("credentials") val credentials: Credentials
) {
    /**
     * Nothing here requires any credential to be present; consumers must handle nulls.
     */
    data class Credentials(
        @field:SerializedName("vault_id") val vaultId: String?,
        @field:SerializedName("environment") val environment: String?,
        @field:SerializedName("apiKey") val apiKey: String?,
        @field:SerializedName("clientSecret") val clientSecret: String?,
        @field:SerializedName("initializationMethod") val initializationMethod: String?
    )
}
