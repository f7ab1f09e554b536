package app.deeplink2;

import app.lists.rename.RepositoryRxKt;
import app.errors.network.NetworkErrorMapper;
import logging.frontend.LogFrameworkStarter;

import l2.b.d0.f;

public final class EmailTrackingErrorHandler implements f {
    public final String deeplinkUrl;

    public EmailTrackingErrorHandler(String str) {
        this.deeplinkUrl = str;
    }

    @Override
    public final void accept(Object o) {
        Throwable th = (Throwable) o;
        m.v.c.j.e(this.deeplinkUrl, "$deeplinkUrl");
        // Tracking failures are only logged as warnings with the deep link URL; no listener is
        // called and nothing is rethrown.
        String message = m.v.c.j.j("email deep link tracking failed ", this.deeplinkUrl);
        m.v.c.j.d(th, "throwable");
        RepositoryRxKt.logWarning(LogFrameworkStarter.INSTANCE, "DeepLinkRepository", message, NetworkErrorMapper.wrapError("DeepLinkRepository", "com.eldaza.navigation.deeplink", message, th), null, 8, null);
    }
}
