/*
 * Completes a login whose result is an SmsEnrollmentResponse. Code 200 logs "<loginType> Success"
 * and gives the csn id, token and number-enrollment value to the SmsEnrollmentListener. Any other
 * code logs a failure line carrying the error message and passes that message and the code to
 * onError.
 */
package app.auth;

import app.network.response.SmsEnrollmentResponse;

import app.creditcard.rtps.offer.ErrorFormattingKt;
import app.lists.rename.Logger;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class LoginResultConsumer implements Consumer<SmsEnrollmentResponse> {
    /**
     * Used only in log text and must be non-null or accept throws; for example "SMS" gives "SMS
     * Success" or "SMS Failure : " followed by the error message.
     */
    public final String loginType;
    public final AuthRepository.SmsEnrollmentListener listener;

    public LoginResultConsumer(String str, AuthRepository.SmsEnrollmentListener loginListener) {
        this.loginType = str;
        this.listener = loginListener;
    }

    /**
     * Logging runs first, then exactly one listener callback.
     */
    @Override
    public final void accept(SmsEnrollmentResponse smsEnrollmentResponse) {
        String str = this.loginType;
        AuthRepository.SmsEnrollmentListener loginListener = this.listener;
        Intrinsics.checkNotNullParameter(str, "$loginType");
        Intrinsics.checkNotNullParameter(loginListener, "$listener");
        if (smsEnrollmentResponse.getCode() == 200) {
            Logger.INSTANCE.info("wf_authentication", Intrinsics.stringPlus(str, " Success"), null, null);
            loginListener.onEnrolled(smsEnrollmentResponse.getCsnId(), smsEnrollmentResponse.getAuthenticationToken(), smsEnrollmentResponse.getNumberEnrollment());
            return;
        }
        ErrorFormattingKt.logError("WFAuthRepository", "com.example.customer", new StringBuilder().append(str).append(" Failure : ").append(smsEnrollmentResponse.getErrorMessage()).toString(), null, 8);
        loginListener.onError(smsEnrollmentResponse.getErrorMessage(), smsEnrollmentResponse.getCode());
    }
}
