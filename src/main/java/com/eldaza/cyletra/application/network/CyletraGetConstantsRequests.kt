package com.eldaza.cyletra.application.network

import com.eldaza.models.responses.WFResponse

import app.cyletra.model.ConstantsResponse

import io.reactivex.Single as v

import retrofit2.http.GET
import retrofit2.http.Url

interface CyletraGetConstantsRequests {
    @GET
    fun getCyletraConstants(@Url securePath: String): v<WFResponse<ConstantsResponse>>
}
