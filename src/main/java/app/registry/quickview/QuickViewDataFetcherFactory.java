/*
 * Builds QuickViewDataFetcher instances for dependency injection. get() asks each of its thirteen
 * providers for a value on every call and passes them to the static create method, so each call
 * returns a new fetcher, and no instance is cached. create only forwards its arguments to the
 * constructor in the same order, so the fetcher can also be built directly, for example in tests,
 * without a factory.
 */
package app.registry.quickview;

import android.content.res.Resources;

import com.eldaza.models.retrofit.networkcalls.BasketRequests;
import com.eldaza.models.retrofit.networkcalls.FavoritesRequests;
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests;
import com.eldaza.models.retrofit.networkcalls.ProductAndPdpRequests;

import app.auth.CustomerStore;
import app.cart.basket.BasketRepository;
import app.tracking.TransactionToken;
import device.identity.DeviceIdentity;
import app.locale.LocaleManager;
import network.error.ErrorResponseParser;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class QuickViewDataFetcherFactory implements Provider<QuickViewDataFetcher> {
    /**
     * One provider for each fetcher constructor dependency; each is read only inside get(), so a
     * provider that returns new values gives each fetcher its own copy.
     */
    private Provider<BasketRequests> basketRequestsProvider;

    private Provider<CustomerStore> customerProvider;

    private Provider<DeviceIdentity> deviceInfoUtilProvider;

    private Provider<ErrorResponseParser> errorBodyParserProvider;

    private Provider<FavoritesRequests> favoritesRequestsProvider;

    private Provider<GraphQLRequests> graphQLRequestsProvider;

    private Provider<LocaleManager> localeManagerProvider;

    private Provider<Scheduler> mainThreadSchedulerProvider;

    private Provider<Scheduler> networkThreadSchedulerProvider;

    private Provider<ProductAndPdpRequests> productRequestsProvider;

    private Provider<Resources> resourcesProvider;

    private Provider<BasketRepository> basketHelperProvider;

    private Provider<TransactionToken> trackingInfoProvider;

    public QuickViewDataFetcherFactory(){}

    @Override
    public QuickViewDataFetcher get() {
        // Providers are resolved in the constructor's parameter order, and any of them may create
        // its object at this point.
        return
                QuickViewDataFetcherFactory.create(
                        productRequestsProvider.get(),
                        graphQLRequestsProvider.get(),
                        favoritesRequestsProvider.get(),
                        customerProvider.get(),
                        resourcesProvider.get(),
                        networkThreadSchedulerProvider.get(),
                        mainThreadSchedulerProvider.get(),
                        basketRequestsProvider.get(),
                        basketHelperProvider.get(),
                        trackingInfoProvider.get(),
                        errorBodyParserProvider.get(),
                        localeManagerProvider.get(),
                        deviceInfoUtilProvider.get());
    }

    /**
     * Static so it can be called without a factory instance; keeping the parameter order equal to
     * the constructor's is required, because the two Scheduler parameters share one type and would
     * compile even if swapped.
     */
    public static QuickViewDataFetcher create(
            ProductAndPdpRequests expectedProductRequests,
            GraphQLRequests service,
            FavoritesRequests favoritesRequest,
            CustomerStore customerStore,
            Resources resources,
            Scheduler networkThreadScheduler,
            Scheduler mainThreadScheduler,
            BasketRequests basketRequests,
            BasketRepository basketRepository,
            TransactionToken tokenProvider,
            ErrorResponseParser parser,
            LocaleManager localeManager,
            DeviceIdentity deviceIdentity) {
        return new QuickViewDataFetcher(
                expectedProductRequests,
                service,
                favoritesRequest,
                customerStore,
                resources,
                networkThreadScheduler,
                mainThreadScheduler,
                basketRequests,
                basketRepository,
                tokenProvider,
                parser,
                localeManager,
                deviceIdentity);
    }
}
