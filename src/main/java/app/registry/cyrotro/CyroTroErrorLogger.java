/*
 * Logs any throwable handed to it by wrapping it as a network error tagged CyroTroRepository. It
 * then writes that wrapper through the logging framework with the same tag and message.
 */
package app.registry.cyrotro;

import com.eldaza.errors.AbstractErrorWrapper;

import app.lists.rename.ErrorWrapperLoggingKt;
import app.errors.network.NetworkErrorMapper;
import logging.frontend.LogFrameworkStarter;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class CyroTroErrorLogger implements Consumer<Throwable> {
    public static final CyroTroErrorLogger INSTANCE = new CyroTroErrorLogger();

    @Override
    public final void accept(Throwable th) {
        // Throws at once on a null throwable, so the wrapper never receives one.
        Intrinsics.checkNotNullExpressionValue(th, "throwable");
        AbstractErrorWrapper wrapError = NetworkErrorMapper.wrapError("CyroTroRepository", "com.eldaza.zalrelia.cyrotro", "Error retrieving controlled shipping feature toggle", th);
        ErrorWrapperLoggingKt.logErrorWrapper(LogFrameworkStarter.INSTANCE, "CyroTroRepository", "Error retrieving controlled shipping feature toggle", wrapError);
    }
}
