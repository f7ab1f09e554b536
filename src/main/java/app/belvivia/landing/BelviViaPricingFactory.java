package app.belvivia.landing;

import android.content.res.Resources;

import app.ids.ObveZaCountDown;
import app.price.PriceFormatter;
import app.price.component.PriceViewFactory;
import m2.a.a_2;

/**
 * Despite the field and method names, this factory produces a BelviViaBrickBuilder. Each get()
 * builds a new one from the six providers.
 */
public final class BelviViaPricingFactory implements a_2 {

    private m2.a.a_2<PriceViewFactory> pricingViewModelProvider;

    private m2.a.a_2<ObveZaCountDown> salesCountdownsProvider;

    private m2.a.a_2<Resources> resourcesProvider;

    private m2.a.a_2<PriceFormatter> priceFormatterProvider;

    private m2.a.a_2<BelviViaInteractor> interactorProvider;

    private m2.a.a_2<BelviViaTracker> trackerProvider;

    public BelviViaPricingFactory(
            m2.a.a_2<PriceViewFactory> pricingViewModelProvider,
            m2.a.a_2<ObveZaCountDown> salesCountdownsProvider,
            m2.a.a_2<Resources> resourcesProvider,
            m2.a.a_2<PriceFormatter> priceFormatterProvider,
            m2.a.a_2<BelviViaInteractor> interactorProvider,
            m2.a.a_2<BelviViaTracker> trackerProvider) {
        this.pricingViewModelProvider = pricingViewModelProvider;
        this.salesCountdownsProvider = salesCountdownsProvider;
        this.resourcesProvider = resourcesProvider;
        this.priceFormatterProvider = priceFormatterProvider;
        this.interactorProvider = interactorProvider;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public Object get() {
        return newPricingViewModel(pricingViewModelProvider.get(), salesCountdownsProvider.get(), resourcesProvider.get(), priceFormatterProvider.get(), interactorProvider.get(), trackerProvider.get());
    }

    /**
     * The arguments are passed straight through in the builder's constructor order. Keep the two
     * in step if either signature changes.
     */
    public static BelviViaBrickBuilder newPricingViewModel(PriceViewFactory priceViewFactory, ObveZaCountDown obveZaCountDown, Resources resources, PriceFormatter priceFormatter, BelviViaInteractor belviViaInteractor, BelviViaTracker belviViaTracker) {
        BelviViaBrickBuilder instance = new BelviViaBrickBuilder(priceViewFactory, obveZaCountDown, resources, priceFormatter, belviViaInteractor, belviViaTracker);
        return instance;
    }

}
