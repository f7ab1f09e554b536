package payment.selection;

import io.reactivex.functions.Function;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class PayPalSelectionResultMapper implements Function<PayPalProfileSelector.SelectPayPalResult, PayPalProfileSaver.SaveStatus> {
    public final PayPalProfileSaver.SaveResult saveResult;

    public PayPalSelectionResultMapper(PayPalProfileSaver.SaveResult saveResult) {
        this.saveResult = saveResult;
    }

    @Override
    public final PayPalProfileSaver.SaveStatus apply(PayPalProfileSelector.SelectPayPalResult selectPayPalResult) {
        Intrinsics.checkNotNullParameter(selectPayPalResult, "selectPayPalResult");
        if (Intrinsics.areEqual(selectPayPalResult, PayPalProfileSelector.SelectPayPalResult.Failure.Error.INSTANCE)) {
            return PayPalProfileSaver.SaveStatus.SaveStatusIdle.INSTANCE;
        }
        if (Intrinsics.areEqual(selectPayPalResult, PayPalProfileSelector.SelectPayPalResult.Failure.UnexpectedWayPayError.INSTANCE)) {
            return PayPalProfileSaver.SaveStatus.SaveStatusEmpty.INSTANCE;
        }
        if (Intrinsics.areEqual(selectPayPalResult, PayPalProfileSelector.SelectPayPalResult.Success.INSTANCE)) {
            return new PayPalProfileSaver.SaveStatus.SaveStatusSaved(((PayPalProfileSaver.SaveResult.SavedResult) this.saveResult).getSavedPayPalProfile());
        }
        throw new NoWhenBranchMatchedException();
    }
}
