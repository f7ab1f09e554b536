/*
 * Builds RegistryCreationRepository instances for dependency injection. get() asks each of the
 * nine providers for a value on every call and passes the values in order to the static create.
 * Each call therefore yields a new repository with whatever instances the providers return at that
 * time. create can also be called directly with ready-made dependencies.
 */
package app.registry.create;

import com.eldaza.models.retrofit.networkcalls.BasketRequests;

import java.util.Calendar;

import javax.inject.Provider;

import app.tracking.TransactionToken;
import app.di.ServiceLocator;
import app.featuretoggles.FeatureTogglesHelper;
import app.locale.LocaleManager;
import network.error.ErrorResponseParser;
import io.reactivex.Scheduler;

public final class RegistryCreationRepositoryFactory implements Provider {

    /**
     * These provider fields are set once by the constructor and read only in get().
     */
    private Provider<Scheduler> subscribeOnProvider;
    private Provider<Scheduler> observeOnProvider;
    private Provider<LocaleManager> localeManagerProvider;
    private Provider<BasketRequests> basketRequestsProvider;
    private Provider<Calendar> calendarProvider;
    private Provider<TransactionToken> trackingInfoProvider;
    private Provider<FeatureTogglesHelper> featureTogglesHelperProvider;
    private Provider<ErrorResponseParser> errorBodyParserProvider;
    /**
     * Supplies the ServiceLocator from which the repository resolves its RegistryCreationRequests.
     */
    private Provider<ServiceLocator> requestsFactoryProvider;

    public RegistryCreationRepositoryFactory(Provider<Scheduler> subscribeOnProvider, Provider<Scheduler> observeOnProvider, Provider<LocaleManager> localeManagerProvider, Provider<BasketRequests> basketRequestsProvider, Provider<Calendar> calendarProvider, Provider<TransactionToken> trackingInfoProvider, Provider<FeatureTogglesHelper> featureTogglesHelperProvider, Provider<ErrorResponseParser> errorBodyParserProvider, Provider<ServiceLocator> requestsFactoryProvider) {
        this.subscribeOnProvider = subscribeOnProvider;
        this.observeOnProvider = observeOnProvider;
        this.localeManagerProvider = localeManagerProvider;
        this.basketRequestsProvider = basketRequestsProvider;
        this.calendarProvider = calendarProvider;
        this.trackingInfoProvider = trackingInfoProvider;
        this.featureTogglesHelperProvider = featureTogglesHelperProvider;
        this.errorBodyParserProvider = errorBodyParserProvider;
        this.requestsFactoryProvider = requestsFactoryProvider;
    }

    @Override
    public Object get() {
        // Argument order must match create's parameters; the two Scheduler providers are easy to
        // swap because they share a type.
        return create(subscribeOnProvider.get(), observeOnProvider.get(), localeManagerProvider.get(), basketRequestsProvider.get(), calendarProvider.get(), trackingInfoProvider.get(), featureTogglesHelperProvider.get(), errorBodyParserProvider.get(), requestsFactoryProvider.get());
    }

    /**
     * Creates a repository straight from the given dependencies, without the providers. The
     * constructor resolves the request service from serviceLocator right away.
     */
    public static RegistryCreationRepository create(Scheduler subscribeOn, Scheduler observeOn, LocaleManager localeManager, BasketRequests basketRequests, Calendar calendar, TransactionToken trackingInfo, FeatureTogglesHelper featureTogglesHelper, ErrorResponseParser errorBodyParser, ServiceLocator serviceLocator) {
        return new RegistryCreationRepository(subscribeOn, observeOn, localeManager, basketRequests, calendar, trackingInfo, featureTogglesHelper, errorBodyParser, serviceLocator);
    }

}
