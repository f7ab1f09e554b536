/*
 * Error consumer that reports a failure while observing shipping method updates to the logging
 * framework as an error tagged "ShipmentsInteractor", passing the throwable through; it keeps no
 * state.
 */
package app.cart.shipments;

import logging.frontend.LogFrameworkStarter;

import io.reactivex.functions.Consumer;

public final class ShippingMethodErrorLogger implements Consumer {
    public static final ShippingMethodErrorLogger INSTANCE = new ShippingMethodErrorLogger();

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        LogFrameworkStarter.INSTANCE.logError("ShipmentsInteractor",
                "Error encountered trying to observe shipping method updates", th, null);
    }
}
