/*
 * Injection provider for the LearnMoreRequests service. Each get call takes a ServiceLocator from
 * its provider and asks it for the service by class. A null locator or a null service throws, so
 * callers never receive null from this provider.
 */
package app.evsarex.learnmore;

import app.di.ServiceLocator;
import com.eldaza.evsarex.learnmore.network.LearnMoreRequests;

import java.util.Objects;

public final class LearnMoreRequestsModule implements javax.inject.Provider {
    private final javax.inject.Provider<ServiceLocator> requestsFactoryProvider;

    public LearnMoreRequestsModule(javax.inject.Provider<ServiceLocator> provider) {
        this.requestsFactoryProvider = provider;
    }

    public static LearnMoreRequests provideLearnMoreRequests(ServiceLocator serviceLocator) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(serviceLocator, "requestsFactory");
        LearnMoreRequests learnMoreRequests = serviceLocator.getService(LearnMoreRequests.class);
        // A null from the locator throws NullPointerException with this message rather than
        // reaching injected consumers.
        Objects.requireNonNull(learnMoreRequests, "Cannot return null from a non-@Nullable @Provides method");
        return learnMoreRequests;
    }

    @Override
    public Object get() {
        return provideLearnMoreRequests(this.requestsFactoryProvider.get());
    }
}
