/*
 * Wraps a saved card's payment token in SaveCardResult.Success, the case ResultDispatcher unwraps
 * with getCardToken for onSuccess. The stateless INSTANCE is shared, and a null token fails the
 * parameter check.
 */
package app.payment.card;

import app.payment.onboarding.PaymentToken;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentMethodsWrapper implements Function<PaymentToken.CardPaymentTokenDataModel, SaveCreditCardInteractor.SaveCardResult> {
    public static final PaymentMethodsWrapper INSTANCE = new PaymentMethodsWrapper();

    public SaveCreditCardInteractor.SaveCardResult apply(PaymentToken.CardPaymentTokenDataModel paymentToken) {
        PaymentToken.CardPaymentTokenDataModel it = paymentToken;
        Intrinsics.checkNotNullParameter(it, "it");
        return new SaveCreditCardInteractor.SaveCardResult.Success(it);
    }
}
