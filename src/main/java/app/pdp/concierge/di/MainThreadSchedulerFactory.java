/*
 * Adapts the module's main scheduler method to a Provider<Scheduler>. The component registers it
 * as its main-thread scheduler provider and caches it with DoubleCheck, so every read through one
 * component gets the same scheduler instance.
 */
package app.pdp.concierge.di;

import java.util.Objects;

import javax.inject.Provider;

public final class MainThreadSchedulerFactory implements Provider<io.reactivex.Scheduler> {
    private final PDPConciergeSectionModule module;

    public MainThreadSchedulerFactory(PDPConciergeSectionModule pDPConciergeSectionModule) {
        this.module = pDPConciergeSectionModule;
    }

    @Override
    public io.reactivex.Scheduler get() {
        // Supplies module.provideMainScheduler(). A null scheduler throws NullPointerException instead
        // of being returned.
        io.reactivex.Scheduler mainScheduler = this.module.provideMainScheduler();
        Objects.requireNonNull(mainScheduler, "Cannot return null from a non-@Nullable @Provides method");
        return mainScheduler;
    }
}
