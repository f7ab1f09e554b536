package app.product.carousel.item.pricetext;

import app.price.PriceFormatter;

/**
 * The formatter is read from the provider on every get(), not held here, so each mapper gets the
 * provider's current result.
 */
public final class PriceTextFactory implements m2.a.a_2 {
    private final m2.a.a_2<PriceFormatter> priceFormatterProvider;

    public PriceTextFactory(m2.a.a_2<PriceFormatter> priceFormatterProvider) {
        this.priceFormatterProvider = priceFormatterProvider;
    }

    @Override // m2.a.a_2
    public Object get() {
        return new ProductPriceMapper(this.priceFormatterProvider.get());
    }
}
