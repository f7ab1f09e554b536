/*
 * Logs a reviews-fetch failure through the presenter, with the same message and behavior as
 * ReviewsFetchErrorConsumer.
 */
package app.ugc.reviews;

import io.reactivex.functions.Consumer;

public final class ReviewsFetchErrorHandler implements Consumer {
    public final PurchaseReviewsPresenter2 presenter;

    public ReviewsFetchErrorHandler(PurchaseReviewsPresenter2 purchaseReviewsPresenter2) {
        this.presenter = purchaseReviewsPresenter2;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // The cast needs a Throwable; any other object throws ClassCastException.
        presenter.logError("Error Fetching Reviews", (Throwable) obj);
    }
}
