/*
 * Injection binding that exposes the module's BrareFenSource.
 */
package pdp.di;

import app.favorites.BrareFenSource;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Returns the BrareFenSource from the module's getBrareFenChangeProvider() on each call.
 */
public final class ImageCacheProvider implements Provider {
    private final PdpDataModelFacade module;

    public ImageCacheProvider(PdpDataModelFacade pdpDataModelFacade) {
        this.module = pdpDataModelFacade;
    }

    @Override
    public Object get() {
        BrareFenSource brareFenSource = this.module.getBrareFenChangeProvider();
        // If getBrareFenChangeProvider() yields null, this throws NullPointerException with the
        // message, so the failure shows up at injection rather than at first use.
        Objects.requireNonNull(brareFenSource, "Cannot return null from a non-@Nullable @Provides method");
        return brareFenSource;
    }
}
