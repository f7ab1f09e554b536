/*
 * Builds a KnowledgeIqSubmitRequestGetter from the KnowledgeIQ API service, a PerformanceManager
 * and a KiqTracker, and exposes it through a javax.inject Provider. get() reads the three
 * providers in that order and delegates to provideSubmitRequestGetter.
 */
package app.citi.kiq;

import com.eldaza.creditcard.citi.kiq.KnowledgeIQRequests;

import java.util.Objects;

import javax.inject.Provider;

import app.verification.kiq.submit.KnowledgeIqSubmitRequestGetter;
import app.perf.metric.PerformanceManager;
import kotlin.jvm.internal.Intrinsics;

public final class KnowledgeIqSubmitRequestGetterFactory implements Provider {
    private Provider<KnowledgeIQRequests> apiServiceProvider;
    private Provider<PerformanceManager> performanceManagerProvider;
    private Provider<KiqTracker> trackerProvider;

    public static KnowledgeIqSubmitRequestGetter provideSubmitRequestGetter(KnowledgeIQRequests knowledgeIQRequests, PerformanceManager performanceManager, KiqTracker kiqTracker) {
        Objects.requireNonNull(KnowledgeIQConstants.Companion);
        Intrinsics.checkNotNullParameter(knowledgeIQRequests, "apiService");
        Intrinsics.checkNotNullParameter(performanceManager, "performanceManager");
        Intrinsics.checkNotNullParameter(kiqTracker, "tracker");
        // Only the tracker's product type reaches the getter, read once at construction; the
        // tracker itself is not passed on.
        return new KnowledgeIqSubmitRequestGetter(knowledgeIQRequests, performanceManager, kiqTracker.getProductType());
    }

    @Override
    public Object get() {
        return provideSubmitRequestGetter((KnowledgeIQRequests) this.apiServiceProvider.get(), (PerformanceManager) this.performanceManagerProvider.get(), (KiqTracker) this.trackerProvider.get());
    }
}
