/*
 * Logs a failed read of the ENABLE_APP_OBNEREN_WEBVIEW feature toggle. accept builds the message
 * from the toggle key, wraps the Throwable with it through NetworkErrorMapper.wrapError, and logs
 * it under the ObnerenInteractor tag.
 */
package app.obneren;

import app.errors.network.NetworkErrorMapper;
import app.lists.rename.RepositoryRxKt;
import app.featuretoggles.FeatureToggleKey;
import logging.frontend.LogFrameworkStarter;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ToggleErrorHandler implements Consumer<Throwable> {
    public static final ToggleErrorHandler INSTANCE = new ToggleErrorHandler();

    @Override
    public final void accept(Throwable throwable) {
        ObnerenInteractor.Companion companion = ObnerenInteractor.Companion;
        // stringPlus appends the key's string form, so the message is the fixed prefix followed by
        // the key's toString().
        String message = Intrinsics.stringPlus("error retrieving toggle: ", FeatureToggleKey.ENABLE_APP_OBNEREN_WEBVIEW);
        Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
        // The same message serves both as the log text and as the wrapped error's message.
        RepositoryRxKt.error$default(LogFrameworkStarter.INSTANCE, "ObnerenInteractor", message, NetworkErrorMapper.wrapError("ObnerenInteractor", "com.examplestore.obneren", message, throwable), null, 8, null);
    }
}
