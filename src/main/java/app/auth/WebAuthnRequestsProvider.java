/*
 * Supplies WebAuthnRequests by looking up that class in a ServiceLocator taken from its provider
 * on each get().
 */
package app.auth;

import app.di.ServiceLocator;
import com.eldaza.customer.network.request.WebAuthnRequests;
import java.util.Objects;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class WebAuthnRequestsProvider implements Provider<WebAuthnRequests> {
    private Provider<ServiceLocator> requestsFactoryProvider;

    public WebAuthnRequestsProvider(Provider<ServiceLocator> requestsFactoryProvider) {
        this.requestsFactoryProvider = requestsFactoryProvider;
    }

    public static WebAuthnRequests provideWebAuthnRequests(ServiceLocator serviceLocator) {
        Objects.requireNonNull(AuthModule.Companion);
        Intrinsics.checkNotNullParameter(serviceLocator, "requestsFactory");
        WebAuthnRequests webAuthnRequests = (WebAuthnRequests) serviceLocator.getService(WebAuthnRequests.class);
        Objects.requireNonNull(webAuthnRequests, "Cannot return null from a non-@Nullable @Provides method");
        return webAuthnRequests;
    }

    @Override
    public WebAuthnRequests get() {
        return provideWebAuthnRequests(this.requestsFactoryProvider.get());
    }
}
