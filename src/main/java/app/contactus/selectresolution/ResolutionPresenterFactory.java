/*
 * Supplies ResolutionPresenter instances as a javax.inject Provider, holding one provider per
 * constructor dependency. Each get() call pulls a value from every provider and builds a new
 * presenter, so no presenter is cached or shared between calls. newInstance does the same
 * construction for callers that already hold the values.
 */
package app.contactus.selectresolution;

import app.tracking.TransactionToken;
import app.featuretoggles.FeatureTogglesHelper;
import app.locale.LocaleManager;
import app.di.ServiceLocator;
import contactus.emailissue.request.EmailIssueRequest;
import d.a.e3.h.actions.OrderActions;
import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ResolutionPresenterFactory implements Provider {
    /**
     * Yields the ServiceLocator from which the presenter looks up its SelectResolutionRequests
     * service.
     */
    private Provider<ServiceLocator> requestsFactoryProvider;

    private Provider<Scheduler> subscribeOnProvider;

    private Provider<Scheduler> observeOnProvider;

    private Provider<TransactionToken> trackingInfoProvider;

    private Provider<EmailIssueRequest> initialStateProvider;

    private Provider<OrderActions> myAccountShimProvider;

    private Provider<FeatureTogglesHelper> featureTogglesHelperProvider;

    private Provider<LocaleManager> localeManagerProvider;

    public ResolutionPresenterFactory(Provider<ServiceLocator> requestsFactoryProvider, Provider<Scheduler> subscribeOnProvider, Provider<Scheduler> observeOnProvider, Provider<TransactionToken> trackingInfoProvider, Provider<EmailIssueRequest> initialStateProvider, Provider<OrderActions> myAccountShimProvider, Provider<FeatureTogglesHelper> featureTogglesHelperProvider, Provider<LocaleManager> localeManagerProvider) {
        this.requestsFactoryProvider = requestsFactoryProvider;
        this.subscribeOnProvider = subscribeOnProvider;
        this.observeOnProvider = observeOnProvider;
        this.trackingInfoProvider = trackingInfoProvider;
        this.initialStateProvider = initialStateProvider;
        this.myAccountShimProvider = myAccountShimProvider;
        this.featureTogglesHelperProvider = featureTogglesHelperProvider;
        this.localeManagerProvider = localeManagerProvider;
    }

    /**
     * Passes its arguments straight to the ResolutionPresenter constructor in the same order; the
     * presenter reads the flow name, product, openness and issue id from initialState at that
     * moment.
     */
    public static ResolutionPresenter newInstance(ServiceLocator requestsFactory, Scheduler subscribeOn, Scheduler observeOn, TransactionToken trackingInfo, EmailIssueRequest initialState, OrderActions myAccountShim, FeatureTogglesHelper featureTogglesHelper, LocaleManager localeManager) {
        return new ResolutionPresenter(requestsFactory, subscribeOn, observeOn, trackingInfo, initialState, myAccountShim, featureTogglesHelper, localeManager);
    }

    @Override
    public Object get() {
        // Dependencies are fetched in constructor order and passed to newInstance. The raw
        // Provider type makes get return Object, even though the value is always a
        // ResolutionPresenter.
        return newInstance(
                requestsFactoryProvider.get(),
                subscribeOnProvider.get(),
                observeOnProvider.get(),
                trackingInfoProvider.get(),
                initialStateProvider.get(),
                myAccountShimProvider.get(),
                featureTogglesHelperProvider.get(),
                localeManagerProvider.get());
    }
}
