/*
 * Adapts the module's PerformanceManager method to a Provider. The component wraps it in
 * DoubleCheck and returns it from its getImageLoader override, so one component hands out a single
 * PerformanceManager after the first successful call.
 */
package app.pdp.concierge.di;

import app.perf.metric.PerformanceManager;

import java.util.Objects;

import javax.inject.Provider;

public final class PerformanceManagerFactory implements Provider<PerformanceManager> {
    private final PDPConciergeSectionModule module;

    public PerformanceManagerFactory(PDPConciergeSectionModule pDPConciergeSectionModule) {
        this.module = pDPConciergeSectionModule;
    }

    @Override
    public PerformanceManager get() {
        // The PerformanceManager comes from module.provideImageLoader(). Null throws
        // NullPointerException with the message below.
        PerformanceManager imageLoader = this.module.provideImageLoader();
        Objects.requireNonNull(imageLoader, "Cannot return null from a non-@Nullable @Provides method");
        return imageLoader;
    }
}
