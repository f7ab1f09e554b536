/*
 * Supplies the module's network Scheduler on each get call and rejects null with
 * NullPointerException, so injection fails at this point instead of later.
 */
package d.a.z.va.compare.injection;

import io.reactivex.Scheduler;

import java.util.Objects;

import javax.inject.Provider;

public final class BackgroundSchedulerFactory implements Provider {
    private final PDPCompareSectionModule module;

    public BackgroundSchedulerFactory(PDPCompareSectionModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Scheduler scheduler = this.module.provideNetworkScheduler();
        Objects.requireNonNull(scheduler, "Cannot return null from a non-@Nullable @Provides method");
        return scheduler;
    }
}
