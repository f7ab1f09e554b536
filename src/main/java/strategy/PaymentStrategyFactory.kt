/*
 * Chooses the PaymentStrategy for the repository's current payment method and gives it the same
 * interactor, repository and tracker. The interactor must be assigned before createStrategy runs,
 * because every branch reads it.
 */
package strategy

import app.checkout.CheckoutInteractor
import app.checkout.CheckoutRepository
import app.checkout.CheckoutTracker
import app.checkout.paypal.PayPalPresenter
import app.checkout.submit.SubmitPresenter
import credit.CreditStrategy
import paypal.PayPalStrategy
import soi.SoiStrategy
import app.payment.onboarding.PaymentToken

open class PaymentStrategyFactory(
    private val repository: CheckoutRepository,
    private val tracker: CheckoutTracker
) {
    /**
     * Reading this before it has been assigned throws UninitializedPropertyAccessException.
     */
    open lateinit var interactor: CheckoutInteractor

    open fun createStrategy(): PaymentStrategy {
        // The when has no else branch, so it compiles only while these cases cover every
        // PaymentToken subtype, and a new subtype needs a branch here. A missing payment method
        // throws at the !! before any strategy is built.
        return when (val paymentMethod = repository.getPaymentMethod()!!) {
            is PaymentToken.CardPaymentTokenDataModel ->
                SoiStrategy(interactor, repository, tracker)
            is PaymentToken.PayPalPaymentTokenDataModel ->
                PayPalPresenter(interactor, repository, tracker)
            is PaymentToken.SecondMethodToken,
            is PaymentToken.ThirdMethodToken,
            is PaymentToken.FourthMethodToken,
            is PaymentToken.FifthMethodToken ->
                PayPalStrategy(interactor, repository, tracker)
            is PaymentToken.MethodToken ->
                SubmitPresenter(interactor, repository, tracker)
            is PaymentToken.GiftCardToken ->
                SubmitPresenter(interactor, repository, tracker)
            is PaymentToken.AfterpayPaymentTokenDataModel ->
                CreditStrategy(interactor, repository, tracker)
        }
    }
}
