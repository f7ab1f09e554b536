/*
 * Holds the results of a biometric login assertion and turns them into the credential request sent
 * to complete login.
 */
package app.biometric.model

import app.auth.request.CredentialRequest
import webauthn.BiometricSource
import app.biometric2.DigestEncoder
import java.security.Signature

data class BiometricLoginDataModel(
    val authenticatorData: ByteArray,
    val collectedClientData: ByteArray,
    val signature: Signature,
    val signatureBytes: ByteArray,
    val source: BiometricSource,
    val transactionId: String
) {
    /**
     * Every field is URL-safe Base64. Both id and rawId come from source.credentialId, and the
     * request is built only from the byte fields and source.
     */
    fun toLoginRequest() = with(DigestEncoder) {
        CredentialRequest(
            id = source.credentialId.base64UrlSafeEncode(),
            rawId = source.credentialId.base64UrlSafeEncode(),
            response = CredentialRequest.AssertionResponse(
                authenticatorData = authenticatorData.base64UrlSafeEncode(),
                clientDataJSON = collectedClientData.base64UrlSafeEncode(),
                signature = signatureBytes.base64UrlSafeEncode(),
                userHandle = source.userHandle.base64UrlSafeEncode()
            )
        )
    }
}
