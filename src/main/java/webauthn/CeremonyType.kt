/*
 * WebAuthn client data type values; toString gives strings like webauthn.create.
 */
package webauthn

enum class CeremonyType(private val rawValue: String) {
    Create("webauthn.create"),
    Get("webauthn.get");

    override fun toString(): String {
        return rawValue
    }
}
