package app.deeplink2;

import app.lists.rename.RepositoryRxKt;
import logging.frontend.LogFrameworkStarter;

import l2.b.d0.f;

public final class ShortUrlExpandErrorHandler implements f {
    public final DeeplinkInput deeplinkInput;
    public final DeepLinkRepositoryContract.DestinationCallback listener;

    public ShortUrlExpandErrorHandler(DeeplinkInput deeplinkInput, DeepLinkRepositoryContract.DestinationCallback destinationCallback) {
        this.deeplinkInput = deeplinkInput;
        this.listener = destinationCallback;
    }

    @Override
    public final void accept(Object o) {
        m.v.c.j.e(this.deeplinkInput, "$deeplinkInput");
        m.v.c.j.e(this.listener, "$listener");
        // Any expansion error still ends resolution: the warning names the original URL, and the
        // listener gets a resolution carrying the same message.
        String message = m.v.c.j.j("Error expanding short url ", this.deeplinkInput.getOriginalUrl());
        RepositoryRxKt.logWarning(LogFrameworkStarter.INSTANCE, "DeepLinkRepository", message, null, null, 12, null);
        this.listener.onDestination(new DeepLinkResolution(this.deeplinkInput, message, null, 4));
    }
}
