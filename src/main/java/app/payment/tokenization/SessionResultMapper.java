/*
 * Performs the same conversion as PaymentResultMapper. A PaymentResult goes in and a TokenResult
 * comes out. On success, the setup Token's raw token string is copied into a new tokenization
 * Token. On failure, the error is passed through unchanged.
 */
package app.payment.tokenization;

import app.payments.res.PaymentResult;
import app.payment.savedcard.setup.Token;

import io.reactivex.functions.Function;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class SessionResultMapper implements Function {
    public static final SessionResultMapper INSTANCE = new SessionResultMapper();

    @Override
    public final Object apply(Object obj) {
        PaymentResult paymentResult = (PaymentResult) obj;
        Intrinsics.checkNotNullParameter(paymentResult, "result");
        if (paymentResult instanceof PaymentResult.Success) {
            // The success value must be a setup Token, or this cast throws.
            return new TokenResult.Success(new app.payment.tokenization.Token(((Token) ((PaymentResult.Success) paymentResult).getValue()).getRawToken()));
        }
        if (paymentResult instanceof PaymentResult.Failure) {
            return new TokenResult.Failure(((PaymentResult.Failure) paymentResult).getError());
        }
        // A result that is neither Success nor Failure throws here instead of producing a default
        // TokenResult.
        throw new NoWhenBranchMatchedException();
    }
}
