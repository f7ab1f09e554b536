/*
 * Handles a failure to load routes. It logs a warning with the error wrapped by
 * NetworkErrorMapper, then notifies the routes callback through onRoutesError if one was given.
 */
package app.deeplink2;

import kotlin.jvm.internal.Intrinsics;
import app.errors.network.NetworkErrorMapper;
import logging.frontend.LogFrameworkStarter;

import io.reactivex.functions.Consumer;

public final class RouteLoadErrorHandler implements Consumer {
    public final RoutesRepository.RoutesCallback listener;

    public RouteLoadErrorHandler(RoutesRepository.RoutesCallback routesCallback) {
        this.listener = routesCallback;
    }

    @Override
    public final void accept(Object o) {
        RoutesRepository.RoutesCallback routesCallback = this.listener;
        Throwable th = (Throwable) o;
        String message = Intrinsics.stringPlus("Error loading routes: ", th);
        Intrinsics.checkNotNullExpressionValue(th, "throwable");
        // Logging comes first, so the warning is written even when there is no callback or the
        // callback throws.
        LogFrameworkStarter.INSTANCE.logWarning("DeepLinkRepository", message, NetworkErrorMapper.wrapError("DeepLinkRepository", "com.eldaza.navigation.deeplink", message, th), null);
        // The listener is optional.
        if (routesCallback != null) {
            routesCallback.onRoutesError();
        }
    }
}
