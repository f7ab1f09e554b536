/*
 * Logs errors from observing the end of an Obneren conversation. The Throwable is wrapped by
 * NetworkErrorMapper.wrapError under the ObnerenInteractor tag and written through
 * RepositoryRxKt.error$default.
 */
package app.obneren;

import app.errors.network.NetworkErrorMapper;
import app.lists.rename.RepositoryRxKt;
import logging.frontend.LogFrameworkStarter;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ConversationEndErrorHandler implements Consumer<Throwable> {
    public static final ConversationEndErrorHandler INSTANCE = new ConversationEndErrorHandler();

    @Override
    public final void accept(Throwable throwable) {
        ObnerenInteractor.Companion companion = ObnerenInteractor.Companion;
        // Throws, naming throwable, if null arrives, so nothing is logged for a null error.
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        RepositoryRxKt.error$default(LogFrameworkStarter.INSTANCE, "ObnerenInteractor", "error observing obneren conversation end", NetworkErrorMapper.wrapError("ObnerenInteractor", "com.examplestore.obneren", "error observing obneren conversation end", throwable), null, 8, null);
    }
}
