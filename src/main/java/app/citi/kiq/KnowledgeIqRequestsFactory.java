/*
 * Looks up the KnowledgeIQRequests service from a ServiceLocator and hands it out through a
 * javax.inject Provider, refusing a null result.
 */
package app.citi.kiq;

import com.eldaza.creditcard.citi.kiq.KnowledgeIQRequests;

import java.util.Objects;

import javax.inject.Provider;

import app.di.ServiceLocator;
import kotlin.jvm.internal.Intrinsics;

public final class KnowledgeIqRequestsFactory implements Provider {
    private Provider<ServiceLocator> requestsFactoryProvider;

    public static KnowledgeIQRequests provideRequests(ServiceLocator serviceLocator) {
        Objects.requireNonNull(KnowledgeIQConstants.Companion);
        Intrinsics.checkNotNullParameter(serviceLocator, "requestsFactory");
        KnowledgeIQRequests knowledgeIQRequests = (KnowledgeIQRequests) serviceLocator.getService(KnowledgeIQRequests.class);
        // The lookup is keyed by class. If the locator has no such service, this throws a
        // NullPointerException with the given message instead of returning null.
        Objects.requireNonNull(knowledgeIQRequests, "Cannot return null from a non-@Nullable @Provides method");
        return knowledgeIQRequests;
    }

    @Override
    public Object get() {
        return provideRequests((ServiceLocator) this.requestsFactoryProvider.get());
    }
}
