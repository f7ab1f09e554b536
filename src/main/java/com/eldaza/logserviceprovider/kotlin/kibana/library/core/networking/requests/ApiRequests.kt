package com.eldaza.logserviceprovider.kotlin.kibana.library.core.networking.requests

import java.util.concurrent.Future
import transport.kibana.request.KibanaApiRequest
import transport.send.result.SendResult

/**
 * The requests the log queue sends to the logs endpoint; the queue blocks on the returned Future.
 */
internal interface ApiRequests {

    /**
     * Posts [body] to [endpointUrl], relative to the client's base URL.
     */
    fun kibanaLogger(endpointUrl: String?, body: KibanaApiRequest): Future<SendResult>
}
