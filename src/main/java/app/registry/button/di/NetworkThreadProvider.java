/*
 * Reads getMainScheduler() from the module on each get call and returns it. A null scheduler
 * throws NullPointerException with the given message, and the component serves the value from
 * getIoScheduler().
 */
package app.registry.button.di;

import java.util.Objects;

public final class NetworkThreadProvider implements javax.inject.Provider {
    private final FenveRaModule module;

    public NetworkThreadProvider(FenveRaModule fenveRaModule) {
        this.module = fenveRaModule;
    }

    @Override
    public Object get() {
        io.reactivex.Scheduler mainScheduler = this.module.getMainScheduler();
        Objects.requireNonNull(mainScheduler, "Cannot return null from a non-@Nullable @Provides method");
        return mainScheduler;
    }
}
