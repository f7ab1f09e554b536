/*
 * Sends a create-account SmsEnrollmentResponse to an AuthRepository.ErrorListener from an RxJava
 * subscribe step. A code of exactly 200 logs an info line and reports success with the csn id and
 * authentication token; any other code logs an error and reports the error message and code.
 */
package app.auth;

import app.network.response.SmsEnrollmentResponse;

import app.creditcard.rtps.offer.ErrorFormattingKt;
import app.lists.rename.Logger;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class CreateAccountConsumer implements Consumer<SmsEnrollmentResponse> {
    public final AuthRepository.ErrorListener listener;

    public CreateAccountConsumer(AuthRepository.ErrorListener createAccountListener) {
        this.listener = createAccountListener;
    }

    /**
     * Success needs getCode() == 200, so 201 or 500 both take the error path and reach onError
     * unchanged. In both paths logging happens before the listener call, and the listener gets
     * exactly one callback per response.
     */
    @Override
    public final void accept(SmsEnrollmentResponse smsEnrollmentResponse) {
        AuthRepository.ErrorListener createAccountListener = this.listener;
        Intrinsics.checkNotNullParameter(createAccountListener, "$listener");
        if (smsEnrollmentResponse.getCode() == 200) {
            Logger.INSTANCE.info("wf_authentication", "Create Account Success", null, null);
            createAccountListener.onSuccess(smsEnrollmentResponse.getCsnId(), smsEnrollmentResponse.getAuthenticationToken());
            return;
        }
        ErrorFormattingKt.logError("WFAuthRepository", "com.example.customer", smsEnrollmentResponse.getErrorMessage(), null, 8);
        createAccountListener.onError(smsEnrollmentResponse.getErrorMessage(), smsEnrollmentResponse.getCode());
    }
}
