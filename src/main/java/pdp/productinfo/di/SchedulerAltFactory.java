/*
 * Provider that returns the RxJava Scheduler from the module's mainScheduler method. A null result
 * is turned into an immediate NullPointerException when get is called.
 */
package pdp.productinfo.di;

import javax.inject.Provider;

public final class SchedulerAltFactory implements Provider {
    private final PdpProductInfoModule module;

    public SchedulerAltFactory(PdpProductInfoModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        io.reactivex.Scheduler instance = module.mainScheduler();
        if (instance == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return instance;
    }
}
