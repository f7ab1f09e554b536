/*
 * Error callback for the address fetch in fetchAddresses. It wraps the throwable with the
 * repository's tag and package name and logs it as a failed shipping-address fetch. The error is
 * only logged here, and the interactor is not told.
 */
package app.registry.create;

import com.eldaza.errors.AbstractErrorWrapper;

import app.errors.network.NetworkErrorMapper;
import logging.frontend.LogFrameworkStarter;
import io.reactivex.functions.Consumer;

final public class FetchShippingErrorLogger implements Consumer {

    public static final FetchShippingErrorLogger INSTANCE = new FetchShippingErrorLogger();

    @Override
    public final void accept(Object error) {
        AbstractErrorWrapper wrapper = NetworkErrorMapper.wrapError("RegistryCreationRepository", "com.eldaza.registry.create", "fetchShippingAddress failed", Throwable.class.cast(error));
        LogFrameworkStarter.INSTANCE.logMessage("RegistryCreationRepository", "fetchShippingAddress failed", wrapper, null);
    }

}
