/*
 * Fills a review stars view model from a reviews view model, setting the data model's average
 * rating and the review count text.
 */
package app.pdp;

import com.eldaza.component.foundational.reviewstars.ReviewStarsComponent.ReviewStarsViewModel;

import app.pdp.carousel.ReviewsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReviewStarsBinder implements Function1 {
    public final ReviewsViewModel viewModel;

    public ReviewStarsBinder(ReviewsViewModel reviewsViewModel) {
        this.viewModel = reviewsViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        ReviewsViewModel reviewsViewModel = this.viewModel;
        ReviewStarsViewModel reviewStarsViewModel = (ReviewStarsViewModel) obj;
        reviewStarsViewModel.setReviewRating(reviewsViewModel.getDataModel().getAverageRatingValue());
        // The count text is cast to String before toString, so it must be a String at runtime or
        // the cast throws ClassCastException.
        reviewStarsViewModel.setReviewCount(((String) reviewsViewModel.getReviewCountText()).toString());
        // Unit satisfies Function1's return type; the work is done on the passed view model.
        return Unit.INSTANCE;
    }
}
