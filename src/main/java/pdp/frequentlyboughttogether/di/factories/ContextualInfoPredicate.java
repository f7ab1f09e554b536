/*
 * Filters a stream of DialogData down to those whose contextual info is a
 * PDPFrequentlyBoughtTogetherContextualInfo, with one stateless shared instance in INSTANCE.
 */
package pdp.frequentlyboughttogether.di.factories;

import com.eldaza.pdp.contextualinfo.PDPFrequentlyBoughtTogetherContextualInfo;

import app.dialog.data.DialogData;
import app.logging.context.ContextualInfo;
import io.reactivex.functions.Predicate;

/** Checks for {@link DialogData}s with our {@link ContextualInfo} */
public final class ContextualInfoPredicate implements Predicate<DialogData> {
    public static final ContextualInfoPredicate INSTANCE = new ContextualInfoPredicate();

    @Override
    public final boolean test(DialogData dialogData) {
        Object contextualInfo = null;
        // A null dialogData throws NullPointerException here.
        ContextualInfo contextualData = dialogData.getContextualData();
        if (contextualData != null) {
            contextualInfo = contextualData.getInfo();
        }
        // When there is no contextual data, or its info is null, contextualInfo stays null and the
        // instanceof check yields false.
        return contextualInfo instanceof PDPFrequentlyBoughtTogetherContextualInfo;
    }
}
