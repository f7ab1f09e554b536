/*
 * Predicate that passes a review view model whose id equals the one fixed at construction.
 */
package app.reviews;

import app.reviews.ui.ReviewViewModel;

import io.reactivex.functions.Predicate;

public final class ReviewIdMatchPredicate implements Predicate<ReviewViewModel> {

    /**
     * Fixed once; every test compares against it.
     */
    public final int reviewId;

    public ReviewIdMatchPredicate(int reviewId) {
        this.reviewId = reviewId;
    }

    @Override
    public final boolean test(ReviewViewModel it) {
        return it.getReviewId() == reviewId;
    }
}
