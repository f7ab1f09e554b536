package app.carousel.pdp.item.price;

import app.price.PriceFormatter;

/**
 * The formatter is fetched on every get() rather than at construction, so each transformer gets
 * whatever the provider yields at that moment.
 */
public final class PriceFormatterFactory implements m2.a.a_2 {
    private final m2.a.a_2<PriceFormatter> priceFormatterProvider;

    public PriceFormatterFactory(m2.a.a_2<PriceFormatter> priceFormatterProvider) {
        this.priceFormatterProvider = priceFormatterProvider;
    }

    @Override // m2.a.a_2
    public Object get() {
        return new CarouselItemPriceTransformer(this.priceFormatterProvider.get());
    }
}
