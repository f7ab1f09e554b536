/*
 * Error Consumer that runs when the First Experiences feature toggles cannot be retrieved. It
 * still routes the captured Intent through PelraRoSelector, using the captured origin and flag,
 * and then logs the failure under the PelraRoSelector tag.
 */
package app.pelraro;

import android.content.Intent;

import app.deeplink2.DeeplinkOrigin;
import app.lists.rename.RepositoryRxKt;
import logging.frontend.LogFrameworkStarter;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class DeeplinkRetryConsumer implements Consumer {
    public final PelraRoSelector selector;
    public final Intent intent;
    public final DeeplinkOrigin deeplinkOrigin;
    public final boolean routeFlag;

    public DeeplinkRetryConsumer(PelraRoSelector pelraRoSelector, Intent intent, DeeplinkOrigin deeplinkOrigin, boolean routeFlag) {
        this.selector = pelraRoSelector;
        this.intent = intent;
        this.deeplinkOrigin = deeplinkOrigin;
        this.routeFlag = routeFlag;
    }

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(this.selector, "this$0");
        Intrinsics.checkNotNullParameter(this.deeplinkOrigin, "$deeplinkOrigin");
        // Routing comes before logging, so the intent is still handled even though the toggles
        // failed to load. Only the selector and origin are null-checked first; the intent and flag
        // are passed as captured.
        this.selector.routeIntent(this.intent, this.deeplinkOrigin, this.routeFlag);
        // The raw throwable is logged here, while PelraRoErrorConsumer wraps its error
        // first.
        RepositoryRxKt.error$default(LogFrameworkStarter.INSTANCE, "PelraRoSelector", "error retrieving First Experiences feature toggles", th, null, 8, null);
    }
}
