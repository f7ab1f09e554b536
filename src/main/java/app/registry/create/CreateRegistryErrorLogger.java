/*
 * Error callback for the registry-creation request in fetchRegistry. It wraps the throwable with
 * the repository's tag and package name, then logs it under the same tag and message. The shared
 * INSTANCE holds no state.
 */
package app.registry.create;

import com.eldaza.errors.AbstractErrorWrapper;

import app.errors.network.NetworkErrorMapper;
import logging.frontend.LogFrameworkStarter;
import io.reactivex.functions.Consumer;

final public class CreateRegistryErrorLogger implements Consumer {

    public static final CreateRegistryErrorLogger INSTANCE = new CreateRegistryErrorLogger();

    @Override
    public final void accept(Object error) {
        AbstractErrorWrapper wrapper = NetworkErrorMapper.wrapError("RegistryCreationRepository", "com.eldaza.registry.create", "createRegistry failed", Throwable.class.cast(error));
        LogFrameworkStarter.INSTANCE.logMessage("RegistryCreationRepository", "createRegistry failed", wrapper, null);
    }

}
