/*
 * Handles the SMS registration response. When isSuccessful() holds, it logs success and signals
 * the callback through ErrorFormattingKt.onRecognized; otherwise it logs a failure and passes the
 * response's error message to onError.
 */
package app.auth;

import app.network.response.SmsEnrollmentResponse;
import app.creditcard.rtps.offer.ErrorFormattingKt;
import app.lists.rename.LoggerExtensionsKt;
import logging.frontend.LogFrameworkStarter;

public final class SmsRegisterHandler implements io.reactivex.functions.Consumer<Object> {
    public final DeepLinkCallback listener;

    public SmsRegisterHandler(DeepLinkCallback listener) {
        this.listener = listener;
    }

    @Override
    public final void accept(Object value) {
        DeepLinkCallback deepLinkCallback = this.listener;
        SmsEnrollmentResponse smsEnrollmentResponse = (SmsEnrollmentResponse) value;
        // Success is judged by isSuccessful() here, whereas SmsSendHandler judges by a blank error
        // message.
        if (smsEnrollmentResponse.isSuccessful()) {
            LoggerExtensionsKt.logMessage(LogFrameworkStarter.INSTANCE, "wf_authentication", "SMSRegister Success", null, null);
            ErrorFormattingKt.onRecognized(deepLinkCallback, null, 1, null);
            // The early return keeps a successful response from also reaching onError.
            return;
        }
        ErrorFormattingKt.logError("WFAuthRepository", "com.example.customer", "SMSRegister Failure", null, 8);
        deepLinkCallback.onError(null, smsEnrollmentResponse.getErrorMessage());
    }
}
