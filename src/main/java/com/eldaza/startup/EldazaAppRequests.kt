package com.eldaza.startup

import com.eldaza.models.responses.WFResponse

import app.startup2.StartupRequest

import io.reactivex.Maybe

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * EldazaAppRequests defines the `Retrofit` web service used for the
 * app startup request.
 */

interface EldazaAppRequests {

    /**
     * In Retrofit, the leading slash makes this path start at the base URL's host and replaces any
     * path in the base URL.
     */
    @POST("/v/example_app/startup")
    fun eldazaAppStartup(
        @Body eldazaAppStartup: StartupRequest,
        @Header("X-PARENT-TXID") transactionId: String?
    ): Maybe<WFResponse<WFStartup>>
}
