/*
 * RxJava error Consumer that logs a logout failure with its Throwable; it notifies no listener.
 */
package app.auth;

import app.creditcard.rtps.offer.ErrorFormattingKt;
import io.reactivex.functions.Consumer;

public final class LogoutErrorLogger implements Consumer<Throwable> {
    public static final LogoutErrorLogger INSTANCE = new LogoutErrorLogger();

    @Override
    public final void accept(Throwable th) {
        ErrorFormattingKt.logError("WFAuthRepository", "com.example.customer", "/v/app/logout?blocking=true", th);
    }
}
