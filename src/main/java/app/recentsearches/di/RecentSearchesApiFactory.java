/*
 * Provider that looks up the recent-searches API from a ServiceLocator obtained through its
 * injected provider.
 */
package app.recentsearches.di;

import com.eldaza.recentsearches.network.RecentSearchesAPI;

import app.di.ServiceLocator;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class RecentSearchesApiFactory implements javax.inject.Provider {
    private javax.inject.Provider<ServiceLocator> requestsFactoryProvider;

    public static RecentSearchesAPI provideApi(ServiceLocator serviceLocator) {
        Objects.requireNonNull(RecentSearchesConstantsHolder.Companion);
        Intrinsics.checkNotNullParameter(serviceLocator, "requestsFactory");
        RecentSearchesAPI api = serviceLocator.getService(RecentSearchesAPI.class);
        // Enforces the non-null contract of a @Provides method: a null lookup result makes the
        // call throw NullPointerException instead of injecting null.
        Objects.requireNonNull(api, "Cannot return null from a non-@Nullable @Provides method");
        return api;
    }

    @Override
    public Object get() {
        return provideApi(requestsFactoryProvider.get());
    }
}
