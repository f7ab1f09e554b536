/*
 * Declares deleting a stored card by its payment token, with the response delivered as a Single.
 */
package app.payment

import app.payment.onboarding.PaymentToken
import com.eldaza.models.responses.WFResponse
import io.reactivex.Single

interface CreditCardDeleteApi {

    fun deleteCreditCard(paymentToken: PaymentToken): Single<WFResponse<Any>>
}
