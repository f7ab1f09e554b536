package d.a.n1.parsers

/**
 * TAG and ERROR_MSG are private, so subclasses cannot use them.
 */
open class WebAuthnChallengeDataParser {
    private companion object {
        const val TAG = "WebAuthnChallengeDataParser"
        const val ERROR_MSG = "Error parsing WebAuthnChallengeResponse"
    }
}
