/*
 * Error Consumer that falls back to showInitialScreen(false) when the First Experiences feature
 * toggles fail to load. It then wraps the throwable through NetworkErrorMapper with tag and module
 * names, and logs the wrapped error.
 */
package app.pelraro;

import app.errors.network.NetworkErrorMapper;
import app.lists.rename.RepositoryRxKt;
import logging.frontend.LogFrameworkStarter;

import com.eldaza.errors.AbstractErrorWrapper;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class PelraRoErrorConsumer implements Consumer {
    public final PelraRoSelector selector;

    public PelraRoErrorConsumer(PelraRoSelector pelraRoSelector) {
        this.selector = pelraRoSelector;
    }

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(this.selector, "this$0");
        // The fallback screen is shown before the throwable's null check, so a null error still
        // gets the screen before the check throws.
        this.selector.showInitialScreen(false);
        Intrinsics.checkNotNullExpressionValue(th, "throwable");
        AbstractErrorWrapper wrapError = NetworkErrorMapper.wrapError("PelraRoSelector", "com.eldaza.mainactivity", "error retrieving First Experiences feature toggles", th);
        RepositoryRxKt.error$default(LogFrameworkStarter.INSTANCE, "PelraRoSelector", "error retrieving First Experiences feature toggles", wrapError, null, 8, null);
    }
}
