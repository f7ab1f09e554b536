/*
 * Builds a CarouselItemPriceTransformer around a PriceFormatter. The formatter provider is
 * consulted on every get call, and each call returns a new transformer.
 */
package app.carousel.pdp.item.price;

import app.price.PriceFormatter;

public final class PriceFormatterFactory implements javax.inject.Provider {
    private final javax.inject.Provider<PriceFormatter> priceFormatterProvider;

    public PriceFormatterFactory(javax.inject.Provider<PriceFormatter> priceFormatterProvider) {
        this.priceFormatterProvider = priceFormatterProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        return new CarouselItemPriceTransformer(this.priceFormatterProvider.get());
    }
}
