/*
 * Logs errors from observing login state. The Throwable is wrapped by NetworkErrorMapper.wrapError
 * under the ObnerenInteractor tag and written through RepositoryRxKt.error$default.
 */
package app.obneren;

import app.errors.network.NetworkErrorMapper;
import app.lists.rename.RepositoryRxKt;
import logging.frontend.LogFrameworkStarter;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class LoginStateErrorHandler implements Consumer<Throwable> {
    public static final LoginStateErrorHandler INSTANCE = new LoginStateErrorHandler();

    @Override
    public final void accept(Throwable throwable) {
        ObnerenInteractor.Companion companion = ObnerenInteractor.Companion;
        // Throws, naming throwable, if null arrives, so nothing is logged for a null error.
        Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
        RepositoryRxKt.error$default(LogFrameworkStarter.INSTANCE, "ObnerenInteractor", "error observing login state", NetworkErrorMapper.wrapError("ObnerenInteractor", "com.examplestore.obneren", "error observing login state", throwable), null, 8, null);
    }
}
