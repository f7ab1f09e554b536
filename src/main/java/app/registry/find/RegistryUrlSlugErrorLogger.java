/*
 * Consumer for a failed URL slug request. It wraps the throwable with the repository tag, the
 * package name and the "getURLSlug failed" message, then logs that wrapper as an error through the
 * logging framework.
 */
package app.registry.find;

import app.lists.rename.RepositoryRxKt;
import app.errors.network.NetworkErrorMapper;
import logging.frontend.LogFrameworkStarter;
import com.eldaza.errors.AbstractErrorWrapper;

import io.reactivex.functions.Consumer;

public final class RegistryUrlSlugErrorLogger implements Consumer<Throwable> {
    public static final RegistryUrlSlugErrorLogger INSTANCE = new RegistryUrlSlugErrorLogger();

    @Override
    public final void accept(Throwable throwable) {
        AbstractErrorWrapper wrapper = NetworkErrorMapper.wrapError("RegistryFindRepository", "com.eldaza.registry.find",
                "getURLSlug failed", throwable);
        RepositoryRxKt.error$default(LogFrameworkStarter.INSTANCE, "RegistryFindRepository", "getURLSlug failed", wrapper, null, 8, null);
    }
}
