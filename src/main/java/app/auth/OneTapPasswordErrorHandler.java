package app.auth;

import app.creditcard.rtps.offer.ErrorFormattingKt;

public final class OneTapPasswordErrorHandler implements l2.b.d0.f {
    public final EmailListener listener;

    public OneTapPasswordErrorHandler(EmailListener listener) {
        this.listener = listener;
    }

    @Override
    public final void accept(Object value) {
        EmailListener emailListener = this.listener;
        Throwable error = (Throwable) value;
        String message = error.getMessage();
        // A throwable without a message sends an empty string, so the listener never receives
        // null.
        if (message == null) {
            message = "";
        }
        emailListener.onEmailChanged(message);
        ErrorFormattingKt.logError("WFAuthRepository", "com.example.customer", "setOneTapPassword Exception", error);
    }
}
