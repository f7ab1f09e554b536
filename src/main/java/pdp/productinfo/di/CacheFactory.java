/*
 * Provider that hands out the TimedCache returned by the module's timedCache method, failing fast
 * with a NullPointerException when that method yields null.
 */
package pdp.productinfo.di;

import app.cache.ttl.TimedCache;
import javax.inject.Provider;

public final class CacheFactory implements Provider {
    private final PdpProductInfoModule module;

    public CacheFactory(PdpProductInfoModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        TimedCache instance = module.timedCache();
        if (instance == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return instance;
    }
}
