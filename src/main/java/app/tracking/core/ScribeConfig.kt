/*
 * Describes what a Scribe setup needs: where and how events are sent, batching and flush timing,
 * cookie and SSL handling, retries, the cache location and custom event serialization.
 */
package app.tracking.core

import app.scribe.network.CookieChecker
import com.eldaza.scribe.android.adapter.ScribeEventTypesAdapter
import com.google.gson.TypeAdapterFactory
import okhttp3.Interceptor
import okhttp3.CookieJar
import java.io.File
import scribe.event.ScribeEvent

interface ScribeConfig {
    val scribeBaseUrl: String
    val userAgent: String
    val flushIntervalMillis: Long
    val scribeEventFactories: List<TypeAdapterFactory>
    val cookieChecker: CookieChecker
    /**
     * AbstractScribeNetworkManager uses this as the default size for sendBatch.
     */
    val maxBatchSize: Int
    val cookieJar: CookieJar
    val isDebugMode: Boolean
    val isEnabled: Boolean
    val retryPolicy: RetryPolicy
    val customAdapters: List<AdapterInfo<out ScribeEvent>>
    val cacheDirectory: File
    val interceptors: List<Interceptor>
    val isSslVerificationEnabled: Boolean

    @Suppress("UNCHECKED_CAST", "unused")
    data class AdapterInfo<T : ScribeEvent>(
        val clazz: Class<out T>,
        val adapter: ScribeEventTypesAdapter<in ScribeEvent>,
        val creator: () -> T
    )

    /**
     * shouldRetry takes no arguments, so the answer cannot depend on a particular failure.
     */
    interface RetryPolicy {
        fun shouldRetry(): Boolean
    }
}
