package app.browse.presenter;

import app.errors.network.NetworkErrorMapper;
import logging.frontend.LogFrameworkStarter;
import app.lists.rename.RepositoryRxKt;

import m.v.c.j;

import l2.b.d0.f;

public final class BulkChangesErrorConsumer implements f {
    /**
     * Keeps no state, so one shared instance serves every subscription.
     */
    public static final BulkChangesErrorConsumer INSTANCE = new BulkChangesErrorConsumer();

    @Override
    public final void accept(Object o) {
        Throwable throwable = (Throwable) o;
        j.d(throwable, "throwable");
        // Tag and wrapped error use fixed names rather than a category id, since this consumer
        // holds no repository.
        RepositoryRxKt.logError$default(LogFrameworkStarter.INSTANCE, "BrowseInteractor", "error observing bulk changes", NetworkErrorMapper.wrapError("BrowseInteractor", "com.eldaza.browse.browse", "error observing bulk changes", throwable), null, 8, null);
    }
}
