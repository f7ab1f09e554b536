package app.ugc.reviews;

import l2.b.d0.f;

public final class ReviewsFetchErrorHandler implements f {
    public final PurchaseReviewsPresenter2 presenter;

    public ReviewsFetchErrorHandler(PurchaseReviewsPresenter2 purchaseReviewsPresenter2) {
        this.presenter = purchaseReviewsPresenter2;
    }

    /**
     * Logs with a fixed message; a non-Throwable argument fails the cast.
     */
    @Override // l2.b.d0.f
    public final void accept(Object obj) {
        presenter.logError("Error Fetching Reviews", (Throwable) obj);
    }
}
