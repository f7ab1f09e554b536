package webauthn

/**
 * A WebAuthn credential kept on this device: the authenticator's credential id, the relying party
 * and user it was made for, the signing algorithm (a COSE identifier such as -7 for ES256) and
 * the alias of its key in the Android key store.
 */
data class BiometricSource(
    val id: Int,
    val credentialId: ByteArray,
    val rpId: String,
    val userHandle: ByteArray,
    val attestationConfig: Int,
    val keyAlias: String
) {
    // Byte arrays are compared by content rather than by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BiometricSource) return false
        return id == other.id &&
            credentialId.contentEquals(other.credentialId) &&
            rpId == other.rpId &&
            userHandle.contentEquals(other.userHandle) &&
            attestationConfig == other.attestationConfig &&
            keyAlias == other.keyAlias
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + credentialId.contentHashCode()
        result = 31 * result + rpId.hashCode()
        result = 31 * result + userHandle.contentHashCode()
        result = 31 * result + attestationConfig
        result = 31 * result + keyAlias.hashCode()
        return result
    }
}
