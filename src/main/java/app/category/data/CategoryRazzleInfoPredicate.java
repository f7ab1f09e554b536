/*
 * Rx filter that lets through only dialog data whose contextual info is a
 * CategoryRazzleContextualInfo and drops all others.
 */
package app.category.data;

import com.eldaza.category.v2.network.CategoryRazzleContextualInfo;

import app.dialog.data.DialogData;
import app.logging.context.ContextualInfo;
import io.reactivex.functions.Predicate;

public final class CategoryRazzleInfoPredicate implements Predicate<DialogData> {
    public static final CategoryRazzleInfoPredicate INSTANCE = new CategoryRazzleInfoPredicate();

    @Override
    public final boolean test(DialogData errorTextData) {
        ContextualInfo contextualData;
        contextualData = errorTextData.getContextualData();
        // When there is no ContextualInfo the expression is null, and null instanceof anything is
        // false, so such items are dropped rather than throwing.
        return (contextualData == null ? null : contextualData.getInfo()) instanceof CategoryRazzleContextualInfo;
    }
}
