/*
 * Stateless singleton predicate that keeps a DialogData only when its contextual info is a
 * DranoTorContextualInfo. This lets a stream of dialog errors be narrowed to one feature's errors.
 */
package app.dranotor;

import com.eldaza.warranties.dranotor.logfilter.DranoTorContextualInfo;

import app.dialog.data.DialogData;
import io.reactivex.functions.Predicate;
import app.logging.context.ContextualInfo;

public final class DranoTorErrorFilter implements Predicate<DialogData> {
    public static final DranoTorErrorFilter INSTANCE = new DranoTorErrorFilter();

    private DranoTorErrorFilter() {
    }

    // Lets through only errors raised by the checkout protection plan feature.
    @Override
    public final boolean test(DialogData dialogData) {
        ContextualInfo contextualData = dialogData.getContextualData();
        // When contextual data is missing the expression yields null, and instanceof on null is
        // false, so such dialogs are rejected rather than throwing.
        if ((contextualData == null ? null : contextualData.getInfo()) instanceof DranoTorContextualInfo) {
            return true;
        }
        return false;
    }
}
