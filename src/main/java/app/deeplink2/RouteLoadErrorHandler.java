package app.deeplink2;

import app.lists.rename.RepositoryRxKt;
import app.errors.network.NetworkErrorMapper;
import logging.frontend.LogFrameworkStarter;

import l2.b.d0.f;

public final class RouteLoadErrorHandler implements f {
    public final DeepLinkRepositoryContract.RoutesCallback listener;

    public RouteLoadErrorHandler(DeepLinkRepositoryContract.RoutesCallback routesCallback) {
        this.listener = routesCallback;
    }

    @Override
    public final void accept(Object o) {
        // The listener is read before logging, and the warning is written even when no listener
        // was given.
        DeepLinkRepositoryContract.RoutesCallback routesCallback = this.listener;
        Throwable th = (Throwable) o;
        // The throwable is turned into text for the message and also wrapped for the log entry.
        String message = m.v.c.j.j("Error loading routes: ", th);
        m.v.c.j.d(th, "throwable");
        RepositoryRxKt.logWarning(LogFrameworkStarter.INSTANCE, "DeepLinkRepository", message, NetworkErrorMapper.wrapError("DeepLinkRepository", "com.eldaza.navigation.deeplink", message, th), null, 8, null);
        // The listener is optional.
        if (routesCallback != null) {
            routesCallback.onRoutesError();
        }
    }
}
