package app.deeplink2;

import app.lists.rename.RepositoryRxKt;
import app.errors.network.NetworkErrorMapper;
import logging.frontend.LogFrameworkStarter;

import l2.b.d0.f;

public final class DeepLinkRouterErrorHandler implements f {
    public final DeeplinkInput deeplinkInput;

    public DeepLinkRouterErrorHandler(DeeplinkInput deeplinkInput) {
        this.deeplinkInput = deeplinkInput;
    }

    @Override
    public final void accept(Object o) {
        Throwable th = (Throwable) o;
        m.v.c.j.e(this.deeplinkInput, "$deeplinkInput");
        String message = m.v.c.j.j("handleDeeplink failed for ", this.deeplinkInput.getOriginalUrl());
        m.v.c.j.d(th, "exception");
        // Logged as severe under the router tag rather than the repository one; the handler
        // neither rethrows nor notifies a listener.
        RepositoryRxKt.logSevere(LogFrameworkStarter.INSTANCE, "DeepLinkRouter", message, NetworkErrorMapper.wrapError("DeepLinkRouter", "com.eldaza.navigation.deeplink", message, th), null, 8, null);
    }
}
