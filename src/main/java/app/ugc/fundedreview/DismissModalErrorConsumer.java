/*
 * An Rx error Consumer that logs each failure of the dismiss-modal request through the
 * FundedReviewNetworkManager it was built with.
 */
package app.ugc.fundedreview;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class DismissModalErrorConsumer implements Consumer {
    public final FundedReviewNetworkManager networkManager;

    public DismissModalErrorConsumer(FundedReviewNetworkManager fundedReviewNetworkManager) {
        this.networkManager = fundedReviewNetworkManager;
    }

    @Override
    public final void accept(Object object) {
        FundedReviewNetworkManager fundedReviewNetworkManager = this.networkManager;
        Throwable th = (Throwable) object;
        // Throws if the consumer was built without a manager or receives a null throwable, before
        // anything is logged.
        Intrinsics.checkNotNullParameter(fundedReviewNetworkManager, "this$0");
        Intrinsics.checkNotNullExpressionValue(th, "throwable");
        // The fixed message marks the log entry as a dismiss-modal failure, as opposed to a
        // funded-review failure.
        fundedReviewNetworkManager.logNetworkError("dismiss modal response failed", th);
    }
}
