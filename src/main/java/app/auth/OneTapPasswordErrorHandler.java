/*
 * On a failed one-tap password call, passes the error's message to the email listener and then
 * logs the throwable.
 */
package app.auth;

import app.creditcard.rtps.offer.ErrorFormattingKt;

public final class OneTapPasswordErrorHandler implements io.reactivex.functions.Consumer<Object> {
    public final AuthRepository.EmailListener listener;

    public OneTapPasswordErrorHandler(AuthRepository.EmailListener listener) {
        this.listener = listener;
    }

    @Override
    public final void accept(Object value) {
        AuthRepository.EmailListener emailListener = this.listener;
        Throwable error = (Throwable) value;
        String message = error.getMessage();
        // A null message is replaced with an empty string, so the listener never receives null.
        if (message == null) {
            message = "";
        }
        emailListener.onEmailVerified(message);
        ErrorFormattingKt.logError("WFAuthRepository", "com.example.customer", "setOneTapPassword Exception", error);
    }
}
