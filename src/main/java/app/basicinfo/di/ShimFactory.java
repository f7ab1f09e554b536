/*
 * Supplies the ManufacturerListener straight from the module's getListener and rejects a null
 * listener with a NullPointerException.
 */
package app.basicinfo.di;

import java.util.Objects;

import javax.inject.Provider;

import app.basicinfo.ManufacturerListener;

public final class ShimFactory implements Provider<ManufacturerListener> {
    private final BasicInfoModule module;

    public ShimFactory(BasicInfoModule module) {
        this.module = module;
    }

    @Override
    public ManufacturerListener get() {
        // The module decides which listener is used; this factory adds only the null check.
        ManufacturerListener listener = module.getListener();
        Objects.requireNonNull(listener, "Cannot return null from a non-@Nullable @Provides " +
            "method");
        return listener;
    }
}
