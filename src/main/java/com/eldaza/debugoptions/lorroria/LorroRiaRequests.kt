/*
 * Declares the Retrofit calls of the mobile ticket service: a multipart POST that creates a ticket
 * from eight text parts plus file parts, and a GET that fetches ticket configuration for a page
 * type and device type. Both return raw ResponseBody streams as RxJava Observables. The companion
 * holds a helper that wraps strings as text/plain parts, along with the attachment file name.
 */
package com.eldaza.debugoptions.lorroria

import io.reactivex.Observable
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface LorroRiaRequests {
    @Multipart
    @POST("a/mobile_ticket/create")
    fun createJiraTicket(
        @Part("deviceType") deviceType: RequestBody,
        @Part("environment") environment: RequestBody,
        @Part("issueType") issueType: RequestBody,
        @Part("title") title: RequestBody,
        @Part("description") description: RequestBody,
        @Part("backlog") backlog: RequestBody,
        @Part("severity") severity: RequestBody,
        @Part("watchers") watchers: RequestBody,
        @Part files: List<MultipartBody.Part>
    ): Observable<ResponseBody>

    @GET("a/mobile_ticket/config")
    fun getTicketConfig(
        @Query("pageType") pageType: String,
        @Query("deviceType") deviceType: String
    ): Observable<ResponseBody>

    companion object {
        /** Wraps the given string as a text/plain request body. */
        fun String.toPlainTextBody(): RequestBody =
            RequestBody.create(MediaType.get("text/plain"), this)

        const val ATTACHED_FILE_NAME = "attachment.jpg"
    }
}
