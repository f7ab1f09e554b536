package app.review.carousel;

import app.dialog.data.DialogData;
import app.logging.context.ContextualInfo;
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
        // The load state is carried as the contextual data's info. Null contextual data fails the
        // test, so such dialogs pass the filter.
        ContextualInfo<?> contextualData = dialogData.getContextualData();
        return !(contextualData != null && contextualData.getInfo() instanceof ReviewsLoadState);
    }
}
