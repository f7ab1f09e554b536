/*
 * Defines the contract that every tokenizer meets, whichever provider backs it: form data goes in
 * as Input and a card payment token model comes out of addCreditCard. The other methods let a
 * provider host a fragment, go back, finish tokenization and take activity results.
 */
package app.payments.creditcard.options

import android.content.Intent
import androidx.fragment.app.Fragment
import app.payment.onboarding.PaymentToken
import com.eldaza.models.responses.WFAddress
import io.reactivex.Completable
import io.reactivex.Observable

interface AddCreditCardView {

    fun installFragment(fragmentProvider: () -> Fragment)
    fun navigateBack()

    fun addCreditCard(input: Input): Observable<PaymentToken.CardPaymentTokenDataModel>

    fun completeTokenization(): Completable

    fun resultOfTokenizationProvider(request: Int, data: Intent?)

    data class Input(
        val orderId: Long,
        val cardHolderName: String,
        val creditCardNumber: String,
        val expirationMonth: String,
        val expirationYear: String,
        val securityCode: String,
        val billingAddress: WFAddress
    )
}
