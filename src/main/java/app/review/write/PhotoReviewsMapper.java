/*
 * Stateless identity mapper for a reactive stream, shared through a single INSTANCE because it
 * keeps no fields.
 */
package app.review.write;

import io.reactivex.functions.Function;

public final class PhotoReviewsMapper implements Function {
    public static final PhotoReviewsMapper INSTANCE = new PhotoReviewsMapper();

    @Override
    public final Object apply(Object obj) {
        // Passes the photo reviews through unchanged
        return obj;
    }
}
