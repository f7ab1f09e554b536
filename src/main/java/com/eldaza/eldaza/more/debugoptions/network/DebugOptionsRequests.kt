/*
 * Retrofit service with one POST call that sends a LibraGuidRequest body and reports only
 * completion or failure through an RxJava Completable.
 */
package com.eldaza.eldaza.more.debugoptions.network

import app.libra.request.LibraGuidRequest
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST

interface DebugOptionsRequests {
    @POST("/v/eldaza_app/set_libra_override")
    fun overrideLibraGUID(@Body libraGUIDRequest: LibraGuidRequest): Completable
}
