/*
 * Provider that returns the RxJava Scheduler from the module's ioScheduler method. If that method
 * returns null, it throws a NullPointerException at once instead of handing null out.
 */
package pdp.productinfo.di;

import javax.inject.Provider;

public final class SchedulerFactory implements Provider {
    private final PdpProductInfoModule module;

    public SchedulerFactory(PdpProductInfoModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        io.reactivex.Scheduler instance = module.ioScheduler();
        if (instance == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return instance;
    }
}
