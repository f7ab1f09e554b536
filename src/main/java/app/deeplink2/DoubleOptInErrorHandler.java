package app.deeplink2;

import app.lists.rename.RepositoryRxKt;
import app.errors.network.NetworkErrorMapper;
import logging.frontend.LogFrameworkStarter;

import l2.b.d0.f;

public final class DoubleOptInErrorHandler implements f {
    public static final DoubleOptInErrorHandler INSTANCE = new DoubleOptInErrorHandler();

    @Override
    public final void accept(Object o) {
        Throwable th = (Throwable) o;
        m.v.c.j.e(th, "throwable");
        // Logged as an error rather than a warning; the throwable is wrapped with the deep link
        // module name and not rethrown.
        String message = m.v.c.j.j("Error confirming double opt-in: ", th);
        RepositoryRxKt.logError(LogFrameworkStarter.INSTANCE, "DeepLinkRepository", message, NetworkErrorMapper.wrapError("DeepLinkRepository", "com.eldaza.navigation.deeplink", message, th), null, 8, null);
    }
}
