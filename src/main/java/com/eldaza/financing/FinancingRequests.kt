/*
 * Retrofit interface whose GET takes its whole path when called, through @Url; the companion holds
 * the path that fetches the financing application.
 */
package com.eldaza.financing

import app.offers.presentation.WFinResponse
import com.eldaza.models.responses.WFResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

internal interface FinancingRequests {

    @GET
    fun getWFinApplication(@Url securePath : String) : Single<Response<WFResponse<WFinResponse>>>

    companion object {
        const val GET_WFIN_ENDPOINT = "/v/financing/wfin_application/get_wfin_application"
    }
}
