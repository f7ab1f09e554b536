/*
 * Hands out the module's IO scheduler as a Provider<Scheduler>. The component stores it, wrapped
 * in DoubleCheck, as its compute-thread provider. After the first successful call, every read
 * through that component gets the same scheduler without asking the module again.
 */
package app.pdp.concierge.di;

import java.util.Objects;

import javax.inject.Provider;

public final class ComputeSchedulerFactory implements Provider<io.reactivex.Scheduler> {
    private final PDPConciergeSectionModule module;

    public ComputeSchedulerFactory(PDPConciergeSectionModule pDPConciergeSectionModule) {
        this.module = pDPConciergeSectionModule;
    }

    @Override
    public io.reactivex.Scheduler get() {
        // Supplies module.provideIOScheduler(). A null scheduler throws NullPointerException instead
        // of being returned.
        io.reactivex.Scheduler ioScheduler = this.module.provideIOScheduler();
        Objects.requireNonNull(ioScheduler, "Cannot return null from a non-@Nullable @Provides method");
        return ioScheduler;
    }
}
