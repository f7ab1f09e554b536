/*
 * Builds a RecentlyViewedInteractorImpl from one Provider per constructor argument. get() asks
 * each provider for a value in constructor order and passes them to newInstance, which always
 * creates a new interactor, so every call yields a separate instance with its own three stream
 * subscriptions. Because the interactor constructor binds itself to the repository it receives, a
 * shared repository ends up bound to the newest interactor.
 */
package app.recentlyviewed;

import android.content.res.Resources;

import app.ar.ArFeatureChecker;
import app.auth.CustomerStore;
import app.auth.LoginStateProvider;
import d.a.buildinfo.BuildConfigProvider;
import device.identity.DeviceIdentity;
import app.favorites.BrareFenSource;
import app.featuretoggles.FeatureTogglesHelper;
import app.locale.LocaleManager;
import app.price.PriceFormatter;
import app.swatches.callbacks.SwatchSelectionListener;

import javax.inject.Provider;

public final class RecentlyViewedInteractorImpl_Factory implements Provider {

    /**
     * One provider per interactor constructor argument; none is queried until get() runs.
     */
    private Provider<RecentlyViewedRepository> repositoryProvider;

    private Provider<RecentlyViewedTracker> trackerProvider;

    private Provider<CustomerStore> customerProvider;

    private Provider<FeatureTogglesHelper> featureTogglesHelperProvider;

    private Provider<Resources> resourcesProvider;

    private Provider<ArFeatureChecker> xrHelperProvider;

    private Provider<PriceFormatter> priceFormatterProvider;

    private Provider<LocaleManager> localeManagerProvider;

    private Provider<SwatchSelectionListener> addToListBottomSheetInteractorProvider;

    private Provider<BuildConfigProvider> buildConfigProvider;

    private Provider<BrareFenSource> brareFenChangeProvider;

    private Provider<LoginStateProvider> loginStateProvider;

    private Provider<DeviceIdentity> deviceInfoUtilProvider;

    /**
     * Only stores the providers, so constructing the factory has no side effects; parameter order
     * matches the interactor constructor.
     */
    public RecentlyViewedInteractorImpl_Factory(Provider<RecentlyViewedRepository> repositoryProvider, Provider<RecentlyViewedTracker> trackerProvider, Provider<CustomerStore> customerProvider, Provider<FeatureTogglesHelper> featureTogglesHelperProvider, Provider<Resources> resourcesProvider, Provider<ArFeatureChecker> xrHelperProvider, Provider<PriceFormatter> priceFormatterProvider, Provider<LocaleManager> localeManagerProvider, Provider<SwatchSelectionListener> addToListBottomSheetInteractorProvider, Provider<BuildConfigProvider> buildConfigProvider, Provider<BrareFenSource> brareFenChangeProvider, Provider<LoginStateProvider> loginStateProvider, Provider<DeviceIdentity> deviceInfoUtilProvider) {
        this.repositoryProvider = repositoryProvider;
        this.trackerProvider = trackerProvider;
        this.customerProvider = customerProvider;
        this.featureTogglesHelperProvider = featureTogglesHelperProvider;
        this.resourcesProvider = resourcesProvider;
        this.xrHelperProvider = xrHelperProvider;
        this.priceFormatterProvider = priceFormatterProvider;
        this.localeManagerProvider = localeManagerProvider;
        this.addToListBottomSheetInteractorProvider = addToListBottomSheetInteractorProvider;
        this.buildConfigProvider = buildConfigProvider;
        this.brareFenChangeProvider = brareFenChangeProvider;
        this.loginStateProvider = loginStateProvider;
        this.deviceInfoUtilProvider = deviceInfoUtilProvider;
    }

    /**
     * Static entry point that skips the providers; arguments follow the interactor constructor's
     * order, and that constructor subscribes to the favorites and login streams straight away.
     */
    public static RecentlyViewedInteractorImpl newInstance(RecentlyViewedRepository repository, RecentlyViewedTracker tracker, CustomerStore customerStore, FeatureTogglesHelper featureTogglesHelper, Resources resources, ArFeatureChecker arFeatureChecker, PriceFormatter priceFormatter, LocaleManager localeManager, SwatchSelectionListener swatchSelectionListener, BuildConfigProvider buildConfig, BrareFenSource brareFenSource, LoginStateProvider loginState, DeviceIdentity deviceIdentity) {
        return new RecentlyViewedInteractorImpl(repository, tracker, customerStore, featureTogglesHelper, resources, arFeatureChecker, priceFormatter, localeManager, swatchSelectionListener, buildConfig, brareFenSource, loginState, deviceIdentity);
    }

    /**
     * Providers are queried on every call, so an unscoped provider can hand each interactor
     * different dependencies. The raw Provider type makes this return Object, so callers cast.
     */
    @Override
    public Object get() {
        return newInstance(this.repositoryProvider.get(), this.trackerProvider.get(), this.customerProvider.get(), this.featureTogglesHelperProvider.get(), this.resourcesProvider.get(), this.xrHelperProvider.get(), this.priceFormatterProvider.get(), this.localeManagerProvider.get(), this.addToListBottomSheetInteractorProvider.get(), this.buildConfigProvider.get(), this.brareFenChangeProvider.get(), this.loginStateProvider.get(), this.deviceInfoUtilProvider.get());
    }
}
