/*
 * Retrofit service that reads, sets and clears a preview date. Each POST carries the caller's
 * transaction id in the X-PARENT-TXID header. Each call returns an RxJava Single that emits one
 * WFResponse wrapping a typed result.
 */
package com.eldaza.eldaza.more.debugoptions.universalpreview

import app.universal.preview.setdate.UniversalPreviewSetDate
import com.eldaza.models.responses.WFResponse
import com.eldaza.eldaza.more.debugoptions.universalpreview.responses.ClearPreviewDate
import com.eldaza.eldaza.more.debugoptions.universalpreview.responses.SetPreviewDate
import com.eldaza.eldaza.more.debugoptions.universalpreview.responses.WFGetPreviewDate
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface UniversalPreviewRequests {
    @POST("/v/universal_preview/get_date")
    fun getDate(@Header("X-PARENT-TXID") transactionId: String): Single<WFResponse<WFGetPreviewDate>>

    @POST("/v/universal_preview/set_date")
    fun setDate(@Body universalPreviewSetDate: UniversalPreviewSetDate, @Header("X-PARENT-TXID") transactionId: String): Single<WFResponse<SetPreviewDate>>

    @POST("/v/universal_preview/clear_date")
    fun clearDate(@Header("X-PARENT-TXID") transactionId: String): Single<WFResponse<ClearPreviewDate>>
}
