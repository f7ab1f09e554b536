package app.pdp.concierge.di;

import java.util.Objects;

import javax.inject.Provider;

public final class MainThreadSchedulerFactory implements Provider<l2.b.u> {
    private final PDPConciergeSectionModule module;

    public MainThreadSchedulerFactory(PDPConciergeSectionModule pDPConciergeSectionModule) {
        this.module = pDPConciergeSectionModule;
    }

    @Override
    public l2.b.u get() {
        // Supplies module.getMainScheduler(). A null scheduler throws NullPointerException instead
        // of being returned.
        l2.b.u mainScheduler = this.module.getMainScheduler();
        Objects.requireNonNull(mainScheduler, "Cannot return null from a non-@Nullable @Provides method");
        return mainScheduler;
    }
}
