package payment.selection;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.HttpException;

public final class HttpErrorStateMapper implements Function<Throwable, PaymentAuthorizer.AuthResult.Pending> {
    public static final HttpErrorStateMapper INSTANCE = new HttpErrorStateMapper();

    @Override
    public final PaymentAuthorizer.AuthResult.Pending apply(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "throwable");
        return th instanceof HttpException ? PaymentAuthorizer.AuthResult.Pending.Rejected.INSTANCE : PaymentAuthorizer.AuthResult.Pending.Approved.INSTANCE;
    }
}
