/*
 * Provider that returns the RxJava Scheduler given by the module's computationScheduler method. It
 * fails fast with a NullPointerException when the module returns null.
 */
package pdp.productinfo.di;

import javax.inject.Provider;

public final class SchedulerFactory2 implements Provider {
    private final PdpProductInfoModule module;

    public SchedulerFactory2(PdpProductInfoModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        io.reactivex.Scheduler instance = module.computationScheduler();
        if (instance == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return instance;
    }
}
