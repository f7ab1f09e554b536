/*
 * Connects the form to AddCreditCardView: it returns the form-load Completable, installs the form
 * fragment, forwards activity results and submits the card details. Results go back to the
 * interactor given to bindView, which must be called before applyState or any error path runs,
 * since the field is lateinit. Each submission calls finishFlow in either case, with
 * onCardTokenReceived on success or showError plus a message on failure.
 */
package app.payment.cards.legacy

import android.content.Intent
import androidx.fragment.app.Fragment
import app.lists.rename.logError
import app.payment.onboarding.PaymentToken
import app.payments.creditcardform.CreditCardFormViewModel
import app.errors.network.NetworkErrorMapper
import app.payments.creditcard.options.AddCreditCardView
import com.eldaza.models.responses.WFPaymentToken
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import logging.frontend.LogFrameworkStarter
import network.error.ErrorResponseParser
import retrofit2.HttpException

internal class CreditCardRepositoryImpl(
    private val creditCardTokenizer: AddCreditCardView,
    private val subscribeOn: Scheduler,
    private val observeOn: Scheduler,
    private val errorBodyParser: ErrorResponseParser
) : CreditCardFormController {
    private val compositeDisposable = CompositeDisposable()

    private lateinit var interactor: CreditCardFormScreen

    private fun handleError(e: Throwable) {
        // Failure tracking and the save-button reset run first, whatever the error type.
        interactor.showError(e)

        if (e is HttpException) {
            val commonError = errorBodyParser
                .parseErrorBody(e, WFPaymentToken::class.java)
            val errors = commonError?.errors
            // An HTTP error whose body yields no error list gets the generic retry message;
            // otherwise only the first error's message is shown, or an empty one if it has none.
            if (errors.isNullOrEmpty()) {
                interactor.showProgress()
            } else {
                interactor.showErrorMessage(errors[0].message ?: "")
            }
        } else {
            // Any other failure is wrapped and logged before the generic retry message is shown.
            val customMessage = "handleError failed"
            val wrappedError = NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, customMessage, e)
            logError(LogFrameworkStarter, TAG, customMessage, wrappedError)
            interactor.showProgress()
        }
    }

    private fun onRequestFinished() {
        interactor.finishFlow()
    }

    private fun onCardSaved(cardPaymentTokenDataModel: PaymentToken.CardPaymentTokenDataModel) {
        interactor.onCardTokenReceived(cardPaymentTokenDataModel)
    }

    override fun clear() {
        // Cancels any pending submission, then lets the tokenizer navigate back.
        compositeDisposable.dispose()
        creditCardTokenizer.navigateBack()
    }

    override fun saveCard(): Completable {
        // Returned unsubscribed; the interactor subscribes and chooses the schedulers.
        return creditCardTokenizer.completeTokenization()
    }

    override fun pushFragment(fragmentProvider: () -> Fragment) {
        creditCardTokenizer.installFragment(fragmentProvider)
    }

    override fun applyState(dataModel: CreditCardFormViewModel) {
        interactor.dismiss()
        // Splits the expiry text at each slash and drops trailing empty parts, so "12/25/" gives
        // "12" and "25". The text needs at least two parts for the destructuring, and any parts
        // after the second are ignored.
        val (expirationMonth, expirationYear) = dataModel
            .expiryDate
            .text
            .split(DATE_SLASH.toRegex())
            .dropLastWhile { it.isEmpty() }

        // The address is non-null when this is reached through showAddressForm, which checks it
        // before calling here.
        creditCardTokenizer.addCreditCard(
            AddCreditCardView.Input(
                dataModel.orderId,
                dataModel.nameOnCard.text,
                dataModel.creditCardNumber.text,
                expirationMonth,
                expirationYear,
                dataModel.securityCode.text,
                dataModel.selectedAddress.address!!
            )
        )
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
            .doOnTerminate { onRequestFinished() }
            .subscribe(
                { onCardSaved(it) },
                { handleError(it) }
            )
            .addTo(compositeDisposable)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Only the request code and intent reach the tokenizer; the result code is not passed on.
        creditCardTokenizer.resultOfTokenizationProvider(requestCode, intent)
    }

    override fun bindView(interactor: CreditCardFormScreen) {
        this.interactor = interactor
    }

    companion object {
        private val PACKAGE_NAME = CreditCardRepositoryImpl::class.java.`package`?.name
        private const val TAG = "z"
        private const val DATE_SLASH = "/"
    }
}
