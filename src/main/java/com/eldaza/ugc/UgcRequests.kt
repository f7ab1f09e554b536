/*
 * Retrofit interface for the review, review-image, FAQ and tried-and-true endpoints, each returned
 * as an RxJava type. Completable calls report only success or failure, while Single and Observable
 * calls parse a WFResponse envelope. Paths that start with a slash resolve from the host root.
 * Paths without one resolve against the base URL's own path, which matters if that URL has a path
 * segment.
 */
package com.eldaza.ugc

import app.resources2.Opportunities
import app.ugc.reviewerinfo.ReviewerInfoDataModel
import app.checkout.request.DismissFundedModal
import app.checkout.request.PurchaseReviewSubmit
import app.catalog.models.BrowseSimpleResponse
import com.eldaza.models.responses.ContactUsResponse
import com.eldaza.models.responses.DismissFundedModalResponse
import com.eldaza.models.responses.WFFundedReviewOpportunity
import com.eldaza.models.responses.WFPurchaseReview
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.WFReviewPictureCollection
import com.eldaza.models.responses.WFTriedAndTrueCustomerData
import com.eldaza.models.responses.WFTriedAndTrueLandingPageData
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface UgcRequests {

    /**
     * Although this is a POST, review_id is sent as a URL query parameter and there is no request
     * body.
     */
    @POST("/a/product/review/delete_review")
    fun deleteReview(@retrofit2.http.Query("review_id") reviewIdToDelete: Int, @Header("X-PARENT-TXID") transactionId: String): Completable

    @POST("/v/product/review/track_product_review_opportunities")
    fun opportunityTracking(@Body opportunities: Opportunities, @Header("X-PARENT-TXID") transactionId: String): Completable

    @POST("/v/product/review/save_name_and_location")
    fun updateReviewerInfo(@Body requestBody: ReviewerInfoDataModel): Completable

    /**
     * Retrofit leaves out any query parameter whose value is null, so opportunity_skus or src can
     * be missing from the URL, while skip_opportunity_skus is always sent.
     */
    @GET("/v/product/review/create")
    fun pendingReviews(
        @Header("X-PARENT-TXID") transactionId: String,
        @retrofit2.http.Query("opportunity_skus") opportunitySku: String?,
        @retrofit2.http.Query("src") src: String?,
        @retrofit2.http.Query("skip_opportunity_skus") skipOpportunitySkus: Boolean
    ): Single<WFResponse<WFPurchaseReview>>

    @POST("/v/product/review/submit_review")
    fun submitReview(
        @Body purchaseReviewSubmit: PurchaseReviewSubmit,
        @Header("X-PARENT-TXID") transactionId: String
    ): Completable

    /**
     * The body is sent as multipart form data: customer_id and token are named parts the caller
     * builds as RequestBody, and the file part carries its own name and content headers from
     * MultipartBody.Part.
     */
    @Multipart
    @POST("/incoming/handlers/product_review_images.php")
    fun uploadImage(
            @Part("customer_id") requestCustomerId: RequestBody,
        @Part("token") requestToken: RequestBody,
        @Part requestFilesArray: MultipartBody.Part
    ): Observable<WFResponse<WFReviewPictureCollection>>

    @GET("/v/product/review/funded_opportunity_notification")
    fun getFundedReviewOpportunityNotification(): Observable<WFResponse<WFFundedReviewOpportunity>>

    @POST("/v/product/review/dismiss_modal")
    fun dismissFundedReview(@Body requestBody: DismissFundedModal): Single<WFResponse<DismissFundedModalResponse>>

    @GET("v/product/tried_and_true/view")
    fun getTriedAndTrueLandingPageData(): Single<WFResponse<WFTriedAndTrueLandingPageData>>

    @POST("a/product/tried_and_true/accept_terms_conditions")
    fun acceptTermsAndConditions(): Completable

    @GET("v/product/tried_and_true/tried_and_true_customer_terms_conditions_data")
    fun getTriedAndTrueCustomerData(): Observable<WFResponse<WFTriedAndTrueCustomerData>>

    @GET("/contact_us")
    fun getTriedAndTrueContactDetails(): Single<WFResponse<ContactUsResponse>>

    @GET("v/product/faq_vote_helpful")
    fun helpfulAnswer(
        @retrofit2.http.Query("answer_id") answerId: Int,
        @Header("X-PARENT-TXID") transactionId: String
    ): Completable

    @GET("v/product/faq_vote_unhelpful")
    fun unhelpfulAnswer(
        @retrofit2.http.Query("answer_id") answerId: Int,
        @Header("X-PARENT-TXID") transactionId: String
    ): Completable

    @GET("/v/account/help/submit_question?source=app&from_pdp=true&topic_array=[{\"Name\":\"\",\"Value\":\"\"}]")
    fun submitFAQsQuestion(
        @retrofit2.http.Query("customer_name") customerName: String,
        @retrofit2.http.Query("customer_email_address") customerEmailAddress: String,
        @retrofit2.http.Query("message") question: String,
        @retrofit2.http.Query("sku") sku: String,
        @Header("X-PARENT-TXID") transactionId: String
    ): Completable

    @GET
    fun selvenorTriedAndTrueProducts(
        @Url path: String,
        @QueryMap queryMap: Map<String, String>,
        @Header("X-PARENT-TXID") transactionId: String
    ): Observable<WFResponse<BrowseSimpleResponse>>

    /**
     * This hits the same endpoint as pendingReviews but never sends src, and because
     * opportunitySku is non-null, opportunity_skus is always in the URL.
     */
    @GET("/v/product/review/create")
    fun pendingReviewsWithoutSource(
        @Header("X-PARENT-TXID") transactionId: String,
        @retrofit2.http.Query("opportunity_skus") opportunitySku: String,
        @retrofit2.http.Query("skip_opportunity_skus") skipOpportunitySkus: Boolean
    ): Single<WFResponse<WFPurchaseReview>>
}
