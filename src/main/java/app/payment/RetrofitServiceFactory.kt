package app.payment

import com.google.gson.Gson
import app.network.NetworkConfig2
import d.a.calmetia.di.NetworkingConfig
import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Supplies CalmeTia's networking with the secure domain as base URL, plus the injected client, call
 * adapter and Gson.
 */
class RetrofitServiceFactory(
    private val networkConfig: NetworkConfig2,
    override val okHttpClient: OkHttpClient,
    private val factory: CallAdapter.Factory,
    private val gson: Gson
) : NetworkingConfig {
    /**
     * A new factory is made on each call, but it always wraps the same Gson.
     */
    override val converterFactory: Converter.Factory get() = GsonConverterFactory.create(gson)

    override val baseUrl: String get() = networkConfig.secureDomain

    override val callAdapterFactory: CallAdapter.Factory get() = factory
}
