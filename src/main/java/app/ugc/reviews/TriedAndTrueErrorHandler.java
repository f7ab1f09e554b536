package app.ugc.reviews;

import l2.b.d0.f;

public final class TriedAndTrueErrorHandler implements f {
    public final PurchaseReviewsPresenter2 presenter;

    public TriedAndTrueErrorHandler(PurchaseReviewsPresenter2 purchaseReviewsPresenter2) {
        this.presenter = purchaseReviewsPresenter2;
    }

    /**
     * Logs the failure with a fixed message; the object must be a Throwable.
     */
    @Override // l2.b.d0.f
    public final void accept(Object obj) {
        presenter.logError("fetchTriedAndTrueCustomerData failed", (Throwable) obj);
    }
}
