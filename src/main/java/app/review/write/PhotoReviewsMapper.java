package app.review.write;

import l2.b.d0.n;

public final class PhotoReviewsMapper implements n {
    /**
     * Stateless, so one shared instance serves every subscription.
     */
    public static final PhotoReviewsMapper INSTANCE = new PhotoReviewsMapper();

    @Override
    public final Object apply(Object obj) {
        // Passes the photo reviews through unchanged
        return obj;
    }
}
