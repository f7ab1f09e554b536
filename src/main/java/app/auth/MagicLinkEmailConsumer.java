/*
 * Routes a magic-link email SmsEnrollmentResponse to a DeepLinkCallback. Code 200 passes the
 * success message to onRecognized; any other code passes the error message to onError with a null
 * first argument. Each path then logs.
 */
package app.auth;

import app.network.response.SmsEnrollmentResponse;

import app.creditcard.rtps.offer.ErrorFormattingKt;
import app.lists.rename.Logger;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class MagicLinkEmailConsumer implements Consumer<SmsEnrollmentResponse> {
    public final DeepLinkCallback listener;

    public MagicLinkEmailConsumer(DeepLinkCallback authListener) {
        this.listener = authListener;
    }

    /**
     * The callback runs before logging here, so a callback that throws skips the log line.
     */
    @Override
    public final void accept(SmsEnrollmentResponse smsEnrollmentResponse) {
        DeepLinkCallback authListener = this.listener;
        Intrinsics.checkNotNullParameter(authListener, "$listener");
        if (smsEnrollmentResponse.getCode() == 200) {
            authListener.onRecognized(smsEnrollmentResponse.getSuccessMessage());
            Logger.INSTANCE.info("wf_authentication", "Magic Link Email Success", null, null);
            return;
        }
        authListener.onError(null, smsEnrollmentResponse.getErrorMessage());
        ErrorFormattingKt.logError("WFAuthRepository", "com.example.customer", "Magic Link Email Failure", null, 8);
    }
}
