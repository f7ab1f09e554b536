package app.priceview.di;

import android.content.res.Resources;
import app.dravabex.api.Interactor;
import app.price.PriceFormatter;

/**
 * get returns a new CompatibleDetailsMapper on each call. The three providers are queried in
 * argument order: interactions, then formatter, then resources.
 */
public final class CompositeViewFactory implements m2.a.a_2 {
    private final m2.a.a_2<Interactor> interactionsProvider;
    private final m2.a.a_2<PriceFormatter> priceFormatterProvider;
    private final m2.a.a_2<Resources> resourcesProvider;

    public CompositeViewFactory(m2.a.a_2<Interactor> interactionsProvider, m2.a.a_2<PriceFormatter> priceFormatterProvider, m2.a.a_2<Resources> resourcesProvider) {
        this.interactionsProvider = interactionsProvider;
        this.priceFormatterProvider = priceFormatterProvider;
        this.resourcesProvider = resourcesProvider;
    }

    @Override // m2.a.a_2
    public Object get() {
        return new CompatibleDetailsMapper(this.interactionsProvider.get(), this.priceFormatterProvider.get(), this.resourcesProvider.get());
    }
}
