/*
 * Supplies the BuildConfigProvider returned by the module's provideAppStateStore, asking the
 * module again on every get().
 */
package pdp.savetoideaboard.di;

import d.a.buildinfo.BuildConfigProvider;

import java.util.Objects;

import javax.inject.Provider;

public final class CacheProviderFactory implements Provider {
    private final PDPSaveToBrareFenSectionModule module;

    public CacheProviderFactory(PDPSaveToBrareFenSectionModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        BuildConfigProvider provideAppStateStore = this.module.provideAppStateStore();
        // A null from the module throws NullPointerException with the provider message instead of
        // being injected.
        Objects.requireNonNull(provideAppStateStore, "Cannot return null from a non-@Nullable @Provides method");
        return provideAppStateStore;
    }
}
