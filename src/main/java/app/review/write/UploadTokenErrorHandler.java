package app.review.write;

import l2.b.d0.f;

public final class UploadTokenErrorHandler implements f {
    public final PurchaseReviewPresenter presenter;

    public UploadTokenErrorHandler(PurchaseReviewPresenter purchaseReviewPresenter) {
        this.presenter = purchaseReviewPresenter;
    }

    /**
     * Expects a Throwable; any other object fails the cast with ClassCastException.
     */
    @Override // l2.b.d0.f
    public final void accept(Object obj) {
        presenter.handleError((Throwable) obj, "Error updating upload token");
    }
}
