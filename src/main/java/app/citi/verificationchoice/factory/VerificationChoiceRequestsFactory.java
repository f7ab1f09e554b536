/*
 * Fetches the VerificationChoiceRequests service from a service locator and returns it, failing
 * instead of returning null.
 */
package app.citi.verificationchoice.factory;

import com.eldaza.creditcard.citi.verificationchoice.VerificationChoiceRequests;

import app.di.ServiceLocator;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

public final class VerificationChoiceRequestsFactory implements Provider {
    private Provider<ServiceLocator> requestsFactoryProvider;

    @Override
    public Object get() {
        return createRequests(this.requestsFactoryProvider.get());
    }

    public static VerificationChoiceRequests createRequests(ServiceLocator serviceLocator) {
        Objects.requireNonNull(VerificationChoiceDefaults.Companion);
        // A null locator throws here, before any lookup.
        Intrinsics.checkNotNullParameter(serviceLocator, "requestsFactory");
        VerificationChoiceRequests requests = serviceLocator.getService(VerificationChoiceRequests.class);
        // If the locator returns null, this throws NullPointerException with this message, so a
        // null service is never injected.
        Objects.requireNonNull(requests, "Cannot return null from a non-@Nullable @Provides method");
        return requests;
    }
}
