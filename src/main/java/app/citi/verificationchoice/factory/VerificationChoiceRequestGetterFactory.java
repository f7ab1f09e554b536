/*
 * Builds the verification-choice submit repository. get() resolves the API service, the
 * performance manager and the tracker. createRequestGetter checks each of them, then constructs
 * the repository from the API, the performance manager and the tracker's tracking data.
 */
package app.citi.verificationchoice.factory;

import com.eldaza.creditcard.citi.verificationchoice.VerificationChoiceRequests;

import app.citi.verificationchoice.factory.network.getters.VerificationChoiceSubmitRepository;
import app.perf.metric.PerformanceManager;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

public final class VerificationChoiceRequestGetterFactory implements Provider {
    private Provider<PerformanceManager> performanceManagerProvider;
    private Provider<VerificationChoiceTracker> trackerProvider;
    private Provider<VerificationChoiceRequests> apiServiceProvider;

    @Override
    public Object get() {
        // The API service is passed first here, even though its provider is declared last.
        return createRequestGetter(this.apiServiceProvider.get(), this.performanceManagerProvider.get(), this.trackerProvider.get());
    }

    public static VerificationChoiceSubmitRepository createRequestGetter(VerificationChoiceRequests verificationChoiceRequests, PerformanceManager performanceManager, VerificationChoiceTracker verificationChoiceTracker) {
        Objects.requireNonNull(VerificationChoiceDefaults.Companion);
        Intrinsics.checkNotNullParameter(verificationChoiceRequests, "apiService");
        Intrinsics.checkNotNullParameter(performanceManager, "performanceManager");
        // The first null argument throws, named as apiService, performanceManager or tracker.
        Intrinsics.checkNotNullParameter(verificationChoiceTracker, "tracker");
        // The repository is given the value getTrackingData() returns at this call, not the
        // tracker object itself.
        return new VerificationChoiceSubmitRepository(verificationChoiceRequests, performanceManager, verificationChoiceTracker.getTrackingData());
    }
}
