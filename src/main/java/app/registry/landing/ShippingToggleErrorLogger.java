/*
 * RxJava error consumer for the registry controlled shipping feature toggle lookup. It wraps the
 * received Throwable with NetworkErrorMapper under the repository tag and a fixed message, then
 * logs it through the shared logging framework. It keeps no state, so its single INSTANCE can be
 * reused by any subscription.
 */
package app.registry.landing;

import com.eldaza.errors.AbstractErrorWrapper;

import app.errors.network.NetworkErrorMapper;
import logging.frontend.LogFrameworkStarter;

public final class ShippingToggleErrorLogger
implements io.reactivex.functions.Consumer {
    public static final ShippingToggleErrorLogger INSTANCE = new ShippingToggleErrorLogger();

    @Override
    public final void accept(Object object) {
        AbstractErrorWrapper wrapper = NetworkErrorMapper.wrapError("RegistryLandingRepository", "com.eldaza.registry.landing",
                "Error retrieving registry controlled shipping feature toggle", (Throwable) object);
        LogFrameworkStarter.INSTANCE.logError("RegistryLandingRepository",
                "Error retrieving registry controlled shipping feature toggle", wrapper, null);
    }
}
