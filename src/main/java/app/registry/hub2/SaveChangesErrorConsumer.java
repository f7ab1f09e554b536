/*
 * Rx error consumer that passes each throwable from a failed item save to the
 * RepositoryErrorHandler through RepositoryRxKt.sendError$default, tagged with
 * SaveChangesToRegistryItem contextual info.
 */
package app.registry.hub2;

import com.eldaza.registry.network.logfilter.RegistryContextualInfo;

import app.lists.rename.RepositoryRxKt;
import app.logging.context.ContextualInfo;
import app.repository.RepositoryErrorHandler;
import io.reactivex.functions.Consumer;

/**
 * Reports a failure to save changes to a registry item.
 */
public final class SaveChangesErrorConsumer implements Consumer {
    public final RepositoryErrorHandler errorHandlerWrapper;

    public SaveChangesErrorConsumer(RepositoryErrorHandler repositoryErrorHandler) {
        this.errorHandlerWrapper = repositoryErrorHandler;
    }

    @Override
    public final void accept(Object th) {
        RepositoryErrorHandler repositoryErrorHandler = this.errorHandlerWrapper;
        Throwable throwable = (Throwable) th;
        // Throws before reporting if the stored handler or the emitted throwable is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(repositoryErrorHandler, "$errorHandlerWrapper");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
        // Only the contextual info differs from the delete consumer, and a new ContextualInfo is
        // built for each error.
        RepositoryRxKt.sendError$default(throwable, repositoryErrorHandler, new ContextualInfo<>(RegistryContextualInfo.SaveChangesToRegistryItem.INSTANCE), null, null,
                24, null);
    }
}
