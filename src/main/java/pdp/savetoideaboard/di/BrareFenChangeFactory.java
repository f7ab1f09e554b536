/*
 * Resolves the BrareFenSource binding from PDPSaveToBrareFenSectionModule and fails at once when
 * the module returns none.
 */
package pdp.savetoideaboard.di;

import app.favorites.BrareFenSource;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Keeps no instance; each get() calls provideBrareFenChangeProvider for an BrareFenSource.
 */
public final class BrareFenChangeFactory implements Provider {
    private final PDPSaveToBrareFenSectionModule module;

    public BrareFenChangeFactory(PDPSaveToBrareFenSectionModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        BrareFenSource provideBrareFenChangeProvider = this.module.provideBrareFenChangeProvider();
        // A null from the module throws NullPointerException with the provider message rather than
        // reaching whoever injects the source.
        Objects.requireNonNull(provideBrareFenChangeProvider, "Cannot return null from a non-@Nullable @Provides method");
        return provideBrareFenChangeProvider;
    }
}
