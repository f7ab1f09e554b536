package app.network

import okhttp3.Interceptor as b0

/**
 * This interface holds config for a network service
 */
interface NetworkConfig2 {
    val key: String?
    val baseUrl: String?
    val host: String?
    val path: String?
    val scheme: String?
    val isCacheEnabled: Boolean
    val isLoggingEnabled: Boolean
    val isRetryEnabled: Boolean
    /**
     * These Ints carry no unit; callers and implementations must agree on one.
     */
    val connectTimeout: Int
    val readTimeout: Int
    val interceptors: List<b0>
    val networkInterceptors: List<b0>
}
