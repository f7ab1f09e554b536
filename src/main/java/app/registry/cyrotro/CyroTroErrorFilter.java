/*
 * Passes a dialog error only when its contextual data carries a RegistryContextualInfo.
 */
package app.registry.cyrotro;

import app.dialog.data.DialogData;
import app.logging.context.ContextualInfo;

import com.eldaza.registry.network.logfilter.RegistryContextualInfo;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class CyroTroErrorFilter implements Predicate<DialogData> {
    public static final CyroTroErrorFilter INSTANCE = new CyroTroErrorFilter();

    @Override
    public final boolean test(DialogData dialogData) {
        Object obj;
        Intrinsics.checkNotNullParameter(dialogData, "errorTextData");
        ContextualInfo contextualData = dialogData.getContextualData();
        // A null contextual data or a null info becomes null, and instanceof on null is false, so
        // such errors are rejected instead of throwing.
        return ((contextualData == null || (obj = contextualData.getInfo()) == null) ? null : obj) instanceof RegistryContextualInfo;
    }
}
