/*
 * Holds the data gathered for a biometric enrollment and turns it into the credential request sent
 * for enrollment.
 */
package app.biometric.model

import app.auth.request.PublicKeyCredentialRequest
import webauthn.BiometricSource
import webauthn.CredentialPublicKey
import app.biometric2.DigestEncoder
import java.security.PrivateKey

data class BiometricEnrollmentDataModel(
    val attestationBytes: ByteArray,
    val collectedClientData: ByteArray,
    val email: String,
    val source: BiometricSource,
    val publicKey: CredentialPublicKey?,
    val privateKey: PrivateKey?,
) {
    /**
     * The credential id and attestation object use URL-safe Base64, clientDataJSON uses standard
     * Base64, and rawId is passed through unchanged from source.
     */
    fun toEnrollmentRequest() = with(DigestEncoder) {
        PublicKeyCredentialRequest(
            rawId = source.rawId,
            type = "public-key",
            id = source.credentialId.base64UrlSafeEncode(),
            response = PublicKeyCredentialRequest.AttestationResponse(
                attestationObject = attestationBytes.base64UrlSafeEncode(),
                clientDataJSON = collectedClientData.base64Encode()
            ),
        )
    }
}
