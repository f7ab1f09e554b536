/*
 * Passes only dialog errors whose contextual info payload is a RegistryContextualInfo, letting a
 * stream keep the registry-related errors.
 */
package app.registry.hub;

import com.eldaza.registry.network.logfilter.RegistryContextualInfo;

import app.dialog.data.DialogData;
import app.logging.context.ContextualInfo;

import io.reactivex.functions.Predicate;

public final class RegistryErrorFilter implements Predicate {
    public static final RegistryErrorFilter INSTANCE = new RegistryErrorFilter();

    @Override
    public final boolean test(Object o) {
        DialogData dialogData = (DialogData) o;
        ContextualInfo contextualInfo = dialogData.getContextualData();
        // instanceof is false for null, so DialogData without contextual data, or with null info,
        // is filtered out.
        return (contextualInfo == null ? null : contextualInfo.getInfo()) instanceof RegistryContextualInfo;
    }
}
