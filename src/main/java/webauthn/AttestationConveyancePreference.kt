/*
 * WebAuthn attestation preferences; toString gives the lowercase value WebAuthn uses.
 */
package webauthn

enum class AttestationConveyancePreference(private val rawValue: String) {
    None("none"),
    Direct("direct"),
    Indirect("indirect");

    override fun toString(): String {
        return rawValue
    }
}
