/*
 * An Rx error Consumer that logs each failure of the funded review request through the
 * FundedReviewNetworkManager it was built with.
 */
package app.ugc.fundedreview;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class FundedReviewErrorConsumer implements Consumer {
    public final FundedReviewNetworkManager networkManager;

    public FundedReviewErrorConsumer(FundedReviewNetworkManager fundedReviewNetworkManager) {
        this.networkManager = fundedReviewNetworkManager;
    }

    @Override
    public final void accept(Object object) {
        FundedReviewNetworkManager fundedReviewNetworkManager = this.networkManager;
        Throwable th = (Throwable) object;
        // Throws if the consumer was built without a manager or is passed a null throwable, so
        // nothing is logged in that case.
        Intrinsics.checkNotNullParameter(fundedReviewNetworkManager, "this$0");
        Intrinsics.checkNotNullExpressionValue(th, "throwable");
        // The fixed message tells this failure apart from the dismiss-modal one in the logs.
        fundedReviewNetworkManager.logNetworkError("funded review response failed", th);
    }
}
