/*
 * Holds a WebAuthn-style assertion credential for JSON: the outer object has the ids and the type,
 * and the nested response has the signed authenticator data.
 */
package app.auth.request

import com.google.gson.annotations.SerializedName

class CredentialRequest(
    @SerializedName("id")
    private val id: String = "",
    @SerializedName("rawId")
    private val rawId: String = "",
    @SerializedName("response")
    private val response: AssertionResponse? = null,
    @SerializedName("type")
    private val type: String = "public-key"
) {
    /**
     * The signature and userHandle may be null, while the other two fields default to empty
     * strings.
     */
    class AssertionResponse(
        @SerializedName("authenticatorData")
        private val authenticatorData: String = "",
        @SerializedName("clientDataJSON")
        private val clientDataJSON: String = "",
        @SerializedName("signature")
        private val signature: String? = null,
        @SerializedName("userHandle")
        private val userHandle: String? = null
    )
}
