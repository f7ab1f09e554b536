package app.deeplink.resolution

/**
 * Holds the url of a deeplink to resolve.
 */
class DeeplinkRequest(private val url: String)
