package app.payment.tokenization;

import app.payments.res.PaymentResult;
import app.client.paykit.api.savedcard.setup.SetupToken;

import io.reactivex.functions.Function;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps exactly like PaymentResultMapper, so a change to one usually belongs in both.
 */
public final class SessionResultMapper implements Function {
    public static final SessionResultMapper INSTANCE = new SessionResultMapper();

    @Override
    public final Object apply(Object obj) {
        PaymentResult paymentResult = (PaymentResult) obj;
        Intrinsics.checkNotNullParameter(paymentResult, "result");
        if (paymentResult instanceof PaymentResult.Success) {
            // The success value must be a SetupToken, or this cast throws.
            return new TokenResult.Success(new Token(((SetupToken) ((PaymentResult.Success) paymentResult).getValue()).getRawToken()));
        }
        if (paymentResult instanceof PaymentResult.Failure) {
            return new TokenResult.Failure(((PaymentResult.Failure) paymentResult).getException());
        }
        // Reached only by a PaymentResult that is neither Success nor Failure.
        throw new NoWhenBranchMatchedException();
    }
}
