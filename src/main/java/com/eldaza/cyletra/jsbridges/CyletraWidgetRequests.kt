/*
 * Declares a Retrofit call that POSTs a widget event log body to a caller-supplied URL and emits
 * Unit.
 */
package com.eldaza.cyletra.jsbridges

import app.cyletra.model.WidgetEventLogRequest
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

internal interface CyletraWidgetRequests {
    @POST
    fun logWidgetEvent(
        @Url securePath: String,
        @Body requestBody: WidgetEventLogRequest
    ): Single<Unit>
}
