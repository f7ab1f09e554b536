package app.deeplink2;

import app.lists.rename.RepositoryRxKt;
import logging.frontend.LogFrameworkStarter;

import l2.b.d0.f;

public final class TriedAndTrueErrorHandler implements f {
    public final DeeplinkInput deeplinkInput;
    public final DeepLinkRepositoryContract.ResolutionCallback listener;

    public TriedAndTrueErrorHandler(DeeplinkInput deeplinkInput, DeepLinkRepositoryContract.ResolutionCallback resolutionCallback) {
        this.deeplinkInput = deeplinkInput;
        this.listener = resolutionCallback;
    }

    @Override
    public final void accept(Object o) {
        m.v.c.j.e(this.deeplinkInput, "$deeplinkInput");
        m.v.c.j.e(this.listener, "$listener");
        // A failed customer-data lookup still ends resolution: the listener gets a resolution with
        // the same message that was logged.
        String message = m.v.c.j.j("Error getting customer data for Tried and True ", this.deeplinkInput.getOriginalUrl());
        RepositoryRxKt.logWarning(LogFrameworkStarter.INSTANCE, "DeepLinkRepository", message, null, null, 12, null);
        this.listener.onDestination(new DeepLinkResolution(this.deeplinkInput, message, null, 4));
    }
}
