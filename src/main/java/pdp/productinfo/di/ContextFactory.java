/*
 * Provider that returns the BuildConfigProvider obtained from the module's featureFlags method. It
 * rejects a null result with a NullPointerException, so no consumer that gets its value from this
 * provider receives null.
 */
package pdp.productinfo.di;

import d.a.buildinfo.BuildConfigProvider;
import javax.inject.Provider;

public final class ContextFactory implements Provider {
    private final PdpProductInfoModule module;

    public ContextFactory(PdpProductInfoModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        BuildConfigProvider instance = module.featureFlags();
        if (instance == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return instance;
    }
}
