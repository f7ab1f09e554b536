package app.priceview.di;

import android.content.res.Resources;
import app.price.PriceFormatter;

/**
 * Despite the class name, get returns a new CompatibleItemsMapper on each call, built from
 * whatever formatter and resources the providers return then.
 */
public final class PriceViewFactory implements m2.a.a_2 {
    private final m2.a.a_2<PriceFormatter> priceFormatterProvider;
    private final m2.a.a_2<Resources> resourcesProvider;

    public PriceViewFactory(m2.a.a_2<PriceFormatter> priceFormatterProvider, m2.a.a_2<Resources> resourcesProvider) {
        this.priceFormatterProvider = priceFormatterProvider;
        this.resourcesProvider = resourcesProvider;
    }

    @Override // m2.a.a_2
    public Object get() {
        return new CompatibleItemsMapper(this.priceFormatterProvider.get(), this.resourcesProvider.get());
    }
}
