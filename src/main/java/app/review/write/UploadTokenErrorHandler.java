/*
 * Error consumer for a reactive chain that hands each failure to the presenter's network-error
 * logging with a fixed message.
 */
package app.review.write;

import io.reactivex.functions.Consumer;

public final class UploadTokenErrorHandler implements Consumer {
    public final PurchaseReviewPresenter presenter;

    public UploadTokenErrorHandler(PurchaseReviewPresenter purchaseReviewPresenter) {
        this.presenter = purchaseReviewPresenter;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // The cast assumes the stream emits only Throwable objects here; any other object throws
        // ClassCastException.
        presenter.logNetworkError3((Throwable) obj, "Error updating upload token");
    }
}
