/*
 * Builds RegistryLandingRepository2 instances on demand from nine injected providers, one per
 * constructor argument. The constructor only stores the providers; nothing is resolved until get()
 * is called, which pulls a value from every provider and passes them to the static create method.
 * create can also be called directly with ready values, bypassing the providers.
 */
package app.registry.landing;

import android.content.res.Resources;

import app.auth.CustomerStore;
import device.identity.DeviceIdentity;
import app.di.ServiceLocator;
import app.featuretoggles.FeatureTogglesHelper;
import app.tracking.TransactionToken;
import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class RegistryLandingRepositoryFactory implements Provider {
    /**
     * Each provider field matches one repository constructor parameter; this one supplies the
     * customer store.
     */
    private Provider<CustomerStore> customerProvider;

    private Provider<DeviceIdentity> deviceInfoUtilProvider;

    private Provider<FeatureTogglesHelper> featureTogglesHelperProvider;

    private Provider<Scheduler> observeOnProvider;

    private Provider<ServiceLocator> requestsFactoryProvider;

    private Provider<Resources> resourcesProvider;

    private Provider<RegistryLandingRouter> routerProvider;

    private Provider<Scheduler> subscribeOnProvider;

    private Provider<TransactionToken> trackingInfoProvider;

    public RegistryLandingRepositoryFactory(
        Provider<Scheduler> subscribeOnProvider,
        Provider<Scheduler> observeOnProvider,
        Provider<Resources> resourcesProvider,
        Provider<TransactionToken> trackingInfoProvider,
        Provider<CustomerStore> customerProvider,
        Provider<FeatureTogglesHelper> featureTogglesHelperProvider,
        Provider<RegistryLandingRouter> routerProvider,
        Provider<ServiceLocator> requestsFactoryProvider,
        Provider<DeviceIdentity> deviceInfoUtilProvider) {
        this.subscribeOnProvider = subscribeOnProvider;
        this.observeOnProvider = observeOnProvider;
        this.resourcesProvider = resourcesProvider;
        this.trackingInfoProvider = trackingInfoProvider;
        this.customerProvider = customerProvider;
        this.featureTogglesHelperProvider = featureTogglesHelperProvider;
        this.routerProvider = routerProvider;
        this.requestsFactoryProvider = requestsFactoryProvider;
        this.deviceInfoUtilProvider = deviceInfoUtilProvider;
    }

    /**
     * Forwards its arguments unchanged and in the same order to the repository constructor; the
     * two Scheduler arguments come first, so swapping them would swap where work runs and where
     * results arrive.
     */
    public static RegistryLandingRepository2 create(
        Scheduler subscribeOn,
        Scheduler observeOn,
        Resources resources,
        TransactionToken trackingInfo,
        CustomerStore customerProvider,
        FeatureTogglesHelper featureTogglesHelper,
        RegistryLandingRouter router,
        ServiceLocator requestsFactory,
        DeviceIdentity deviceInfoUtil) {
        return new RegistryLandingRepository2(subscribeOn, observeOn, resources, trackingInfo,
            customerProvider, featureTogglesHelper, router, requestsFactory, deviceInfoUtil
        );
    }

    @Override
    public Object get() {
        // Every call produces a new repository with its own subscription container, so state such
        // as the bound interactor is not shared between calls; the class implements the raw
        // Provider type, so callers receive an Object and must cast it.
        return create(subscribeOnProvider.get(), observeOnProvider.get(), resourcesProvider.get(),
            trackingInfoProvider.get(), customerProvider.get(), featureTogglesHelperProvider.get(),
            routerProvider.get(), requestsFactoryProvider.get(), deviceInfoUtilProvider.get()
        );
    }
}
