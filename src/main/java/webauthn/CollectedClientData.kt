package webauthn

/*
 * Client data collected for a WebAuthn ceremony.
 */
data class CollectedClientData(
    val type: String,
    val challenge: String,
    val origin: String
)
