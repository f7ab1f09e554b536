/*
 * Stateless Rx predicate, shared through INSTANCE, that keeps DialogData only when its contextual
 * info is a RegistryContextualInfo.
 */
package app.registry.hub2;

import com.eldaza.registry.network.logfilter.RegistryContextualInfo;

import app.dialog.data.DialogData;
import app.logging.context.ContextualInfo;

/**
 * Lets through only error data whose contextual info belongs to the registry.
 */
public final class RegistryErrorFilter implements io.reactivex.functions.Predicate {
    public static final RegistryErrorFilter INSTANCE = new RegistryErrorFilter();

    @Override
    public final boolean test(Object it) {
        DialogData errorTextData = (DialogData) it;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(errorTextData, "errorTextData");
        ContextualInfo contextualInfo = errorTextData.getContextualData();
        // Null contextual data yields null, and instanceof on null is false, so such errors are
        // filtered out.
        return (contextualInfo == null ? null : contextualInfo.getInfo()) instanceof RegistryContextualInfo;
    }
}
