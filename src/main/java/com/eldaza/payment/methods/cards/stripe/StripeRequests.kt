/*
 * Retrofit GET endpoint that loads Stripe initialization data from a URL passed at call time and
 * emits it once.
 */
package com.eldaza.payment.methods.cards.stripe

import app.wallet.initialization.StripeInitializeResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Url

interface StripeRequests {
    @GET
    fun initialize(@Url secureInitializeUrl: String): Single<StripeInitializeResponse>
}
