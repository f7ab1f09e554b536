package payment.selection;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorIgnoringMapper implements Function<Throwable, PaymentAuthorizer.AuthResult.Pending.Approved> {
    public static final ErrorIgnoringMapper INSTANCE = new ErrorIgnoringMapper();

    @Override
    public final PaymentAuthorizer.AuthResult.Pending.Approved apply(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "it");
        return PaymentAuthorizer.AuthResult.Pending.Approved.INSTANCE;
    }
}
