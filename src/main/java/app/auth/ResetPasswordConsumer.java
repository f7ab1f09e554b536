/*
 * Handles a reset-password SmsEnrollmentResponse for a ResponseHandler. Code 200 logs success and
 * calls onMessage; any other code calls onStatus with that code and then logs a failure.
 */
package app.auth;

import app.network.response.SmsEnrollmentResponse;

import app.creditcard.rtps.offer.ErrorFormattingKt;
import app.lists.rename.Logger;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ResetPasswordConsumer implements Consumer<SmsEnrollmentResponse> {
    public final ResponseHandler listener;

    public ResetPasswordConsumer(ResponseHandler resetPasswordListener) {
        this.listener = resetPasswordListener;
    }

    /**
     * Both the handler and the response are null-checked. onMessage gets the token first and the
     * csn id second, the reverse of the create-account success call. On failure only the numeric
     * code is passed on, not the error message.
     */
    @Override
    public final void accept(SmsEnrollmentResponse smsEnrollmentResponse) {
        ResponseHandler resetPasswordListener = this.listener;
        Intrinsics.checkNotNullParameter(resetPasswordListener, "$listener");
        Intrinsics.checkNotNullParameter(smsEnrollmentResponse, "response");
        if (smsEnrollmentResponse.getCode() == 200) {
            Logger.INSTANCE.info("wf_authentication", "Reset Password Success", null, null);
            resetPasswordListener.onMessage(smsEnrollmentResponse.getAuthenticationToken(), smsEnrollmentResponse.getCsnId());
            return;
        }
        resetPasswordListener.onStatus(smsEnrollmentResponse.getCode());
        ErrorFormattingKt.logError("WFAuthRepository", "com.example.customer", "Reset Password Failure", null, 8);
    }
}
