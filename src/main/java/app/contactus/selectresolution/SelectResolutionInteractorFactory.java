/*
 * Builds SelectResolutionInteractor instances from ten javax.inject Providers. get() asks each
 * provider for a value and passes the values to the static create, which calls the constructor in
 * its parameter order. create can also be called directly with ready-made values, without a
 * factory instance.
 */
package app.contactus.selectresolution;

import android.content.res.Resources;

import javax.inject.Provider;

import contactus.emailissue.request.EmailIssueRequest;
import app.conversation.ConversationView;
import app.featuretoggles.FeatureTogglesHelper;
import app.locale.TelephonyChecker;
import app.network.NetworkConfig2;
import io.reactivex.Scheduler;

/**
 * Implements the raw Provider type, so get() returns Object and callers must cast the result.
 */
public final class SelectResolutionInteractorFactory implements Provider {
    private Provider<EmailIssueRequest> initialStateProvider;
    private Provider<NetworkConfig2> networkConfigProvider;
    private Provider<ConversationView> obnerenStateProvider;
    private Provider<FeatureTogglesHelper> featureTogglesHelperProvider;
    private Provider<TelephonyChecker> systemFeatureHelperProvider;
    private Provider<Resources> resourcesProvider;
    private Provider<QuickServiceContract> trackerProvider;
    private Provider<Scheduler> subscribeOnProvider;
    private Provider<Scheduler> observeOnProvider;
    private Provider<ResolutionInteractor> repositoryProvider;

    /**
     * The providers are stored in a different order from create's parameters; get() matches each
     * one by name.
     */
    public SelectResolutionInteractorFactory(
            Provider<EmailIssueRequest> initialStateProvider,
            Provider<NetworkConfig2> networkConfigProvider,
            Provider<ConversationView> obnerenStateProvider,
            Provider<FeatureTogglesHelper> featureTogglesHelperProvider,
            Provider<TelephonyChecker> systemFeatureHelperProvider,
            Provider<Resources> resourcesProvider,
            Provider<QuickServiceContract> trackerProvider,
            Provider<Scheduler> subscribeOnProvider,
            Provider<Scheduler> observeOnProvider,
            Provider<ResolutionInteractor> repositoryProvider) {
        this.initialStateProvider = initialStateProvider;
        this.networkConfigProvider = networkConfigProvider;
        this.obnerenStateProvider = obnerenStateProvider;
        this.featureTogglesHelperProvider = featureTogglesHelperProvider;
        this.systemFeatureHelperProvider = systemFeatureHelperProvider;
        this.resourcesProvider = resourcesProvider;
        this.trackerProvider = trackerProvider;
        this.subscribeOnProvider = subscribeOnProvider;
        this.observeOnProvider = observeOnProvider;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Adds nothing beyond the constructor. The constructor dereferences initialState and its
     * product, so those must be non-null here.
     */
    public static SelectResolutionInteractor create(
            ResolutionInteractor repository,
            QuickServiceContract tracker,
            Resources resources,
            TelephonyChecker systemFeatureHelper,
            FeatureTogglesHelper featureTogglesHelper,
            EmailIssueRequest initialState,
            NetworkConfig2 networkConfig,
            Scheduler subscribeOn,
            Scheduler observeOnThread,
            ConversationView obnerenStateProvider) {
        return new SelectResolutionInteractor(
                repository,
                tracker,
                resources,
                systemFeatureHelper,
                featureTogglesHelper,
                initialState,
                networkConfig,
                subscribeOn,
                observeOnThread,
                obnerenStateProvider);
    }

    @Override
    public Object get() {
        // Every call builds a new interactor and so opens a new toggle subscription. Whether the
        // dependencies are shared depends on what each provider returns.
        return create(
                repositoryProvider.get(),
                trackerProvider.get(),
                resourcesProvider.get(),
                systemFeatureHelperProvider.get(),
                featureTogglesHelperProvider.get(),
                initialStateProvider.get(),
                networkConfigProvider.get(),
                subscribeOnProvider.get(),
                observeOnProvider.get(),
                obnerenStateProvider.get());
    }
}
