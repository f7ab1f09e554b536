/*
 * Logs a warning when tracking an email deep link fails. The deep-link URL goes into the message,
 * and NetworkErrorMapper wraps the throwable.
 */
package app.deeplink2;

import kotlin.jvm.internal.Intrinsics;
import app.errors.network.NetworkErrorMapper;
import logging.frontend.LogFrameworkStarter;

import io.reactivex.functions.Consumer;

public final class EmailTrackingErrorHandler implements Consumer {
    public final String deeplinkUrl;

    public EmailTrackingErrorHandler(String str) {
        this.deeplinkUrl = str;
    }

    @Override
    public final void accept(Object o) {
        Throwable th = (Throwable) o;
        Intrinsics.checkNotNullParameter(this.deeplinkUrl, "$deeplinkUrl");
        String message = Intrinsics.stringPlus("email deep link tracking failed ", this.deeplinkUrl);
        // A null error throws a NullPointerException here, before logging.
        Intrinsics.checkNotNullExpressionValue(th, "throwable");
        // The failure is only logged; nothing is retried or passed on.
        LogFrameworkStarter.INSTANCE.logWarning("DeepLinkRepository", message, NetworkErrorMapper.wrapError("DeepLinkRepository", "com.eldaza.navigation.deeplink", message, th), null);
    }
}
