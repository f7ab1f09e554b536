/*
 * Builds one default `OkHttpClient` lazily on the first `getClient` call and returns it
 * thereafter.
 */
package sdk.network

import okhttp3.OkHttpClient

object HttpClientHolder {
    @get:JvmName("lazyClient")
    private val client by lazy {
        OkHttpClient.Builder().build()
    }
    fun getClient(): OkHttpClient {
        return client
    }
}
