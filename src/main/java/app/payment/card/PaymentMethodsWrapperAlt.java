/*
 * Turns a CardPaymentTokenDataModel into a SaveCardResult.Success with the same mapping as
 * PaymentMethodsWrapper, which ResultDispatcher later unwraps through getCardToken. The shared
 * INSTANCE keeps no state.
 */
package app.payment.card;

import app.payment.onboarding.PaymentToken;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentMethodsWrapperAlt implements Function<PaymentToken.CardPaymentTokenDataModel, SaveCreditCardInteractor.SaveCardResult> {
    public static final PaymentMethodsWrapperAlt INSTANCE = new PaymentMethodsWrapperAlt();

    public SaveCreditCardInteractor.SaveCardResult apply(PaymentToken.CardPaymentTokenDataModel paymentToken) {
        PaymentToken.CardPaymentTokenDataModel it = paymentToken;
        Intrinsics.checkNotNullParameter(it, "it");
        return new SaveCreditCardInteractor.SaveCardResult.Success(it);
    }
}
