/*
 * RxJava error Consumer for the SMS skip-confirmation call; it logs the Throwable and tells no
 * listener.
 */
package app.auth;

import app.creditcard.rtps.offer.ErrorFormattingKt;
import io.reactivex.functions.Consumer;

public final class SmsSkipErrorLogger implements Consumer<Throwable> {
    public static final SmsSkipErrorLogger INSTANCE = new SmsSkipErrorLogger();

    @Override
    public final void accept(Throwable th) {
        ErrorFormattingKt.logError("WFAuthRepository", "com.example.customer", "SMSSkipConfirmation Exception", th);
    }
}
