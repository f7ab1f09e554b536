/*
 * Rx error consumer that forwards each throwable from a failed registry item delete to the
 * RepositoryErrorHandler through RepositoryRxKt.sendError$default, tagged with
 * DeleteItemFromRegistry contextual info.
 */
package app.registry.hub2;

import com.eldaza.registry.network.logfilter.RegistryContextualInfo;

import app.lists.rename.RepositoryRxKt;
import app.logging.context.ContextualInfo;
import app.repository.RepositoryErrorHandler;
import io.reactivex.functions.Consumer;

/**
 * Reports a failure to delete an item from a registry.
 */
public final class DeleteItemErrorConsumer implements Consumer {
    public final RepositoryErrorHandler errorHandlerWrapper;

    public DeleteItemErrorConsumer(RepositoryErrorHandler repositoryErrorHandler) {
        this.errorHandlerWrapper = repositoryErrorHandler;
    }

    @Override
    public final void accept(Object th) {
        RepositoryErrorHandler repositoryErrorHandler = this.errorHandlerWrapper;
        Throwable throwable = (Throwable) th;
        // Both checks throw before anything is sent: one if the handler held by this consumer is
        // null, and one if the emitted throwable is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(repositoryErrorHandler, "$errorHandlerWrapper");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
        // A new ContextualInfo wrapper is built for every error reported.
        RepositoryRxKt.sendError$default(throwable, repositoryErrorHandler, new ContextualInfo<>(RegistryContextualInfo.DeleteItemFromRegistry.INSTANCE), null, null,
                24, null);
    }
}
