/*
 * Handles the SMS send response by its error message alone. A non-blank message logs a failure and
 * goes to onError, while a blank one logs success and signals the callback through
 * ErrorFormattingKt.onRecognized.
 */
package app.auth;

import app.network.response.ErrorResponse;
import app.network.response.SmsEnrollmentResponse;
import app.creditcard.rtps.offer.ErrorFormattingKt;
import app.lists.rename.LoggerExtensionsKt;
import logging.frontend.LogFrameworkStarter;

public final class SmsSendHandler implements io.reactivex.functions.Consumer<Object> {
    public final DeepLinkCallback listener;

    public SmsSendHandler(DeepLinkCallback listener) {
        this.listener = listener;
    }

    @Override
    public final void accept(Object value) {
        DeepLinkCallback deepLinkCallback = this.listener;
        // Held as ErrorResponse, a supertype of SmsEnrollmentResponse, because only
        // getErrorMessage is read.
        ErrorResponse errorResponse = (SmsEnrollmentResponse) value;
        // Kotlin's isBlank treats empty and whitespace-only text, such as "  ", as blank, so those
        // take the success path.
        String errorMessage = errorResponse.getErrorMessage();
        // A non-blank error message means the send failed
        if (!kotlin.text.StringsKt.isBlank(errorMessage)) {
            ErrorFormattingKt.logError("WFAuthRepository", "com.example.customer", "SMSSend Failure", null, 8);
            deepLinkCallback.onError(null, errorMessage);
            return;
        }
        LoggerExtensionsKt.logMessage(LogFrameworkStarter.INSTANCE, "wf_authentication", "SMSSend Success", null, null);
        ErrorFormattingKt.onRecognized(deepLinkCallback, null, 1, null);
    }
}
