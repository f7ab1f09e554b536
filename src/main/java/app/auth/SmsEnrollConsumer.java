package app.auth;

import app.common.analytics.EventTrackingKt;
import app.creditcard.rtps.offer.ErrorFormattingKt;
import app.lists.rename.Logger;
import com.eldaza.customer.network.response.SMSEnrollResponse;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class SmsEnrollConsumer implements Consumer<SMSEnrollResponse> {
    public final SmsEnrollListener listener;

    public SmsEnrollConsumer(SmsEnrollListener smsEnrollListener) {
        this.listener = smsEnrollListener;
    }

    @Override
    public final void accept(SMSEnrollResponse sMSEnrollResponse) {
        SmsEnrollListener smsEnrollListener = this.listener;
        Intrinsics.checkNotNullParameter(smsEnrollListener, "$listener");
        // Only an explicit TRUE counts as success. A null or FALSE success flag takes the failure
        // path.
        if (Intrinsics.areEqual(sMSEnrollResponse.getSuccess(), Boolean.TRUE)) {
            EventTrackingKt.trackEvent(Logger.INSTANCE, "wf_authentication", "SMSEnroll Success", null, null, 12, null);
            smsEnrollListener.onSuccess();
            return;
        }
        ErrorFormattingKt.logMessage("WFAuthRepository", "com.example.customer", "SMSEnroll Failure", null, 8);
        // On failure the remaining attempt count and the server message go to the listener
        // unchanged, after the failure is logged.
        smsEnrollListener.onError(sMSEnrollResponse.getAttemptsRemaining(), sMSEnrollResponse.getErrorMessage());
    }
}
