/*
 * Exposes read-only tracking settings for implementations to supply: endpoint and API key, app and
 * store identity, locale, feature switches, batch size, session timeout and retry limit.
 */
package d.a.tracking

interface TrackingConfig {

    val baseUrl: String

    val apiKey: String

    val appName: String

    val storeId: Int

    val countryCode: String

    val languageCode: String

    val appVersion: String

    val isTrackingEnabled: Boolean

    val isDebugEnabled: Boolean

    val environmentName: String

    val batchSize: Int

    val sessionTimeoutMillis: Long

    val lastTaggedVersion: String

    val isOfflineModeEnabled: Boolean

    val maxRetries: Int

    val isAnonymousMode: Boolean

    val isCrashReportingEnabled: Boolean

    val isLoggingEnabled: Boolean
}
