/*
 * Logs a failed deep-link routing attempt as a failure with a named context. The message names the
 * input's original URL, and NetworkErrorMapper wraps the throwable under the same tag before it is
 * logged.
 */
package app.deeplink2;

import app.logging.context.ContextualInfo;
import kotlin.jvm.internal.Intrinsics;
import app.errors.network.NetworkErrorMapper;
import logging.frontend.LogFrameworkStarter;

import io.reactivex.functions.Consumer;

public final class DeepLinkRouterErrorHandler implements Consumer {
    public final DeepLinkInput deeplinkInput;

    public DeepLinkRouterErrorHandler(DeepLinkInput deeplinkInput) {
        this.deeplinkInput = deeplinkInput;
    }

    @Override
    public final void accept(Object o) {
        Throwable th = (Throwable) o;
        // Throws a NullPointerException if the handler was built with a null input, before
        // anything is logged.
        Intrinsics.checkNotNullParameter(this.deeplinkInput, "$deeplinkInput");
        String message = Intrinsics.stringPlus("handleDeeplink failed for ", this.deeplinkInput.getOriginalUrl());
        Intrinsics.checkNotNullExpressionValue(th, "exception");
        LogFrameworkStarter.INSTANCE.logFailureWithContext(new ContextualInfo.Named("DeepLinkRouter"), "DeepLinkRouter", message, NetworkErrorMapper.wrapError("DeepLinkRouter", "com.eldaza.navigation.deeplink", message, th), null);
    }
}
