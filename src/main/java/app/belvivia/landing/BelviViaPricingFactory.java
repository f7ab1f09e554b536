/*
 * Supplies the landing brick builder for dependency injection, combining price views, sale
 * countdowns, resources, a price formatter, the interactor and the tracker.
 */
package app.belvivia.landing;

import android.content.res.Resources;

import app.ids.ObveZaCountDown;
import app.price.PriceFormatter;
import app.price.component.PriceViewFactory;
import javax.inject.Provider;

/**
 * Despite the field and method names, this factory produces a BelviViaBrickBuilder. Each get()
 * builds a new one from the six providers.
 */
public final class BelviViaPricingFactory implements Provider {

    private Provider<PriceViewFactory> pricingViewModelProvider;

    private Provider<ObveZaCountDown> salesCountdownsProvider;

    private Provider<Resources> resourcesProvider;

    private Provider<PriceFormatter> priceFormatterProvider;

    private Provider<BelviViaInteractor> interactorProvider;

    private Provider<BelviViaTracker> trackerProvider;

    public BelviViaPricingFactory(
            Provider<PriceViewFactory> pricingViewModelProvider,
            Provider<ObveZaCountDown> salesCountdownsProvider,
            Provider<Resources> resourcesProvider,
            Provider<PriceFormatter> priceFormatterProvider,
            Provider<BelviViaInteractor> interactorProvider,
            Provider<BelviViaTracker> trackerProvider) {
        this.pricingViewModelProvider = pricingViewModelProvider;
        this.salesCountdownsProvider = salesCountdownsProvider;
        this.resourcesProvider = resourcesProvider;
        this.priceFormatterProvider = priceFormatterProvider;
        this.interactorProvider = interactorProvider;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public Object get() {
        // The providers are read in the same order as the builder's parameters. All six are asked
        // again on each call, so any sharing between builders comes only from what those providers
        // return.
        return newPricingViewModel(pricingViewModelProvider.get(), salesCountdownsProvider.get(), resourcesProvider.get(), priceFormatterProvider.get(), interactorProvider.get(), trackerProvider.get());
    }

    /**
     * Lets callers build the brick builder from ready instances without providers; get() goes
     * through this method, so both paths build it identically.
     */
    public static BelviViaBrickBuilder newPricingViewModel(PriceViewFactory priceViewFactory, ObveZaCountDown obveZaCountDown, Resources resources, PriceFormatter priceFormatter, BelviViaInteractor belviViaInteractor, BelviViaTracker belviViaTracker) {
        BelviViaBrickBuilder instance = new BelviViaBrickBuilder(priceViewFactory, obveZaCountDown, resources, priceFormatter, belviViaInteractor, belviViaTracker);
        return instance;
    }

}
