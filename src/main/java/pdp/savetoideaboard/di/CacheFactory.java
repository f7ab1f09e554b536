/*
 * Supplies the TimedCache returned by the module's provideResourceProvider on each get(), and
 * throws NullPointerException with the provider message if that value is null.
 */
package pdp.savetoideaboard.di;

import app.cache.ttl.TimedCache;

import java.util.Objects;

import javax.inject.Provider;

public final class CacheFactory implements Provider {
    private final PDPSaveToBrareFenSectionModule module;

    public CacheFactory(PDPSaveToBrareFenSectionModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        TimedCache provideResourceProvider = this.module.provideResourceProvider();
        Objects.requireNonNull(provideResourceProvider, "Cannot return null from a non-@Nullable @Provides method");
        return provideResourceProvider;
    }
}
