/*
 * Shared error consumer that logs a fixed "Unexpected ThreeDS event." message under the
 * "CheckoutRepository" tag whenever an error arrives.
 */
package app.checkout;

import app.lists.rename.LogLevelExtensionsKt;

import logging.frontend.LogFrameworkStarter;

import io.reactivex.functions.Consumer;

public final class ThreeDsErrorConsumer implements Consumer<Throwable> {
    public static final ThreeDsErrorConsumer INSTANCE = new ThreeDsErrorConsumer();

    @Override
    public final void accept(Throwable th) {
        // Reading the companion makes sure CheckoutRepository2 is initialized.
        CheckoutRepository2.Companion companion = CheckoutRepository2.Companion;
        // The throwable is not passed on: the last argument is null, so only the fixed message is
        // recorded.
        LogLevelExtensionsKt.log(LogFrameworkStarter.INSTANCE, "CheckoutRepository", "Unexpected ThreeDS event.", null);
    }
}
