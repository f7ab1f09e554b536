package app.review.carousel;

import app.dialog.data.DialogData;
import d.a.y4.reviews.state.ReviewsLoadState;
import io.reactivex.functions.Predicate;

/**
 * Stateless, so the single INSTANCE is shared; a null argument throws instead of returning false.
 */
public final class ErrorTypePredicate implements Predicate<DialogData> {
    public static final ErrorTypePredicate INSTANCE;

    static {
        INSTANCE = new ErrorTypePredicate();
    }

    @Override
    public final boolean test(DialogData dialogData) {
        // Null contextual data fails instanceof, so such dialogs pass the filter.
        return !(dialogData.getContextualData() instanceof ReviewsLoadState);
    }
}
