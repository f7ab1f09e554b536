/*
 * Builds a new RegistryPresenter from six providers on each get(). The scheduler from the
 * subscribeOn provider fills the third constructor slot and the one from the observeOn provider
 * fills the fourth. The presenter looks up its RegistryRequests in the ServiceLocator from
 * requestsFactoryProvider.
 */
package app.registry2;

import com.eldaza.models.retrofit.networkcalls.FavoritesRequests;

import app.auth.CustomerStore;
import app.di.ServiceLocator;
import io.reactivex.Scheduler;
import javax.inject.Provider;

public final class RegistryPresenterProvider implements Provider {
    private Provider<CustomerStore> customerProvider;
    private Provider<FavoritesRequests> favoritesRequestsProvider;
    private Provider<Scheduler> observeOnProvider;
    private Provider<ServiceLocator> requestsFactoryProvider;
    private Provider<Scheduler> subscribeOnProvider;
    private Provider<RegistryTracker> trackerProvider;

    /**
     * The tracker arrives as Object and is cast, so any value that is not a RegistryTracker throws
     * ClassCastException here.
     */
    public static RegistryPresenter create(Object obj, FavoritesRequests favoritesRequests, Scheduler scheduler, Scheduler scheduler2, CustomerStore customerStore, ServiceLocator serviceLocator) {
        return new RegistryPresenter((RegistryTracker) obj, favoritesRequests, scheduler, scheduler2, customerStore, serviceLocator);
    }

    @Override
    public Object get() {
        return create(this.trackerProvider.get(), this.favoritesRequestsProvider.get(), this.subscribeOnProvider.get(), this.observeOnProvider.get(), this.customerProvider.get(), this.requestsFactoryProvider.get());
    }
}
