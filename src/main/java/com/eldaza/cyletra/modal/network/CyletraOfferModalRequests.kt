/*
 * Declares Retrofit calls against fixed checkout basket paths: applying and removing a Cyletra
 * finance plan, and applying a promotion or gift certificate, which returns the basket's
 * shipments.
 */
package com.eldaza.cyletra.modal.network

import cyletra.requests.ApplyPromoOfferRequest
import cyletra.requests.FinancingOfferRequest
import com.eldaza.models.responses.WFBasketShipmentsView
import com.eldaza.models.responses.WFResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Requests used by the Cyletra offer modal.
 */
interface CyletraOfferModalRequests {

    @POST("/v/checkout/basket/apply_cyletra_finance_plan")
    fun applyFinancingOffer(@Body offerRequest: FinancingOfferRequest): Single<Unit>

    /**
     * Sends no body; callers only learn success or failure.
     */
    @POST("/v/checkout/basket/remove_cyletra_finance_plan")
    fun removeFinancingOffer(): Completable

    @POST("/v/checkout/basket/update_promotion_or_gift_certificate")
    fun applyPromoCode(@Body offerRequest: ApplyPromoOfferRequest): Single<WFResponse<WFBasketShipmentsView>>
}
