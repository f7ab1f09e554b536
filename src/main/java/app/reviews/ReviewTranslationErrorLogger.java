/*
 * Rx error consumer that passes each Throwable to the held interactor's logError with a fixed
 * review-translations failure message.
 */
package app.reviews;

import io.reactivex.functions.Consumer;

public final class ReviewTranslationErrorLogger implements Consumer<Throwable> {
    public final ProductReviewsInteractor presenter;

    @Override
    public final void accept(Throwable throwable) {
        presenter.logError("review translations failed", throwable);
    }

    public ReviewTranslationErrorLogger(ProductReviewsInteractor presenter) {
        this.presenter = presenter;
    }
}
