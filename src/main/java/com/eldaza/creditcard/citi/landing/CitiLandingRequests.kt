/*
 * Declares Retrofit GET calls for the landing page and for the application's initial data. Every
 * call sends the parent transaction ID in X-PARENT-TXID. The two SimpleRepositoryRequest variants
 * wrap the same bodies in Response, which exposes status and headers, while the plain variants
 * emit only the parsed WFResponse.
 */
package com.eldaza.creditcard.citi.landing

import com.eldaza.creditcard.citi.landing.network.response.CitiLandingPageResponse
import com.eldaza.creditcard.citi.network.response.ApplicationInitialDataResponse
import com.eldaza.models.responses.WFResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Url

/**
 * Provides the structure for citi landing page request
 */
interface CitiLandingRequests {

    /**
     * This relative path is resolved against the Retrofit base URL, unlike the other calls, which
     * take their URL from the caller.
     */
    @GET("v/eldaza_card/wfcc_schema_landing")
    fun fetchWFCCLandingPage(@Header("X-PARENT-TXID") transactionId: String): Single<WFResponse<CitiLandingPageResponse>>

    /**
     * With a bare body type, the RxJava adapter signals a non-2xx reply as an error instead of
     * emitting a value.
     */
    @GET
    fun fetchApplicationData(@Url securePath: String, @Header("X-PARENT-TXID") transactionId: String):
        Single<WFResponse<ApplicationInitialDataResponse>>

    @GET
    fun fetchApplicationDataSimpleRepositoryRequest(@Url securePath: String, @Header("X-PARENT-TXID") transactionId: String):
        Single<Response<WFResponse<ApplicationInitialDataResponse>>>

    @GET
    fun fetchWFCCLandingPageSimpleRepositoryRequest(@Url path: String, @Header("X-PARENT-TXID") transactionId: String):
        Single<Response<WFResponse<CitiLandingPageResponse>>>
}
