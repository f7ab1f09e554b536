package com.eldaza.libra

import app.experiment.names.ExperimentNames
import com.eldaza.models.responses.WFResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Libra (A/B test) endpoints of the app's API.
 */
interface LibraRequests {

    /**
     * Reports that the app looked at the given tests, so their exposure is counted for the
     * customer.
     */
    @POST("/v/libra/log_app_libra")
    fun logAppLibra(@Body experimentNames: ExperimentNames): Single<WFResponse<Any>>
}
