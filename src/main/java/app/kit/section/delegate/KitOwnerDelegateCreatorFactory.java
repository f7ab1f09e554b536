/*
 * Builds a KitOwnerDelegateCreator from four injected providers for the kits section's interactor,
 * presenter, router and price calculator. Only the providers are held, so each get() asks all four
 * for a value and passes them in that fixed order, giving a fresh creator per call.
 */
package app.kit.section.delegate;

import app.kits.PDPKitsSection.Interactor;
import app.kits.PDPKitsSection.Presenter;
import app.kits.PDPKitsSection.Router;
import pdp.price.PriceCalculator;
import javax.inject.Provider;

public final class KitOwnerDelegateCreatorFactory implements Provider {
    private final Provider<Interactor> interactorProvider;

    private final Provider<Presenter> presenterProvider;

    private final Provider<Router> routerProvider;

    private final Provider<PriceCalculator> priceCalculatorProvider;

    public KitOwnerDelegateCreatorFactory(Provider<Interactor> interactorProvider,
                                     Provider<Presenter> presenterProvider,
                                     Provider<Router> routerProvider,
                                     Provider<PriceCalculator> priceCalculatorProvider) {
        this.interactorProvider = interactorProvider;
        this.presenterProvider = presenterProvider;
        this.routerProvider = routerProvider;
        this.priceCalculatorProvider = priceCalculatorProvider;
    }

    @Override
    public Object get() {
        // The arguments are fetched left to right, so a provider that throws stops the later ones
        // from being asked.
        return new KitOwnerDelegateCreator(interactorProvider.get(), presenterProvider.get(), routerProvider.get(), priceCalculatorProvider.get());
    }
}
