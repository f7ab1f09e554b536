/*
 * Reacts to a customer-recognized SmsEnrollmentResponse. When isSuccessful() holds, it notifies
 * the DeepLinkCallback through ErrorFormattingKt.onRecognized and then logs success; otherwise it
 * only logs an error and the callback receives nothing.
 */
package app.auth;

import app.network.response.SmsEnrollmentResponse;

import app.creditcard.rtps.offer.ErrorFormattingKt;
import app.lists.rename.Logger;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerRecognizedConsumer implements Consumer<SmsEnrollmentResponse> {
    public final DeepLinkCallback listener;

    public CustomerRecognizedConsumer(DeepLinkCallback authListener) {
        this.listener = authListener;
    }

    /**
     * Success is decided by the response's own isSuccessful(), not by comparing getCode() with 200
     * as other consumers in this package do.
     */
    @Override
    public final void accept(SmsEnrollmentResponse smsEnrollmentResponse) {
        DeepLinkCallback authListener = this.listener;
        Intrinsics.checkNotNullParameter(authListener, "$listener");
        if (smsEnrollmentResponse.isSuccessful()) {
            ErrorFormattingKt.onRecognized(authListener, null, 1, null);
            Logger.INSTANCE.info("wf_authentication", "Customer Recognized success", null, null);
            return;
        }
        ErrorFormattingKt.logError("WFAuthRepository", "com.example.customer", "Customer Recognized error", null, 8);
    }
}
