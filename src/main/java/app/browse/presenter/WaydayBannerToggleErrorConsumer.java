package app.browse.presenter;

import app.errors.network.NetworkErrorMapper;
import logging.frontend.LogFrameworkStarter;
import app.lists.rename.RepositoryRxKt;

import m.v.c.j;

import l2.b.d0.f;

public final class WaydayBannerToggleErrorConsumer implements f {
    public final BrowseInteractor interactor;

    public WaydayBannerToggleErrorConsumer(BrowseInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public final void accept(Object o) {
        BrowseInteractor interactor = this.interactor;
        Throwable t = (Throwable) o;
        j.e(interactor, "this$0");
        j.d(t, "throwable");
        // The log tag is the interactor's runtime class name, so a subclass logs under its own
        // name.
        String simpleName = interactor.getClass().getSimpleName();
        j.d(simpleName, "this.javaClass.simpleName");
        // The wrapped error gets the bare prefix and the fixed "BrowseInteractor" tag, not the
        // runtime class name used for the log.
        RepositoryRxKt.logWarning$default(LogFrameworkStarter.INSTANCE, simpleName, j.j("Error getting wayday banner feature toggle: ", t.getMessage()), NetworkErrorMapper.wrapError("BrowseInteractor", "com.eldaza.browse.browse", "Error getting wayday banner feature toggle: ", t), null, 8, null);
    }
}
