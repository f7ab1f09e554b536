package app.deeplink2

import java.util.Locale

/**
 * Utility to check if a URL is a universal link or starts with one of the deeplink schemes
 * from [DeepLinkConfig]
 */
object DeepLinkUrlMatcher {
    private const val UNIVERSAL_LINK = "http://"
    private const val UNIVERSAL_LINK_SECURE = "https://"

    @JvmStatic
    fun isUniversalLink(uriString: String): Boolean {
        return uriString.startsWith(UNIVERSAL_LINK) || uriString.startsWith(UNIVERSAL_LINK_SECURE)
    }

    fun matchesDeepLink(deeplinkConfig: DeepLinkConfig, uriString: String): Boolean {
        val deeplinkStrings = deeplinkConfig as DeepLinkStrings
        // Lowercasing with Locale.ROOT makes the check case-insensitive regardless of device
        // locale; the configured schemes must be lowercase to match.
        val lowercaseUrl = uriString.lowercase(Locale.ROOT)
        return lowercaseUrl.startsWith(deeplinkStrings.scheme1) || lowercaseUrl.startsWith(deeplinkStrings.scheme2)
    }
}
