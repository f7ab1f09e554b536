/*
 * Supplies a TrackingRequests object by fetching a ServiceLocator from the injected provider and
 * asking it for the TrackingRequests service. A null lookup result throws NullPointerException
 * with the given message.
 */
package d.a.tracking;

import com.eldaza.tracking.network.TrackingRequests;

import app.di.ServiceLocator;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Provides instances of {@link TrackingRequests}.
 */
public final class TrackingRequestsProvider implements Provider {

    private Provider<ServiceLocator> requestsFactoryProvider;

    public static TrackingRequests provideTrackingRequests(
        ServiceLocator requestsFactory) {
        Objects.requireNonNull(TrackingConstants.Companion);
        return Objects.requireNonNull(requestsFactory
            .getService(TrackingRequests.class), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        // Nothing is cached, so each call repeats both the locator fetch and the lookup.
        return provideTrackingRequests(requestsFactoryProvider.get());
    }
}
