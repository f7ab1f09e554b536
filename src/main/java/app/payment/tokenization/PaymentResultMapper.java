/*
 * RxJava Function that turns a PaymentResult into a TokenResult. A Success must carry a setup
 * Token, and becomes a TokenResult.Success wrapping a new tokenization Token built from that
 * token's raw token string. A Failure becomes a TokenResult.Failure with the same error. A null
 * result throws before either branch.
 */
package app.payment.tokenization;

import app.payments.res.PaymentResult;
import app.payment.savedcard.setup.Token;

import io.reactivex.functions.Function;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentResultMapper implements Function {
    public static final PaymentResultMapper INSTANCE = new PaymentResultMapper();

    @Override
    public final Object apply(Object obj) {
        PaymentResult paymentResult = (PaymentResult) obj;
        Intrinsics.checkNotNullParameter(paymentResult, "result");
        if (paymentResult instanceof PaymentResult.Success) {
            // The success value must be a setup Token; any other payload type throws
            // ClassCastException instead of becoming a Failure.
            return new TokenResult.Success(new app.payment.tokenization.Token(((Token) ((PaymentResult.Success) paymentResult).getValue()).getRawToken()));
        }
        if (paymentResult instanceof PaymentResult.Failure) {
            return new TokenResult.Failure(((PaymentResult.Failure) paymentResult).getError());
        }
        // Any PaymentResult that is neither Success nor Failure ends here with an exception, since
        // there is no fallback TokenResult.
        throw new NoWhenBranchMatchedException();
    }
}
