/*
 * RxJava error consumer for registry requests. It wraps the received Throwable with
 * NetworkErrorMapper under the repository tag and a fixed message, then logs the wrapped error
 * through the shared logging framework. It keeps no state, so the one INSTANCE can be passed to
 * any subscription.
 */
package app.registry.landing;

import com.eldaza.errors.AbstractErrorWrapper;

import app.errors.network.NetworkErrorMapper;
import logging.frontend.LogFrameworkStarter;

public final class RegistryLandingErrorLogger
implements io.reactivex.functions.Consumer {
    public static final RegistryLandingErrorLogger INSTANCE = new RegistryLandingErrorLogger();

    @Override
    public final void accept(Object object) {
        AbstractErrorWrapper wrapper = NetworkErrorMapper.wrapError("RegistryLandingRepository", "com.eldaza.registry.landing",
                "requestRegistry failed", (Throwable) object);
        LogFrameworkStarter.INSTANCE.logError("RegistryLandingRepository", "requestRegistry failed", wrapper, null);
    }
}
