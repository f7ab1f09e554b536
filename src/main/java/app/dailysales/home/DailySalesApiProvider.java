/*
 * Supplies the DailySalesAPI by asking a ServiceLocator for that service type. get() takes the
 * locator from the injected provider and repeats the lookup on every call, and the static method
 * can be called directly when a locator is already at hand.
 */
package app.dailysales.home;

import com.eldaza.sales.dailysales.network.DailySalesAPI;

import app.di.ServiceLocator;

import java.util.Objects;

import javax.inject.Provider;

public final class DailySalesApiProvider implements Provider {
    private Provider<ServiceLocator> requestsFactoryProvider;

    public DailySalesApiProvider(Provider<ServiceLocator> requestsFactoryProvider) {
        this.requestsFactoryProvider = requestsFactoryProvider;
    }

    public static DailySalesAPI provideDailySalesApi(ServiceLocator serviceLocator) {
        Objects.requireNonNull(DailySalesConstants.Companion);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(serviceLocator, "requestsFactory");
        DailySalesAPI api = serviceLocator.getService(DailySalesAPI.class);
        // A null lookup result fails here with a NullPointerException carrying this message, so a
        // null never reaches callers; a null locator is rejected one line earlier under the name
        // "requestsFactory".
        Objects.requireNonNull(api, "Cannot return null from a non-@Nullable @Provides method");
        return api;
    }

    @Override // javax.inject.Provider
    public Object get() {
        return provideDailySalesApi(requestsFactoryProvider.get());
    }
}
