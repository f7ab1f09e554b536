package d.a.z.va.compare.injection;

import io.reactivex.Scheduler;

import java.util.Objects;

import javax.inject.Provider;

public final class MainSchedulerFactory implements Provider {
    private final PDPCompareSectionModule module;

    public MainSchedulerFactory(PDPCompareSectionModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // Supplies the module's main scheduler, throwing NullPointerException when the
        // module returns null for it.
        Scheduler scheduler = this.module.provideMainScheduler();
        Objects.requireNonNull(scheduler, "Cannot return null from a non-@Nullable @Provides method");
        return scheduler;
    }
}
