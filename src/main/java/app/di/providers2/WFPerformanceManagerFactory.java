/*
 * Supplies the PerformanceManager from the module's pricingRepository() method and throws
 * NullPointerException on null. The component memoizes it, so the same instance is returned by
 * getPerformanceManager() and passed to the what-we-offer getter factory.
 */
package app.di.providers2;

import app.perf.metric.PerformanceManager;

import java.util.Objects;

import javax.inject.Provider;

public final class WFPerformanceManagerFactory implements Provider<app.perf.metric.PerformanceManager> {
    private final WhatWeOfferModule module;

    public WFPerformanceManagerFactory(WhatWeOfferModule whatWeOfferModule) {
        this.module = whatWeOfferModule;
    }

    @Override
    public app.perf.metric.PerformanceManager get() {
        PerformanceManager pricingRepository = this.module.pricingRepository();
        Objects.requireNonNull(pricingRepository, "Cannot return null from a non-@Nullable @Provides method");
        return pricingRepository;
    }
}
