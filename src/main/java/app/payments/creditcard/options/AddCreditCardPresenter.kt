/*
 * Runs the card-entry flow for one tokenization path. addCreditCard packs the form input into a
 * CreditCard and tokenizes it with the injected tokenizer. It then sends the returned access token
 * and merchant guid, plus the billing address id, to the data source that adds and selects the
 * card. Tracker calls mark when tokenization starts, fails and succeeds. The fragment, navigation
 * and activity-result hooks do nothing, and completeTokenization completes at once, so the result
 * comes only through the stream that addCreditCard returns.
 */
package app.payments.creditcard.options

import android.content.Intent
import androidx.fragment.app.Fragment
import app.payment.cards.legacy.AddCreditCardTracker
import app.payment.cards.legacy.PaymetricTokenizer
import app.payment.onboarding.PaymentToken
import app.payments.creditcard.options.CreditCardTokenDataSource.CreditCardTokenizationMethod.PaymetricTokenizationMethod
import io.reactivex.Completable
import io.reactivex.Observable
import payments.creditcard.CreditCard

internal open class AddCreditCardPresenter(
    private val getPaymetricToken: PaymetricTokenizer,
    private val addAndSelectCreditCard: CreditCardTokenDataSource,
    private val addCreditCardTracker: AddCreditCardTracker
) : AddCreditCardView {

    override fun resultOfTokenizationProvider(requestCode: Int, data: Intent?) {
    }

    override fun addCreditCard(input: AddCreditCardView.Input): Observable<PaymentToken.CardPaymentTokenDataModel> {
        // Expiration month and year travel together as a two-element array, with the month first.
        val creditCard = CreditCard(
            input.creditCardNumber,
            arrayOf(input.expirationMonth, input.expirationYear),
            input.securityCode,
            input.cardHolderName,
            input.billingAddress,
        )

        // The start is tracked on subscribe, so nothing is tracked until someone subscribes.
        // Because doOnError sits before flatMap, it sees only tokenization errors; a failing
        // add-and-select request passes by it untracked.
        return getPaymetricToken.tokenize(creditCard)
            //add and select credit card
            .doOnSubscribe { addCreditCardTracker.trackTokenizationStart() }
            .doOnError { addCreditCardTracker.trackTokenizationError(it.message) }
            .flatMap { paymetricTokenizationDetails ->
                addCreditCardTracker.trackTokenizationSuccess()
                // The Single from the data source is flattened in, and toObservable then turns the
                // single result into a one-item Observable.
                addAndSelectCreditCard.fetchPaymentOptions(
                    PaymetricTokenizationMethod(
                        paymetricTokenizationDetails.accessToken,
                        input.billingAddress.addressId,
                        paymetricTokenizationDetails.merchantGuid
                    )
                )
            }
            .toObservable()
    }

    override fun completeTokenization(): Completable {
        return Completable.complete()
    }

    override fun installFragment(fragmentProvider: () -> Fragment) {
    }

    override fun navigateBack() {
    }

}
