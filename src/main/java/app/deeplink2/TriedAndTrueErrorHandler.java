/*
 * Handles a failure to fetch customer data for a Tried and True deep link. It logs a warning
 * naming the original URL and reports a NOT_HANDLED resolution with that message to the callback.
 */
package app.deeplink2;

import kotlin.jvm.internal.Intrinsics;
import logging.frontend.LogFrameworkStarter;

import io.reactivex.functions.Consumer;

public final class TriedAndTrueErrorHandler implements Consumer {
    public final DeepLinkInput deeplinkInput;
    public final RoutesRepository.ResolutionCallback listener;

    public TriedAndTrueErrorHandler(DeepLinkInput deeplinkInput, RoutesRepository.ResolutionCallback resolutionCallback) {
        this.deeplinkInput = deeplinkInput;
        this.listener = resolutionCallback;
    }

    @Override
    public final void accept(Object o) {
        Intrinsics.checkNotNullParameter(this.deeplinkInput, "$deeplinkInput");
        Intrinsics.checkNotNullParameter(this.listener, "$listener");
        String message = Intrinsics.stringPlus("Error getting customer data for Tried and True ", this.deeplinkInput.getOriginalUrl());
        LogFrameworkStarter.INSTANCE.logWarning("DeepLinkRepository", message, null, null);
        // The error argument is never read; the resolution carries only the input and the message.
        this.listener.onDestination(new DeepLinkResolution(this.deeplinkInput, message, DeepLinkOutcome.NOT_HANDLED));
    }
}
