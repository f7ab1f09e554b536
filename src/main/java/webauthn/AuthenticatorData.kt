/*
 * Serializes WebAuthn authenticator data as the 32-byte RP ID hash, one flags byte, a 4-byte
 * big-endian sign count and, when present, the attested credential data bytes.
 */
package webauthn

import java.nio.ByteBuffer

class AuthenticatorData(
    private val rpIdHash: ByteArray,
    private val userPresent: Boolean,
    private val userVerified: Boolean,
    private val signCount: Int,
    private val attestedCredentialData: AttestedCredentialData?
) {
    fun getAttestedCredentialData(): AttestedCredentialData? {
        return attestedCredentialData
    }

    fun toBytes(): ByteArray {
        // toBytes throws an IllegalStateException for any hash that is not exactly 32 bytes.
        if (rpIdHash.size != RPID_HASH_SIZE) {
            throw IllegalStateException("rpIdHash must be a 32-byte SHA-256 hash")
        }

        val attestedDataBytes = attestedCredentialData?.toBytes()

        // Bit 0 marks user present, bit 2 user verified and bit 6 attested data included; for
        // example, present and verified with credential data gives 1|4|64 = 0x45.
        var flags: Int = if (userPresent) 1 or (1 shl 0) else 0
        flags = flags or (if (userVerified) 1 shl 2 else 0)
        flags = flags or if (attestedCredentialData != null) 1 shl 6 else 0

        // Without credential data the buffer is 32+1+4 = 37 bytes.
        val size = RPID_HASH_SIZE + FLAGS_SIZE + SIGN_COUNT + (attestedDataBytes?.size ?: 0)
        val buffer = ByteBuffer.allocate(size)
        buffer.put(rpIdHash)
        buffer.put(flags.toByte())
        buffer.putInt(signCount)
        if (attestedDataBytes != null) buffer.put(attestedDataBytes) // for the "at" flag
        return buffer.array()
    }

    private companion object {
        const val RPID_HASH_SIZE = 32
        const val FLAGS_SIZE = 1
        const val SIGN_COUNT = 4
    }
}
