/*
 * Supplies the PerformanceManager from DravaBexModule.performanceTracker(), asking the module on
 * every get and throwing NullPointerException with the message below if it returns null.
 */
package app.dravabex.di;

import app.perf.metric.PerformanceManager;
import javax.inject.Provider;

import java.util.Objects;

/**
 * Dagger Factory generated class for the performance manager.
 */
public final class PerformanceManagerFactory implements Provider<PerformanceManager> {

    private final DravaBexModule module;

    public PerformanceManagerFactory(final DravaBexModule module) {
        this.module = module;
    }

    @Override
    public PerformanceManager get() {
        PerformanceManager performanceManager = module.performanceTracker();
        Objects.requireNonNull(performanceManager, "Cannot return null from a non-@Nullable @Provides method");
        return performanceManager;
    }
}
