package app.deeplink2

/**
 * A true result means the link was taken, so DeeplinkRouter tries no further resolver.
 */
interface DeeplinkAllowedChecker {
    fun canHandle(deeplinkInput: DeeplinkInput): Boolean
}
