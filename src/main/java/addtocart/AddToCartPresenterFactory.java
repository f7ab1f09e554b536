/*
 * Provides a new AddToCartPresenter each time get() is called. get() pulls one instance from each
 * of nine dependency providers and passes them to newInstance. newInstance is static and is the
 * only place the constructor is called, so the presenter can also be built directly. The providers
 * are only stored at construction, so nothing is resolved until get(). Each presenter built this
 * way registers itself with the repository it receives.
 */
package addtocart;

import android.content.res.Resources;

import app.auth.LoginStateProvider;
import app.cart.basket.BasketRepository;
import belbetia.LargeAppliancesProductDataParser;
import app.featuretoggles.FeatureTogglesHelper;
import javax.inject.Provider;

public final class AddToCartPresenterFactory implements Provider {

    private Provider<ZipCodeTracker> trackerProvider;

    private Provider<ZipCodeRepository> addToCartRepositoryProvider;

    private Provider<Resources> resourcesProvider;

    private Provider<BasketRepository> basketHelperProvider;

    private Provider<AddToCartCallbacks> shimProvider;

    private Provider<LoginStateProvider> loginStateProvider;

    private Provider<SkuIdsCallback> addToCartListenerProvider;

    private Provider<FeatureTogglesHelper> featureTogglesHelperProvider;

    private Provider<LargeAppliancesProductDataParser> largeAppliancesProductDataParserProvider;

    /**
     * The providers are stored without being called. A failing or missing dependency therefore
     * only shows up when get() runs.
     */
    public AddToCartPresenterFactory(Provider<ZipCodeTracker> trackerProvider,
                                     Provider<ZipCodeRepository> addToCartRepositoryProvider,
                                     Provider<Resources> resourcesProvider,
                                     Provider<BasketRepository> basketHelperProvider,
                                     Provider<AddToCartCallbacks> shimProvider,
                                     Provider<LoginStateProvider> loginStateProvider,
                                     Provider<SkuIdsCallback> addToCartListenerProvider,
                                     Provider<FeatureTogglesHelper> featureTogglesHelperProvider,
                                     Provider<LargeAppliancesProductDataParser> largeAppliancesProductDataParserProvider) {
        this.trackerProvider = trackerProvider;
        this.addToCartRepositoryProvider = addToCartRepositoryProvider;
        this.resourcesProvider = resourcesProvider;
        this.basketHelperProvider = basketHelperProvider;
        this.shimProvider = shimProvider;
        this.loginStateProvider = loginStateProvider;
        this.addToCartListenerProvider = addToCartListenerProvider;
        this.featureTogglesHelperProvider = featureTogglesHelperProvider;
        this.largeAppliancesProductDataParserProvider = largeAppliancesProductDataParserProvider;
    }

    /**
     * The arguments are passed in the presenter constructor's order: tracker, repository,
     * resources, basket helper, shim, login state, SKU listener, toggles, parser.
     */
    public static AddToCartPresenter newInstance(ZipCodeTracker tracker,
                                                 ZipCodeRepository repository,
                                                 Resources resources,
                                                 BasketRepository basketHelper,
                                                 AddToCartCallbacks shim,
                                                 LoginStateProvider loginStateProvider,
                                                 SkuIdsCallback addToCartListener,
                                                 FeatureTogglesHelper featureTogglesHelper,
                                                 LargeAppliancesProductDataParser largeAppliancesProductDataParser) {
        return new AddToCartPresenter(tracker,
                repository,
                resources,
                basketHelper,
                shim,
                loginStateProvider,
                addToCartListener,
                featureTogglesHelper,
                largeAppliancesProductDataParser);
    }

    @Override
    public Object get() {
        // Every provider is called once per get(). A shared repository instance therefore gains
        // one more registered presenter on each call, because the constructor calls
        // loadGeServices.
        return newInstance(trackerProvider.get(),
                addToCartRepositoryProvider.get(),
                resourcesProvider.get(),
                basketHelperProvider.get(),
                shimProvider.get(),
                loginStateProvider.get(),
                addToCartListenerProvider.get(),
                featureTogglesHelperProvider.get(),
                largeAppliancesProductDataParserProvider.get());
    }
}
