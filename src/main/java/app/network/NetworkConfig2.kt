package app.network

import okhttp3.Interceptor

/**
 * This interface holds config for a network service
 */
interface NetworkConfig2 {
    val key: String
    /** The domain used instead of [key] while the config is enabled. */
    val alternateKey: String
    val baseUrl: String?
    val host: String?
    /** The secure domain that payment calls go to: the host. */
    val secureDomain: String
        get() = host.orEmpty()
    val path: String?
    val userAgent: String?
    val isCacheable: Boolean
    val isDebug: Boolean
    val isEnabled: Boolean
    /**
     * These Ints carry no unit; callers and implementations must agree on one.
     */
    val timeout: Int
    val retryCount: Int
    /** How many labels of the host a cookie's domain keeps; zero or less keeps the whole host. */
    val domainLength: Int
    val interceptors: List<Interceptor>
    val networkInterceptors: List<Interceptor>
}
