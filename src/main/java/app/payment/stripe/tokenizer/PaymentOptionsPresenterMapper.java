/*
 * Adapts the tokenizer's static store method to an RxJava Function, so that each API-key
 * initialization emitted upstream is stored on the captured tokenizer.
 */
package app.payment.stripe.tokenizer;

import app.payment.PaymentSetupOption;

import io.reactivex.functions.Function;

import kotlin.Unit;

public final class PaymentOptionsPresenterMapper implements Function<PaymentSetupOption.Initialization.ApiKeyInitialization, Unit> {
    public final StripeCreditCardTokenizer presenter;

    public PaymentOptionsPresenterMapper(StripeCreditCardTokenizer stripeCreditCardTokenizer) {
        this.presenter = stripeCreditCardTokenizer;
    }

    @Override // io.reactivex.functions.Function
    public final Unit apply(PaymentSetupOption.Initialization.ApiKeyInitialization apiKeyInitialization) {
        StripeCreditCardTokenizer.storeTokenizer(this.presenter, apiKeyInitialization);
        // The result carries no data. The useful work is the store call above.
        return Unit.INSTANCE;
    }
}
