/*
 * RxJava Action that, when run, builds a 3-D Secure result from the held requirement's setup
 * intent id and provider and passes it to the presenter's showError. The presenter and the
 * requirement are both fixed at construction, and a null one makes run throw.
 */
package app.payment.mappers;

import kotlin.jvm.internal.Intrinsics;

public final class ThreeDSResultAction implements io.reactivex.functions.Action {
    public final PaymentSessionStatus.AuthenticationRequired.ThreeDS pendingResult;
    public final ThreeDSPresenter owner;

    public ThreeDSResultAction(ThreeDSPresenter threeDSPresenter, PaymentSessionStatus.AuthenticationRequired.ThreeDS threeDsRequired) {
        this.owner = threeDSPresenter;
        this.pendingResult = threeDsRequired;
    }

    @Override
    public final void run() {
        ThreeDSPresenter threeDSPresenter = this.owner;
        PaymentSessionStatus.AuthenticationRequired.ThreeDS pendingResult = this.pendingResult;
        Intrinsics.checkNotNullParameter(threeDSPresenter, "this$0");
        Intrinsics.checkNotNullParameter(pendingResult, "$pendingThreeDSResult");
        threeDSPresenter.showError(new PaymentSessionConfirmer.Input.AuthenticationResult.ThreeDSResult(pendingResult.getSetupIntentId(), pendingResult.getProvider()));
    }
}
