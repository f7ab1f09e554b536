/*
 * Supplies the client, base URL, converter and call adapter from which NetworkModule builds
 * Retrofit.
 */
package d.a.calmetia.di

import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Converter

interface NetworkingConfig {
    val okHttpClient: OkHttpClient

    val baseUrl: String

    val converterFactory: Converter.Factory

    val callAdapterFactory: CallAdapter.Factory
}
