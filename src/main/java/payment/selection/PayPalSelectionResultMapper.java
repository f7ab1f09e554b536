/*
 * Maps the result of selecting a PayPal profile into the overall save-and-select FlowResult, using
 * the save result captured at construction. An instance is built for one save result and then
 * applied to the selection result that follows it.
 */
package payment.selection;

import io.reactivex.functions.Function;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class PayPalSelectionResultMapper implements Function<PayPalProfileSelector.SelectPayPalResult, PayPalSaveAndSelect.FlowResult> {
    /**
     * Result of the earlier save step; it is read only when selection succeeds.
     */
    public final PayPalSaveAndSelect.SaveResult saveResult;

    public PayPalSelectionResultMapper(PayPalSaveAndSelect.SaveResult saveResult) {
        this.saveResult = saveResult;
    }

    @Override
    public final PayPalSaveAndSelect.FlowResult apply(PayPalProfileSelector.SelectPayPalResult selectPayPalResult) {
        Intrinsics.checkNotNullParameter(selectPayPalResult, "selectPayPalResult");
        if (Intrinsics.areEqual(selectPayPalResult, PayPalProfileSelector.SelectPayPalResult.Failure.Error.INSTANCE)) {
            return PayPalSaveAndSelect.FlowResult.SelectFailed.INSTANCE;
        }
        if (Intrinsics.areEqual(selectPayPalResult, PayPalProfileSelector.SelectPayPalResult.Failure.UnexpectedWayPayError.INSTANCE)) {
            return PayPalSaveAndSelect.FlowResult.FailedWithUnexpectedWayPayError.INSTANCE;
        }
        if (Intrinsics.areEqual(selectPayPalResult, PayPalProfileSelector.SelectPayPalResult.Success.INSTANCE)) {
            // Assumes the save step succeeded: saveResult is cast to SaveResult.Success, so any
            // other SaveResult throws ClassCastException here.
            return new PayPalSaveAndSelect.FlowResult.Success(((PayPalSaveAndSelect.SaveResult.Success) this.saveResult).getSavedPayPalProfile());
        }
        // Reached by any other SelectPayPalResult; each test compares for equality against a
        // singleton, so only those three instances match.
        throw new NoWhenBranchMatchedException();
    }
}
