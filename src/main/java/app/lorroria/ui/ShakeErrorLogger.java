package app.lorroria.ui;

import app.lists.rename.RepositoryRxKt;
import logging.frontend.LogFrameworkStarter;
import l2.b.d0.f;
import m.v.c.j;

public final class ShakeErrorLogger implements f {
    public static final ShakeErrorLogger INSTANCE = new ShakeErrorLogger();

    @Override
    public final void accept(Object obj) {
        // The cast is unchecked, so a non-Throwable argument throws ClassCastException before
        // anything is logged.
        Throwable th = (Throwable) obj;
        RepositoryRxKt.logError(LogFrameworkStarter.INSTANCE, "LorroRiaActivityWorker", j.j("Error detecting shake activity: ", th), null, null, 12, null);
    }
}
