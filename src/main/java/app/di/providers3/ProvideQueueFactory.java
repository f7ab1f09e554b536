/*
 * Returns the SFListsService from the module's networkStatus(). A NullPointerException carrying
 * the @Provides message is thrown when that method yields null.
 */
package app.di.providers3;

import java.util.Objects;
import javax.inject.Provider;

import app.lists.service.SFListsService;

public final class ProvideQueueFactory implements Provider {
    private final TryTheseInsteadModule module;

    public ProvideQueueFactory(TryTheseInsteadModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        SFListsService service = module.networkStatus();
        Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
        return service;
    }
}
