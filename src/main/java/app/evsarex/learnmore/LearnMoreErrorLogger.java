package app.evsarex.learnmore;

import app.errors.network.NetworkErrorMapper;
import app.lists.rename.RepositoryRxKt;
import com.eldaza.errors.AbstractErrorWrapper;
import logging.frontend.LogFrameworkStarter;

public final class LearnMoreErrorLogger implements l2.b.d0.f {
    public static final LearnMoreErrorLogger INSTANCE = new LearnMoreErrorLogger();

    @Override
    public final void accept(Object o) {
        // The cast is unchecked, so anything other than a Throwable throws ClassCastException
        // here.
        Throwable th = (Throwable) o;
        m.v.c.j.d(th, "throwable");
        // The error is wrapped and logged under the "LearnMoreRepository" tag, and nothing is
        // rethrown.
        AbstractErrorWrapper wrapError = NetworkErrorMapper.wrapError("LearnMoreRepository", "com.eldaza.evsarex.learnmore", "getCustomProductInfo failed", th);
        LogFrameworkStarter logFrameworkStarter = LogFrameworkStarter.INSTANCE;
        RepositoryRxKt.logError(logFrameworkStarter, "LearnMoreRepository", "getCustomProductInfo failed", wrapError, null, 8, null);
    }
}
