/*
 * Reports an SMSEnrollResponse to a SuccessCallback. On success it logs and calls onSuccess(); on
 * failure it logs and passes the attempts remaining and the error message to onError.
 */
package app.auth;


import app.creditcard.rtps.offer.ErrorFormattingKt;
import app.lists.rename.Logger;
import com.eldaza.customer.network.response.SMSEnrollResponse;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class SmsEnrollConsumer implements Consumer<SMSEnrollResponse> {
    public final SuccessCallback listener;

    public SmsEnrollConsumer(SuccessCallback smsEnrollListener) {
        this.listener = smsEnrollListener;
    }

    /**
     * getSuccess() is a boxed Boolean compared with areEqual, so only Boolean.TRUE counts as
     * success and both false and null take the failure path.
     */
    @Override
    public final void accept(SMSEnrollResponse sMSEnrollResponse) {
        SuccessCallback smsEnrollListener = this.listener;
        Intrinsics.checkNotNullParameter(smsEnrollListener, "$listener");
        if (Intrinsics.areEqual(sMSEnrollResponse.getSuccess(), Boolean.TRUE)) {
            Logger.INSTANCE.info("wf_authentication", "SMSEnroll Success", null, null);
            smsEnrollListener.onSuccess();
            return;
        }
        ErrorFormattingKt.logError("WFAuthRepository", "com.example.customer", "SMSEnroll Failure", null, 8);
        smsEnrollListener.onError(sMSEnrollResponse.getAttemptsRemaining(), sMSEnrollResponse.getErrorMessage());
    }
}
