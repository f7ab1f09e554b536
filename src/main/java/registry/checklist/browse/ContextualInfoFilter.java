/*
 * Filters a stream of DialogData down to the dialogs whose contextual info belongs to the registry
 * checklist browse screen. The check looks only at the runtime type of that info.
 */
package registry.checklist.browse;

import com.eldaza.registry.checklist.browse.logfilter.RegistryChecklistBrowseLoggingContextualInfoData;

import app.dialog.data.DialogData;
import app.logging.context.ContextualInfo;

import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

/**
 * A Predicate implementation that passes only DialogData whose ContextualInfo holds a
 * RegistryChecklistBrowseLoggingContextualInfoData.
 */
public final class ContextualInfoFilter implements Predicate {
    public final RegistryChecklistBrowsePresenter owner;

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object obj) {
        RegistryChecklistBrowsePresenter registryChecklistBrowsePresenter = owner;
        DialogData dialogData = (DialogData) obj;
        // The presenter fixed at construction must be non-null, because every test checks it
        // before looking at the dialog.
        Intrinsics.checkNotNullParameter(registryChecklistBrowsePresenter, "this$0");
        Intrinsics.checkNotNullParameter(dialogData, "data");
        ContextualInfo contextualInfo = dialogData.getContextualData();
        // A dialog with no contextual data gives null here, and instanceof on null is false, so
        // such dialogs are dropped instead of causing an exception.
        return (contextualInfo == null ? null : contextualInfo.getInfo()) instanceof RegistryChecklistBrowseLoggingContextualInfoData;
    }

    public ContextualInfoFilter(RegistryChecklistBrowsePresenter registryChecklistBrowsePresenter) {
        this.owner = registryChecklistBrowsePresenter;
    }
}
