package d.a.n1.parsers

/**
 * TAG and ERROR_MSG are private, so subclasses cannot use them.
 */
open class WebAuthnBaseDataParser {
    private companion object {
        const val TAG = "WebAuthnBaseDataParser"
        const val ERROR_MSG = "Error parsing WebAuthnBaseResponse"
    }
}
