/*
 * Retrofit interface that posts batches of events and returns RxJava Singles. The two fixed-path
 * calls parse a WFResponse envelope. The two scribe calls take their target through @Url, so the
 * caller supplies the full path, and scribeTracking returns the raw ResponseBody unparsed.
 */
package com.eldaza.tracking.network

import app.tracking.event3.AppEventBatch
import app.tracking.event3.EventBatch
import app.tracking.event3.ScribeEventBatch
import app.tracking.event3.TimestampedBatch
import com.eldaza.models.responses.WFResponse
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface TrackingRequests {

    @POST("/v/performance_timing/capture_app_performance_metrics")
    fun captureAppPerformanceMetrics(
        @Body captureAppPerformanceMetricsRequest: ScribeEventBatch
    ): Single<WFResponse<Any>>

    @POST("/v/storefront_app/timer")
    fun influxTracking(@Body influxMetricRequest: AppEventBatch): Single<WFResponse<Any>>

    @POST
    fun scribeTracking(@Url path: String, @Body scribeTrackingRequest: EventBatch): Single<ResponseBody>

    @POST
    fun scribeSPV3Tracking(
        @Url path: String,
        @Body scribeTrackingRequest: TimestampedBatch
    ): Single<WFResponse<Any>>
}
