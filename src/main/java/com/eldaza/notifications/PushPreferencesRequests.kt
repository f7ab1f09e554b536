/*
 * Declares the Retrofit endpoints for a device's push subscription preferences: one reads them for
 * a device, customer and store, and the other posts a change.
 */
package com.eldaza.notifications

import app.push.preferences.request.PushPreferencesSubscriptionsRequest
import com.eldaza.models.responses.WFResponse
import com.eldaza.notifications.push.network.response.WFPushPreference
import io.reactivex.Completable
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

internal interface PushPreferencesRequests {

    /**
     * The three ids are sent as query parameters; the reply wraps two nested string-keyed maps
     * that end in WFPushPreference.
     */
    @GET("/v/account/device_subscriptions/get_subscriptions")
    fun getSubscriptions(
        @Query("device_id") deviceToken: String,
        @Query("customer_id") customerId: String,
        @Query("store_id") storeId: Int
    ): Observable<WFResponse<Map<String, Map<String, WFPushPreference>>>>

    /**
     * The Completable reports only success or error, and the request object is serialized as the
     * body.
     */
    @POST("/v/account/device_subscriptions/set_subscription")
    fun setSubscriptionsStatus(
        @Body pushPreferencesSubscriptionsRequest: PushPreferencesSubscriptionsRequest
    ): Completable
}
