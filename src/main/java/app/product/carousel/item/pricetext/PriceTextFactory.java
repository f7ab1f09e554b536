/*
 * Builds a ProductPriceMapper around a PriceFormatter, asking the stored provider for the
 * formatter anew on each get call, so every mapper is a separate object.
 */
package app.product.carousel.item.pricetext;

import app.price.PriceFormatter;

public final class PriceTextFactory implements javax.inject.Provider {
    private final javax.inject.Provider<PriceFormatter> priceFormatterProvider;

    public PriceTextFactory(javax.inject.Provider<PriceFormatter> priceFormatterProvider) {
        this.priceFormatterProvider = priceFormatterProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        return new ProductPriceMapper(this.priceFormatterProvider.get());
    }
}
