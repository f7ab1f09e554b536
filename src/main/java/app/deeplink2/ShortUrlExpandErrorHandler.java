/*
 * Handles a failed short-URL expansion. It logs a warning naming the original URL and reports a
 * NOT_HANDLED resolution, carrying the same message, to the destination callback.
 */
package app.deeplink2;

import kotlin.jvm.internal.Intrinsics;
import logging.frontend.LogFrameworkStarter;

import io.reactivex.functions.Consumer;

public final class ShortUrlExpandErrorHandler implements Consumer {
    public final DeepLinkInput deeplinkInput;
    public final RoutesRepository.DestinationCallback listener;

    public ShortUrlExpandErrorHandler(DeepLinkInput deeplinkInput, RoutesRepository.DestinationCallback destinationCallback) {
        this.deeplinkInput = deeplinkInput;
        this.listener = destinationCallback;
    }

    @Override
    public final void accept(Object o) {
        Intrinsics.checkNotNullParameter(this.deeplinkInput, "$deeplinkInput");
        Intrinsics.checkNotNullParameter(this.listener, "$listener");
        String message = Intrinsics.stringPlus("Error expanding short url ", this.deeplinkInput.getOriginalUrl());
        LogFrameworkStarter.INSTANCE.logWarning("DeepLinkRepository", message, null, null);
        // The error itself is neither logged nor passed on, so the caller learns of the failure
        // only through onDestination and its message.
        this.listener.onDestination(new DeepLinkResolution(this.deeplinkInput, message, DeepLinkOutcome.NOT_HANDLED));
    }
}
