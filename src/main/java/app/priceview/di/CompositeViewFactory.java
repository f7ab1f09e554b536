/*
 * Creates a CompatibleDetailsMapper on every get from an interactor, a price formatter and Android
 * Resources, each fetched from its own provider at call time. Neither the result nor any
 * dependency is cached, so two calls produce two mappers. Whether those mappers share dependencies
 * depends on what the providers return.
 */
package app.priceview.di;

import android.content.res.Resources;
import app.dravabex.api.DravaBexContract.Interactor;
import app.price.PriceFormatter;

public final class CompositeViewFactory implements javax.inject.Provider {
    /**
     * Despite its name, this provider supplies a DravaBexContract.Interactor, passed as the
     * mapper's first argument.
     */
    private final javax.inject.Provider<Interactor> interactionsProvider;
    private final javax.inject.Provider<PriceFormatter> priceFormatterProvider;
    private final javax.inject.Provider<Resources> resourcesProvider;

    public CompositeViewFactory(javax.inject.Provider<Interactor> interactionsProvider, javax.inject.Provider<PriceFormatter> priceFormatterProvider, javax.inject.Provider<Resources> resourcesProvider) {
        this.interactionsProvider = interactionsProvider;
        this.priceFormatterProvider = priceFormatterProvider;
        this.resourcesProvider = resourcesProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // Arguments are evaluated left to right: interactor, then price formatter, then resources.
        // An exception from an earlier provider means the later providers are never called.
        return new CompatibleDetailsMapper(this.interactionsProvider.get(), this.priceFormatterProvider.get(), this.resourcesProvider.get());
    }
}
