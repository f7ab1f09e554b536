package app.registry.button.di;

import java.util.Objects;

/**
 * Supplies the module's getMainScheduler result as the section's network thread.
 */
public final class NetworkThreadProvider implements m2.a.a_2 {
    private final FenveRaModule module;

    public NetworkThreadProvider(FenveRaModule fenveRaModule) {
        this.module = fenveRaModule;
    }

    @Override
    public Object get() {
        l2.b.u mainScheduler = this.module.getMainScheduler();
        // A null scheduler throws NullPointerException with this message rather than being
        // returned.
        Objects.requireNonNull(mainScheduler, "Cannot return null from a non-@Nullable @Provides method");
        return mainScheduler;
    }
}
