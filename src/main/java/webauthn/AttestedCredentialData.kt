/*
 * Serializes attested credential data as a 16-byte AAGUID slot, a 2-byte big-endian credential ID
 * length, the ID, then the encoded public key.
 */
package webauthn

import java.nio.ByteBuffer

class AttestedCredentialData(
    private val credentialId: ByteArray,
    private val credentialPublicKey: CredentialPublicKey
    ) {
    fun toBytes(): ByteArray {
        val pubkeyBytes = credentialPublicKey.encode()
        val buffer = ByteBuffer.allocate(AAGUID_LENGTH + CREDENTIAL_ID_LENGTH + credentialId.size + pubkeyBytes.size)
        // Moves past the AAGUID slot without writing to it.
        buffer.position(AAGUID_LENGTH)
        // toShort keeps only the low 16 bits, so the ID must be shorter than 65536 bytes.
        buffer.putShort((credentialId.size.toShort()))
        buffer.put(credentialId)
        buffer.put(pubkeyBytes)
        return buffer.array()
    }

    private companion object {
        const val AAGUID_LENGTH = 16
        const val CREDENTIAL_ID_LENGTH = 2
    }
}
