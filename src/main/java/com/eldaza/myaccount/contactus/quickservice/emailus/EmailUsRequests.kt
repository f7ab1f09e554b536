/*
 * Declares Retrofit endpoints for the email-us flow: sending a message and uploading one
 * attachment, each tagged with a parent transaction id header. Both return RxJava Observables, so
 * no request is made until something subscribes.
 */
package com.eldaza.myaccount.contactus.quickservice.emailus

import contactus.emailus.request.SendMessageRequest
import contactus.emailus.upload.FileUploadRequest
import com.eldaza.models.responses.WFResponse
import com.eldaza.myaccount.contactus.quickservice.emailus.network.response.WFPortusRunChatSchema
import io.reactivex.Observable
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface EmailUsRequests {
    /**
     * The leading slash makes Retrofit resolve this path from the host root of the base URL.
     */
    @POST("/v/portus_run/send_portus_email")
    fun sendMessage(
        @Body request: SendMessageRequest,
        @Header("X-PARENT-TXID") transactionId: String
    ): Observable<WFResponse<WFPortusRunChatSchema>>

    /**
     * Sends the token and both ids as query parameters, while the file travels as the single
     * multipart part.
     */
    @Multipart
    @POST("/incoming/handlers/contact_us_attachments.php")
    fun uploadAttachment(
        @Query("token") token: String,
        @Query("orderId") orderId: Long,
        @Query("orderProductId") orderProductId: Long,
        @Header("X-PARENT-TXID") transactionId: String,
        @Part requestFilesArray: MultipartBody.Part
    ): Observable<WFResponse<FileUploadRequest>>
}
