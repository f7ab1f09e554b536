/*
 * Rx error consumer that hands each Throwable to the held interactor's logError, tagged with a
 * fixed add-translated-review message.
 */
package app.reviews;

import io.reactivex.functions.Consumer;

public final class AddTranslatedReviewErrorLogger implements Consumer<Throwable> {
    public final ProductReviewsInteractor presenter;

    @Override
    public final void accept(Throwable tr) {
        presenter.logError("Add translated review failed", tr);
    }

    public AddTranslatedReviewErrorLogger(ProductReviewsInteractor presenter) {
        this.presenter = presenter;
    }
}
