package app.feedback

import io.reactivex.Completable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

/** The shop's app feedback service: the form's text. */
interface FeedbackRequests {
    @FormUrlEncoded
    @POST("/v/app_feedback/submit")
    fun submitFeedback(@Field("feedback") feedback: String, @Header("X-PARENT-TXID") transactionId: String): Completable
}
