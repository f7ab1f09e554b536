/*
 * Maps any Throwable to the shared Approved pending auth result. Used as an RxJava error mapper,
 * it turns every failure into an approval, whatever the error type.
 */
package payment.selection;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorIgnoringMapper implements Function<Throwable, PayPalAuthorizer.AuthResult.Pending.Approved> {
    public static final ErrorIgnoringMapper INSTANCE = new ErrorIgnoringMapper();

    @Override
    public final PayPalAuthorizer.AuthResult.Pending.Approved apply(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "it");
        return PayPalAuthorizer.AuthResult.Pending.Approved.INSTANCE;
    }
}
