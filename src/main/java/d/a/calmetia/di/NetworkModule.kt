/*
 * Builds one Retrofit instance from a NetworkingConfig and exposes it to the other modules along
 * with two schedulers. The instance runs on a copy of the supplied OkHttp client with
 * TimeoutInterceptor added.
 */
package d.a.calmetia.di

import com.eldaza.calmetia.graphql.GraphQLRequests
import d.a.p3.graphql.GraphQLRequestFactory
import d.a.p3.graphql.PaymentOptionsRepository
import app.payments.res.TimeoutInterceptor
import app.payments.res.TrackingInfo
import io.reactivex.Scheduler
import retrofit2.Retrofit

class NetworkModule(
    private val networking: NetworkingConfig,
    val mainThread: Scheduler,
    val networkThread: Scheduler
) {
    /**
     * newBuilder leaves the supplied client unchanged while copying its settings. The added
     * interceptor sets the connect and read timeouts on every call.
     */
    private val okHttpClient = networking.okHttpClient.newBuilder()
        .addInterceptor(TimeoutInterceptor())
        .build()

    val retrofit = Retrofit.Builder()
        .baseUrl(networking.baseUrl)
        .addConverterFactory(networking.converterFactory)
        .addCallAdapterFactory(networking.callAdapterFactory)
        .client(okHttpClient)
        .build()

    fun createGraphQlRequests(
        trackingInfo: TrackingInfo
    ): PaymentOptionsRepository {
        val graphQlRequests = retrofit.create(GraphQLRequests::class.java)
        return PaymentOptionsRepository(graphQlRequests, GraphQLRequestFactory(), trackingInfo, networking)
    }
}
