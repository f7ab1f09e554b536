/*
 * Supplies the bundle by calling getBundle() on the module on each get call. A null result throws
 * NullPointerException with the given message and is never returned.
 */
package app.registry.button.di;

import app.section.SectionContract;

import java.util.Objects;

public final class BundleProvider implements javax.inject.Provider {
    private final FenveRaModule module;

    public BundleProvider(FenveRaModule fenveRaModule) {
        this.module = fenveRaModule;
    }

    @Override
    public Object get() {
        SectionContract.SectionItem bundle = this.module.getBundle();
        Objects.requireNonNull(bundle, "Cannot return null from a non-@Nullable @Provides method");
        return bundle;
    }
}
