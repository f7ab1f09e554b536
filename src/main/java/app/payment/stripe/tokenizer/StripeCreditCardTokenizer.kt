/*
 * Adds a credit card by tokenizing it with a Stripe tokenizer, then fetching payment options with
 * the resulting token. completeTokenization must complete first to build the tokenizer, either
 * after initializing Stripe or directly from the API-key option. installFragment must also supply
 * a fragment provider, and addCreditCard fails with IllegalStateException if either is missing.
 * Tokenization start, success and failure are reported to the add-card tracker along the way.
 * navigateBack drops the fragment provider, so later addCreditCard calls fail until a new one is
 * installed.
 */
package app.payment.stripe.tokenizer

import android.content.Intent
import androidx.fragment.app.Fragment
import app.payment.PaymentSetupOption
import app.payment.cards.legacy.AddCreditCardTracker
import app.payment.tokenization.CardTokenizer
import app.payment.tokenization.PaymentTokenRouter
import app.payment.tokenization.TokenResult
import app.payments.creditcard.options.AddCreditCardView
import app.payments.creditcard.options.CreditCardTokenDataSource
import app.payments.creditcard.options.CreditCardTokenDataSource.CreditCardTokenizationMethod
import app.wallet.initialization.StripeTokenInitializer
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

internal open class StripeCreditCardTokenizer(
    private val initializeStripe: StripeTokenInitializer,
    private val createStripeTokenizer: PaymentTokenRouter,
    private val addAndSelectCreditCard: CreditCardTokenDataSource,
    private val addCreditCardTracker: AddCreditCardTracker,
    private val tokenizationProvider: PaymentSetupOption.Initialization
) :
    AddCreditCardView {

    private var fragmentProvider: (() -> Fragment)? = null
    /**
     * Replaced on every completeTokenization run, so the most recently routed tokenizer is the one
     * used.
     */
    private var tokenizeStripeCard: CardTokenizer? = null

    private val compositeDisposable = CompositeDisposable()

    override fun resultOfTokenizationProvider(requestCode: Int, data: Intent?) {
        // Activity results are forwarded only once a tokenizer exists; before completeTokenization
        // they are dropped.
        tokenizeStripeCard?.onActivityResult(requestCode, data)
    }

    override fun completeTokenization(): Completable {
        return when (tokenizationProvider) {
            is PaymentSetupOption.Initialization.NoInitialization -> {
                // This inner return exits completeTokenization directly. map stores the routed
                // tokenizer as a side effect, and ignoreElement keeps only completion or error, so
                // a failed initialization leaves the tokenizer unset.
                return initializeStripe.initialize()
                    .map { tokenizeStripeCard = createStripeTokenizer.routeTokenRequest(it) }.ignoreElement()
            }

            is PaymentSetupOption.Initialization.ApiKeyInitialization -> Completable.fromCallable {
                tokenizeStripeCard = createStripeTokenizer.routeTokenRequest(tokenizationProvider)

                return@fromCallable tokenizeStripeCard
            }
        }
    }

    /**
     * fragProvider is invoked when the Observable is built, not on subscription, so the fragment
     * must already be available at call time.
     */
    override fun addCreditCard(input: AddCreditCardView.Input) =
        fragmentProvider?.let { fragProvider ->
            tokenizeStripeCard?.let { tokenizer ->
                tokenizer.tokenize(
                    CardTokenizer.Input(
                        input.billingAddress,
                        input.cardHolderName,
                        input.creditCardNumber,
                        input.expirationMonth,
                        input.expirationYear,
                        input.securityCode
                    ),
                    fragProvider.invoke()
                )
                    .doOnSubscribe { addCreditCardTracker.trackTokenizationStart() }
                    .flatMapSingle { tokenResult ->
                        when (tokenResult) {
                            is TokenResult.Success -> {
                                // On success, the raw token and the billing address id go to
                                // fetchPaymentOptions, whose Single supplies the emitted value.
                                addCreditCardTracker.trackTokenizationSuccess()
                                addAndSelectCreditCard.fetchPaymentOptions(
                                    CreditCardTokenizationMethod.StripeTokenizationMethod(
                                        accessToken = tokenResult.token.rawToken,
                                        billingAddressId = input.billingAddress.addressId
                                    )
                                )
                            }
                            is TokenResult.Failure -> {
                                // The failure is tracked with the exception message, which may be
                                // null, and then becomes the stream's error.
                                addCreditCardTracker.trackTokenizationError(
                                    tokenErrorMessage = tokenResult.exception.message
                                )
                                Single.error(tokenResult.exception)
                            }
                        }
                    }
            }
        } ?: Observable.error(
            IllegalStateException("StripeCreditCardTokenizer not properly set up")
        )

    override fun installFragment(fragmentProvider: () -> Fragment) {
        this.fragmentProvider = fragmentProvider
    }

    /**
     * The tokenizer is kept, so installing a new fragment provider is enough to make addCreditCard
     * work again.
     */
    override fun navigateBack() {
        compositeDisposable.dispose()
        fragmentProvider = null
    }
}
