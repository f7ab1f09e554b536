package strategy

import app.checkout.CheckoutInteractor
import app.checkout.CheckoutRepository
import app.checkout.CheckoutTracker
import app.checkout.paypal.PayPalPresenter
import app.checkout.submit.SubmitPresenter
import credit.CreditStrategy
import paypal.PayPalStrategy
import app.checkout.paypal.ProceedPresenter
import soi.SoiStrategy
import app.payment.onboarding.PaymentToken

open class PaymentStrategyFactory(
    private val repository: CheckoutRepository,
    private val tracker: CheckoutTracker
) {
    /**
     * Must be assigned before createStrategy, or the property access throws
     * UninitializedPropertyAccessException.
     */
    open lateinit var interactor: CheckoutInteractor

    open fun createStrategy(): PaymentStrategy {
        // Throws NullPointerException when no payment method is set. The when has no else branch,
        // so a new PaymentToken subtype must be mapped here before this compiles. Four token types
        // share PayPalStrategy's address-then-authorize route.
        return when (val paymentMethod = repository.getPaymentMethod()!!) {
            is PaymentToken.CardPaymentTokenDataModel ->
                SoiStrategy(interactor, repository, tracker)
            is PaymentToken.CreditCardToken ->
                PayPalPresenter(interactor, repository, tracker)
            is PaymentToken.CreditToken ->
                CreditStrategy(interactor, repository, tracker)
            is PaymentToken.ApplePayToken,
            is PaymentToken.AfterpayToken,
            is PaymentToken.DebitCardToken,
            is PaymentToken.PayPalToken ->
                PayPalStrategy(interactor, repository, tracker)
            is PaymentToken.GiftCardToken ->
                SubmitPresenter(interactor, repository, tracker)
            is PaymentToken.ProceedToken -> {
                ProceedPresenter(interactor, repository, tracker)
            }
        }
    }
}
