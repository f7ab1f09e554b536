/*
 * Retrofit interface for the product-selection step. Three methods post persisted GraphQL queries
 * to the same /graphql path, and Retrofit picks the Gson target from each declared return type.
 * The hash and request body passed in must therefore match the response class that method names.
 * The fourth method is a plain GET for a dynamic phone number.
 */
package com.eldaza.myaccount.contactus.quickservice.selectproduct.network

import com.eldaza.models.responses.WFResponse
import com.eldaza.myaccount.contactus.quickservice.selectproduct.network.response.AdditionalCustomerOrderProductsResponse
import com.eldaza.myaccount.contactus.quickservice.selectproduct.network.response.CustomerOrderProductsResponse
import com.eldaza.myaccount.contactus.quickservice.selectproduct.network.response.OrderItemCurrentStatusResponse
import com.eldaza.myaccount.contactus.quickservice.selectproduct.network.response.WFDynamicPhoneNumber

import app.graphql.input.GraphQlRequest
import app.graphql.input.PersistedQueryRequest

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface SelectProductRequests {
    /**
     * The body carries the persisted request, and graphQLHash goes out as the queryHash parameter.
     * The result decodes as CustomerOrderProductsResponse.
     */
    @POST("/graphql")
    fun fetchCustomerOrderProducts(@Body graphQLRequest: PersistedQueryRequest<GraphQlRequest>,
                                   @Query("queryHash") graphQLHash: String,
                                   @Header("X-PARENT-TXID") transactionId: String):
        Observable<WFResponse<CustomerOrderProductsResponse>>

    @POST("/graphql")
    fun fetchOrderItemCurrentStatus(@Body graphQLRequest: PersistedQueryRequest<GraphQlRequest>,
                                    @Query("queryHash") graphQLHash: String,
                                    @Header("X-PARENT-TXID") transactionId: String):
        Observable<WFResponse<OrderItemCurrentStatusResponse>>

    /**
     * Unlike the other methods here, this call sends no X-PARENT-TXID header; source is its only
     * argument.
     */
    @GET("/a/contact/phone_number/get_dynamic_phone_number")
    fun fetchDynamicPhoneNumber(@Query("source") source: String):
        Observable<WFResponse<WFDynamicPhoneNumber>>

    /**
     * Same transport as fetchCustomerOrderProducts, but the result decodes into the
     * searchOrderItems connection of AdditionalCustomerOrderProductsResponse.
     */
    @POST("/graphql")
    fun fetchAdditionalCustomerOrderProducts(@Body graphQLRequest: PersistedQueryRequest<GraphQlRequest>,
                                             @Query("queryHash") graphQLHash: String,
                                             @Header("X-PARENT-TXID") transactionId: String):
        Observable<WFResponse<AdditionalCustomerOrderProductsResponse>>
}
