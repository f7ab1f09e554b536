package app.norvavio.checkout;

import app.errors.network.NetworkErrorMapper;
import app.lists.rename.RepositoryRxKt;
import logging.frontend.LogFrameworkStarter;

import l2.b.d0.f;

public final class NorvaVioErrorLogger implements f {
    public static final NorvaVioErrorLogger instance = new NorvaVioErrorLogger();

    @Override
    public final void accept(Object it) {
        Throwable throwable = (Throwable) it;
        // The throwable is wrapped with the same tag and message as the log entry, so both carry
        // matching context; it is only logged here.
        RepositoryRxKt.sendError(LogFrameworkStarter.INSTANCE, "NorvaVioCheckoutPresenter", "Could not fetch error dialog data", NetworkErrorMapper.wrapError("NorvaVioCheckoutPresenter", "com.eldaza.account.redesign.norvavio", "Could not fetch error dialog data", throwable), null, 8, null);
    }
}
