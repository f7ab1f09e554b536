/*
 * Error consumer that sends each failure from fetching reviews to the presenter's error log with a
 * fixed message.
 */
package app.ugc.reviews;

import io.reactivex.functions.Consumer;

public final class ReviewsFetchErrorConsumer implements Consumer {
    public final PurchaseReviewsPresenter2 presenter;

    public ReviewsFetchErrorConsumer(PurchaseReviewsPresenter2 purchaseReviewsPresenter2) {
        this.presenter = purchaseReviewsPresenter2;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // The emitted object is cast to Throwable, so the stream must deliver only errors here.
        presenter.logError("Error Fetching Reviews", (Throwable) obj);
    }
}
