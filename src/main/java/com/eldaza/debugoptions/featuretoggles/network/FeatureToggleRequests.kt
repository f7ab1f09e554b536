package com.eldaza.debugoptions.featuretoggles.network

import com.eldaza.models.responses.WFResponse
import featuretoggles.config.FeatureStateLogEntry
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The shop server's toggle table, as the debug menu's feature toggles screen reads and changes it.
 * Each call sends the caller's transaction id as X-PARENT-TXID.
 */
interface FeatureToggleRequests {
    @GET("/v/feature_toggles/list")
    fun listFeatureToggles(@Header("X-PARENT-TXID") transactionId: String): Single<WFResponse<WFFeatureToggleList>>

    /**
     * Sets one toggle to the entry's state ("on" or "off").
     */
    @POST("/v/feature_toggles/set")
    fun toggleFeature(@Body featureState: FeatureStateLogEntry, @Header("X-PARENT-TXID") transactionId: String): Completable
}
