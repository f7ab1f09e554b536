package d.a.n1.parsers

/**
 * TAG and ERROR_MSG are private, so subclasses cannot use them.
 */
open class WebAuthnNewDataParser {
    private companion object {
        const val TAG = "WebAuthnNewDataParser"
        const val ERROR_MSG = "Error parsing WebAuthnNewResponse"
    }
}
