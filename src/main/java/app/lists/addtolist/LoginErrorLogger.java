package app.lists.addtolist;

import app.lists.rename.RepositoryRxKt;
import logging.frontend.LogFrameworkStarter;

import l2.b.d0.f;

public final class LoginErrorLogger implements f {
    /**
     * Holds no state, so one shared instance serves every subscription.
     */
    public static final LoginErrorLogger INSTANCE = new LoginErrorLogger();

    @Override
    public final void accept(Object obj) {
        Throwable e = (Throwable) obj;
        // Entries are tagged AddToListInteractor, not with this class's name.
        RepositoryRxKt.logError(LogFrameworkStarter.INSTANCE, "AddToListInteractor", "error observing login state", e, null, 8, null);
    }
}
