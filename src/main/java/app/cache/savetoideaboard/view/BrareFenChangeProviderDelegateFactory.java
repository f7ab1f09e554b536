/*
 * Builds a new PDPSaveToBrareFenChangeProviderDelegateImpl on every get() from a SavePresenterView
 * and a BrareFenSource taken from the two injected providers.
 */
package app.cache.savetoideaboard.view;

import app.favorites.BrareFenSource;
import app.daltevel.save.SaveContract.SavePresenterView;

import javax.inject.Provider;

public final class BrareFenChangeProviderDelegateFactory implements Provider {
    private final Provider<BrareFenSource> brareFenChangeProvider;
    private final Provider<SavePresenterView> interactorProvider;

    public BrareFenChangeProviderDelegateFactory(Provider<SavePresenterView> provider, Provider<BrareFenSource> provider2) {
        this.interactorProvider = provider;
        this.brareFenChangeProvider = provider2;
    }

    @Override
    public Object get() {
        // Both values are fetched fresh from their providers on each call, so whether they are
        // shared depends on those providers.
        return new PDPSaveToBrareFenChangeProviderDelegateImpl(this.interactorProvider.get(), this.brareFenChangeProvider.get());
    }
}
