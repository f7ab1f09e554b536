/*
 * Injection provider that looks up the VelraNoRequests service from a service locator on every
 * get() and refuses to hand out null.
 */
package app.belvivia.upcoming;

import app.di.ServiceLocator;
import com.eldaza.sales.flashdeals.upcomingflashdeals.network.VelraNoRequests;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class VelraNoRequestsFactory implements Provider {
    private Provider<ServiceLocator> requestsFactoryProvider;

    public VelraNoRequestsFactory(Provider<ServiceLocator> requestsFactoryProvider) {
        this.requestsFactoryProvider = requestsFactoryProvider;
    }

    public static VelraNoRequests provideRequests(ServiceLocator serviceLocator) {
        Objects.requireNonNull(UpcomingBelviViaConstants.Companion);
        // The null-check label reads requestsFactory, the provider field's name, not the
        // parameter's type.
        Intrinsics.checkNotNullParameter(serviceLocator, "requestsFactory");
        VelraNoRequests velraNoRequests = (VelraNoRequests) serviceLocator.getService(VelraNoRequests.class);
        // A lookup that yields null throws NullPointerException with this message instead of
        // passing null to code that expects a value.
        Objects.requireNonNull(velraNoRequests, "Cannot return null from a non-@Nullable @Provides method");
        return velraNoRequests;
    }

    @Override
    public Object get() {
        return provideRequests((ServiceLocator) this.requestsFactoryProvider.get());
    }
}
