package com.eldaza.logserviceprovider.kotlin.kibana.extension.retrofit.requests

import com.eldaza.logserviceprovider.kotlin.kibana.library.core.networking.requests.ApiRequests
import java.util.concurrent.Future
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url
import transport.kibana.request.KibanaApiRequest
import transport.send.result.SendResult

/**
 * Retrofit declaration of [ApiRequests]; FutureCallAdapterFactory turns each call into a Future.
 */
internal interface KibanaApiRequests : ApiRequests {

    @POST
    override fun kibanaLogger(@Url endpointUrl: String?, @Body body: KibanaApiRequest): Future<SendResult>
}
