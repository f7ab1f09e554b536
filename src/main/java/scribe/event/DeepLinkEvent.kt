package scribe.event

/**
 * Event carrying a deep link, which BasePage.fillEventFields copies from the page.
 */
interface DeepLinkEvent : ScribeEvent {
    var deepLink: String?

    companion object {
        private const val DEEPLINK = "deepLink"
        private const val CURRENT_URL = "currentUrl"
    }
}
