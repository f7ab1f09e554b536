/*
 * Supplies the UniversalPreviewRequests service to dependency injection. On each get() call, it
 * looks the service up in a ServiceLocator taken from the wrapped provider.
 */
package app.debugoptions.universalpreview;

import app.di.ServiceLocator;
import com.eldaza.eldaza.more.debugoptions.universalpreview.UniversalPreviewRequests;

import java.util.Objects;

import javax.inject.Provider;

public final class UniversalPreviewRequestsFactory implements Provider {
    private Provider<ServiceLocator> requestsFactoryProvider;

    public UniversalPreviewRequestsFactory(Provider<ServiceLocator> requestsFactoryProvider) {
        this.requestsFactoryProvider = requestsFactoryProvider;
    }

    public static UniversalPreviewRequests provideRequests(ServiceLocator requestsFactory) {
        UniversalPreviewRequests requests = requestsFactory.getService(UniversalPreviewRequests.class);
        // If the locator returns null, this throws NullPointerException with the given message
        // instead of injecting null into consumers.
        Objects.requireNonNull(requests, "Cannot return null from a non-@Nullable @Provides method");
        return requests;
    }

    @Override
    public Object get() {
        return provideRequests(this.requestsFactoryProvider.get());
    }
}
