/*
 * Retrofit calls to the same GET endpoint that reports whether a review was helpful.
 * updateHelpfulStatus returns the whole HTTP response with its parsed body, while
 * sendHelpfulStatus only signals completion or failure.
 */
package com.eldaza.reviews.requests;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.reviews.response.ReviewHelpfulResponse;

import io.reactivex.Completable;
import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface ReviewsRequest {
    /**
     * The Response wrapper keeps status code and headers available beside the WFResponse body.
     */
    @GET("/a/product_review/helpful_update")
    Single<Response<WFResponse<ReviewHelpfulResponse>>> updateHelpfulStatus(
            @Query("review_id") int reviewId,
            @Query("help") String helpful,
            @Header("X-PARENT-TXID") String parentTxid);

    /**
     * Completable drops the response body; only success or error reaches the subscriber.
     */
    @GET("/a/product_review/helpful_update")
    Completable sendHelpfulStatus(
            @Query("review_id") int reviewId,
            @Query("help") String helpful,
            @Header("X-PARENT-TXID") String parentTxid);
}
