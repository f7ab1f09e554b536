/*
 * Reacts to a reset-password-email response. A code of 200 sends the success message to
 * onRecognized and logs success. Any other code sends the error message to onError and logs a
 * failure.
 */
package app.auth;

import app.network.response.SmsEnrollmentResponse;
import app.creditcard.rtps.offer.ErrorFormattingKt;
import app.lists.rename.LoggerExtensionsKt;
import logging.frontend.LogFrameworkStarter;

public final class ResetPasswordEmailHandler implements io.reactivex.functions.Consumer<Object> {
    public final DeepLinkCallback listener;

    public ResetPasswordEmailHandler(DeepLinkCallback listener) {
        this.listener = listener;
    }

    @Override
    public final void accept(Object value) {
        DeepLinkCallback deepLinkCallback = this.listener;
        SmsEnrollmentResponse smsEnrollmentResponse = (SmsEnrollmentResponse) value;
        // Only exactly 200 counts as success; a 201 or 204 takes the failure path.
        if (smsEnrollmentResponse.getCode() == 200) {
            deepLinkCallback.onRecognized(smsEnrollmentResponse.getSuccessMessage());
            LoggerExtensionsKt.logMessage(LogFrameworkStarter.INSTANCE, "wf_authentication", "Reset Password Email Success", null, null);
            // Returning here keeps the success branch from also reaching onError.
            return;
        }
        deepLinkCallback.onError(null, smsEnrollmentResponse.getErrorMessage());
        ErrorFormattingKt.logError("WFAuthRepository", "com.example.customer", "Reset Password Email Failure", null, 8);
    }
}
