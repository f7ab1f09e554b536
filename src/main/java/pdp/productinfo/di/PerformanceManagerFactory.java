/*
 * Provider that returns the PerformanceManager from the module's performanceManager method. A null
 * from the module triggers a NullPointerException in get, so null never reaches the consumers of
 * this provider.
 */
package pdp.productinfo.di;

import app.perf.metric.PerformanceManager;
import javax.inject.Provider;

public final class PerformanceManagerFactory implements Provider {
    private final PdpProductInfoModule module;

    public PerformanceManagerFactory(PdpProductInfoModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        PerformanceManager instance = module.performanceManager();
        if (instance == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return instance;
    }
}
