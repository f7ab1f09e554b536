/*
 * Assembles the Obneren interactor from ten dependencies: tracker, repository, feature toggles, a
 * ConversationView, a state cache, the customer store, network config, login state and two
 * Schedulers. The constructor stores one provider per dependency. get() reads each provider once
 * and passes the values to create in constructor order, and create null-checks all ten before
 * calling the ObnerenInteractor constructor. The two Scheduler providers share one type, so only
 * their position tells observeOn from subscribeOn.
 */
package app.obneren;

import app.auth.CustomerStore;
import app.auth.LoginStateProvider;
import app.conversation.ConversationView;
import app.featuretoggles.FeatureTogglesHelper;
import app.network.NetworkConfig2;

import java.util.Objects;

import javax.inject.Provider;

import io.reactivex.Scheduler;

import kotlin.jvm.internal.Intrinsics;

public final class ObnerenInteractorFactory implements Provider {
    private Provider<CustomerStore> customerProvider;
    private Provider<FeatureTogglesHelper> featureTogglesHelperProvider;
    private Provider<LoginStateProvider> loginStateProvider;
    private Provider<NetworkConfig2> networkConfigProvider;
    /**
     * Given to create as observeOn. It has the same type as subscribeOnProvider, so swapping these
     * two constructor arguments would still compile and would swap the two roles.
     */
    private Provider<Scheduler> observeOnProvider;
    private Provider<ObnerenRepository> repositoryProvider;
    private Provider<Scheduler> subscribeOnProvider;
    private Provider<ObnerenTracker> trackerProvider;
    private Provider<ObnerenStateCache> obnerenPreferencesStoreProvider;
    private Provider<ConversationView> obnerenStateProvider;

    /**
     * The argument order here is the one used by create and by the interactor constructor, so
     * get() can forward the values without reordering them.
     */
    public ObnerenInteractorFactory(Provider<ObnerenTracker> trackerProvider, Provider<ObnerenRepository> repositoryProvider, Provider<FeatureTogglesHelper> featureTogglesHelperProvider, Provider<ConversationView> obnerenStateProvider, Provider<ObnerenStateCache> obnerenPreferencesStoreProvider, Provider<CustomerStore> customerProvider, Provider<NetworkConfig2> networkConfigProvider, Provider<LoginStateProvider> loginStateProvider, Provider<Scheduler> observeOnProvider, Provider<Scheduler> subscribeOnProvider) {
        this.trackerProvider = trackerProvider;
        this.repositoryProvider = repositoryProvider;
        this.featureTogglesHelperProvider = featureTogglesHelperProvider;
        this.obnerenStateProvider = obnerenStateProvider;
        this.obnerenPreferencesStoreProvider = obnerenPreferencesStoreProvider;
        this.customerProvider = customerProvider;
        this.networkConfigProvider = networkConfigProvider;
        this.loginStateProvider = loginStateProvider;
        this.observeOnProvider = observeOnProvider;
        this.subscribeOnProvider = subscribeOnProvider;
    }

    public static ObnerenInteractor2 create(ObnerenTracker tracker, ObnerenRepository repository, FeatureTogglesHelper featureTogglesHelper, ConversationView obnerenStateProvider, ObnerenStateCache obnerenPreferencesStore, CustomerStore customerProvider, NetworkConfig2 networkConfig, LoginStateProvider loginStateProvider, Scheduler observeOn, Scheduler subscribeOn) {
        // Inlined body of the module's provider method.
        Objects.requireNonNull(ObnerenConfig.Companion);
        // The checks run in parameter order and stop at the first null, whose name appears in the
        // failure. Nothing is constructed until all ten pass.
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(featureTogglesHelper, "featureTogglesHelper");
        Intrinsics.checkNotNullParameter(obnerenStateProvider, "obnerenStateProvider");
        Intrinsics.checkNotNullParameter(obnerenPreferencesStore, "obnerenPreferencesStore");
        Intrinsics.checkNotNullParameter(customerProvider, "customerProvider");
        Intrinsics.checkNotNullParameter(networkConfig, "networkConfig");
        Intrinsics.checkNotNullParameter(loginStateProvider, "loginStateProvider");
        Intrinsics.checkNotNullParameter(observeOn, "observeOn");
        Intrinsics.checkNotNullParameter(subscribeOn, "subscribeOn");
        return new ObnerenInteractor(tracker, repository, featureTogglesHelper, obnerenStateProvider, obnerenPreferencesStore, customerProvider, networkConfig, loginStateProvider, observeOn, subscribeOn);
    }

    @Override
    public Object get() {
        // Every call reads each provider once and builds a new interactor, so two get() calls
        // never return the same interactor.
        return create(this.trackerProvider.get(), this.repositoryProvider.get(), this.featureTogglesHelperProvider.get(), this.obnerenStateProvider.get(), this.obnerenPreferencesStoreProvider.get(), this.customerProvider.get(), this.networkConfigProvider.get(), this.loginStateProvider.get(), this.observeOnProvider.get(), this.subscribeOnProvider.get());
    }
}
