/*
 * Returns the scheduler from the module's getIoScheduler() on each get call and throws
 * NullPointerException with the given message on null. The component serves this value from
 * getComputationScheduler().
 */
package app.registry.button.di;

import java.util.Objects;

public final class ComputeThreadProvider implements javax.inject.Provider {
    private final FenveRaModule module;

    public ComputeThreadProvider(FenveRaModule fenveRaModule) {
        this.module = fenveRaModule;
    }

    @Override
    public Object get() {
        io.reactivex.Scheduler ioScheduler = this.module.getIoScheduler();
        Objects.requireNonNull(ioScheduler, "Cannot return null from a non-@Nullable @Provides method");
        return ioScheduler;
    }
}
