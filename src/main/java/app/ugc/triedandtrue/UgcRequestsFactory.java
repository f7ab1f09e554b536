/*
 * Supplies a UgcRequests instance by asking the provided service locator for that service class,
 * and get() delegates to the static method on each call.
 */
package app.ugc.triedandtrue;

import com.eldaza.ugc.UgcRequests;

import app.di.ServiceLocator;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class UgcRequestsFactory implements Provider<UgcRequests> {
    private Provider<ServiceLocator> requestsFactoryProvider;

    public UgcRequestsFactory(Provider<ServiceLocator> requestsFactoryProvider) {
        this.requestsFactoryProvider = requestsFactoryProvider;
    }

    public static UgcRequests provideUgcRequests(ServiceLocator requestsFactory) {
        Objects.requireNonNull(TriedAndTrueModule.Companion);
        Intrinsics.checkNotNullParameter(requestsFactory, "requestsFactory");
        // If the locator returns null for UgcRequests, the next line turns it into a
        // NullPointerException instead of handing it out.
        UgcRequests requests = requestsFactory.getService(UgcRequests.class);
        Objects.requireNonNull(requests, "Cannot return null from a non-@Nullable @Provides method");
        return requests;
    }

    @Override
    public UgcRequests get() {
        return provideUgcRequests(this.requestsFactoryProvider.get());
    }
}
