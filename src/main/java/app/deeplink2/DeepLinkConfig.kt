package app.deeplink2

/**
 * Configuration used to resolve a deeplink url.
 */
interface DeepLinkConfig {
    /** The app's name in the deeplink rules */
    val appName: String

    /** First explicit deep link scheme */
    val scheme1: String

    /** Second explicit deep link scheme */
    val scheme2: String
}
