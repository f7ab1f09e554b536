package app.payment

import app.payment.onboarding.PaymentToken
import com.eldaza.models.responses.WFResponse
import io.reactivex.Single as v

interface CreditCardDeleteApi {

    /**
     * In CreditCardDeleter the card is identified by paymentToken.tokenId alone.
     */
    fun deleteCreditCard(paymentToken: PaymentToken): v<WFResponse<Any>>
}
