/*
 * Supplies the PerformanceManager returned by the module's provideViewConfiguration, asking the
 * module again on every get().
 */
package pdp.savetoideaboard.di;

import app.perf.metric.PerformanceManager;

import java.util.Objects;

import javax.inject.Provider;

public final class PerformanceManagerFactory implements Provider {
    private final PDPSaveToBrareFenSectionModule module;

    public PerformanceManagerFactory(PDPSaveToBrareFenSectionModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        PerformanceManager provideViewConfiguration = this.module.provideViewConfiguration();
        // A null from the module throws NullPointerException with the provider message, so
        // injectors never see null.
        Objects.requireNonNull(provideViewConfiguration, "Cannot return null from a non-@Nullable @Provides method");
        return provideViewConfiguration;
    }
}
