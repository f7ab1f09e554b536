/*
 * Identity function for lists that returns the very instance it receives, with no copy or
 * filtering.
 */
package app.reviews;

import io.reactivex.functions.Function;

import java.util.List;

public final class ReviewsListIdentity implements Function<List<?>, List<?>> {
    public static final ReviewsListIdentity INSTANCE = new ReviewsListIdentity();

    @Override
    public final List<?> apply(List<?> reviewsDataModel) {
        return reviewsDataModel;
    }
}
