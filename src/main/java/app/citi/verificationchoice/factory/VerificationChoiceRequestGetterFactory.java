package app.citi.verificationchoice.factory;

import com.eldaza.creditcard.citi.verificationchoice.VerificationChoiceRequests;

import app.citi.verificationchoice.factory.network.getters.VerificationChoiceSubmitRepository;
import app.perf.metric.PerformanceManager;

import java.util.Objects;

import m.v.c.j;
import m2.a.a_2;

public final class VerificationChoiceRequestGetterFactory implements a_2 {
    private a_2<PerformanceManager> performanceManagerProvider;
    private a_2<VerificationChoiceTracker> trackerProvider;
    private a_2<VerificationChoiceRequests> apiServiceProvider;

    @Override
    public Object get() {
        return createRequestGetter(this.apiServiceProvider.get(), this.performanceManagerProvider.get(), this.trackerProvider.get());
    }

    /**
     * Builds the submit repository from the API service and the performance manager. Tracking data
     * is taken from the tracker once, at construction.
     */
    public static VerificationChoiceSubmitRepository createRequestGetter(VerificationChoiceRequests verificationChoiceRequests, PerformanceManager performanceManager, VerificationChoiceTracker verificationChoiceTracker) {
        Objects.requireNonNull(VerificationChoiceDefaults.Companion);
        j.e(verificationChoiceRequests, "apiService");
        j.e(performanceManager, "performanceManager");
        j.e(verificationChoiceTracker, "tracker");
        return new VerificationChoiceSubmitRepository(verificationChoiceRequests, performanceManager, verificationChoiceTracker.getTrackingData());
    }
}
