/*
 * Holds a WebAuthn-style attestation credential plus a domain, and a no-argument instance has
 * blank strings, a null response and type public-key.
 */
package app.auth.request

import com.google.gson.annotations.SerializedName

class PublicKeyCredentialRequest(
    @SerializedName("domain")
    private val domain: String = "",
    @SerializedName("id")
    private val id: String = "",
    @SerializedName("rawId")
    private val rawId: String = "",
    @SerializedName("response")
    private val response: AttestationResponse? = null,
    @SerializedName("type")
    private val type: String = "public-key"
) {
    /**
     * Carries the attestation object and the client data, both empty by default.
     */
    class AttestationResponse(
        @SerializedName("attestationObject")
        private val attestationObject: String = "",
        @SerializedName("clientDataJSON")
        private val clientDataJSON: String = ""
    )
}
