/*
 * Holds a WebAuthn attestation object, made of a format name, authenticator data and an
 * attestation statement, and encodes it as a CBOR map keyed by text strings.
 */
package webauthn

import app.biometric2.CborEncoder

class AttestationObject(private val fmt: String, private val authData: AuthenticatorData, private val attStmt: Map<String, Any>) {
    /**
     * True only for packed format when the statement has neither x5c nor ecdaaKeyId and authData
     * carries no attested credential data.
     */
    val isSelfAttestation: Boolean
        get() {
            if (fmt != PACKED) {
                return false
            } else if (attStmt.containsKey(X5C)) {
                return false
            } else if (attStmt.containsKey(ECDAA_KEY_ID)) {
                return false
            }

            return authData.getAttestedCredentialData() == null
        }

    fun toCbor(): ByteArray {
        val cbor = CborEncoder()

        cbor.encodeStringMap(mapOf(
            Pair(AUTHDATA, authData.toBytes()),
            Pair(FMT, fmt),
            Pair(ATTSTMT, attStmt)
        ))

        return cbor.toByteArray()
    }

    /**
     * Keeps the same authData but sets the format to "none" and the statement to an empty map.
     */
    fun withNoneAttestation(): AttestationObject {
        return AttestationObject(AttestationConveyancePreference.None.toString(), this.authData, HashMap())
    }

    private companion object {
        const val PACKED = "packed"
        const val FMT = "fmt"
        const val AUTHDATA = "authData"
        const val ATTSTMT = "attStmt"
        const val X5C = "x5c"
        const val ECDAA_KEY_ID = "ecdaaKeyId"
    }
}
