/*
 * Models the server's options for creating a new WebAuthn credential and turns them into a
 * BiometricSource once the authenticator has produced a credential id. Only attestation, challenge
 * and user are exposed; the relying party and the algorithm list feed toCreationOptions. equals
 * and hashCode compare the pubKeyCredParams array by content, while the nested data classes
 * compare by value.
 */
package com.eldaza.customer.network.response

import com.google.gson.annotations.SerializedName
import webauthn.BiometricSource
import app.biometric2.DigestEncoder
import app.catalog.models.BrowseSimpleResponse

data class WebAuthnNewResponse(
    val attestation: String,
    @SerializedName("authenticatorSelection")
    private val authenticatorSelection: AuthenticatorSelection,
    val challenge: String,
    @SerializedName("pubKeyCredParams")
    private val pubKeyCredParams: Array<PubKeyCredParam>,
    private val rp: RP,
    private val timeout: Int,
    val user: User
) : BrowseSimpleResponse {

    /**
     * Transform the received WebAuthnNewResponse into biometricSource object
     * @param credentialId Id of the new WebAuthn authenticator
     * @return BiometricSource
     */
    fun toCreationOptions(credentialId: ByteArray): BiometricSource {
        // Sets id to 0, takes rpId from the relying party, turns user.id into UTF-8 bytes for the
        // handle and uses only the first algorithm listed; first() throws NoSuchElementException
        // when pubKeyCredParams is empty. The key alias joins a fixed prefix with the encoded
        // credential id.
        return BiometricSource(
            id = 0,
            credentialId = credentialId,
            rpId = rp.id,
            userHandle = user.id.toByteArray(Charsets.UTF_8),
            attestationConfig = pubKeyCredParams.first().alg,
            keyAlias = "ELDAZA-ALIAS-" + DigestEncoder.base64Encode(credentialId),
        )
    }

    // Arrays are compared by content rather than by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as WebAuthnNewResponse

        if (attestation != other.attestation) return false
        if (authenticatorSelection != other.authenticatorSelection) return false
        if (challenge != other.challenge) return false
        if (!pubKeyCredParams.contentEquals(other.pubKeyCredParams)) return false
        if (rp != other.rp) return false
        if (timeout != other.timeout) return false
        if (user != other.user) return false

        return true
    }

    override fun hashCode(): Int {
        var result = attestation.hashCode()
        result = 31 * result + authenticatorSelection.hashCode()
        result = 31 * result + challenge.hashCode()
        // contentHashCode keeps the hash in step with the contentEquals check in equals.
        result = 31 * result + pubKeyCredParams.contentHashCode()
        result = 31 * result + rp.hashCode()
        result = 31 * result + timeout
        result = 31 * result + user.hashCode()
        return result
    }

    data class RP(
        val id: String,
        private val name: String,
    )

    data class AuthenticatorSelection(
        private val authenticatorAttachment: String,
        private val requireResidentKey: Boolean,
        private val userVerification: String
    )

    data class User(
        val id: String,
        val name: String,
        private val displayName: String
    )

    /**
     * toCreationOptions reads alg from the first entry only; type is parsed but stays private.
     */
    data class PubKeyCredParam(
        val alg: Int,
        private val type: String
    )
}
