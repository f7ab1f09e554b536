/*
 * Completes SMS code verification. When isSuccess() holds, it logs and reports the csn id, token
 * and number-enrollment value to the SmsEnrollmentListener. Otherwise it logs and reports the
 * error message with a status derived from the first error key.
 */
package app.auth;

import app.network.response.SmsEnrollmentResponse;

import app.creditcard.rtps.offer.ErrorFormattingKt;
import app.lists.rename.Logger;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class SmsVerifyConsumer implements Consumer<SmsEnrollmentResponse> {
    public final AuthRepository.SmsEnrollmentListener listener;

    public SmsVerifyConsumer(AuthRepository.SmsEnrollmentListener loginListener) {
        this.listener = loginListener;
    }

    @Override
    public final void accept(SmsEnrollmentResponse smsEnrollmentResponse) {
        AuthRepository.SmsEnrollmentListener loginListener = this.listener;
        Intrinsics.checkNotNullParameter(loginListener, "$listener");
        if (smsEnrollmentResponse.isSuccess()) {
            Logger.INSTANCE.info("wf_authentication", "SMSVerify Success", null, null);
            loginListener.onEnrolled(smsEnrollmentResponse.getCsnId(), smsEnrollmentResponse.getAuthenticationToken(), smsEnrollmentResponse.getNumberEnrollment());
            return;
        }
        ErrorFormattingKt.logError("WFAuthRepository", "com.example.customer", "SMSVerify Failure", null, 8);
        // The first element of the pair is read as the error key; a null pair becomes "", which
        // falls to the default status.
        kotlin.Pair firstError = smsEnrollmentResponse.getFirstError();
        String str;
        if (firstError == null) {
            str = "";
        } else {
            str = (String) firstError.getFirst();
        }
        // The status is derived here rather than taken from getCode(): "code_no_match" gives 404,
        // "code_expired" gives 401, and any other key or none gives 400.
        int i = 400;
        if (Intrinsics.areEqual(str, "code_no_match")) {
            i = 404;
        } else if (Intrinsics.areEqual(str, "code_expired")) {
            i = 401;
        }
        loginListener.onError(smsEnrollmentResponse.getErrorMessage(), i);
    }
}
