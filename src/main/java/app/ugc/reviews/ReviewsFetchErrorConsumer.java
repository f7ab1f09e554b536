package app.ugc.reviews;

import l2.b.d0.f;

public final class ReviewsFetchErrorConsumer implements f {
    public final PurchaseReviewsPresenter2 presenter;

    public ReviewsFetchErrorConsumer(PurchaseReviewsPresenter2 purchaseReviewsPresenter2) {
        this.presenter = purchaseReviewsPresenter2;
    }

    /**
     * Logs the same fixed message as ReviewsFetchErrorHandler; expects a Throwable.
     */
    @Override // l2.b.d0.f
    public final void accept(Object obj) {
        presenter.logError("Error Fetching Reviews", (Throwable) obj);
    }
}
