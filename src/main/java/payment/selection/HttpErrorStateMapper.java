/*
 * Turns a Throwable into a PayPal pending auth result, for use in an RxJava error-mapping step.
 */
package payment.selection;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.HttpException;

public final class HttpErrorStateMapper implements Function<Throwable, PayPalAuthorizer.AuthResult.Pending> {
    public static final HttpErrorStateMapper INSTANCE = new HttpErrorStateMapper();

    @Override
    public final PayPalAuthorizer.AuthResult.Pending apply(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "throwable");
        // An HttpException yields Rejected and every other throwable yields Approved, so only HTTP
        // failures reject.
        return th instanceof HttpException ? PayPalAuthorizer.AuthResult.Pending.Rejected.INSTANCE : PayPalAuthorizer.AuthResult.Pending.Approved.INSTANCE;
    }
}
