/*
 * Supplies the module's IO Scheduler on each get call; a null return throws NullPointerException,
 * which stops injection at this point.
 */
package d.a.z.va.compare.injection;

import io.reactivex.Scheduler;

import java.util.Objects;

import javax.inject.Provider;

public final class SchedulerFactory implements Provider {
    private final PDPCompareSectionModule module;

    public SchedulerFactory(PDPCompareSectionModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Scheduler scheduler = this.module.provideIOScheduler();
        Objects.requireNonNull(scheduler, "Cannot return null from a non-@Nullable @Provides method");
        return scheduler;
    }
}
