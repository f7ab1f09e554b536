package app.contactus.selectresolution;

import app.tracking.TransactionToken;
import app.core.featuretoggles.FeatureTogglesHelper;
import app.locale.LocaleManager;
import app.di.ServiceLocator;
import contactus.emailissue.request.EmailIssueRequest;
import d.a.e3.h.actions.OrderActions;
import l2.b.u;

import m2.a.a_2;

/**
 * Each get() builds a new ResolutionPresenter, reading every dependency from its provider at that
 * moment.
 */
public final class ResolutionPresenterFactory implements a_2 {
    private a_2<ServiceLocator> requestsFactoryProvider;

    private a_2<u> subscribeOnProvider;

    private a_2<u> observeOnProvider;

    private a_2<TransactionToken> trackingInfoProvider;

    private a_2<EmailIssueRequest> initialStateProvider;

    private a_2<OrderActions> myAccountShimProvider;

    private a_2<FeatureTogglesHelper> featureTogglesHelperProvider;

    private a_2<LocaleManager> localeManagerProvider;

    /**
     * Arguments go to the constructor in its order. The ServiceLocator is only used there to look
     * up SelectResolutionRequests.
     */
    public static ResolutionPresenter newInstance(ServiceLocator requestsFactory, u subscribeOn, u observeOn, TransactionToken trackingInfo, EmailIssueRequest initialState, OrderActions myAccountShim, FeatureTogglesHelper featureTogglesHelper, LocaleManager localeManager) {
        return new ResolutionPresenter(requestsFactory, subscribeOn, observeOn, trackingInfo, initialState, myAccountShim, featureTogglesHelper, localeManager);
    }

    @Override
    public Object get() {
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
