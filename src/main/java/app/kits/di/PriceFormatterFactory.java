/*
 * Supplies the PriceFormatter that the module returns from getAnalytics, throwing a
 * NullPointerException if it is null. The component caches the result through DoubleCheck.
 */
package app.kits.di;

import java.util.Objects;

import javax.inject.Provider;

import app.price.PriceFormatter;

public final class PriceFormatterFactory implements Provider {
    private final PDPKitsSectionModule module;

    public PriceFormatterFactory(PDPKitsSectionModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        PriceFormatter provideAnalyticsProvider = module.getAnalytics();
        Objects.requireNonNull(
            provideAnalyticsProvider,
            "Cannot return null from a non-@Nullable @Provides method" );
        return provideAnalyticsProvider;
    }
}
