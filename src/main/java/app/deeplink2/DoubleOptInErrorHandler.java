/*
 * Logs an error when confirming a double opt-in fails, wrapping the throwable with
 * NetworkErrorMapper. One shared instance serves every subscriber because the class holds no
 * state.
 */
package app.deeplink2;

import kotlin.jvm.internal.Intrinsics;
import app.errors.network.NetworkErrorMapper;
import logging.frontend.LogFrameworkStarter;

import io.reactivex.functions.Consumer;

public final class DoubleOptInErrorHandler implements Consumer {
    public static final DoubleOptInErrorHandler INSTANCE = new DoubleOptInErrorHandler();

    @Override
    public final void accept(Object o) {
        Throwable th = (Throwable) o;
        Intrinsics.checkNotNullParameter(th, "throwable");
        // The throwable's own string form is appended to the message.
        String message = Intrinsics.stringPlus("Error confirming double opt-in: ", th);
        LogFrameworkStarter.INSTANCE.logError("DeepLinkRepository", message, NetworkErrorMapper.wrapError("DeepLinkRepository", "com.eldaza.navigation.deeplink", message, th), null);
    }
}
