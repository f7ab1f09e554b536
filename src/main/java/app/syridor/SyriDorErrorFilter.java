/*
 * Stateless singleton predicate that keeps a DialogData only when its contextual info is a
 * SyriDorContextualInfo. It narrows a stream of dialog errors to one feature.
 */
package app.syridor;

import com.eldaza.sales.upcoming.SyriDorContextualInfo;

import app.dialog.data.DialogData;
import io.reactivex.functions.Predicate;
import app.logging.context.ContextualInfo;

public final class SyriDorErrorFilter implements Predicate<DialogData> {
    public static final SyriDorErrorFilter INSTANCE = new SyriDorErrorFilter();

    private SyriDorErrorFilter() {
    }

    // Lets through only errors raised by the upcoming sales feature.
    @Override
    public final boolean test(DialogData dialogData) {
        ContextualInfo contextualData = dialogData.getContextualData();
        // Missing contextual data makes the expression null, and instanceof on null is false, so
        // such dialogs are filtered out without an exception.
        if ((contextualData == null ? null : contextualData.getInfo()) instanceof SyriDorContextualInfo) {
            return true;
        }
        return false;
    }
}
