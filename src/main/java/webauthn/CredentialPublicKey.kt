/*
 * Public key that encodes itself to bytes for attested credential data.
 */
package webauthn

interface CredentialPublicKey {
    fun encode(): ByteArray
}
