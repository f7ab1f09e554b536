package creditcard.citi.otp;

import d.a.a.a.l.otp.state.OneTimePasswordViewModel;
import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * A consumer that clears the pending new code
 * request state from the [dataModel]
 * then invokes the [onSuccess] callback with the
 * authentication session id it receives.
 */
public final class AuthSessionIdConsumer implements Consumer {
    public final OneTimePasswordViewModel dataModel;
    public final Function1 onSuccess;

    public AuthSessionIdConsumer(OneTimePasswordViewModel dataModel, Function1 onSuccess) {
        this.dataModel = dataModel;
        this.onSuccess = onSuccess;
    }

    @Override
    public void accept(Object obj) {
        OneTimePasswordViewModel dataModel = this.dataModel;
        Function1 onSuccess = this.onSuccess;
        String authenticationSessionId = (String) obj;
        Intrinsics.checkNotNullParameter(dataModel, "$dataModel");
        Intrinsics.checkNotNullParameter(onSuccess, "$onSuccess");
        Intrinsics.checkNotNullParameter(authenticationSessionId, "authenticationSessionId");
        // Cleared before the callback runs, so code in onSuccess already sees no pending request.
        dataModel.setHasPendingNewCodeRequest(false);
        onSuccess.invoke(authenticationSessionId);
    }
}
