package d.a.n1.parsers

/**
 * TAG and ERROR_MSG are private, so subclasses cannot use them.
 */
open class WebAuthnCredentialsDataParser {
    private companion object {
        const val TAG = "WebAuthnCredentialsDataParser"
        const val ERROR_MSG = "Error parsing WebAuthnCredentialsResponse"
    }
}
