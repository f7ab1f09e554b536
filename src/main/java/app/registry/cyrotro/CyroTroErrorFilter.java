package app.registry.cyrotro;

import app.dialog.data.DialogData;
import app.core.log.contextual.model.ContextualInfo;

import com.eldaza.registry.network.logfilter.RegistryContextualInfo;

import io.reactivex.functions.Predicate;

import m.v.c.j;

/**
 * Holds no state, so the single INSTANCE serves every stream.
 */
public final class CyroTroErrorFilter implements Predicate<DialogData> {
    public static final CyroTroErrorFilter INSTANCE = new CyroTroErrorFilter();

    @Override
    public final boolean test(DialogData dialogData) {
        Object obj;
        j.e(dialogData, "errorTextData");
        ContextualInfo contextualData = dialogData.getContextualData();
        // True only when the info is a RegistryContextualInfo. Missing contextual data or null
        // info gives false.
        return ((contextualData == null || (obj = contextualData.getInfo()) == null) ? null : obj) instanceof RegistryContextualInfo;
    }
}
