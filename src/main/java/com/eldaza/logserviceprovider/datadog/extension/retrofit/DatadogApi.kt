package com.eldaza.logserviceprovider.datadog.extension.retrofit

import app.result.Result
import app.logs.request.ListLogsRequest
import app.logs.response.ListLogsResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * [DatadogApi] represents the interface Datadog Logging service JSON REST API.
 */
interface DatadogApi {

    /**
     * [listLogs] is responsible for listing the logs on the Datadog Logging service.
     *
     * @param apiPath is Path of the API to be communicated.
     * @param apiRequest represents request to be passed to the [apiPath].
     * @return a [Result] containing a [ListLogsResponse] for the Datadog Logging success response, or a [Result]
     * containing a [RuntimeException] with the error otherwise.
     */
    @POST("{apiPath}")
    fun listLogs(
        @Path(value = "apiPath", encoded = true) apiPath: String,
        @Body apiRequest: ListLogsRequest
    ): Result<ListLogsResponse, RuntimeException>
}
