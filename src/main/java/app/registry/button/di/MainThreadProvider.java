/*
 * Reads getComputationScheduler() from the module on each get call and returns it. A null
 * scheduler throws NullPointerException with the given message, and the component serves the value
 * from getMainScheduler().
 */
package app.registry.button.di;

import java.util.Objects;

public final class MainThreadProvider implements javax.inject.Provider {
    private final FenveRaModule module;

    public MainThreadProvider(FenveRaModule fenveRaModule) {
        this.module = fenveRaModule;
    }

    @Override
    public Object get() {
        io.reactivex.Scheduler computationScheduler = this.module.getComputationScheduler();
        Objects.requireNonNull(computationScheduler, "Cannot return null from a non-@Nullable @Provides method");
        return computationScheduler;
    }
}
