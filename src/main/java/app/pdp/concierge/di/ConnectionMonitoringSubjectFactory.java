/*
 * Exposes the module's BehaviorSubject<Boolean> through a Provider. The component caches it with
 * DoubleCheck and returns it from getLoggedInStatus, so every caller of one component shares the
 * same subject. Because it is a BehaviorSubject, a new subscriber first receives the latest value.
 */
package app.pdp.concierge.di;

import java.util.Objects;

import javax.inject.Provider;

public final class ConnectionMonitoringSubjectFactory implements Provider<io.reactivex.subjects.BehaviorSubject<Boolean>> {
    private final PDPConciergeSectionModule module;

    public ConnectionMonitoringSubjectFactory(PDPConciergeSectionModule pDPConciergeSectionModule) {
        this.module = pDPConciergeSectionModule;
    }

    @Override
    public io.reactivex.subjects.BehaviorSubject<Boolean> get() {
        // Supplies module.provideLoggedInStatus() unchanged. A null value throws NullPointerException
        // before any consumer sees it.
        io.reactivex.subjects.BehaviorSubject<Boolean> loggedInStatus = this.module.provideLoggedInStatus();
        Objects.requireNonNull(loggedInStatus, "Cannot return null from a non-@Nullable @Provides method");
        return loggedInStatus;
    }
}
