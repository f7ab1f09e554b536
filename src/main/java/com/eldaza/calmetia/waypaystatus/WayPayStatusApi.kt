/*
 * Retrofit endpoint that reads the WayPay status as one Single, with Gson mapping the
 * waypay_enabled_via_master_flag field into a Kotlin Boolean.
 */
package com.eldaza.calmetia.waypaystatus

import com.google.gson.annotations.SerializedName
import io.reactivex.Single
import retrofit2.http.GET

internal interface WayPayStatusApi {

    /**
     * With a leading slash, Retrofit resolves this path against the host of the base URL and drops
     * any path in the base URL.
     */
    @GET("/payment/pop_proxy/status")
    fun getWayPayStatus(): Single<WayPayStatusDto>

    data class WayPayStatusDto(
        @SerializedName(value = "waypay_enabled_via_master_flag")
        val isWayPayEnabledViaMasterFlag: Boolean,
    )
}
