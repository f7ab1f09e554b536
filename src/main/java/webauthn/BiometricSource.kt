package webauthn

import app.biometric2.DigestEncoder
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream

/**
 * A WebAuthn credential kept on this device: the authenticator's credential id, the relying party
 * and user it was made for, the signing algorithm (a COSE identifier such as -7 for ES256), the
 * alias of its key in the Android key store and the number of assertions signed with it.
 */
data class BiometricSource(
    val id: Int,
    val credentialId: ByteArray,
    val rpId: String,
    val userHandle: ByteArray,
    val attestationConfig: Int,
    val keyAlias: String,
    var signCount: Int = 0
) {
    /** The credential id as the registration request's rawId: URL-safe Base64. */
    val rawId: String
        get() = DigestEncoder.base64UrlSafeEncode(credentialId)

    /** Every field in declaration order, as fromBytes reads them back; stored between launches. */
    val keyBytes: ByteArray
        get() = ByteArrayOutputStream().also { bytes ->
            DataOutputStream(bytes).use { out ->
                out.writeInt(id)
                out.writeInt(credentialId.size)
                out.write(credentialId)
                out.writeUTF(rpId)
                out.writeInt(userHandle.size)
                out.write(userHandle)
                out.writeInt(attestationConfig)
                out.writeUTF(keyAlias)
                out.writeInt(signCount)
            }
        }.toByteArray()

    // Byte arrays are compared by content rather than by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BiometricSource) return false
        return id == other.id &&
            credentialId.contentEquals(other.credentialId) &&
            rpId == other.rpId &&
            userHandle.contentEquals(other.userHandle) &&
            attestationConfig == other.attestationConfig &&
            keyAlias == other.keyAlias &&
            signCount == other.signCount
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + credentialId.contentHashCode()
        result = 31 * result + rpId.hashCode()
        result = 31 * result + userHandle.contentHashCode()
        result = 31 * result + attestationConfig
        result = 31 * result + keyAlias.hashCode()
        result = 31 * result + signCount
        return result
    }

    companion object {
        /**
         * Reads a source written by keyBytes. Bytes in any other form throw IllegalArgumentException.
         */
        fun fromBytes(bytes: ByteArray): BiometricSource = try {
            DataInputStream(ByteArrayInputStream(bytes)).use { input ->
                BiometricSource(
                    id = input.readInt(),
                    credentialId = ByteArray(input.readInt()).also { input.readFully(it) },
                    rpId = input.readUTF(),
                    userHandle = ByteArray(input.readInt()).also { input.readFully(it) },
                    attestationConfig = input.readInt(),
                    keyAlias = input.readUTF(),
                    signCount = input.readInt()
                )
            }
        } catch (e: java.io.IOException) {
            throw IllegalArgumentException("Not a stored credential source", e)
        } catch (e: NegativeArraySizeException) {
            throw IllegalArgumentException("Not a stored credential source", e)
        }
    }
}
