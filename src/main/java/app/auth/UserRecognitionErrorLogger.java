/*
 * RxJava error consumer, shared as one stateless instance, that passes each user-recognition
 * failure to the common error logger under a fixed tag and message.
 */
package app.auth;

import app.creditcard.rtps.offer.ErrorFormattingKt;

import io.reactivex.functions.Consumer;

public final class UserRecognitionErrorLogger implements Consumer<Throwable> {
    public static final UserRecognitionErrorLogger INSTANCE = new UserRecognitionErrorLogger();

    @Override
    public final void accept(Throwable th) {
        ErrorFormattingKt.logError("WFAuthRepository", "com.eldaza.customer", "User Recognized exception", th);
    }
}
