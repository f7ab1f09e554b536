/*
 * Retrofit endpoint that posts a tracking batch to the beacon path, with headers supplied per
 * call, and emits the raw response body once.
 */
package com.eldaza.scribe.android.network

import app.scribe.network.ScribeTrackingRequest
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface NetworkRequests {

    @POST("beacon")
    fun batchBeacon(
        @HeaderMap headers: Map<String, String>,
        @Body scribeTrackingRequest: ScribeTrackingRequest
    ): Single<ResponseBody>
}
