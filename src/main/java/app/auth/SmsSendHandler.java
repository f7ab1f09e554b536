package app.auth;

import app.network.response.ErrorResponse;
import app.network.response.SmsEnrollmentResponse;
import app.creditcard.rtps.offer.ErrorFormattingKt;
import app.lists.rename.RepositoryRxKt;
import logging.frontend.LogFrameworkStarter;

public final class SmsSendHandler implements l2.b.d0.f {
    public final DeepLinkCallback listener;

    public SmsSendHandler(DeepLinkCallback listener) {
        this.listener = listener;
    }

    @Override
    public final void accept(Object value) {
        DeepLinkCallback deepLinkCallback = this.listener;
        // Only the error message is read, so the ErrorResponse supertype is enough. Success is
        // decided by that message alone, not by isSuccessful as in registration.
        ErrorResponse errorResponse = (SmsEnrollmentResponse) value;
        String errorMessage = errorResponse.getErrorMessage();
        // A non-blank error message means the send failed
        if (!m.a0.p.l(errorMessage)) {
            ErrorFormattingKt.logErrorDefault("WFAuthRepository", "com.example.customer", "SMSSend Failure", null, 8);
            deepLinkCallback.onError(null, errorMessage);
            return;
        }
        // Reached for any blank error message, whatever code or success flag the response carries.
        RepositoryRxKt.trackEventDefault(LogFrameworkStarter.INSTANCE, "wf_authentication", "SMSSend Success", null, null, 12, null);
        ErrorFormattingKt.notifySuccessDefault(deepLinkCallback, null, 1, null);
    }
}
