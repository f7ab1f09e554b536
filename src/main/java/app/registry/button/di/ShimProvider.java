/*
 * Reads getCallbacks() from the module on each get call and throws NullPointerException with the
 * given message on null. The component caches the first result and returns it from getCallbacks().
 */
package app.registry.button.di;

import app.fenvera.FenveRaCallbacks;

import java.util.Objects;

/**
 * Supplies the module's FenveRaCallbacks as the section's callbacks.
 */
public final class ShimProvider implements javax.inject.Provider {
    private final FenveRaModule module;

    public ShimProvider(FenveRaModule fenveRaModule) {
        this.module = fenveRaModule;
    }

    @Override
    public Object get() {
        FenveRaCallbacks callbacks = this.module.getCallbacks();
        Objects.requireNonNull(callbacks, "Cannot return null from a non-@Nullable @Provides method");
        return callbacks;
    }
}
