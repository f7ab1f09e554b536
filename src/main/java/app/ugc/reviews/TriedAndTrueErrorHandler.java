/*
 * Error consumer that logs a failed tried-and-true customer data fetch through the presenter.
 */
package app.ugc.reviews;

import io.reactivex.functions.Consumer;

public final class TriedAndTrueErrorHandler implements Consumer {
    public final PurchaseReviewsPresenter2 presenter;

    public TriedAndTrueErrorHandler(PurchaseReviewsPresenter2 purchaseReviewsPresenter2) {
        this.presenter = purchaseReviewsPresenter2;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // The message names the fetch, which sets these failures apart in the log from the
        // reviews-fetch errors.
        presenter.logError("fetchTriedAndTrueCustomerData failed", (Throwable) obj);
    }
}
