package com.eldaza.calmetia.waypaystatus

import com.google.gson.annotations.SerializedName as b
import io.reactivex.Single as v
import retrofit2.http.GET

internal interface WayPayStatusApi {

    /**
     * The leading slash makes this path resolve from the host root of the base URL.
     */
    @GET("/payment/pop_proxy/status")
    fun getWayPayStatus(): v<WayPayStatusDto>

    data class WayPayStatusDto(
        @b(value = "waypay_enabled_via_master_flag")
        val isWayPayEnabledViaMasterFlag: Boolean,
    )
}
