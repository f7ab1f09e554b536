package app.dailysales.closeout;

import app.errors.network.NetworkErrorMapper;
import app.lists.rename.RepositoryRxKt;
import logging.frontend.LogFrameworkStarter;

/**
 * Logs failures to fetch error dialog data under the CloseoutPresenter tag, with the closeout
 * package name. Nothing is rethrown.
 */
public final class CloseoutErrorLogger implements l2.b.d0.f {
    public static final CloseoutErrorLogger INSTANCE = new CloseoutErrorLogger();

    @Override // l2.b.d0.f
    public final void accept(Object obj) {
        CloseoutPresenter.CloseoutPresenterCompanion closeoutPresenterCompanion = CloseoutPresenter.Companion;
        m.v.c.j.d((Throwable) obj, "throwable");
        RepositoryRxKt.logError(LogFrameworkStarter.INSTANCE, "CloseoutPresenter", "Could not fetch error dialog data", NetworkErrorMapper.wrapError("CloseoutPresenter", "com.eldaza.sales.closeout", "Could not fetch error dialog data", (Throwable) obj), null, 8, null);
    }
}
