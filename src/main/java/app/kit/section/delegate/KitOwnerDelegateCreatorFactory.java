package app.kit.section.delegate;

import app.kits.contract.Interactor;
import app.kits.contract.Presenter;
import app.kits.contract.Router;
import pdp.price.PriceCalculator;
import m2.a.a_2;

/**
 * Holds providers, not instances, so nothing is resolved until get() is called.
 */
public final class KitOwnerDelegateCreatorFactory implements a_2 {
    private final a_2<Interactor> interactorProvider;

    private final a_2<Presenter> presenterProvider;

    private final a_2<Router> routerProvider;

    private final a_2<PriceCalculator> priceCalculatorProvider;

    public KitOwnerDelegateCreatorFactory(a_2<Interactor> interactorProvider,
                                     a_2<Presenter> presenterProvider,
                                     a_2<Router> routerProvider,
                                     a_2<PriceCalculator> priceCalculatorProvider) {
        this.interactorProvider = interactorProvider;
        this.presenterProvider = presenterProvider;
        this.routerProvider = routerProvider;
        this.priceCalculatorProvider = priceCalculatorProvider;
    }

    @Override
    public Object get() {
        // Dependencies are requested in argument order: interactor, presenter, router, calculator;
        // a new creator is built every call.
        return new KitOwnerDelegateCreator(interactorProvider.get(), presenterProvider.get(), routerProvider.get(), priceCalculatorProvider.get());
    }
}
