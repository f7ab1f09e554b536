/*
 * Provides the UGC request service for the write-review screen by looking it up by class in the
 * service locator each time get is called.
 */
package app.review.write;

import com.eldaza.ugc.UgcRequests;

import app.di.ServiceLocator;

import java.util.Objects;

import javax.inject.Provider;

public final class WriteReviewUgcRequestsFactory implements Provider {
    private Provider<ServiceLocator> requestsFactoryProvider;

    public WriteReviewUgcRequestsFactory(Provider<ServiceLocator> requestsFactoryProvider) {
        this.requestsFactoryProvider = requestsFactoryProvider;
    }

    @Override
    public Object get() {
        return provideUgcRequests(requestsFactoryProvider.get());
    }

    public static UgcRequests provideUgcRequests(ServiceLocator requestsFactory) {
        UgcRequests requests = requestsFactory.getService(UgcRequests.class);
        // A null lookup result fails here with NullPointerException and the given message rather
        // than being injected.
        Objects.requireNonNull(requests, "Cannot return null from a non-@Nullable @Provides method");
        return requests;
    }
}
