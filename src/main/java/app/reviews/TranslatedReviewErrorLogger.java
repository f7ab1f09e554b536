/*
 * Rx error consumer that passes each Throwable to the held interactor's logError, tagged as a
 * handleTranslatedReviewError failure.
 */
package app.reviews;

import io.reactivex.functions.Consumer;

public final class TranslatedReviewErrorLogger implements Consumer<Throwable> {
    public final ProductReviewsInteractor presenter;

    @Override
    public final void accept(Throwable tr) {
        presenter.logError("handleTranslatedReviewError failed", tr);
    }

    public TranslatedReviewErrorLogger(ProductReviewsInteractor presenter) {
        this.presenter = presenter;
    }
}
