/*
 * Retrofit service for deep-link data: it expands short links, fetches the route table and the
 * association rules, posts click tracking, and confirms a double opt-in. Every call returns an
 * RxJava Single, and all calls except confirmDoubleOptIn wrap their body in WFResponse.
 */
package com.eldaza.navigation.deeplink.models

import app.deeplink.resolution.DeeplinkRequest
import app.deeplink.resolution.DeeplinkUrlHolder
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.WFTriedAndTrueCustomerData
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface DeepLinkRequests {
    /**
     * A path with no leading slash is resolved relative to the base URL's path.
     */
    @POST("v/eldaza_app/expand_url")
    fun getExpandedLink(@Body expandUrlRequest: DeeplinkRequest): Single<WFResponse<DeeplinkUrlHolder>>

    @GET("v/product/tried_and_true/tried_and_true_customer_terms_conditions_data")
    fun getDeepLinkTriedAndTrueCustomerData(): Single<WFResponse<WFTriedAndTrueCustomerData>>

    /**
     * A leading slash resolves the path from the host root, dropping any path segment in the base
     * URL.
     */
    @GET("/v/eldaza_app/routes")
    fun getRoutes(): Single<WFResponse<List<WFRoute>>>

    @GET("/apple-app-site-association")
    fun getDeepLinkRules(): Single<WFResponse<DeepLinkRules>>

    @POST
    fun trackDeepLinkScribeUrlClick(@Url url: String): Single<WFResponse<Void>>

    /**
     * The raw Response lets the caller read the status code and body without WFResponse parsing.
     */
    @GET
    fun confirmDoubleOptIn(@Url url: String): Single<Response<ResponseBody>>

}
