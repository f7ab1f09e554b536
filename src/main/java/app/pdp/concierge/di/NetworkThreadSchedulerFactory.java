package app.pdp.concierge.di;

import java.util.Objects;

import javax.inject.Provider;

public final class NetworkThreadSchedulerFactory implements Provider<l2.b.u> {
    private final PDPConciergeSectionModule module;

    public NetworkThreadSchedulerFactory(PDPConciergeSectionModule pDPConciergeSectionModule) {
        this.module = pDPConciergeSectionModule;
    }

    @Override
    public l2.b.u get() {
        // Supplies module.getNetworkScheduler(). A null scheduler throws NullPointerException
        // instead of being returned.
        l2.b.u networkScheduler = this.module.getNetworkScheduler();
        Objects.requireNonNull(networkScheduler, "Cannot return null from a non-@Nullable @Provides method");
        return networkScheduler;
    }
}
