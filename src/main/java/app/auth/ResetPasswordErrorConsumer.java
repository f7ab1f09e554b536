/*
 * Turns a reset-password stream error into a status for the ResponseHandler, then logs the
 * Throwable.
 */
package app.auth;

import app.creditcard.rtps.offer.ErrorFormattingKt;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.HttpException;

public final class ResetPasswordErrorConsumer implements Consumer<Throwable> {
    public final ResponseHandler listener;

    public ResetPasswordErrorConsumer(ResponseHandler resetPasswordListener) {
        this.listener = resetPasswordListener;
    }

    /**
     * A retrofit HttpException supplies its HTTP code, so a 503 response gives onStatus(503). Any
     * other Throwable, such as an IOException, falls back to 400.
     */
    @Override
    public final void accept(Throwable th) {
        ResponseHandler resetPasswordListener = this.listener;
        Intrinsics.checkNotNullParameter(resetPasswordListener, "$listener");
        HttpException httpException = th instanceof HttpException ? (HttpException) th : null;
        resetPasswordListener.onStatus(httpException == null ? 400 : httpException.code());
        ErrorFormattingKt.logError("WFAuthRepository", "com.example.customer", "Reset Password Exception", th);
    }
}
