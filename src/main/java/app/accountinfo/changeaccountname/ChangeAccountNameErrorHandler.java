package app.accountinfo.changeaccountname;

import com.eldaza.errors.AbstractErrorWrapper;

import app.errors.network.NetworkErrorMapper;
import app.lists.rename.RepositoryRxKt;
import logging.frontend.LogFrameworkStarter;

import m.v.c.j;

import l2.b.d0.f;

/**
 * Error consumer for the change-account-name stream; it only logs and never rethrows.
 */
public final class ChangeAccountNameErrorHandler implements f {
    public static final ChangeAccountNameErrorHandler INSTANCE = new ChangeAccountNameErrorHandler();

    @Override
    public final void accept(Object o) {
        Throwable throwable = (Throwable) o;
        j.d(throwable, "throwable");
        // The repository name and message match those in the report below, so the wrapped error
        // and its log entry line up.
        AbstractErrorWrapper wrapper = NetworkErrorMapper.wrapError("ChangeAccountNameRepository", "com.eldaza.accountinfo.changeaccountname", "error observing customer", throwable);
        RepositoryRxKt.reportError(LogFrameworkStarter.INSTANCE, "ChangeAccountNameRepository", "error observing customer", wrapper, null, 8, null);
    }
}
