package app.deeplink2

/**
 * Configuration used to resolve a deeplink url.
 */
interface DeepLinkConfig
