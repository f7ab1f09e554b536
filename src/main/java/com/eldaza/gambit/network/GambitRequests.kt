/*
 * Declares Retrofit POST endpoints that load an arm and record a view or a reward for it. Each
 * call also sends the caller's transaction id in the X-PARENT-TXID header.
 */
package com.eldaza.gambit.network

import com.eldaza.models.responses.WFResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import app.ixlevan.bandit.request.ArmActionRequest
import app.ixlevan.bandit.request.LoadArmRequest
import app.translation.model.ArmTranslation

interface GambitRequests {

    /**
     * Emits one WFResponse wrapping the ArmTranslation. With an RxJava call adapter, the request
     * is sent when the Single is subscribed.
     */
    @POST("/a/mabx/mabx/get_arm")
    fun loadArm(@Body loadArmRequest: LoadArmRequest, @Header(value = "X-PARENT-TXID") transactionId: String): Single<WFResponse<ArmTranslation>>

    /**
     * The view and reward calls share the ArmActionRequest body type and return Completable.
     * Callers learn only whether the call succeeded or failed.
     */
    @POST("/a/mabx/mabx/increment_view")
    fun logView(@Body request: ArmActionRequest, @Header(value = "X-PARENT-TXID") transactionId: String): Completable

    @POST("/a/mabx/mabx/increment_reward")
    fun logReward(@Body request: ArmActionRequest, @Header(value = "X-PARENT-TXID") transactionId: String): Completable
}
