/*
 * Adapts the module's network scheduler method to a Provider<Scheduler>. The component caches it
 * with DoubleCheck and also feeds that cached provider to the phone-number repository factory, so
 * the repository and direct readers share one scheduler.
 */
package app.pdp.concierge.di;

import java.util.Objects;

import javax.inject.Provider;

public final class NetworkThreadSchedulerFactory implements Provider<io.reactivex.Scheduler> {
    private final PDPConciergeSectionModule module;

    public NetworkThreadSchedulerFactory(PDPConciergeSectionModule pDPConciergeSectionModule) {
        this.module = pDPConciergeSectionModule;
    }

    @Override
    public io.reactivex.Scheduler get() {
        // Supplies module.provideNetworkScheduler(). A null scheduler throws NullPointerException
        // instead of being returned.
        io.reactivex.Scheduler networkScheduler = this.module.provideNetworkScheduler();
        Objects.requireNonNull(networkScheduler, "Cannot return null from a non-@Nullable @Provides method");
        return networkScheduler;
    }
}
