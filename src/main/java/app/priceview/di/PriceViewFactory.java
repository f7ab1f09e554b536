/*
 * Creates a new CompatibleItemsMapper on every get from a price formatter and Android Resources,
 * fetched from their providers at call time. Nothing is cached, so each call produces a separate
 * mapper.
 */
package app.priceview.di;

import android.content.res.Resources;
import app.price.PriceFormatter;

public final class PriceViewFactory implements javax.inject.Provider {
    private final javax.inject.Provider<PriceFormatter> priceFormatterProvider;
    private final javax.inject.Provider<Resources> resourcesProvider;

    public PriceViewFactory(javax.inject.Provider<PriceFormatter> priceFormatterProvider, javax.inject.Provider<Resources> resourcesProvider) {
        this.priceFormatterProvider = priceFormatterProvider;
        this.resourcesProvider = resourcesProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // The formatter provider is queried before the resources provider, and an exception from
        // the first means the second is never called.
        return new CompatibleItemsMapper(this.priceFormatterProvider.get(), this.resourcesProvider.get());
    }
}
