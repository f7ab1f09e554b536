/*
 * Resolves the OneTimePasswordRequests service from a ServiceLocator for a javax.inject Provider.
 * The constructor stores the locator's provider, and each get() reads it again and performs a
 * fresh lookup.
 */
package creditcard.citi.otp;

import com.eldaza.creditcard.citi.otp.OneTimePasswordRequests;

import java.util.Objects;

import javax.inject.Provider;

import app.di.ServiceLocator;
import kotlin.jvm.internal.Intrinsics;

public final class OneTimePasswordRequestsFactory implements Provider {
    private Provider<ServiceLocator> requestFactoryProvider;

    public OneTimePasswordRequestsFactory(Provider<ServiceLocator> requestFactoryProvider) {
        this.requestFactoryProvider = requestFactoryProvider;
    }

    public static OneTimePasswordRequests provideRequests(ServiceLocator serviceLocator) {
        Objects.requireNonNull(OtpConstants.Companion);
        Intrinsics.checkNotNullParameter(serviceLocator, "requestFactory");
        OneTimePasswordRequests oneTimePasswordRequests = (OneTimePasswordRequests) serviceLocator.getService(OneTimePasswordRequests.class);
        // A missing service becomes a NullPointerException with this message, so this provider
        // never hands out null.
        Objects.requireNonNull(oneTimePasswordRequests, "Cannot return null from a non-@Nullable @Provides method");
        return oneTimePasswordRequests;
    }

    @Override
    public Object get() {
        return provideRequests((ServiceLocator) this.requestFactoryProvider.get());
    }
}
