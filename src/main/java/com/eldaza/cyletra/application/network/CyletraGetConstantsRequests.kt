/*
 * Retrofit interface that fetches constants, wrapped in WFResponse, from a URL given per call, as
 * an RxJava Single.
 */
package com.eldaza.cyletra.application.network

import com.eldaza.models.responses.WFResponse

import app.cyletra.model.ConstantsResponse

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Url

interface CyletraGetConstantsRequests {
    @GET
    fun getCyletraConstants(@Url securePath: String): Single<WFResponse<ConstantsResponse>>
}
