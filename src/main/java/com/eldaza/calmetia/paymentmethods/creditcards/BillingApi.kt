package com.eldaza.calmetia.paymentmethods.creditcards

import app.calmetia.repository.onboarding.SavedCardDto
import io.reactivex.Single
import retrofit2.http.GET

/**
 * The billing REST API: the signed-in customer's saved credit cards.
 */
interface BillingApi {
    @get:GET("/v/checkout/billing/saved_cards")
    val savedCards: Single<List<SavedCardDto>>
}
